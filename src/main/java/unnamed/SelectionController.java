/*
 * Selection controller that adds nothing of its own and passes all six constructor arguments
 * unchanged to SelectionBase.
 */
package unnamed;

public final class SelectionController extends SelectionBase {
  public SelectionController(
      Schedule2 schedule,
      TrackingState use,
      SelectionSource selectionSource,
      boolean activate,
      int cursorIndex,
      Defaults defaults
  ) {
    super(schedule, use, selectionSource, activate, cursorIndex, defaults);
  }
}
