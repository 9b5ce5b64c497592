/*
 * Shows one delivery's ticket full-screen and hosts the follow-up screens reached from it
 * (receipt, customer photo, refund, delivery map, latest activation) in one content container.
 * onCreate inflates the generic layout, reads the Delivery from the launching intent, may observe
 * the stored ticket record, and then shows the full-screen ticket fragment. Later screens arrive
 * through the TicketCallbacks methods, which either route into showFragment or start another
 * activity. The current delivery lives in $journeyDeliveryArgument, and deliveryUpdated replaces
 * it and redraws the ticket. While live updates are on, the per-second tick refreshes deliveries
 * through DeliveryRepository on every thirtieth call.
 */
package dk.valviza.nda.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.databinding.ActivityGenericBinding;
import dk.valviza.nda.core.databinding.ViewAppbarBinding;
import dk.valviza.nda.core.feature.delivery.DeliveryRepository;
import dk.valviza.nda.core.feature.common.ticket.LatestActivationBottomSheet;
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowActivity;
import dk.valviza.nda.core.fragment.BaseFragment;
import dk.valviza.nda.core.fragment.CommuterDeliveryFragment;
import dk.valviza.nda.core.fragment.CustomerPhotoFragment;
import dk.valviza.nda.core.fragment.RefundFragment;
import dk.valviza.nda.core.fragment.ReceiptFragment;
import dk.valviza.nda.core.fragment.TicketFullscreenFragment;
import dk.valviza.nda.core.synchronization.DeliveryWorker;
import dk.valviza.nda.core.ticket.TicketCallbacks;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.persistency.dao.JourneyRecordDao;
import dk.valviza.nda.persistency.dao.TicketRecordDao;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.TicketUpdateHandler;

