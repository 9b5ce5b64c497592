/*
 * Confirms a transfer of tickets. onCreate inflates the layout and checks that each required child
 * view exists. It then binds the views, sets up the app bar and turns the TicketCount array extra
 * into ticketCounts. It also wires the back, accept and cancel buttons, greets the user by given
 * name and lists one formatted line per count. transferResultObserver passes each MiddlewareResult
 * to onTransferResult, which in every outcome also hides the loading bar and shows the view group.
 * The view model's factory lambda reads viewModelFactory, which onCreate sets, so viewModel must
 * not be read before that.
 */
package dk.valviza.nda.core.transfer;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.widget.TrainProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;


import dk.valviza.nda.core.BaseActivity;
import dk.valviza.nda.core.auth.AuthStateManagerKt;
import dk.valviza.nda.core.databinding.ActivityTransferBinding;
import dk.valviza.nda.core.databinding.ViewAppbarBinding;
import dk.valviza.nda.core.feature.main.overview.data.TicketCount;
import dk.valviza.nda.core.feature.main.overview.data.TicketType;
import dk.valviza.nda.core.utils.Dialogs;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import dk.valviza.nda.core.R;
import java.lang.ref.Reference;
import dk.valviza.nda.logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.TransferClickListener;
import unnamed.TransferViewModelLambda;

public final class TransferActivity extends BaseActivity {
    public static final int ZERO = 0;
    /**
     * Null until onCreate binds the layout. Every later read is guarded and throws an
     * uninitialized-property exception naming "ui".
     */
    public ActivityTransferBinding binding;
    /**
     * After onCreate this is never null: an absent extra gives an empty array.
     */
    public TicketCount[] ticketCounts;
    public TransferViewModel.Factory viewModelFactory;

