package dk.valviza.nda.core.transfer;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.widget.TrainProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import unnamed.SerializerHolder;
import unnamed.ViewFinder;
import unnamed.DateTimePickerBinding;
import unnamed.AnalyticsEvents;
import unnamed.ActionLambda2;
import unnamed.StatusRecord;
import unnamed.ActionBarHelper;
import unnamed.AppBarBinding;
import unnamed.ProfileStore;
import unnamed.TimerActivity;
import unnamed.ErrorLogger;
import unnamed.ComposeHelpers;
import unnamed.TransferClickListener;
import unnamed.RequestBuilder;
import unnamed.MultiActionCallback;
import unnamed.TransferViewModelLambda;
import unnamed.ObjectUtils;
import unnamed.TransferHelper;
import unnamed.AnalyticsScreen;
import unnamed.TransferViewModel;

/**
 * Transfer screen. It shows the user's given name and one formatted line per ticket count passed
 * in the intent.
 */
public final class TransferActivity extends TimerActivity {
    public static final int ZERO = 0;
    public DateTimePickerBinding binding;
    public StatusRecord[] ticketCounts;
    public TransferHelper helper;

    public final RequestBuilder viewModel = new RequestBuilder(SerializerHolder.factory.kotlinClass(TransferViewModel.class),
            new TransferViewModelLambda(this, 0),
            new ActionLambda2(8, this),
            new TransferViewModelLambda(this, 1));
    /**
     * Kept in a field so the same callback instance stays reachable for the activity's lifetime.
     */
    public final MultiActionCallback onBackCallback = new MultiActionCallback(7, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent; the root later becomes the content view.
        View inflatedView = getLayoutInflater().inflate(2131558436, null, false);

        // missingId always holds the id currently being looked up, so when the chain breaks the
        // failure message names the first view that was not found.
        int missingId = 2131361944;
        ConstraintLayout root;
        View appBarView = ViewFinder.findChildViewById(inflatedView, 2131361944);

        if (appBarView != null) {
            AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);

            missingId = 2131361996;
            // A few views are checked for presence only and are not kept in the binding.
            if (ViewFinder.findChildViewById(inflatedView, 2131361996) != null) {
                missingId = 2131362012;
                Button continueButton = (Button) ViewFinder.findChildViewById(inflatedView, 2131362012);
                if (continueButton != null) {
                    missingId = 2131362015;
                    Button leftButton = (Button) ViewFinder.findChildViewById(inflatedView, 2131362015);
                    if (leftButton != null) {
                        missingId = 2131362102;
                        TextView nameView = (TextView) ViewFinder.findChildViewById(inflatedView, 2131362102);
                        if (nameView != null) {
                            missingId = 2131362844;
                            if ((TextView) ViewFinder.findChildViewById(inflatedView, 2131362844) != null) {
                                missingId = 2131362946;
                                TextView ticketsView = (TextView) ViewFinder.findChildViewById(inflatedView, 2131362946);
                                if (ticketsView != null) {
                                    missingId = 2131362980;
                                    if (ViewFinder.findChildViewById(inflatedView, 2131362980) != null) {
                                        missingId = 2131362991;
                                        TrainProgressBar trainProgressBar = (TrainProgressBar) ViewFinder.findChildViewById(inflatedView, 2131362991);
                                        if (trainProgressBar != null) {
                                            missingId = 2131362992;
                                            Group trainProgressGroup = (Group) ViewFinder.findChildViewById(inflatedView, 2131362992);
                                            if (trainProgressGroup != null) {
                                                missingId = 2131363110;
                                                if ((TextView) ViewFinder.findChildViewById(inflatedView, 2131363110) != null) {
                                                    // Every required view exists; only from here is the
                                                    // binding built and the screen wired up.
                                                    root = (ConstraintLayout) inflatedView;
                                                    binding = new DateTimePickerBinding(root, appBarBinding, continueButton,
                                                            leftButton, nameView, ticketsView, trainProgressBar, trainProgressGroup);

                                                    setContentView(root);

                                                    helper = new TransferHelper();
                                                    DateTimePickerBinding ui = binding;
                                                    if (ui == null) {
                                                        ObjectUtils.throwUninitialized("ui");
                                                        throw null;
                                                    }
                                                    setSupportActionBar((Toolbar) ((AppBarBinding) ui.appBar).toolbar);

                                                    ActionBarHelper actionBarHelper = this.getActionBarHelper();
                                                    if (actionBarHelper != null) {
                                                        actionBarHelper.applyDisplayOptions();
                                                    }

                                                    ui = binding;
                                                    if (ui == null) {
                                                        ObjectUtils.throwUninitialized("ui");
                                                        throw null;
                                                    }
                                                    ((AppBarBinding) ui.appBar).title.setText(getString(2131954176));

                                                    ui = binding;
                                                    if (ui == null) {
                                                        ObjectUtils.throwUninitialized("ui");
                                                        throw null;
                                                    }
                                                    ((ImageView) ((AppBarBinding) ui.appBar).backButton).setOnClickListener(new TransferClickListener(this, 0));

                                                    ui = binding;
                                                    if (ui == null) {
                                                        ObjectUtils.throwUninitialized("ui");
                                                        throw null;
                                                    }
                                                    ((ImageView) ((AppBarBinding) ui.appBar).endIcon).setVisibility(4);

                                                    Parcelable[] parcelableExtra = getIntent()
                                                            .getParcelableArrayExtra("dk.valviza.nda.core.TicketsCount");

                                                    if (parcelableExtra != null) {
                                                        ArrayList arrayList = new ArrayList<>(parcelableExtra.length);

                                                        for (Parcelable parcelable : parcelableExtra) {
                                                            // A null element in the array throws here; a
                                                            // non-StatusRecord element throws ClassCastException
                                                            // on the cast.
                                                            Objects.requireNonNull(parcelable);
                                                            arrayList.add((StatusRecord) parcelable);
                                                        }

                                                        StatusRecord[] records = (StatusRecord[]) arrayList.toArray(new StatusRecord[0]);

                                                        // No extra, or an empty one, leaves an empty array,
                                                        // so the tickets text is blank instead of null.
                                                        ticketCounts = records != null ? records : new StatusRecord[0];
                                                    } else {
                                                        ticketCounts = new StatusRecord[0];
                                                    }

                                                    ui = binding;
                                                    if (ui == null) {
                                                        ObjectUtils.throwUninitialized("ui");
                                                        throw null;
                                                    }
                                                    ui.continueButton.setOnClickListener(new TransferClickListener(this, 1));

                                                    ui = binding;
                                                    if (ui == null) {
                                                        ObjectUtils.throwUninitialized("ui");
                                                        throw null;
                                                    }
                                                    ui.leftButton.setOnClickListener(new TransferClickListener(this, 2));

                                                    UserProfile userProfile = ProfileStore.getUserProfile(AuthStateManager.INSTANCE);

                                                    // A user with no profile or no given name is shown
                                                    // with an empty name in the formatted greeting.
                                                    String givenName = userProfile != null ? userProfile.getGivenName() : null;

                                                    if (givenName == null) {
                                                        givenName = "";
                                                    }

                                                    ui = binding;
                                                    if (ui == null) {
                                                        ObjectUtils.throwUninitialized("ui");
                                                        throw null;
                                                    }
                                                    TextView nameView2 = ui.nameText;

                                                    String string = getString(2131954171);
                                                    Objects.requireNonNull(string);

                                                    // The greeting resource must take exactly one format
                                                    // argument, the given name.
                                                    nameView2.setText(String.format(string, Arrays.copyOf(new Object[]{givenName}, 1)));

                                                    StringBuilder stringBuilder = new StringBuilder();

                                                    // Joins lines with newline separators and no
                                                    // trailing one. For example, three counts produce
                                                    // "a\nb\nc".
                                                    boolean first = true;

                                                    StatusRecord[] counts = ticketCounts;
                                                    if (counts == null) {
                                                        ObjectUtils.throwUninitialized("ticketCounts");
                                                        throw null;
                                                    }
                                                    for (StatusRecord ticketCount : counts) {
                                                        if (first) {
                                                            stringBuilder.append(ComposeHelpers.formatTicketCount(this, ticketCount));
                                                            first = false;
                                                        } else {
                                                            stringBuilder.append("\n");
                                                            stringBuilder.append(ComposeHelpers.formatTicketCount(this, ticketCount));
                                                        }
                                                    }

                                                    ui = binding;
                                                    if (ui == null) {
                                                        ObjectUtils.throwUninitialized("ui");
                                                        throw null;
                                                    }
                                                    ui.ticketsText.setText(stringBuilder.toString());

                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only when a required view is absent; the lookups stop at the first missing one.
        ErrorLogger.fail("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen records it again.
        AnalyticsEvents.logScreenViewSimple(this, AnalyticsScreen.TRANSFER, new String[]{});
    }
}
