/*
 * A composable callback whose kind, fixed at construction, picks one of four purchase panes to
 * show. Each branch keeps its click handlers in the composer's remembered slots. A handler is
 * rebuilt only when a captured view model or purchase state instance has changed, or when the slot
 * still holds the empty marker. The handlers are then passed with the view model to the chosen
 * pane. Every branch returns Unit.
 */
package unnamed;

public final class ContentLambda6 implements ComposableFunction {
   /**
    * Picks the branch in invoke: 0, 1, 2, or any other value for the default.
    */
   public final int kind;
   public final BookingFulfillmentViewModel viewModel;
   public final PurchaseState purchaseState;

   public ContentLambda6(BookingFulfillmentViewModel viewModel, PurchaseState purchaseState, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.purchaseState = purchaseState;
   }

   @Override
   public final Object invoke(Object itemArg, Object actionArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      EmptyMarker2 empty = ComposerCache.EMPTY;
      PurchaseState purchaseState = this.purchaseState;
      BookingFulfillmentViewModel viewModel = this.viewModel;
      UiItem item = (UiItem) itemArg;
      RouteState action = (RouteState) actionArg;
      Composer composer = (Composer) composerArg;
      Integer changed = (Integer) changedArg;
      switch (kind) {
         case 0: {
            NullChecks.checkArgsNotNull(changed, item, action);
            // The change check runs before the slot is read, so a replaced purchase state produces
            // a fresh handler; otherwise the same handler object is reused across recompositions.
            boolean stateChanged = composer.changedInstance(purchaseState);
            Object onClick = composer.rememberedValue();
            if (stateChanged || onClick == empty) {
               onClick = new PurchaseLambda(purchaseState, 27);
               composer.updateRememberedValue(onClick);
            }
            ButtonHelper.bind(viewModel, (NoArgFunction) onClick, composer, 0);
            return unit;
         }
         case 1: {
            changed.getClass();
            item.getClass();
            action.getClass();
            boolean stateChanged = composer.changedInstance(purchaseState);
            Object firstAction = composer.rememberedValue();
            // On a first composition the slot holds the empty marker, so the handler is built and
            // stored even when nothing changed.
            if (stateChanged || firstAction == empty) {
               firstAction = new PurchaseLambda(purchaseState, 24);
               composer.updateRememberedValue(firstAction);
            }
            NoArgFunction first = (NoArgFunction) firstAction;
            // The non-short-circuit | makes both changedInstance calls run on every pass, so the
            // composer sees the same sequence of calls each time.
            boolean anyChanged = composer.changedInstance(viewModel) | composer.changedInstance(purchaseState);
            // Each rememberedValue call reads the next slot, so the two handlers sit in two slots
            // in a fixed order. Reordering these steps would swap which stored value each one
            // reads.
            Object secondAction = composer.rememberedValue();
            if (anyChanged || secondAction == empty) {
               secondAction = new ViewModelPurchaseLambda(viewModel, purchaseState, 0);
               composer.updateRememberedValue(secondAction);
            }
            DualActionPane.show(viewModel, first, (NoArgFunction) secondAction, composer, 0);
            return unit;
         }
         case 2: {
            changed.getClass();
            item.getClass();
            action.getClass();
            // Both handlers in this branch depend on the view model and the purchase state. They
            // differ only in the variant number passed to ViewModelPurchaseLambda, 1 or 2.
            boolean anyChanged = composer.changedInstance(viewModel) | composer.changedInstance(purchaseState);
            Object firstAction = composer.rememberedValue();
            if (anyChanged || firstAction == empty) {
               firstAction = new ViewModelPurchaseLambda(viewModel, purchaseState, 1);
               composer.updateRememberedValue(firstAction);
            }
            NoArgFunction first = (NoArgFunction) firstAction;
            boolean anyChanged2 = composer.changedInstance(viewModel) | composer.changedInstance(purchaseState);
            Object secondAction = composer.rememberedValue();
            if (anyChanged2 || secondAction == empty) {
               secondAction = new ViewModelPurchaseLambda(viewModel, purchaseState, 2);
               composer.updateRememberedValue(secondAction);
            }
            DualActionSheet.show(viewModel, first, (NoArgFunction) secondAction, composer, 0);
            return unit;
         }
         // Handles every kind other than 0, 1 and 2, with a single purchase handler for a
         // one-button pane.
         default: {
            NullChecks.checkArgsNotNull(changed, item, action);
            boolean stateChanged = composer.changedInstance(purchaseState);
            Object onClick = composer.rememberedValue();
            if (stateChanged || onClick == empty) {
               onClick = new PurchaseLambda(purchaseState, 25);
               composer.updateRememberedValue(onClick);
            }
            SingleActionPane.show(viewModel, (NoArgFunction) onClick, composer, 0);
            return unit;
         }
      }
   }
}