    /**
     * The factory lambda runs when the view model is first needed, not at field initialisation, so
     * viewModelFactory may still be unset at this point.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TransferViewModel.class),
            new TransferViewModelLambda(this, 0),
            () -> {
                TransferViewModel.Factory factory = viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            },
            new TransferViewModelLambda(this, 1));
    /**
     * Each emitted value is cast to MiddlewareResult, so any other type throws ClassCastException.
     */
    public final Observer transferResultObserver = result -> onTransferResult((MiddlewareResult) result);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent; setContentView attaches it only after all required views are
        // found.
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_transfer, null, false);

        // missingId always holds the id being checked, so a failure reports the first absent
        // view's resource name.
        int missingId = R.id.appbar;
        ConstraintLayout root;
        View appBarView = ViewBindings.findChildViewById(inflatedView, R.id.appbar);

        if (appBarView != null) {
            ViewAppbarBinding appBarBinding = ViewAppbarBinding.bind(appBarView);

            missingId = R.id.bottom_divider;
            // Some views, like this divider, are only checked for presence; the code here reads
            // nothing from them.
            if (ViewBindings.findChildViewById(inflatedView, R.id.bottom_divider) != null) {
                missingId = R.id.btn_accept_transfer;
                Button continueButton = (Button) ViewBindings.findChildViewById(inflatedView, R.id.btn_accept_transfer);
                if (continueButton != null) {
                    missingId = R.id.btn_cancel_transfer;
                    Button leftButton = (Button) ViewBindings.findChildViewById(inflatedView, R.id.btn_cancel_transfer);
                    if (leftButton != null) {
                        missingId = R.id.customer_name;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.customer_name);
                        if (nameView != null) {
                            missingId = R.id.textView8;
                            if ((TextView) ViewBindings.findChildViewById(inflatedView, R.id.textView8) != null) {
                                missingId = R.id.tickets_available_tv;
                                TextView ticketsView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.tickets_available_tv);
                                if (ticketsView != null) {
                                    missingId = R.id.top_divider;
                                    if (ViewBindings.findChildViewById(inflatedView, R.id.top_divider) != null) {
                                        missingId = R.id.transfer_loading;
                                        TrainProgressBar trainProgressBar = (TrainProgressBar) ViewBindings.findChildViewById(inflatedView, R.id.transfer_loading);
                                        if (trainProgressBar != null) {
                                            missingId = R.id.transfer_view_group;
                                            Group trainProgressGroup = (Group) ViewBindings.findChildViewById(inflatedView, R.id.transfer_view_group);
                                            if (trainProgressGroup != null) {
                                                missingId = R.id.want_to_transfer;
                                                if ((TextView) ViewBindings.findChildViewById(inflatedView, R.id.want_to_transfer) != null) {
                                                    // The layout's root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    root = (ConstraintLayout) inflatedView;
                                                    binding = ActivityTransferBinding.bind(root);

                                                    setContentView(root);

                                                    // Set before any read of viewModel, so the lazy
                                                    // factory lambda finds it.
                                                    viewModelFactory = new TransferViewModel.Factory();
                                                    ActivityTransferBinding ui = binding;
                                                    if (ui == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                                                        throw null;
                                                    }
                                                    // The toolbar becomes the support action bar. Its
                                                    // built-in title is hidden so that only the app
                                                    // bar's own title text shows.
                                                    setSupportActionBar(ui.appbar.toolbar);

                                                    ActionBar actionBarHelper = this.getSupportActionBar();
                                                    if (actionBarHelper != null) {
                                                        actionBarHelper.setDisplayShowTitleEnabled(false);
                                                    }

                                                    ui = binding;
                                                    if (ui == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                                                        throw null;
                                                    }
                                                    ui.appbar.title.setText(getString(R.string.tr_output_transfer_title));

                                                    ui = binding;
                                                    if (ui == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                                                        throw null;
                                                    }
                                                    // Back uses listener case 0; accept and cancel below
                                                    // use cases 1 and 2, all bound to this activity.
                                                    ui.appbar.btnBack.setOnClickListener(new TransferClickListener(this, 0));

                                                    ui = binding;
                                                    if (ui == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                                                        throw null;
                                                    }
                                                    // INVISIBLE keeps the close button's space in the
                                                    // layout, unlike GONE.
                                                    ui.appbar.btnClose.setVisibility(View.INVISIBLE);

                                                    Parcelable[] parcelableExtra = getIntent()
                                                            .getParcelableArrayExtra("dk.valviza.nda.core.TicketsCount");

                                                    if (parcelableExtra != null) {
                                                        // Sized to the extra's length, so adding the
                                                        // elements never grows the list.
                                                        ArrayList arrayList = new ArrayList<>(parcelableExtra.length);

                                                        for (Parcelable parcelable : parcelableExtra) {
                                                            // A null element in the array throws here; a
                                                            // non-TicketCount element throws ClassCastException
                                                            // on the cast.
                                                            Objects.requireNonNull(parcelable);
                                                            arrayList.add((TicketCount) parcelable);
                                                        }

                                                        // toArray with an empty TicketCount array returns a
                                                        // new array of the list's size with the TicketCount
                                                        // element type.
                                                        TicketCount[] records = (TicketCount[]) arrayList.toArray(new TicketCount[0]);

                                                        ticketCounts = records != null ? records : new TicketCount[0];
                                                    } else {
                                                        ticketCounts = new TicketCount[0];
                                                    }

                                                    ui = binding;
                                                    if (ui == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                                                        throw null;
                                                    }
                                                    ui.btnAcceptTransfer.setOnClickListener(new TransferClickListener(this, 1));

                                                    ui = binding;
                                                    if (ui == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                                                        throw null;
                                                    }
                                                    ui.btnCancelTransfer.setOnClickListener(new TransferClickListener(this, 2));

                                                    // Without a profile or a given name, the greeting
                                                    // uses an empty string.
                                                    UserProfile userProfile = AuthStateManagerKt.getUserProfile(AuthStateManager.INSTANCE);

                                                    String givenName = userProfile != null ? userProfile.getGivenName() : null;

                                                    if (givenName == null) {
                                                        givenName = "";
                                                    }

                                                    ui = binding;
                                                    if (ui == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                                                        throw null;
                                                    }
                                                    TextView nameView2 = ui.customerName;

                                                    String string = getString(R.string.tr_output_transfer_hello_title);
                                                    Objects.requireNonNull(string);

                                                    // The resource's format string receives givenName as
                                                    // its only argument. A format string with more
                                                    // specifiers than that throws
                                                    // MissingFormatArgumentException.
                                                    nameView2.setText(String.format(string, Arrays.copyOf(new Object[]{givenName}, 1)));

                                                    StringBuilder stringBuilder = new StringBuilder();

                                                    // Puts "\n" only between entries: three counts give
                                                    // "a\nb\nc", one gives just its line, and none gives
                                                    // "", leaving the text view empty.
                                                    boolean first = true;

                                                    TicketCount[] counts = ticketCounts;
                                                    if (counts == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ticketCounts");
                                                        throw null;
                                                    }
                                                    for (TicketCount ticketCount : counts) {
                                                        if (first) {
                                                            // TransferTextFormatter turns each count into its
                                                            // line, with this activity passed as context.
                                                            stringBuilder.append(TransferTextFormatter.INSTANCE.text(this, ticketCount));
                                                            first = false;
                                                        } else {
                                                            stringBuilder.append("\n");
                                                            stringBuilder.append(TransferTextFormatter.INSTANCE.text(this, ticketCount));
                                                        }
                                                    }

                                                    ui = binding;
                                                    if (ui == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                                                        throw null;
                                                    }
                                                    ui.ticketsAvailableTv.setText(stringBuilder.toString());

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

        // Reached only when a lookup above returned null. getResourceName gives the full
        // "package:id/name" form of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
    }

    /** The transfer's result: on success it logs the moved counts and closes the screen, else it shows the error. */
    private void onTransferResult(MiddlewareResult result) {
        TransferActivity fromActivity = this;
        MiddlewareResult transferResult = result;

        int transferFlags = TransferActivity.ZERO;
        // getClass() throws NullPointerException when result is null.
        transferResult.getClass();

        // A null error means the transfer succeeded.
        MiddlewareError error = transferResult.getMiddlewareError();

        if (error == null) {
            TicketCount[] counts = fromActivity.ticketCounts;
            if (counts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ticketCounts");
                throw null;
            }

            int i = counts.length;

            int n2 = 0;
            TicketCount ticketRecord;

            // Linear search for the first TICKET entry. No match gives a count of 0, and a later
            // entry of the same type is ignored. Example: [COMMUTER_CARD 2, TICKET 5, TICKET 1]
            // gives tickets 5, commuter cards 2 and youth cards 0.
            while (true) {
                if (n2 >= i) {
                    ticketRecord = null;
                    break;
                }

                ticketRecord = counts[n2];

                if (ticketRecord.getType() == TicketType.TICKET)
                    break;

                n2++;
            }

            int ticketCount = (ticketRecord != null) ? ticketRecord.getCount() : 0;
            counts = fromActivity.ticketCounts;
            if (counts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ticketCounts");
                throw null;
            }

            i = counts.length;

            n2 = 0;
            TicketCount commuterRecord;

            // The same search for the first COMMUTER_CARD entry.
            while (true) {
                if (n2 >= i) {
                    commuterRecord = null;
                    break;
                }

                commuterRecord = counts[n2];

                if (commuterRecord.getType() == TicketType.COMMUTER_CARD)
                    break;

                n2++;
            }

            int commuterCount = (commuterRecord != null) ? commuterRecord.getCount() : 0;
            counts = fromActivity.ticketCounts;
            if (counts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ticketCounts");
                throw null;
            }

            i = counts.length;
            n2 = 0;

            TicketCount youthRecord;

            // The same search for YOUTH_CARD. Each search scans the whole array when its type is
            // absent.
            while (true) {
                if (n2 >= i) {
                    youthRecord = null;
                    break;
                }

                youthRecord = counts[n2];

                if (youthRecord.getType() == TicketType.YOUTH_CARD)
                    break;

                n2++;
            }

            int youthCount = (youthRecord != null) ? youthRecord.getCount() : 0;

            Bundle bundle = new Bundle();
            // The int counts widen to long for the bundle.
            bundle.putLong("number_of_tickets", ticketCount);
            bundle.putLong("number_of_commuter_cards", commuterCount);
            bundle.putLong("number_of_youthcards", youthCount);

            // The analytics instance is held through a Reference. get() returns null once the
            // reference is cleared, and the getClass() call below then throws
            // NullPointerException.
            Reference ref = Logger.Companion.getAnalyticsRef();

            ref.getClass();
            Object wr = ref.get();

            wr.getClass();
            FirebaseAnalytics analytics = (FirebaseAnalytics) wr;

            // An event named "transfer" with the three counts as its parameters.
            analytics.logEvent("transfer", bundle);

            // finish() does not return early, so the loading bar and view group below are still
            // updated.
            fromActivity.finish();
        } else {
            // Upgrade-required errors get the forced-upgrade dialog; any other error shows its own
            // title and message.
            if (error.isUpgradeRequiredStatus()) {
                Dialogs.INSTANCE.showForcedUpgrade(fromActivity, error);
            } else {
                Dialogs.INSTANCE.showErrorWithStrings(fromActivity, error.getTitle(), error.getMessage(), null);
            }
        }

        // Runs after both outcomes and ends the loading state.
        ActivityTransferBinding binding = fromActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ui");
            throw null;
        }

        // GONE hides the loading bar and frees its space, and the view group is then made visible.
        binding.transferLoading.setVisibility(View.GONE);

        binding = fromActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ui");
            throw null;
        }

        binding.transferViewGroup.setVisibility(View.VISIBLE);

        return;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume.
        Logger.Companion.logScreenView(this, Logger.Screen.TRANSFER);
    }
}