public final class TicketFullscreenActivity extends BaseActivity implements TicketCallbacks {
    public static final int TICKET_DEFAULT_INT = 0;
    /**
     * View binding set in onCreate. Every later method dereferences it, so none of them may run
     * before onCreate has bound the layout.
     */
    public ActivityGenericBinding $ui;
    /**
     * The delivery on screen. It starts as the intent extra and deliveryUpdated swaps it. Methods
     * that find it null throw an uninitialized-property exception.
     */
    public Delivery $journeyDeliveryArgument;
    /**
     * Counts ticks only while $liveUpdates is true. onSecondTick starts a refresh each time the
     * count reaches a multiple of 30.
     */
    public int $timerCounter;
    /**
     * Defaults to true and is overwritten from INTENT_EXTRA_LIVE, which also defaults to true,
     * when the intent carries extras. False turns off both the ticket observer and the periodic
     * refresh.
     */
    public boolean $liveUpdates = true;
    /**
     * Built in onCreate around the ticket and journey DAOs and a DeliveryWorker. onSecondTick uses
     * it, so a tick before onCreate would hit null.
     */
    public DeliveryRepository deliveryRepository;
    /**
     * Taken from the shared RepoManager database when the activity object is constructed, before
     * onCreate. It backs both the repository and the live ticket query.
     */
    public final TicketRecordDao $ticketRecordDao = RepoManager.Companion.getInstance().getDatabase().ticketRecordDao();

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
        // Inflated without a parent, and the root is cast to CoordinatorLayout below. missingId
        // records which required view the error at the end should name if a lookup fails: appbar
        // first, then contentContainer.
        View inflate = getLayoutInflater().inflate(R.layout.activity_generic, null, false);
        int missingId = R.id.appbar;
        View appBarView = ViewBindings.findChildViewById(inflate, R.id.appbar);
        if (appBarView != null) {
            ViewAppbarBinding bind = ViewAppbarBinding.bind(appBarView);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
            // This frame is the container that showFragment places every fragment into. If it is
            // absent, creation stops with a missing-view error.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.contentContainer);
            if (frameLayout != null) {
                this.$ui = ActivityGenericBinding.bind(coordinatorLayout);
                NdaApplication application = NdaApplication.instance;
                JourneyRecordDao journeyRecordDao = RepoManager.Companion.getInstance().getDatabase().journeyRecordDao();
                Context applicationContext = getApplicationContext();
                // applicationContext is checked for null before use, so a null context fails here
                // and not inside the worker.
                this.deliveryRepository = new DeliveryRepository(this.$ticketRecordDao, journeyRecordDao, new DeliveryWorker(Objects.requireNonNull(applicationContext)));
                ActivityGenericBinding activityGenericBinding = this.$ui;
                if (activityGenericBinding != null) {
                    setContentView(activityGenericBinding.getRoot());
                    ActivityGenericBinding activityGenericBinding2 = this.$ui;
                    if (activityGenericBinding2 != null) {
                        setSupportActionBar(activityGenericBinding2.appbar.toolbar);
                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.hide();
                        }
                        ActionBar actionBar2 = getSupportActionBar();
                        if (actionBar2 != null) {
                            actionBar2.setDisplayShowTitleEnabled(false);
                        }
                        ActivityGenericBinding activityGenericBinding3 = this.$ui;
                        if (activityGenericBinding3 != null) {
                            activityGenericBinding3.appbar.btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
                            ActivityGenericBinding activityGenericBinding4 = this.$ui;
                            if (activityGenericBinding4 != null) {
                                activityGenericBinding4.appbar.btnClose.setVisibility(View.INVISIBLE);
                                Intent intent = getIntent();
                                if (intent != null) {
                                    Bundle extras = intent.getExtras();
                                    if (extras != null) {
                                        Parcelable parcelable;
                                        // The typed getParcelable is used only above API 33. Older
                                        // releases take the untyped lookup and keep the value only
                                        // if it is a Delivery, otherwise null.
                                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                                            parcelable = extras.getParcelable("DELIVERY_OBJECT", Delivery.class);
                                        } else {
                                            Parcelable deliveryExtra = extras.getParcelable("DELIVERY_OBJECT");
                                            parcelable = deliveryExtra instanceof Delivery ? deliveryExtra : null;
                                        }
                                        // A missing or wrongly typed DELIVERY_OBJECT fails here
                                        // with NullPointerException, because the screen cannot run
                                        // without a delivery.
                                        Objects.requireNonNull(parcelable);
                                        this.$journeyDeliveryArgument = (Delivery) parcelable;
                                        String string = extras.getString("INTENT_EXTRA_SOURCE");
                                        if (string != null) {
                                            // valueOf throws IllegalArgumentException for a string
                                            // that is not a Logger.Source constant. An absent
                                            // extra simply skips the tap event.
                                            Logger.Source source = Logger.Source.valueOf(string);
                                            Logger.ActionType action = Logger.ActionType.TAP;
                                            Logger.Companion.logEventAction(Logger.Screen.NA, source, action);
                                        }
                                        this.$liveUpdates = extras.getBoolean("INTENT_EXTRA_LIVE", true);
                                    }
                                }
                                // If the intent had no extras, the delivery is still null here and
                                // this branch throws. When the delivery's id is null, no observer
                                // is registered, but the ticket is still shown.
                                if (this.$liveUpdates) {
                                    Delivery delivery = this.$journeyDeliveryArgument;
                                    if (delivery != null) {
                                        String deliveryId = delivery.getDeliveryId();
                                        if (deliveryId != null) {
                                            LiveData ticketByIdAsync = this.$ticketRecordDao.getTicketByIdAsync(deliveryId);
                                            TicketUpdateHandler ticketUpdateHandler = new TicketUpdateHandler(3, this);
                                            // Observation is bound to this activity's lifecycle,
                                            // so LiveData delivers changes only while the activity
                                            // is started and drops the observer when it is
                                            // destroyed.
                                            ticketByIdAsync.observe(this, ticketUpdateHandler);
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("journeyDeliveryArgument");
                                        throw null;
                                    }
                                }
                                Delivery delivery2 = this.$journeyDeliveryArgument;
                                if (delivery2 != null) {
                                    TicketFullscreenFragment ticketFullscreenFragment = TicketFullscreenFragment.Companion.newInstance(delivery2);
                                    // Mask 58 (32+16+8+2) means: replace the container content,
                                    // tag by class name, add no back-stack entry, keep the
                                    // existing stack, and skip the commit if state is already
                                    // saved.
                                    showFragment(this, ticketFullscreenFragment, null, false, 58);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("journeyDeliveryArgument");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("ui");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("ui");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ui");
                throw null;
            }
            missingId = R.id.contentContainer;
        }
        // Reached only when appbar or contentContainer is absent from the layout. The message
        // carries the resource name of the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Delivery delivery = this.$journeyDeliveryArgument;
        if (delivery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("journeyDeliveryArgument");
            throw null;
        }
        // Both paths log the same TICKET screen view. The ticket, description and policy checks
        // only decide which return is taken.
        Ticket ticket = delivery.getTicket();
        Logger.Screen analyticsScreen = Logger.Screen.TICKET;
        if (ticket != null) {
            ProductDescription productDescription = ticket.getProductDescription();
            if (productDescription != null) {
                ProductDescription.TicketPolicy ticketPolicy = productDescription.getTicketPolicy();
                if (ticketPolicy != null) {
                    Logger.Companion.logScreenView(this, analyticsScreen);
                    return;
                }
            }
        }
        Logger.Companion.logScreenView(this, analyticsScreen);
    }

    @Override
    public final void onSecondTick() {
        // While live updates are on, refresh on every 30th tick.
        if (this.$liveUpdates && ++this.$timerCounter % 30 == 0) {
            // The update flow is collected in the lifecycle scope, so it is cancelled when the
            // activity is destroyed, and each qualifying tick starts a new collection. Because &&
            // short-circuits, the counter advances only while live updates are on: ticks 1 to 29
            // do nothing, tick 30 refreshes, then tick 60, and so on.
            FlowKt.launchIn(this.deliveryRepository.update(), LifecycleOwnerKt.getLifecycleScope(this));
        }
    }

    @Override
    public final void isBackNavigationEnabled(boolean visible) {
        // visible ^ true maps true to VISIBLE and false to GONE.
        this.$ui.appbar.btnBack.setVisibility(visible ^ true ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void startReceiptDetailPage(List<Delivery> list) {
        // Mask 62 is mask 58 plus bit 4. The fragment replaces the current one and is added to the
        // back stack, so Back returns to the previous screen. The photo, refund and map screens
        // use the same mask.
        ReceiptFragment deliveryListFragment = ReceiptFragment.Companion.newInstance(list);
        showFragment(this, deliveryListFragment, null, false, 62);
    }

    @Override
    public final void showCustomerPhotoFragment(Delivery delivery) {
        showFragment(this, CustomerPhotoFragment.Companion.newInstance(delivery), null, false, 62);
    }

    @Override
    public final void showRenewPeriodChooser(Delivery delivery) {
        // Leaves this activity for the renewal flow in its own activity. It hands over the
        // delivery passed in, not the stored one.
        CommuterRenewFlowActivity.Companion.start(this, delivery);
    }

    @Override
    public final void showRefundPage(Delivery delivery) {
        showFragment(this, RefundFragment.Companion.newInstance(delivery), null, false, 62);
    }

    @Override
    public final void showFullscreenTicket() {
        // Replaces whatever is shown with a new ticket fragment for the stored delivery, without a
        // back-stack entry (mask 58).
        showFragment(this, TicketFullscreenFragment.Companion.newInstance(this.$journeyDeliveryArgument), null, false, 58);
    }

    @Override
    public final void showLatestActivation() {
        // Shown as a bottom sheet through the support fragment manager, outside contentContainer
        // and showFragment, with no tag.
        LatestActivationBottomSheet.Companion.newInstance(this.$journeyDeliveryArgument).show(getSupportFragmentManager(), null);
    }

    @Override
    public final void showDeliveryMap(Delivery delivery) {
        // The ticket's zones, or its origin, via stops and destination, on the map.
        if (delivery != null) {
            // A null delivery shows nothing. Otherwise the map fragment is pushed with mask 62,
            // like the other detail screens.
            showFragment(this, CommuterDeliveryFragment.Companion.newInstance(delivery), null, false, 62);
        }
    }

    /**
     * An activated ticket comes back from the backend: the screen shows it in place of the old
     * one.
     */
    @Override
    public final void deliveryUpdated(Delivery delivery) {
        this.$journeyDeliveryArgument = delivery;
        // Redraws through showFullscreenTicket, which replaces the current fragment instead of
        // stacking another one.
        showFullscreenTicket();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is swallowed while the app bar icon is hidden, so the user cannot leave until it
        // reappears.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.$ui.appbar.btnBack.getVisibility() != View.VISIBLE) {
                return true;
            }
        }
        // Any other key, and Back while the icon is visible, get default handling.
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Bits in mask override or fill in the parameters. Bit 2 tags the fragment with its simple
     * class name, bit 4 forces a back-stack entry, bit 8 set means no commit once state is saved,
     * bit 16 set keeps the back stack, and bit 32 set means replace instead of add. Example: 62 =
     * 32+16+8+4+2 gives replace, a class-name tag, a back-stack entry, the stack kept, and no
     * state-loss commit.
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
        FragmentManager fragmentManager = ticketFullscreenActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Popping the first entry inclusively empties the whole back stack before the new fragment
        // goes in. Both masks used in this class (58 and 62) set bit 16, so this step is skipped
        // for them.
        if (clearBackStack) {
            FragmentManager backStackManager = ticketFullscreenActivity.getSupportFragmentManager();
            if (backStackManager.getBackStackEntryCount() > 0) {
                FragmentManager.BackStackEntry firstEntry = backStackManager.getBackStackEntryAt(0);
                backStackManager.popBackStack(firstEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        if (replace) {
            transaction.replace(R.id.contentContainer, baseFragment, tag);
        } else {
            transaction.add(R.id.contentContainer, baseFragment, tag);
        }
        Logger.Companion.logInfo("UI", "TicketFullscreenActivity: About to show fragment " + tag);
        // After state is saved, a plain commit would throw IllegalStateException. In that case the
        // transaction is committed with state loss allowed only if bit 8 was clear; otherwise it
        // is dropped and never shown.
        if (!ticketFullscreenActivity.getSupportFragmentManager().isStateSaved()) {
            transaction.commit();
        } else if (commitAfterStateSave) {
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public final void onFragmentResume(Fragment fragment) {
        // Every fragment reported here must be a BaseFragment, or this cast throws
        // ClassCastException.
        BaseFragment baseFragment = (BaseFragment) fragment;
        Logger.Companion.logInfo("UI", "TicketFullscreenActivity.onFragmentResume(" + baseFragment.getClass().getSimpleName() + ")");
        this.$ui.appbar.title.setText(baseFragment.getTitle());
        // Null leaves the action bar as it is, true shows it and false hides it. onCreate hides it
        // at the start.
        Boolean actionBarVisible = baseFragment.isAppBarShown();
        if (actionBarVisible != null) {
            if (actionBarVisible.booleanValue()) {
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                    return;
                }
                return;
            }
            ActionBar actionBar2 = getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.hide();
            }
        }
    }
}
