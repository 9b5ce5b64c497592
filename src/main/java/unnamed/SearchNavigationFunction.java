/*
 * Packs several unrelated lambdas into one Function1: kind selects the branch, and the seven
 * object slots hold the values that branch captured, each cast back to the type it expects. Kind 0
 * adds product sections to a list scope, kind 1 checks digit-only date input, kind 2 runs a
 * screen's setup and returns a disposable, kind 3 computes a transition with a stored z-index, and
 * kind 4 registers the search and selection destinations. Any other kind forwards to
 * TicketRecordDao_Impl.updateRefundFields. A slot's meaning depends on kind, so callers must fill
 * the slots that branch reads.
 */
package unnamed;

import android.app.Activity;

import dk.valviza.nda.persistency.dao.TicketRecordDao_Impl;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Locale;

public final class SearchNavigationFunction implements Function1 {
    /**
     * Set at construction and never changed; values 0 through 4 have their own branches, and every
     * other value reaches the refund update.
     */
    public final int kind;
    /**
     * Slots are named by position only; the same slot holds a different type in each branch, and a
     * wrong type fails with ClassCastException when invoke casts it.
     */
    public final Object first;
    public final Object second;
    public final Object seventh;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke(Object param) {
        // Every branch returns Unit except 2, 3 and the default, which return a disposable, a
        // transition spec and the DAO result.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                ProductCategory category = (ProductCategory) first;
                Product product = (Product) second;
                OffsetDateTime time = (OffsetDateTime) third;
                Function0 firstAction = (Function0) fourth;
                Function0 secondAction = (Function0) fifth;
                List list = (List) sixth;
                Function1 callback = (Function1) seventh;
                ListContentScope scope = (ListContentScope) param;
                // Items are added in a fixed order: top spacer, header, category spacer, details,
                // details spacer, product list, bottom spacer; reordering these calls reorders the
                // list content.
                ListContentScope.addItem(scope, ProductScreenSingletons.topSpacer);
                ProductContentLambda header = new ProductContentLambda(4, category, product);
                ListContentScope.addItem(scope, new ComposableLambda2(header, -845342098, true));
                ListContentScope.addItem(scope, ProductScreenSingletons.categorySpacer);
                // Details get the product, the time and both actions; the list section gets the
                // list, the product again and the callback.
                ProductDetailsLambda details = new ProductDetailsLambda(product, time, firstAction, secondAction, 8);
                ListContentScope.addItem(scope, new ComposableLambda2(details, 2081933936, true));
                ListContentScope.addItem(scope, ProductScreenSingletons.detailsSpacer);
                ProductListLambda items = new ProductListLambda(list, product, callback, 3);
                ListContentScope.addItem(scope, new ComposableLambda2(items, 714242674, true));
                ListContentScope.addItem(scope, ProductScreenSingletons.bottomSpacer);
                return unit;
            }
            case 1 -> {
                PatternConfig patternConfig = (PatternConfig) first;
                MutableState2 errorState = (MutableState2) second;
                Function1 callback = (Function1) seventh;
                CalendarState calendarState = (CalendarState) third;
                Locale locale = (Locale) fourth;
                DateFormatter formatter = (DateFormatter) fifth;
                MutableState2 inputState = (MutableState2) sixth;
                StateValue stateValue = (StateValue) param;
                String numberInput = stateValue.annotatedString.text;
                String pattern = patternConfig.pattern;
                // Input longer than the pattern is ignored outright: inputState is not updated and
                // the callback is not called, so neither state nor callback ever sees it.
                if (numberInput.length() <= pattern.length()) {
                    for (int i = 0; i < numberInput.length(); i++) {
                        // Any non-digit also rejects the whole edit, so "12a4" leaves every state
                        // untouched.
                        if (!Character.isDigit(numberInput.charAt(i))) {
                            return unit;
                        }
                    }
                    // Only digit-only input that fits within the pattern length reaches
                    // inputState.
                    inputState.setValue(stateValue);
                    String trimmed = StringHelpers.trim(numberInput).toString();
                    Long none = null;
                    // Partial input clears the error text and reports null: with an 8-character
                    // pattern, "1203" has length 4, which is less than 8, so no parse is
                    // attempted.
                    if (trimmed.length() == 0 || trimmed.length() < pattern.length()) {
                        errorState.setValue("");
                        callback.invoke(null);
                        return unit;
                    }
                    YearMonth date = calendarState.parseDate(trimmed, pattern, locale);
                    // The formatter's output becomes the error text, and the callback gets
                    // date.millis only when that text is empty and parsing produced a date;
                    // otherwise it gets null.
                    errorState.setValue(formatter.format(date, locale));
                    callback.invoke(((CharSequence) errorState.getValue()).length() == 0 && date != null ? Long.valueOf(date.millis) : none);
                    return unit;
                }
                return unit;
            }
            case 2 -> {
                ScreenLifecycleOwner owner = (ScreenLifecycleOwner) first;
                ScreenArgs args = (ScreenArgs) second;
                AppScope appScope = (AppScope) third;
                Activity activity = (Activity) fourth;
                ScreenController controller = (ScreenController) fifth;
                ScreenViewModel viewModel = (ScreenViewModel) sixth;
                MutableState2 pendingState = (MutableState2) seventh;
                ScreenEventScope eventScope = (ScreenEventScope) param;
                // EnterScreenBlock runs in the coroutine scope obtained from the lifecycle owner,
                // separate from the app scope used below.
                Coroutines.launch(LifecycleScopes.scopeOf(owner), null, null, new EnterScreenBlock(controller, args, activity, pendingState, null, 16), 3);
                // When the args are active, a ResetStateBlock is launched in the app scope and the
                // activity is refreshed; the activity must then implement RefreshableActivity or
                // the cast throws ClassCastException.
                if (ScreenArgChecks.isActive(args)) {
                    Coroutines.launch(appScope, null, null, new ResetStateBlock(activity, pendingState, null, 1), 3);
                    ((RefreshableActivity) activity).refresh();
                }
                // The controller is reset before ScreenNavigation.open, so opening works on a
                // controller that is already reset; pendingState is cleared only after opening.
                controller.reset();
                CoroutineScopeHandle viewModelScope = ViewModelScopes.scopeOf(viewModel);
                DispatcherHandle dispatcher = DispatcherRefs.primary;
                // CleanupBlock runs in the view model's scope on the background context.
                Coroutines.launch(viewModelScope, CoroutineContexts.background, null, new CleanupBlock(2, null, 6), 2);
                ScreenNavigation.open(controller, args, activity);
                pendingState.setValue(null);
                // The disposable captures the event scope, the controller and the activity.
                return new ScreenDisposable(eventScope, controller, activity);
            }
            case 3 -> {
                FloatScoreMap zIndices = (FloatScoreMap) first;
                NavigationState navigationState = (NavigationState) second;
                Function1 enterFactory = (Function1) seventh;
                Function1 exitFactory = (Function1) third;
                Function1 sizeFactory = (Function1) fourth;
                ReadableState visibleEntries = (ReadableState) fifth;
                ReadableState inPredictiveBack = (MutableState2) sixth;
                TransitionScope scope = (TransitionScope) param;
                TransitionSpec spec;
                // Entries not in the visible list get a spec with no enter and no exit animation,
                // and the z-index map is left unchanged.
                if (((List) visibleEntries.getValue()).contains(scope.initialState())) {
                    String initialId = ((BackStackEntry) scope.initialState()).id;
                    int index = zIndices.indexOf(initialId);
                    float zIndex;
                    // An initial entry seen for the first time is recorded at z-index 0.
                    if (index >= 0) {
                        zIndex = zIndices.values[index];
                    } else {
                        zIndices.put(initialId, 0.0F);
                        zIndex = 0.0F;
                    }
                    // Forward navigation puts the target one level above the initial entry, and
                    // back or predictive-back navigation puts it one level below: from A at 0,
                    // going forward to B stores B at 1, and going back from B at 1 to A stores A
                    // at 0. When the target and initial ids match, the target keeps the initial
                    // value.
                    if (!Equality.areEqual(((BackStackEntry) scope.targetState()).id, ((BackStackEntry) scope.initialState()).id)) {
                        if (!(Boolean) navigationState.backNavigation.getValue() && !(Boolean) inPredictiveBack.getValue()) {
                            zIndex += 1.0F;
                        } else {
                            zIndex -= 1.0F;
                        }
                    }
                    zIndices.put(((BackStackEntry) scope.targetState()).id, zIndex);
                    // The enter, exit and size factories each receive the transition scope, and
                    // their results are cast to the animation types.
                    spec = new TransitionSpec((EnterAnimation) enterFactory.invoke(scope), (ExitAnimation) exitFactory.invoke(scope), zIndex, (SizeTransformSpec) sizeFactory.invoke(scope));
                } else {
                    spec = TransitionBuilders.combine(EnterAnimation.NONE, ExitAnimation.NONE);
                }
                return spec;
            }

