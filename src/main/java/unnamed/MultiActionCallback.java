/*
 * Observer that routes each emitted value to one of seven handlers picked by mode. Modes 0 and 5
 * show a confirmation dialog when the value is true; when it is false, 0 runs and clears a pending
 * provider, while 5 starts sign-in. Mode 1 attaches a consent lifecycle observer, 2 reveals a
 * delivery button, 3 redraws the journey map and posts a progress update, 4 stores the value in a
 * state holder, and 6 launches work for a saved journey search. Any mode outside 0 to 6 does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.feature.journey.widget.VerticalJourneyDetailWidget;
import dk.valviza.nda.core.feature.main.overview.data.TicketCount;
import dk.valviza.nda.core.feature.main.overview.data.TicketType;
import dk.valviza.nda.core.utils.Dialogs;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.core.widget.TrainProgressBar;
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.order.Delivery;

import java.lang.ref.Reference;

import kotlin.jvm.internal.Intrinsics;

/**
 * mode chooses both the type of target and the expected type of result; a mismatch throws
 * ClassCastException in onChanged.
 */
public final class MultiActionCallback implements Observer {
    public final Object target;
    public final int mode;

    public MultiActionCallback(int mode, Object reference) {
        this.mode = mode;
        this.target = reference;
    }

    @Override
    public final void onChanged(Object result) {
        int mode = this.mode;
        
        final Object source = target;
        switch (mode) {
            case 0:
                SignInAwareFragment entity = (SignInAwareFragment) source;
                Boolean flag = (Boolean) result;
                EmptyDialogFragment fragmentManager = null;

                // Unboxing the Boolean means a null value throws NullPointerException here.
                if (flag) {
                    entity.dialog = new ConfirmationDialog();
                    FragmentDialogCallback callback = entity.dialogCallback;
                    // Acts as a null check: a missing dialogCallback throws before the new dialog
                    // gets a callback.
                    callback.getClass();

                    entity.dialog.callback = callback;

                    androidx.fragment.app.n activity = entity.getActivity();

                    // Without an attached activity the manager stays null, so nothing is shown,
                    // although entity.dialog has already been replaced.
                    if (activity != null)
                        fragmentManager = activity.z();

                    if (fragmentManager != null) {
                        ConfirmationDialog dialog = entity.dialog;

                        // The field is read again and checked, so a dialog cleared in the meantime
                        // is not shown.
                        if (dialog != null)
                            dialog.show(fragmentManager, dialog.getTag());
                    }
                } else {
                    // The provider runs at most once, because it is cleared afterwards; a later
                    // false value finds null and does nothing.
                    Provider4 supplier = entity.pendingProvider;

                    if (supplier != null)
                        supplier.get();

                    entity.pendingProvider = null;
                }

                return;

                
            case 1:
                ConsentSet set = (ConsentSet) source;
                LifecycleHost owner = (LifecycleHost) result;

                // A null owner is ignored; each non-null value adds a fresh observer, so repeated
                // emissions add several.
                if (owner != null) {
                    owner.getLifecycle().addObserver(new ConsentLifecycleObserver(set));
                }

                return;

                
            case 2:
                JourneyAssistantFragment sender = (JourneyAssistantFragment) source;
                Delivery del = (Delivery) result;
                
                KindHelper assistantCompanion = JourneyAssistantFragment.Companion;
                // Null check: a null delivery throws before the button becomes visible.
                del.getClass();

                // 0 is View.VISIBLE.
                sender.getBinding().deliveryButton.setVisibility(0);

                // Any earlier click listener is replaced by a dispatcher in mode 2 that holds this
                // fragment and this delivery.
                sender.getBinding().deliveryButton.setOnClickListener(new ClickDispatcher(2, sender, del));
                return;

                
            case 3:
                JourneyDetailsFragment fragment = (JourneyDetailsFragment) source;
                Long given = (Long) result;

                // Only checks for null; the numeric value itself is not used further.
                given.getClass();

                AnalyticsEvents detailsCompanion = JourneyDetailsFragment.Companion;

                Context context = fragment.getContext();

                // The map is redrawn only when context, map and journey are all present; the
                // progress update below runs in every case.
                if (context != null) {
                    GoogleMapHandle map = fragment.googleMap;

                    if (map != null) {
                        Journey journey = fragment.journey;

                        if (journey != null) {
                            JourneyMapDrawer.drawJourney(map, journey, fragment.mapPoints, context, false);
                        }
                    }
                }

                VerticalJourneyDetailWidget view = fragment.getBinding().journeyDetailWidget;
                // Posting defers the update to the view's message queue rather than running it
                // inside this callback.
                view.post(new JourneyProgressRunnable(view, 0));
                return;

                
            case 4:
                ((MutableState2) source).setValue(result);
                return;

                
            case 5:
                MainActivity main = (MainActivity) source;
                Boolean isAuthorized = (Boolean) result;

                int flags = MainActivity.FLAG_NONE;

                // Unboxing again: a null value throws NullPointerException.
                if (isAuthorized) {
                    main.navigationState = new ConfirmationDialog();
                    ConfirmationDialog newDialog = main.navigationState;

                    ActivityDialogCallback navigationCallback = main.onNavigationChanged;
                    // Null check before the callback is attached to the new dialog.
                    navigationCallback.getClass();

                    newDialog.callback = navigationCallback;

                    // The manager may be null, in which case the dialog is created but never
                    // shown.
                    EmptyDialogFragment manager = main.z();

                    if (manager != null) {
                        ConfirmationDialog shownDialog = main.navigationState;

                        if (shownDialog != null) {
                            shownDialog.show(manager, shownDialog.getTag());
                        }
                    }
                } else {
                    // Sign-in needs authFlowManager to be set; otherwise throwUninitialized
                    // reports it, and throw null makes sure the branch cannot fall through.
                    if (AuthFlowLauncher.authFlowManager == null) {
                        LateInit.throwUninitialized("authFlowManager");
                        throw null;
                    }
                    UtilityHub.launchAuthActivity(new ActivityStarter(main), AuthAction.SIGN_IN);
                }

                return;

                
            case 6:
                JourneyContext subject = (JourneyContext) source;
                JourneySearchWithRelations db = (JourneySearchWithRelations) result;
                // Null check before any work is launched for the search.
                db.getClass();

                ViewModelScope scope = ScopeProvider.of(subject);

                ContextElement launchContext = ContextElement.DEFAULT_CONTEXT;
                DispatcherRef dispatcher = AppDispatchers.DEFAULT;

                // The worker gets the search and the subject, and is launched in the scope
                // obtained for that subject.
                CoroutineLauncher2.launch(scope, launchContext, null, new AppSuspendWorker(db, subject, false, null, 20), 2);
                return;

                
        }
    }
}
