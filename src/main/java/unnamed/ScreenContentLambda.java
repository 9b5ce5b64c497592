/*
 * Packs up to three captured objects and an integer kind into one two-argument function, so a
 * single class can serve as many different composable bodies and callbacks. invoke switches on
 * kind. Most branches cast the first argument to a Composer and the second to its Integer flags,
 * then either pass the three captured objects straight to a screen function or build the content
 * in place when the flags allow it. Kinds 0 to 27 each have their own body, and every other kind
 * falls to the default branch. Case 25 alone reads two Floats and launches a coroutine instead of
 * composing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.family.FamilyActivity;
import dk.valviza.nda.core.payment.compose.NewPaymentActivity;
import dk.valviza.nda.core.settings.dsbplus.DsbPlusConfirmationType;
import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.ProductSummary;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; the first two constructors fix it at 18 and 16, and the others
     * take it from the caller.
     */
    public final int kind;
    /**
     * The three slots are plain Objects; each case casts them to the types it needs, so a mismatch
     * shows up as a ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 18: the first parameter is stored in third, the second in first and the third in
     * second, and case 18 passes them to showCloseables in that same third, first, second order.
     * The int is ignored.
     */
    public ScreenContentLambda(Function0 third, Function0 first, Function0 second, int unused) {
        this.kind = 18;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 16: the message goes to first, the first callback to third and the second callback to
     * second, and case 16 reads them back in that order.
     */
    public ScreenContentLambda(SeatMessage first, Function0 third, Function0 second, int unused) {
        this.kind = 16;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Caller-chosen kind with the Function0 placed in third; used by branches that read a callback
     * from third.
     */
    public ScreenContentLambda(Object first, Function0 third, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public ScreenContentLambda(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The fourth int is ignored and the fifth is the kind; this overload differs from the previous
     * one only by its extra parameter.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int unused, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns Unit.INSTANCE, so callers get nothing back; any effect comes from
        // composing or launching.
        switch (this.kind) {
            // Case 0 never touches obj2, while the other delegating cases cast it and discard the
            // value, which still throws if obj2 is null or not an Integer.
            case 0:
                SearchRecordRow.showRecord((RecordSource) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute accepts the low flag bit and whether the
                // two low bits differ from 2. For flags 2 the second argument is false and the
                // first is 0; for flags 3 they are true and 1. When it declines, skipToGroupEnd
                // keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The StateActionLambda is built only when the slot still holds Empty and is
                    // reused from then on, so it keeps the MutableState2 that was in second on the
                    // first run.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new StateActionLambda((MutableState2) this.second, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier2 withAction = AppHelpers.withAction((Modifier2) this.first, (Function1) rememberedValue);
                    PainterFactory factory = PainterFactories.factory(LayoutAnchors.DEFAULT_KEY, true);
                    // Long.hashCode folds the 64-bit key into an int as (int)(key ^ (key >>> 32)),
                    // so a key of 5 gives 5, and this value is later stored on the node.
                    int hashCode = Long.hashCode(composer.compositionKey);
                    PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    Modifier2 rememberModifier = ComposeRememberer.rememberModifier(composer, withAction);
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory nodeFactory = ThemeDefaults2.primaryShape;
                    // When composer.inserting is true a new node is built from nodeFactory;
                    // otherwise the existing node is reused and only the following set calls
                    // update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local scope, key hash, initializer and modifier must be
                    // applied in this order on each pass so the node reads them back consistently.
                    ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, factory);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, currentCompositionLocalScope);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, valueOf);
                    ComposeNodeUpdater.initialize(composer, ThemeDefaults2.iconSet);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, rememberModifier);
                    // The ComposableLambda2 held in third becomes the content inside the node just
                    // opened.
                    BoundaryGenerator.boundary(0, (ComposableLambda2) this.third, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 2, 12 and 18 pass flag values other than 1 through updateChangedFlags, and
                // each of them forwards first, second and third in its own order.
                SlotLayouts.slotRow((ComposableLambda2) this.first, (Modifier2) this.second, (ComposableLambda2) this.third, composer2, TicketComposables2.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingIndicators.LoadingIndicatorRow((Modifier2) this.first, (TimeAdjuster) this.second, (ComposableLambda2) this.third, composer3, TicketComposables2.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ParcelWriter.showTitleButton((Modifier2) this.first, (String) this.second, (Function0) this.third, composer4, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // Case 5 reads the colour from the MutableState2 in first on every run, so a
                // change to it recolours the solid brush on recomposition.
                ValueHolder colorState = (MutableState2) this.first;
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The inner content is wrapped as a ComposableLambda built from a
                    // ContentLambda of kind 1 over second and third, and 56 is passed to box as
                    // its flags.
                    SequenceBuilder.box(BrushFactory.DEFAULT.solid(Color2.alpha(((Color2) colorState.getValue()).value)), ComposableLambdaHelper.composableLambda(-869936862, new ContentLambda((ContentSpec) this.second, (ComposableLambda2) this.third, 1), composer5), composer5, 56);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchRecordRow.showDetails((RecordDetails) this.first, (Function1) this.second, (Function0) this.third, composer6, TicketComposables2.updateChangedFlags(433));
                return Unit.INSTANCE;
            case 7:
                PaymentState paymentState = (PaymentState) this.first;
                Composer composer7 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Both the size modifier and the top spacer in each error branch use the same
                    // dimension resource, so they change together.
                    Modifier2 sizedModifier = ModifierUtils.size(FillSize.FILL, Coroutines.dimensionResource(2131166255, composer7));
                    ProvidedValues measurePolicy = ColumnPolicies.columnMeasurePolicy(Alignment2.CENTER, LayoutAnchors.BUTTON_KEY, composer7, 0);
                    int hashCode2 = Long.hashCode(composer7.compositionKey);
                    PersistentCompositionLocalMap currentCompositionLocalScope2 = composer7.currentCompositionLocalScope();
                    Modifier2 rememberModifier2 = ComposeRememberer.rememberModifier(composer7, sizedModifier);
                    ComposeNodeCompanion.companion.getClass();
                    NodeFactory nodeFactory2 = ThemeDefaults2.primaryShape;
                    composer7.startNode();
                    // Same node create-or-reuse step as case 1, but here the column measure policy
                    // is set instead of a painter factory.
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory2);
                    } else {
                        composer7.useNode();
                    }
                    ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer7, measurePolicy);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer7, currentCompositionLocalScope2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer7, valueOf2);
                    ComposeNodeUpdater.initialize(composer7, ThemeDefaults2.iconSet);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer7, rememberModifier2);
                    // A switch on an enum throws NullPointerException when paymentState is null,
                    // so first must always hold a state. Each state gets its own replace group so
                    // the slots of one branch are not reused for another when the state changes.
                    switch (paymentState) {
                        case RESERVATION_SOFT_ERROR:
                            composer7.startReplaceGroup(1638838189);
                            TextCard.showText(null, StringResources.resourceString(2131953780, composer7), 0L, 0, 0, 0, null, composer7, 0, 125);
                            ComposeContentSetter.spacer(composer7, ModifierUtils.paddingDefault(FillSize.FILL, 0.0f, Coroutines.dimensionResource(2131166255, composer7), 0.0f, 0.0f, 13));
                            // The soft error offers two actions: the button runs third and the
                            // switch below runs second.
                            ParcelWriter.showButton(null, StringResources.resourceString(2131953656, composer7), false, null, 0L, (Function0) this.third, composer7, 0, 29);
                            ComposeContentSetter.spacer(composer7, ModifierUtils.paddingDefault(FillSize.FILL, 0.0f, Coroutines.dimensionResource(2131166272, composer7), 0.0f, 0.0f, 13));
                            ParcelWriter.showSwitch(null, StringResources.resourceString(2131953654, composer7), false, null, 0L, 0, 0L, (Function0) this.second, composer7, 0, 125);
                            composer7.endGroup(false);
                            break;
                        case RESERVATION_HARD_ERROR:
                            composer7.startReplaceGroup(1639734988);
                            TextCard.showText(null, StringResources.resourceString(2131953774, composer7), 0L, 0, 0, 0, null, composer7, 0, 125);
                            ComposeContentSetter.spacer(composer7, ModifierUtils.paddingDefault(FillSize.FILL, 0.0f, Coroutines.dimensionResource(2131166255, composer7), 0.0f, 0.0f, 13));
                            // The hard error offers a single button, which runs second.
                            ParcelWriter.showButton(null, StringResources.resourceString(2131953650, composer7), false, null, 0L, (Function0) this.second, composer7, 0, 29);
                            composer7.endGroup(false);
                            break;
                        case RESERVATION_PROCESSING_ERROR:
                            composer7.startReplaceGroup(1640300614);
                            TextCard.showText(null, StringResources.resourceString(2131953777, composer7), 0L, 0, 0, 0, null, composer7, 0, 125);
                            ComposeContentSetter.spacer(composer7, ModifierUtils.paddingDefault(FillSize.FILL, 0.0f, Coroutines.dimensionResource(2131166255, composer7), 0.0f, 0.0f, 13));
                            // The processing error's single button runs third, like the soft
                            // error's button.
                            ParcelWriter.showButton(null, StringResources.resourceString(2131953653, composer7), false, null, 0L, (Function0) this.third, composer7, 0, 29);
                            composer7.endGroup(false);
                            break;
                        default:
                            composer7.startReplaceGroup(1640822127);
                            // Any other state shows the text returned by its getValue with no
                            // buttons, so neither callback can be reached from here.
                            TextCard.showText(null, paymentState.getValue(), 0L, 0, 0, 0, null, composer7, 0, 125);
                            composer7.endGroup(false);
                            break;
                    }
                    // Closes the node opened by startNode above; the inner endGroup(false) calls
                    // close only the replace groups.
                    composer7.endGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUiUtils.TransportLegRow((String) this.first, (String) this.second, (List) this.third, composer8, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUiUtils.TripDetailsSection((Context) this.first, (String) this.second, (ProductSummary) this.third, composer9, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                SubscriptionUtils.collect((List) this.first, (Function1) this.second, (Function1) this.third, composer10, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionBarHelper.showActionBar((CommuterViewModel) this.first, (Function2) this.second, (Function0) this.third, composer11, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeRouteBuilder.composeRoute((Modifier2) this.first, (SessionHolder) this.second, (ComposableLambda2) this.third, composer12, TicketComposables2.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ValueHolder valueHolder = (ValueHolder) this.third;
                    // When errorText is set, only the error is shown and the session and check-in
                    // lines are left out entirely.
                    if (((DebugUiState) valueHolder.getValue()).errorText != null) {
                        composer13.startReplaceGroup(1341994981);
                        String str = ((DebugUiState) valueHolder.getValue()).errorText;
                        ComposeUtils.showErrorText(str, composer13, 0);
                        composer13.endGroup(false);
                    } else {
                        composer13.startReplaceGroup(1342100815);
                        String str2 = ((DebugUiState) valueHolder.getValue()).sessionState;
                        if (str2 == null) {
                            // A null session state is shown as the fixed "No active session" text,
                            // so this line always appears when there is no error.
                            str2 = "No active session";
                        }
                        ComposeUtils.showTitledMessage("Session State", str2, composer13, 6);
                        if (((DebugUiState) valueHolder.getValue()).checkInId != null) {
                            composer13.startReplaceGroup(1342346149);
                            String str3 = ((DebugUiState) valueHolder.getValue()).checkInId;
                            ComposeUtils.showTitledMessage("Check-In ID", str3, composer13, 6);
                            composer13.endGroup(false);
                        } else {
                            // The empty group keeps both branches of the check-in test occupying
                            // one group, so the structure stays the same whether or not an ID is
                            // present.
                            composer13.startReplaceGroup(1342553725);
                            composer13.endGroup(false);
                        }
                        composer13.endGroup(false);
                    }
                    ComposableLambdaHelper.spacer(2131166272, 0, composer13);
                    // Bitwise | rather than || makes sure both changedInstance calls run on every
                    // pass, keeping the composer's slot reads in step; the refresh TaskRunner is
                    // rebuilt when either instance changes.
                    boolean changedInstance = composer13.changedInstance((Activity) this.first) | composer13.changedInstance((OnboardingViewModel2) this.second);
                    Object rememberedValue = composer13.rememberedValue();
                    if (changedInstance || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new TaskRunner(2, (Activity) this.first, (OnboardingViewModel2) this.second);
                        composer13.updateRememberedValue(rememberedValue);
                    }
                    ParcelWriter.showButton(null, "Refresh", false, null, 0L, (Function0) rememberedValue, composer13, 48, 29);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                JourneyUiKt.JourneyActionSection((String) this.first, (MutableState2) this.second, (Function0) this.third, composer14, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                DsbPlusScreens.showConfirmation((DsbPlusData) this.first, (DsbPlusConfirmationType) this.second, (NavigationCallback) this.third, composer15, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                TicketComposables2.showSeatMessage((SeatMessage) this.first, (Function0) this.third, (Function0) this.second, composer16, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                // Each of the three FamilyLambda callbacks (kinds 0, 1, 2) takes its own
                // remembered slot, read in the same order every pass, and is rebuilt only when a
                // different FamilyActivity instance arrives.
                FamilyActivity familyActivity = (FamilyActivity) this.third;
                Composer composer17 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int familyStability = FamilyActivity.STABILITY;
                if (composer17.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    boolean changedInstance2 = composer17.changedInstance(familyActivity);
                    Object rememberedValue2 = composer17.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new FamilyLambda(familyActivity, 0);
                        composer17.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    boolean changedInstance3 = composer17.changedInstance(familyActivity);
                    Object rememberedValue3 = composer17.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == ComposerCompanion.Empty) {
                        rememberedValue3 = new FamilyLambda(familyActivity, 1);
                        composer17.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    boolean changedInstance4 = composer17.changedInstance(familyActivity);
                    Object rememberedValue4 = composer17.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == ComposerCompanion.Empty) {
                        rememberedValue4 = new FamilyLambda(familyActivity, 2);
                        composer17.updateRememberedValue(rememberedValue4);
                    }
                    ComposeNodeUpdater.FamilyScreen(null, null, null, (String) this.first, (String) this.second, function0, function02, (Function0) rememberedValue4, composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                Closeables.showCloseables((Function0) this.third, (Function0) this.first, (Function0) this.second, composer18, TicketComposables2.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                StringResources.showLink((Context) this.first, (String) this.second, (Function0) this.third, composer19, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                MainActivity mainActivity = (MainActivity) this.second;
                Bundle bundle = (Bundle) this.third;
                Composer composer20 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                int mainStability = MainActivity.STABILITY;
                if (composer20.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // mainContentState and, further down, ticketsHolder are read fresh from the
                    // activity each pass and are not remembered; only the callbacks are cached.
                    MainContentState mainContentState = mainActivity.mainContentState;
                    boolean changedClearBadge = composer20.changedInstance(mainActivity);
                    Object clearBadgeValue = composer20.rememberedValue();
                    if (changedClearBadge || clearBadgeValue == ComposerCompanion.Empty) {
                        clearBadgeValue = new ActivityMethodReference(0, mainActivity, MainActivity.class, "clearProfileBadge", "clearProfileBadge()V", 0, 29);
                        composer20.updateRememberedValue(clearBadgeValue);
                    }
                    Function0 clearProfileBadge = (Function0) clearBadgeValue;
                    // The bundle TaskRunner is the only callback here that also depends on the
                    // Bundle in third, so a new Bundle rebuilds it even when the activity is
                    // unchanged.
                    boolean changedBundle = composer20.changedInstance(mainActivity) | composer20.changedInstance(bundle);
                    Object bundleValue = composer20.rememberedValue();
                    if (changedBundle || bundleValue == ComposerCompanion.Empty) {
                        bundleValue = new TaskRunner(25, mainActivity, bundle);
                        composer20.updateRememberedValue(bundleValue);
                    }
                    Function0 bundleAction = (Function0) bundleValue;
                    boolean changedFirst = composer20.changedInstance(mainActivity);
                    Object firstValue = composer20.rememberedValue();
                    if (changedFirst || firstValue == ComposerCompanion.Empty) {
                        firstValue = new MainLambda(mainActivity, 0);
                        composer20.updateRememberedValue(firstValue);
                    }
                    Function0 firstAction = (Function0) firstValue;
                    boolean changedLogIn = composer20.changedInstance(mainActivity);
                    Object logInValue = composer20.rememberedValue();
                    if (changedLogIn || logInValue == ComposerCompanion.Empty) {
                        logInValue = new FunctionReference2(0, mainActivity, MainActivity.class, "logIn", "logIn()V", 0, 0);
                        composer20.updateRememberedValue(logInValue);
                    }
                    Function0 logIn = (Function0) logInValue;
                    boolean changedSecond = composer20.changedInstance(mainActivity);
                    Object secondValue = composer20.rememberedValue();
                    if (changedSecond || secondValue == ComposerCompanion.Empty) {
                        secondValue = new MainLambda(mainActivity, 1);
                        composer20.updateRememberedValue(secondValue);
                    }
                    Function0 secondAction = (Function0) secondValue;
                    boolean changedActivityLambda = composer20.changedInstance(mainActivity);
                    Object activityLambdaValue = composer20.rememberedValue();
                    if (changedActivityLambda || activityLambdaValue == ComposerCompanion.Empty) {
                        activityLambdaValue = new ActivityLambda2(4, mainActivity);
                        composer20.updateRememberedValue(activityLambdaValue);
                    }
                    Function2 activityAction = (Function2) activityLambdaValue;
                    TicketsHolder ticketsHolder = ((WearTicketsViewModel) mainActivity.tripsViewModel$delegate.getValue()).ticketsHolder;
                    boolean changedThird = composer20.changedInstance(mainActivity);
                    Object thirdValue = composer20.rememberedValue();
                    if (changedThird || thirdValue == ComposerCompanion.Empty) {
                        thirdValue = new MainLambda(mainActivity, 2);
                        composer20.updateRememberedValue(thirdValue);
                    }
                    Function0 thirdAction = (Function0) thirdValue;
                    boolean changedFourth = composer20.changedInstance(mainActivity);
                    Object fourthValue = composer20.rememberedValue();
                    if (changedFourth || fourthValue == ComposerCompanion.Empty) {
                        fourthValue = new MainLambda(mainActivity, 3);
                        composer20.updateRememberedValue(fourthValue);
                    }
                    Function0 fourthAction = (Function0) fourthValue;
                    boolean changedFifth = composer20.changedInstance(mainActivity);
                    Object fifthValue = composer20.rememberedValue();
                    if (changedFifth || fifthValue == ComposerCompanion.Empty) {
                        fifthValue = new MainLambda(mainActivity, 4);
                        composer20.updateRememberedValue(fifthValue);
                    }
                    // The two nulls leave those MainContent parameters unset; the fifth MainLambda
                    // is passed directly as the last callback.
                    ComposeScreens2.MainContent((PurchaseState) this.first, mainContentState, clearProfileBadge, bundleAction, firstAction, logIn, secondAction, activityAction, ticketsHolder, thirdAction, null, null, fourthAction, (Function0) fifthValue, composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeNodeUpdater.showLocationSearch((LocationSearch) this.first, (Function1) this.second, (Function1) this.third, composer21, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Case 22 checks the skip flags and passes 384 directly, while case 23 always
                    // runs and passes updateChangedFlags(385); the state slot is a MutableState2
                    // here and a ValueHolder there.
                    ComposeScreens2.ToggleContent((PurchaseState) this.first, (TripInfo) this.second, (MutableState2) this.third, composer22, 384);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeScreens2.ToggleContent((PurchaseState) this.first, (TripInfo) this.second, (ValueHolder) this.third, composer23, TicketComposables2.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchRecordRow.showNavigationRow((LocalsHolder) this.first, (UserGroupSaver) this.second, (Dismissable) this.third, composer24, TicketComposables2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                // Only the first Float is used as the scroll amount; the second is cast and then
                // ignored, which still throws if it is not a Float.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // The ScrollAction runs in the CoroutineScope held in first and carries the scroll
                // state holder and route state from second and third.
                ComposeContentSetter.launch((CoroutineScope) this.first, null, null, new ScrollAction(floatValue, (ScrollStateHolder) this.second, (RouteState) this.third, null), 3);
                return Unit.INSTANCE;
            case 26:
                JourneyContext journeyContext = (JourneyContext) this.first;
                Composer composer25 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Loading is shown only while there is no current state and the session is
                    // still active; a missing state with an inactive session falls through to the
                    // content branch.
                    if (journeyContext.currentState.getValue() == null && journeyContext.getSession().isActive()) {
                        composer25.startReplaceGroup(193794638);
                        // The loading branch uses the Function0 in third directly, while the
                        // content branch wraps the MutableState2 in second in a StateLambda of
                        // kind 26 that is remembered once.
                        ParcelWriter.showLoading((Function0) this.third, composer25, 0);
                        composer25.endGroup(false);
                    } else {
                        composer25.startReplaceGroup(193894830);
                        Object rememberedValue5 = composer25.rememberedValue();
                        if (rememberedValue5 == ComposerCompanion.Empty) {
                            rememberedValue5 = new StateLambda((MutableState2) this.second, 26);
                            composer25.updateRememberedValue(rememberedValue5);
                        }
                        ParcelWriter.showContent((Function0) rememberedValue5, composer25, 6);
                        composer25.endGroup(false);
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer26 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Only the exact string "NAV_VIEW_TRIP_SEARCH" in first chooses the loading
                    // view; any other value, as decided by ObjectUtils.isEqual, shows the content.
                    if (ObjectUtils.isEqual((String) this.first, "NAV_VIEW_TRIP_SEARCH")) {
                        composer26.startReplaceGroup(139217243);
                        Object rememberedValue6 = composer26.rememberedValue();
                        if (rememberedValue6 == ComposerCompanion.Empty) {
                            // Each branch keeps its own remembered lambda inside its own replace
                            // group (a StateLambda of kind 29 over second, or a NavigationLambda
                            // over third), so switching branches does not mix them up.
                            rememberedValue6 = new StateLambda((MutableState2) this.second, 29);
                            composer26.updateRememberedValue(rememberedValue6);
                        }
                        ParcelWriter.showLoading((Function0) rememberedValue6, composer26, 6);
                        composer26.endGroup(false);
                    } else {
                        composer26.startReplaceGroup(139312258);
                        Object rememberedValue7 = composer26.rememberedValue();
                        if (rememberedValue7 == ComposerCompanion.Empty) {
                            rememberedValue7 = new NavigationLambda((MutableState2) this.third, 0);
                            composer26.updateRememberedValue(rememberedValue7);
                        }
                        ParcelWriter.showContent((Function0) rememberedValue7, composer26, 6);
                        composer26.endGroup(false);
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every kind outside 0 to 27, for example 28 or any negative value.
            default:
                Composer composer27 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                int paymentStability = NewPaymentActivity.STABILITY;
                if (composer27.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // The NewPayment callback of kind 22 is rebuilt when either the activity in
                    // third or the PurchaseState in first changes instance; | keeps both checks
                    // running.
                    boolean changedInstance8 = composer27.changedInstance((NewPaymentActivity) this.third) | composer27.changedInstance((PurchaseState) this.first);
                    Object rememberedValue8 = composer27.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == ComposerCompanion.Empty) {
                        rememberedValue8 = new NewPayment(22, (NewPaymentActivity) this.third, (PurchaseState) this.first);
                        composer27.updateRememberedValue(rememberedValue8);
                    }
                    // The six nulls leave those showIcon parameters unset; the label comes from
                    // the String in second.
                    IconFactory.showIcon((PurchaseState) this.first, (String) this.second, null, null, null, null, null, null, (Function1) rememberedValue8, composer27, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