            case 4 -> {
                JourneyContext journeyContext = (JourneyContext) first;
                SuspendFunction2 searchAction = (SuspendFunction2) second;
                SuspendFunction2 returnSearchAction = (SuspendFunction2) third;
                PurchaseState purchaseState = (PurchaseState) sixth;
                EmptyDialogFragment dialogFragment = (EmptyDialogFragment) seventh;
                Function0 productAction = (Function0) fourth;
                Function0 confirmAction = (Function0) fifth;

                ActionHost nav = (ActionHost) param;

                // Twelve destinations are registered, each pairing a route string with a content
                // lambda; this first one passes two transition objects and 206, and every later
                // one passes four transition objects and 134.
                NavGraphRoutes.addDestination(nav, "NAV_VIEW_MAIN_SEARCH",
                        null, null, null,
                        new SearchFlowTransitions(1), new SearchFlowTransitions(10), null,
                        new ComposableLambda2(new SearchScreenContent(journeyContext, searchAction, returnSearchAction, purchaseState, 0), 1655301401, true),
                        206);

                // Each outbound route and its _RETURN counterpart share a content class and differ
                // only in the variant number passed to it, for example JourneyListContent with 1
                // here and 0 for the return route.
                NavGraphRoutes.addDestination(nav, "NAV_VIEW_JOURNEY_FRAGMENT",
                        null, null,
                        new SearchFlowTransitions(27), new SelectionFlowTransitions(6), new SelectionFlowTransitions(13), new SelectionFlowTransitions(14),
                        new ComposableLambda2(new JourneyListContent(dialogFragment, journeyContext, purchaseState, 1), -49011248, true),
                        134);

                NavGraphRoutes.addDestination(nav, "NAV_VIEW_PRODUCT_SELECTION",
                        null, null,
                        new SelectionFlowTransitions(15), new SelectionFlowTransitions(16), new SearchFlowTransitions(2), new SearchFlowTransitions(3),
                        new ComposableLambda2(new ProductSelectionContent(journeyContext, productAction, purchaseState, 0), 1583886481, true),
                        134);

                // SeatSelectionContent serves five routes, told apart by variants 0 to 4.
                NavGraphRoutes.addDestination(nav, "NAV_VIEW_SEAT_SELECTION",
                        null, null,
                        new SearchFlowTransitions(4), new SearchFlowTransitions(5), new SearchFlowTransitions(6), new SearchFlowTransitions(7),
                        new ComposableLambda2(new SeatSelectionContent(journeyContext, purchaseState, 0), -1078183086, true),
                        134);

                NavGraphRoutes.addDestination(nav, "NAV_VIEW_SEAT_VISUAL_SELECTION",
                        null, null,
                        new SearchFlowTransitions(8), new SearchFlowTransitions(9), new SearchFlowTransitions(11), new SearchFlowTransitions(12),
                        new ComposableLambda2(new SeatSelectionContent(journeyContext, purchaseState, 1), 554714643, true),
                        134);

                NavGraphRoutes.addDestination(nav, "NAV_VIEW_IMMEDIATELY_SELECTION",
                        null, null,
                        new SearchFlowTransitions(13), new SearchFlowTransitions(14), new SearchFlowTransitions(15), new SearchFlowTransitions(16),
                        new ComposableLambda2(new SeatSelectionContent(journeyContext, purchaseState, 2), -2107354924, true),
                        134);

                // The confirm route is the only one built with ContentLambda8, and it takes just
                // the context and the confirm action.
                NavGraphRoutes.addDestination(nav, "NAV_VIEW_CONFIRM_ORDER",
                        null, null,
                        new SearchFlowTransitions(17), new SearchFlowTransitions(18), new SearchFlowTransitions(19), new SearchFlowTransitions(20),
                        new ComposableLambda2(new ContentLambda8(6, journeyContext, confirmAction), -474457195, true),
                        134);

                NavGraphRoutes.addDestination(nav, "NAV_VIEW_MAIN_SEARCH_RETURN",
                        null, null,
                        new SearchFlowTransitions(21), new SearchFlowTransitions(22), new SearchFlowTransitions(23), new SearchFlowTransitions(24),
                        new ComposableLambda2(new SearchScreenContent(journeyContext, searchAction, returnSearchAction, purchaseState, 1), 1158440534, true),
                        134);

                NavGraphRoutes.addDestination(nav, "NAV_VIEW_JOURNEY_FRAGMENT_RETURN",
                        null, null,
                        new SearchFlowTransitions(25), new SearchFlowTransitions(26), new SearchFlowTransitions(28), new SearchFlowTransitions(29),
                        new ComposableLambda2(new JourneyListContent(dialogFragment, journeyContext, purchaseState, 0), -1503629033, true),
                        134);

                NavGraphRoutes.addDestination(nav, "NAV_VIEW_PRODUCT_SELECTION_RETURN",
                        null, null,
                        new SelectionFlowTransitions(0), new SelectionFlowTransitions(1), new SelectionFlowTransitions(2), new SelectionFlowTransitions(3),
                        new ComposableLambda2(new ProductSelectionContent(journeyContext, productAction, purchaseState, 1), 129268696, true),
                        134);

                NavGraphRoutes.addDestination(nav, "NAV_VIEW_SEAT_SELECTION_RETURN",
                        null, null,
                        new SelectionFlowTransitions(4), new SelectionFlowTransitions(5), new SelectionFlowTransitions(7), new SelectionFlowTransitions(8),
                        new ComposableLambda2(new SeatSelectionContent(journeyContext, purchaseState, 3), 410141892, true),
                        134);

                NavGraphRoutes.addDestination(nav, "NAV_VIEW_SEAT_VISUAL_SELECTION_RETURN",
                        null, null,
                        new SelectionFlowTransitions(9), new SelectionFlowTransitions(10), new SelectionFlowTransitions(11), new SelectionFlowTransitions(12),
                        new ComposableLambda2(new SeatSelectionContent(journeyContext, purchaseState, 4), 2043039621, true),
                        134);

                return unit;
            }

