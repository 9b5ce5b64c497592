package dk.valviza.nda.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.a;
import androidx.fragment.app.r;

import dk.valviza.nda.persistency.dao.JourneyRecordDao;
import dk.valviza.nda.persistency.dao.TicketRecordDao;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActionBarHelper;
import unnamed.ActivityGenericBinding;
import unnamed.AnalyticsAction;
import unnamed.AnalyticsEvents;
import unnamed.AnalyticsScreen;
import unnamed.AnalyticsSource;
import unnamed.AppBarBinding;
import unnamed.AppFragmentManager;
import unnamed.AppServices;
import unnamed.BaseFragment;
import unnamed.BindingErrors;
import unnamed.BookingSyncService;
import unnamed.ClickHandler;
import unnamed.ComposeHelpers2;
import unnamed.ConfigSyntacticSugar;
import unnamed.CoroutineLauncher2;
import unnamed.CoroutineScopeHandle;
import unnamed.DelegatingConsumer;
import unnamed.DeliveryListFragment;
import unnamed.DispatcherProvider;
import unnamed.LateinitChecks;
import unnamed.LaunchContext;
import unnamed.ObservableLiveData;
import unnamed.ResultListener2;
import unnamed.ScreenContext;
import unnamed.StateMachineContinuation;
import unnamed.SyncManager;
import unnamed.TaskDispatcher;
import unnamed.TicketCallbacks;
import unnamed.TicketController;
import unnamed.TicketFullscreenFragment;
import unnamed.TicketUpdateHandler;
import unnamed.TimerActivity;
import unnamed.ViewFinder;

/**
 * Full-screen ticket host. onCreate must run first: the other members read $ui and
 * $journeyDeliveryArgument, which are only set there.
 */
public final class TicketFullscreenActivity extends TimerActivity implements TicketCallbacks, ResultListener2 {
    public static final int TICKET_DEFAULT_INT = 0;
    public ActivityGenericBinding $ui;
    public Delivery $journeyDeliveryArgument;
    public int $timerCounter;
    public boolean $liveUpdates = true;
    public TicketController $ticketController;
    public final TicketRecordDao $ticketRecordDao = AppServices.getInstance().getAppDatabase().getDatabase().ticketRecordDao();

