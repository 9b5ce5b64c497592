/*
 * Composes the screen shown after a ticket booking is approved, following the restartable-group
 * pattern: it opens a group, folds each argument's change state into a dirty mask, and then either
 * builds the content or skips to the group end. The body keeps each piece of state in the
 * composer's remembered slots and reads them back in the same order on every pass, so the sequence
 * of rememberedValue calls must stay fixed. A journey-unsubscribe view model feeds two collected
 * states, which go with the three callbacks into the scaffold's content lambda. After the group
 * ends, the returned scope gets a block that recomposes with the same arguments.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BusinessData;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;

import java.util.List;

public abstract class BookingApprovedScreen {
    public static final void TicketApprovedContent(FulfillmentResponse fulfillmentResponse, NoArgFunction primaryAction, NoArgFunction secondaryAction, NoArgFunction closeAction, UiComposer composer, int changed) {
        // Calling getClass on each callback throws NullPointerException at once for a null
        // callback, before any group is opened.
        primaryAction.getClass();
        secondaryAction.getClass();
        closeAction.getClass();
        composer.startGroup(1574689369);
        // Each argument adds two bits on top of the caller's changed bits. A true changedInstance
        // sets the higher value (4, 32, 256, 2048) and a false one sets the lower value (2, 16,
        // 128, 1024).
        int dirty = changed | (composer.changedInstance(fulfillmentResponse) ? 4 : 2) | (composer.changedInstance(primaryAction) ? 32 : 16)
                | (composer.changedInstance(secondaryAction) ? 256 : 128) | (composer.changedInstance(closeAction) ? 2048 : 1024);
        boolean showTrafficWarning = true;
        // If no argument changed and changed adds nothing inside the mask, dirty & 0x493 is
        // 2+16+128+1024 = 1170. The second argument is then false and shouldExecute may skip the
        // body; any changed instance makes the masked value differ.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CoroutineLauncher2.trackScreen(AnalyticsScreen.BUY_TICKET_APPROVED, AnalyticsCategory.CSF, composer, 54);
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            PreferencesStore preferences = new PreferencesStore(context);
            Object rememberedDialog = composer.rememberedValue();
            EmptyMarker2 empty = ComposerSentinel.EMPTY;
            // EMPTY marks a slot that was never filled, so the dialog flag starts false on first
            // composition and keeps its value on later passes.
            if (rememberedDialog == empty) {
                rememberedDialog = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState2 dialogState = (MutableState2) rememberedDialog;
            boolean authorized = AuthStateManager.authState.isAuthorized();
            List<BookingDelivery> deliveries = fulfillmentResponse.getBooking().getDeliveries();
            BookingDelivery bookingDelivery = deliveries != null ? (BookingDelivery) CollectionHelpers.firstOrNull(deliveries) : null;
            BusinessData businessData = bookingDelivery != null ? bookingDelivery.getBusinessData() : null;
            Object rememberedWarning = composer.rememberedValue();
            // The traffic warning is shown unless notifications and the traffic-info channel are
            // both enabled. This is decided only once, when the slot is first filled.
            if (rememberedWarning == empty) {
                AppLocator.ensureInitialized();
                if (NdaApplication.notificationsEnabled()) {
                    AppLocator.ensureInitialized();
                    if (NdaApplication.isChannelEnabled("dk.valviza.nda.android.TRAFFICINFO_CHANNEL")) {
                        showTrafficWarning = false;
                    }
                }
                rememberedWarning = ComposeUiUtils.mutableStateOf(showTrafficWarning);
                composer.updateRememberedValue(rememberedWarning);
            }
            MutableState2 trafficWarningState = (MutableState2) rememberedWarning;
            ViewModelHost viewModelHost = ViewModelOwnerLocal.current(composer);
            // Without a view model store owner no view model can be built, so composition fails
            // here.
            if (viewModelHost == null) {
                Logger4.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Creation extras come from the host when it provides defaults; otherwise an empty set
            // is used.
            ExtrasBundle creationExtras = viewModelHost instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) viewModelHost).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            JourneyUnsubscribeViewModel journeyUnsubscribeViewModel = (JourneyUnsubscribeViewModel) ViewModelLookup.get(ClassReflection.factory.create(JourneyUnsubscribeViewModel.class), viewModelHost, null, creationExtras, composer);
            boolean effectChanged = composer.changedInstance(fulfillmentResponse) | composer.changedInstance(journeyUnsubscribeViewModel);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt whenever the response or the view model instance changes, so
            // it always runs against the current pair.
            if (effectChanged || effect == empty) {
                effect = new ApprovedEffect(fulfillmentResponse, journeyUnsubscribeViewModel, null, 3);
                composer.updateRememberedValue(effect);
            }
            TextCard.effect((SuspendFunction2) effect, composer, UnitValue.INSTANCE);
            MutableState2 unsubscribeState = ArrayHelper.collectAsState(journeyUnsubscribeViewModel.unsubscribeState, null, composer, 0, 7);
            MutableState2 pendingState = ArrayHelper.collectAsState(journeyUnsubscribeViewModel.pendingState, null, composer, 0, 7);
            Object rememberedSingleJourney = composer.rememberedValue();
            if (rememberedSingleJourney == empty) {
                // The single-journey choice is read from preferences only on first composition;
                // after that it lives in the remembered state.
                rememberedSingleJourney = ComposeUiUtils.mutableStateOf(Boolean.valueOf(preferences.isSingleJourneySubscription()));
                composer.updateRememberedValue(rememberedSingleJourney);
            }
            MutableState2 singleJourneyState = (MutableState2) rememberedSingleJourney;
            Object warningUpdater = composer.rememberedValue();
            if (warningUpdater == empty) {
                warningUpdater = new ValueUpdater(trafficWarningState, 25);
                composer.updateRememberedValue(warningUpdater);
            }
            CoroutineLauncher2.runEffect(null, (OneArgFunction) warningUpdater, composer, 390, 2);
            boolean singleJourney = ((Boolean) singleJourneyState.getValue()).booleanValue();
            Boolean pending = (Boolean) pendingState.getValue();
            // A change in any of these six inputs rebuilds the actions object. The single-journey
            // and dialog states are not compared, because the same remembered state objects are
            // passed on every pass.
            boolean actionsChanged = composer.changedInstance(preferences) | composer.changedFlag(authorized) | composer.changed(pendingState)
                    | composer.changedInstance(fulfillmentResponse) | composer.changed(unsubscribeState) | composer.changedInstance(journeyUnsubscribeViewModel);
            Object actions = composer.rememberedValue();
            if (actionsChanged || actions == empty) {
                actions = new ApprovedActions(preferences, authorized, fulfillmentResponse, singleJourneyState, pendingState, journeyUnsubscribeViewModel, unsubscribeState, dialogState, null);
                composer.updateRememberedValue(actions);
            }
            TextCard.card(singleJourney, pending, (SuspendFunction2) actions, composer);
            boolean dialogVisible = ((Boolean) dialogState.getValue()).booleanValue();
            String title = StringResources.getString(2131952436, composer);
            String message = StringResources.getString(2131952435, composer);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new BooleanStateSetter(dialogState, 8);
                composer.updateRememberedValue(dismiss);
            }
            ErrorDialogs.show(dialogVisible, title, message, (NoArgFunction) dismiss, null, composer, 3072, 16);
            // The content lambda captures the authorization flag, the pending and single-journey
            // states and the traffic-warning state. It also captures the business data of the
            // first delivery, which is null when there are no deliveries, and all three callbacks.
            AddonProductListSection.Scaffold(null, null, null, null, null, 0, CoroutineUtils.colorResource(2131100749, composer), 0L, null,
                    ComposableLambdaHelper.composableLambda(316413418, new FulfillmentContent(authorized, pendingState, fulfillmentResponse, businessData, primaryAction, secondaryAction, singleJourneyState, trafficWarningState, closeAction), composer),
                    composer, 805306368, 447);
        } else {
            // Skipping keeps the previous output when no input changed.
            composer.skipToGroupEnd();
        }
        ComposerScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            // The restart block calls this function again with the original arguments and the
            // caller's changed value, not the computed dirty mask.
            composerScope.block = new BookingApprovedUpdate(fulfillmentResponse, primaryAction, secondaryAction, closeAction, changed);
        }
    }
}
