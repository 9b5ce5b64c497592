/*
 * A zero-argument callback that performs one navigation step in the purchase flow, chosen by kind,
 * using a journey context and a purchase state, and always returns Unit.
 */
package unnamed;

public final class NavigationTrackingTask implements Function0 {
  public final JourneyContext state;
  public final PurchaseState tracker;
  public final int kind;
  
  public NavigationTrackingTask(JourneyContext state, PurchaseState tracker, int kind) {
    this.kind = kind;
    this.state = state;
    this.tracker = tracker;
  }

  @Override
  public final Object invoke() {
    // Every branch returns this same Unit, so callers get no information back about which
    // navigation ran.
    Unit unit = Unit.INSTANCE;
    PurchaseState tracker = this.tracker;
    JourneyContext state = this.state;
    switch (this.kind) {
      // Kinds 0, 1 and 2 behave identically: a return trip goes back to the main search for the
      // return leg, and otherwise the flow goes to order confirmation.
      case 0:
        if (state.isReturnTrip()) {
          PurchaseState.navigateTo(tracker, "NAV_VIEW_MAIN_SEARCH_RETURN");
        } else {
          PurchaseState.navigateTo(tracker, "NAV_VIEW_CONFIRM_ORDER");
        }
        return unit;
      case 1:
        if (state.isReturnTrip()) {
          PurchaseState.navigateTo(tracker, "NAV_VIEW_MAIN_SEARCH_RETURN");
        } else {
          PurchaseState.navigateTo(tracker, "NAV_VIEW_CONFIRM_ORDER");
        }
        return unit;
      case 2:
        if (state.isReturnTrip()) {
          PurchaseState.navigateTo(tracker, "NAV_VIEW_MAIN_SEARCH_RETURN");
        } else {
          PurchaseState.navigateTo(tracker, "NAV_VIEW_CONFIRM_ORDER");
        }
        return unit;
      // Kinds 3 and 5 both navigate back to product selection.
      case 3:
        ArrayHelper.navigateBackToProductSelection(state, tracker);
        return unit;
      case 4:
        ArrayHelper.navigateAfterProductSelection(state, tracker);
        return unit;
      case 5:
        ArrayHelper.navigateBackToProductSelection(state, tracker);
        return unit;
      // Kind 4, and any kind above 5 or below 0, continue past product selection.
      default:
        ArrayHelper.navigateAfterProductSelection(state, tracker);
        return unit;
    }
  }
}