    /**
     * The intent that opens a delivery's ticket full-screen; onCreate reads the delivery back from
     * DELIVERY_OBJECT.
     */
    public static Intent createIntent(Context context, Delivery delivery) {
        Intent intent = new Intent(context, TicketFullscreenActivity.class);
        intent.putExtra("DELIVERY_OBJECT", delivery);
        return intent;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The inflated root is cast to CoordinatorLayout below, so this layout's root must be one.
        View inflate = getLayoutInflater().inflate(2131558435, null, false);
        // Holds the ID of the first required view not found, for the error message. It starts as
        // the app bar and becomes the fragment container only once the app bar is found.
        int missingId = 2131361944;
        View appBarView = ViewFinder.findChildViewById(inflate, 2131361944);
        if (appBarView != null) {
            AppBarBinding bind = AppBarBinding.bind(appBarView);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
            // This frame is the container (2131362904) that showFragment places every fragment
            // into. If it is absent, creation stops with a missing-view error.
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362904);
            if (frameLayout != null) {
                this.$ui = new ActivityGenericBinding(coordinatorLayout, bind);
                NdaApplication application = NdaApplication.instance;
                JourneyRecordDao journeyRecordDao = AppServices.getInstance().getAppDatabase().getDatabase().journeyRecordDao();
                Context applicationContext = getApplicationContext();
                // applicationContext is checked for null before use, so a null context fails here
                // and not inside SyncManager.
                SyncManager syncManager = new SyncManager(Objects.requireNonNull(applicationContext));
                BookingSyncService bookingSyncService;
                // The booking sync service exists only while this flag is on. Otherwise
                // TicketController is given null.
                if (ConfigSyntacticSugar.isEnabled("FEATURE_CSF_ENABLED_V2")) {
                    Context applicationContext2 = getApplicationContext();
                    bookingSyncService = new BookingSyncService(Objects.requireNonNull(applicationContext2));
                } else {
                    bookingSyncService = null;
                }
                this.$ticketController = new TicketController(this.$ticketRecordDao, journeyRecordDao, syncManager, bookingSyncService);
                ActivityGenericBinding activityGenericBinding = this.$ui;
                if (activityGenericBinding != null) {
                    setContentView(activityGenericBinding.root);
                    ActivityGenericBinding activityGenericBinding2 = this.$ui;
                    if (activityGenericBinding2 != null) {
                        setSupportActionBar((Toolbar) activityGenericBinding2.appBar.toolbar);
                        ActionBarHelper actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.hide();
                        }
                        ActionBarHelper actionBar2 = getSupportActionBar();
                        if (actionBar2 != null) {
                            actionBar2.configure();
                        }
                        ActivityGenericBinding activityGenericBinding3 = this.$ui;
                        if (activityGenericBinding3 != null) {
                            ((ImageView) activityGenericBinding3.appBar.iconView).setOnClickListener(new ClickHandler(24, this));
                            ActivityGenericBinding activityGenericBinding4 = this.$ui;
                            if (activityGenericBinding4 != null) {
                                ((ImageView) activityGenericBinding4.appBar.rootView).setVisibility(4);
                                Intent intent = getIntent();
                                if (intent != null) {
                                    Bundle extras = intent.getExtras();
                                    if (extras != null) {
                                        Parcelable parcelable;
                                        // The typed getParcelable overload is only used above API
                                        // 33. On older releases the untyped form is used and
                                        // checked with instanceof, so an extra of the wrong type
                                        // reads as null.
                                        if (Build.VERSION.SDK_INT > 33) {
                                            parcelable = extras.getParcelable("DELIVERY_OBJECT", Delivery.class);
                                        } else {
                                            Parcelable deliveryExtra = extras.getParcelable("DELIVERY_OBJECT");
                                            parcelable = deliveryExtra instanceof Delivery ? deliveryExtra : null;
                                        }
                                        // A missing or mistyped DELIVERY_OBJECT extra throws here.
                                        // Without a delivery there is no ticket to show.
                                        Objects.requireNonNull(parcelable);
                                        this.$journeyDeliveryArgument = (Delivery) parcelable;
                                        String string = extras.getString("INTENT_EXTRA_SOURCE");
                                        if (string != null) {
                                            // valueOf throws on any string that is not an
                                            // AnalyticsSource constant name.
                                            AnalyticsSource source = AnalyticsSource.valueOf(string);
                                            AnalyticsAction action = AnalyticsAction.TAP;
                                            AnalyticsEvents.trackEvent(AnalyticsScreen.NA, source, action, null, new String[0]);
                                        }
                                        // Live updates stay on unless the caller passes false. If
                                        // there are no extras at all, it stays true.
                                        this.$liveUpdates = extras.getBoolean("INTENT_EXTRA_LIVE", true);
                                    }
                                }
                                // With no extras, the delivery was never set, and this branch
                                // reaches the uninitialized-property error.
                                if (this.$liveUpdates) {
                                    Delivery delivery = this.$journeyDeliveryArgument;
                                    if (delivery != null) {
                                        String deliveryId = delivery.getDeliveryId();
                                        // A delivery with no ID gets no database observation. The
                                        // fragment is still shown with the static delivery.
                                        if (deliveryId != null) {
                                            ObservableLiveData ticketByIdAsync = this.$ticketRecordDao.getTicketByIdAsync(deliveryId);
                                            TicketUpdateHandler ticketUpdateHandler = new TicketUpdateHandler(3, this);
                                            ticketByIdAsync.observe(this, new DelegatingConsumer(ticketUpdateHandler, 7));
                                        }
                                    } else {
                                        LateinitChecks.throwUninitialized("journeyDeliveryArgument");
                                        throw null;
                                    }
                                }
                                Delivery delivery2 = this.$journeyDeliveryArgument;
                                if (delivery2 != null) {
                                    TicketFullscreenFragment.companion.getClass();
                                    TicketFullscreenFragment ticketFullscreenFragment = new TicketFullscreenFragment();
                                    Bundle fragmentArguments = new Bundle();
                                    fragmentArguments.putParcelable("TFS_DELIVERY_OBJECT", delivery2);
                                    ticketFullscreenFragment.setArguments(fragmentArguments);
                                    // Mask 58 = 2|8|16|32: the tag becomes the class name, the
                                    // commit is skipped after state save, the back stack is kept,
                                    // and the fragment is replaced rather than added.
                                    showFragment(this, ticketFullscreenFragment, null, false, 58);
                                    return;
                                }
                                LateinitChecks.throwUninitialized("journeyDeliveryArgument");
                                throw null;
                            }
                            LateinitChecks.throwUninitialized("ui");
                            throw null;
                        }
                        LateinitChecks.throwUninitialized("ui");
                        throw null;
                    }
                    LateinitChecks.throwUninitialized("ui");
                    throw null;
                }
                LateinitChecks.throwUninitialized("ui");
                throw null;
            }
            missingId = 2131362904;
        }
        BindingErrors.missingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Delivery delivery = this.$journeyDeliveryArgument;
        if (delivery == null) {
            LateinitChecks.throwUninitialized("journeyDeliveryArgument");
            throw null;
        }
        Ticket ticket = delivery.getTicket();
        ScreenContext screenContext = ScreenContext.UNDEFINED;
        AnalyticsScreen analyticsScreen = AnalyticsScreen.TICKET;
        if (ticket != null) {
            ProductDescription productDescription = ticket.getProductDescription();
            if (productDescription != null) {
                ProductDescription.TicketPolicy ticketPolicy = productDescription.getTicketPolicy();
                if (ticketPolicy != null) {
                    // The ticket policy value goes along with the screen event only when ticket,
                    // product description and policy are all present. Otherwise the screen is
                    // tracked without it.
                    AnalyticsEvents.trackScreen(this, analyticsScreen, screenContext, ticketPolicy.getValue());
                    return;
                }
            }
        }
        AnalyticsEvents.trackScreen(this, analyticsScreen, screenContext);
    }

    @Override
    public final void onTimerReset() {
        // While live updates are on, refresh on every 30th tick.
        if (this.$liveUpdates && ++this.$timerCounter % 30 == 0) {
            CoroutineScopeHandle lifecycleScope = ComposeHelpers2.lifecycleScopeOf(this);
            TaskDispatcher dispatcher = DispatcherProvider.dispatcher;
            CoroutineLauncher2.launch(lifecycleScope, LaunchContext.instance, null, new StateMachineContinuation(this, null, 19), 2);
        }
    }

    public final void setIconVisible(boolean visible) {
        ImageView imageView = (ImageView) this.$ui.appBar.iconView;
        // visible ^ true maps true to VISIBLE (0) and false to GONE (8).
        imageView.setVisibility(visible ^ true ? 8 : 0);
    }

    @Override
    public final void onResult(List<Delivery> list) {
        DeliveryListFragment.companion.getClass();
        DeliveryListFragment deliveryListFragment = new DeliveryListFragment();
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because putParcelableArrayList requires that type.
        bundle.putParcelableArrayList("DELIVERY", new ArrayList<>(list));
        deliveryListFragment.setArguments(bundle);
        // Mask 62 is 58 plus bit 4, so this fragment is also added to the back stack.
        showFragment(this, deliveryListFragment, null, false, 62);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back (keycode 4) is swallowed while the app bar icon is hidden, so the user cannot leave
        // until it reappears.
        if (keyCode == 4) {
            ImageView imageView = (ImageView) this.$ui.appBar.iconView;
            if (imageView.getVisibility() != 0) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * The mask overrides the arguments. Bit 2 sets the tag to the class simple name, bit 4 forces
     * back-stack add, bit 8 suppresses the commit when state is already saved, bit 16 keeps the
     * existing back stack, and bit 32 replaces instead of adding.
     */
    public static void showFragment(TicketFullscreenActivity ticketFullscreenActivity, BaseFragment baseFragment, String tag, boolean addToBackStack, int mask) {
        if ((mask & 2) != 0) {
            tag = baseFragment.getClass().getSimpleName();
        }
        if ((mask & 4) != 0) {
            addToBackStack = true;
        }
        boolean commitAfterStateSave = (mask & 8) == 0;
        boolean clearBackStack = (mask & 16) == 0;
        boolean replace = (mask & 32) != 0;
        AppFragmentManager fragmentManager = ticketFullscreenActivity.getSupportFragmentManager();
        a transaction = new a(fragmentManager);
        // Unless bit 16 is set, the stack is popped back to its first entry, inclusive, before the
        // new fragment goes in.
        if (clearBackStack) {
            r backStackManager = ticketFullscreenActivity.getSupportFragmentManager();
            backStackManager.getClass();
            if ((backStackManager.d != null ? backStackManager.d.size() : 0) > 0) {
                a firstEntry = (a) backStackManager.d.get(0);
                firstEntry.getClass();
                backStackManager.P(firstEntry.s, false);
            }
        }
        if (addToBackStack) {
            transaction.c(null);
        }
        if (replace) {
            transaction.e(2131362904, baseFragment, tag);
        } else {
            transaction.d(2131362904, baseFragment, tag, 1);
        }
        AnalyticsEvents.log(4, "UI", "TicketFullscreenActivity: About to show fragment " + tag);
        // Before state save, a normal commit is used. After it, the commit allows state loss only
        // when bit 8 is clear; otherwise nothing is committed.
        if (!ticketFullscreenActivity.getSupportFragmentManager().M()) {
            transaction.g(false);
        } else if (commitAfterStateSave) {
            transaction.g(true);
        }
    }

    @Override
    public final void onFragmentResume(BaseFragment baseFragment) {
        AnalyticsEvents.log(4, "UI", "TicketFullscreenActivity.onFragmentResume(" + baseFragment.getClass().getSimpleName() + ")");
        this.$ui.appBar.titleView.setText(baseFragment.getScreenTitle());
        Boolean actionBarVisible = baseFragment.getActionBarVisible();
        // A null flag leaves the action bar as it is.
        if (actionBarVisible != null) {
            if (actionBarVisible.booleanValue()) {
                ActionBarHelper actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                    return;
                }
                return;
            }
            ActionBarHelper actionBar2 = getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.hide();
            }
        }
    }
}
