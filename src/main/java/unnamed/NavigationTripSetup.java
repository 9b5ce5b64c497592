/*
 * Function object with two roles, chosen by kind, which each constructor sets. Kind 0 adds
 * bottom-sheet accessibility actions (dismiss, then expand or collapse) to a ScopeBuilder when
 * expanded. Kind 1 registers seven trip booking routes, from search to confirm, on an ActionHost.
 * The Object fields hold different types in each role, so the casts in apply only succeed for
 * values from the matching constructor. apply always returns Unit.INSTANCE.
 */
package unnamed;

public final class NavigationTripSetup implements OneArgFunction {
    /**
     * 0 from the sheet constructor and 1 from the booking constructor. apply treats any value
     * other than 0 as the booking role.
     */
    public final int kind;
    public final boolean $expanded;
    public final Object $scope$inlined;
    public final NoArgFunction $sheetState;
    /**
     * The names match neither role. Kind 0 stores a BottomSheetController here and kind 1 a
     * BookingFulfillmentViewModel. Likewise the next three fields hold strings for kind 0, but a
     * TwoArgFunction, a PurchaseState and a ValueHolder for kind 1.
     */
    public final Object $tripContext$inlined;
    public final Object $instanceId$inlined;
    public final Object $userId$inlined;
    public final Object $passengerId$inlined;

    /**
     * Sheet role: the three strings are paired, in order, with the dismiss, expand and collapse
     * actions, and the NoArgFunction backs the dismiss action.
     */
    public NavigationTripSetup(boolean z, BottomSheetController bottomSheetController, String str, String str2, String str3, NoArgFunction noArgFunction, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.$expanded = z;
        this.$tripContext$inlined = bottomSheetController;
        this.$instanceId$inlined = str;
        this.$userId$inlined = str2;
        this.$passengerId$inlined = str3;
        this.$sheetState = noArgFunction;
        this.$scope$inlined = coroutineScope;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object scope = this.$scope$inlined;
        NoArgFunction sheetState = this.$sheetState;
        Object passengerId = this.$passengerId$inlined;
        Object userId = this.$userId$inlined;
        Object instanceId = this.$instanceId$inlined;
        Object tripContext = this.$tripContext$inlined;
        switch (i) {
            case 0:
                String str = (String) instanceId;
                String str2 = (String) userId;
                String str3 = (String) passengerId;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                BottomSheetController controller = (BottomSheetController) tripContext;
                ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
                // Nothing is added when the sheet is not expanded.
                if (this.$expanded) {
                    CallbackInvoker dismissAction = new CallbackInvoker(4, sheetState);
                    PropertyRef[] properties = ScopeHelper.properties;
                    scopeBuilder.put(SemanticActions.dismiss, new AccessibilityAction(str, dismissAction));
                    // At most one of expand or collapse is offered. Expand is offered when the
                    // sheet sits at PartiallyExpanded. Otherwise collapse is offered, and only if
                    // PartiallyExpanded is among the draggable anchors.
                    if (controller.currentValue() == SheetPosition.PartiallyExpanded) {
                        scopeBuilder.put(SemanticActions.expand, new AccessibilityAction(str2, new StateMachineTask(controller, coroutineScope, controller, 29)));
                    } else if (controller.draggable.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)) {
                        scopeBuilder.put(SemanticActions.collapse, new AccessibilityAction(str3, new SheetAnimationTask(controller, coroutineScope, 4)));
                    }
                }
                break;
            default:
                BookingFulfillmentViewModel bookingFulfillmentViewModel = (BookingFulfillmentViewModel) tripContext;
                TwoArgFunction searchContent = (TwoArgFunction) instanceId;
                PurchaseState purchaseState = (PurchaseState) userId;
                ValueHolder value = (ValueHolder) passengerId;
                NoArgFunction onConfirm = (NoArgFunction) scope;
                ActionHost actionHost = (ActionHost) obj;
                // Throws NullPointerException early when no host is passed.
                actionHost.getClass();
                NavTransition firstTransition = new NavTransition(23);
                NavTransition secondTransition = new NavTransition(24);
                StateSetup stateSetup = new StateSetup(bookingFulfillmentViewModel, searchContent, purchaseState, value, this.$expanded);
                // Only the search route goes through ComposeHelpersKt, with two NavTransition
                // objects. The other six use CoroutineUtils.addRoute.
                ComposeHelpersKt.addRouteItem(actionHost, "NAV_VIEW_TRIP_SEARCH", null, null, null, firstTransition, secondTransition, null, new ComposableLambda2(stateSetup, 535976004, true), 206);
                // The passengers, products, seats and visual seat selection routes all use
                // ContentLambda6 and differ only in its trailing int, 0 to 3.
                ContentLambda6 contentLambda6 = new ContentLambda6(bookingFulfillmentViewModel, purchaseState, 0);
                CoroutineUtils.addRoute(actionHost, "NAV_VIEW_TRIP_PASSENGERS", null, new ComposableLambda2(contentLambda6, -76885429, true), 6);
                B2bRouteContent b2bRouteContent = new B2bRouteContent(bookingFulfillmentViewModel, this.$expanded, purchaseState);
                CoroutineUtils.addRoute(actionHost, "NAV_VIEW_TRIP_B2B", null, new ComposableLambda2(b2bRouteContent, 494921026, true), 6);
                ContentLambda6 contentLambda62 = new ContentLambda6(bookingFulfillmentViewModel, purchaseState, 1);
                CoroutineUtils.addRoute(actionHost, "NAV_VIEW_TRIP_PRODUCTS", null, new ComposableLambda2(contentLambda62, -16091133, true), 6);
                ContentLambda6 contentLambda63 = new ContentLambda6(bookingFulfillmentViewModel, purchaseState, 2);
                CoroutineUtils.addRoute(actionHost, "NAV_VIEW_TRIP_SEATS", null, new ComposableLambda2(contentLambda63, -527103292, true), 6);
                ContentLambda6 contentLambda64 = new ContentLambda6(bookingFulfillmentViewModel, purchaseState, 3);
                CoroutineUtils.addRoute(actionHost, "NAV_VIEW_TRIP_SEATS_VISUAL_SELECTION", null, new ComposableLambda2(contentLambda64, -1038115451, true), 6);
                // The confirm route gets both stored NoArgFunctions: the one in $sheetState and
                // the one in $scope$inlined.
                TripReceiptEmailAction tripReceiptEmailAction = new TripReceiptEmailAction(bookingFulfillmentViewModel, sheetState, onConfirm, 10);
                CoroutineUtils.addRoute(actionHost, "NAV_VIEW_TRIP_CONFIRM", null, new ComposableLambda2(tripReceiptEmailAction, -1549127610, true), 6);
                break;
        }
        return unit;
    }

    /**
     * Booking role: the boolean reaches the search and B2B route content, and the two functions go
     * only to the confirm route.
     */
    public NavigationTripSetup(BookingFulfillmentViewModel bookingFulfillmentViewModel, TwoArgFunction twoArgFunction, PurchaseState purchaseState, ValueHolder valueHolder, boolean z, NoArgFunction noArgFunction, NoArgFunction noArgFunction2) {
        this.kind = 1;
        this.$tripContext$inlined = bookingFulfillmentViewModel;
        this.$instanceId$inlined = twoArgFunction;
        this.$userId$inlined = purchaseState;
        this.$passengerId$inlined = valueHolder;
        this.$expanded = z;
        this.$sheetState = noArgFunction;
        this.$scope$inlined = noArgFunction2;
    }
}