            default -> {
                // Every slot and the parameter are cast in order to the argument types of
                // updateRefundFields, and its return value is passed back unchanged.
                return TicketRecordDao_Impl.updateRefundFields((String) first, (TicketRecordDao_Impl) second, (OffsetDateTime) third, (Integer) fourth, (String) fifth, (Integer) sixth, (String) seventh, (InsertOutcome) param);
            }
        }
    }

    /**
     * Takes seventh as its third parameter and requires sixth to be a MutableState2, the type that
     * kinds 1 and 3 cast it to.
     */
    public SearchNavigationFunction(Object first,
                    Object second,
                    Function1 seventh,
                    Object third,
                    Object fourth,
                    Object fifth,
                    MutableState2 sixth,
                    int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.kind = kind;
    }

    /**
     * Accepts every slot as Object in plain order, leaving type checks to the casts in invoke.
     */
    public SearchNavigationFunction(final Object first, final Object second,
                       final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, int kind) {
        this.first = first;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    /**
     * Fixes kind at 4 and puts each argument in the slot that branch reads, so the two suspend
     * functions land in second and third and the two Function0 actions land in fourth and fifth.
     */
    public SearchNavigationFunction(JourneyContext searchResultRef,
                       SuspendFunction2 searchResultState,
                       SuspendFunction2 searchResultRef2,
                       PurchaseState fragmentRef,
                       EmptyDialogFragment profileHolder,
                       Function0 addRoutePickerState,
                       Function0 searchState)
    {
        this.first = searchResultRef;
        this.second = searchResultState;
        this.third = searchResultRef2;
        this.sixth = fragmentRef;
        this.seventh = profileHolder;
        this.fourth = addRoutePickerState;
        this.fifth = searchState;
        this.kind = 4;
    }
}
