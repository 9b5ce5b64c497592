/*
 * Holds one of two callbacks on a MapModifierNode, chosen by kind. Kind 0 keeps the node's overlay
 * in step with whether bounds are available; any other kind reads the bounds and returns
 * Equality.NEVER. The kind 0 path creates a kind 1 instance to serve as the new overlay's
 * callback.
 */
package unnamed;

public final class ConditionalMapLambda implements NoArgFunction {
    public final int kind;
    public final MapModifierNode $mapView;

    public ConditionalMapLambda(MapModifierNode mapView, int kind) {
        this.kind = kind;
        this.$mapView = mapView;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int kind = this.kind;
        MapModifierNode mapView = this.$mapView;
        switch (kind) {
            case 0:
                AtomicBounds atomicBounds = (AtomicBounds) ComposeHelpers.get(mapView, InsetsLocal.ZERO);
                ListViewModel listViewModel = mapView.overlay;
                // When bounds are gone, any existing overlay is detached and the field is cleared,
                // so a later call with bounds builds a fresh overlay.
                if (atomicBounds == null) {
                    if (listViewModel != null) {
                        mapView.detach(listViewModel);
                    }
                    mapView.overlay = null;
                } else if (listViewModel == null) {
                    OverlayCallback overlayCallback = new OverlayCallback(0, mapView);
                    ConditionalMapLambda conditionalMapLambda = new ConditionalMapLambda(mapView, 1);
                    CenterPoint center = mapView.center;
                    boolean scrollEnabled = mapView.scrollEnabled;
                    float elevation = mapView.elevation;
                    TransitionSpec transitionSpec = TransitionDefaults.DEFAULT_SPEC;
                    listViewModel = new ListViewModel(center, scrollEnabled, elevation, overlayCallback, conditionalMapLambda);
                    mapView.attach(listViewModel);
                    mapView.overlay = listViewModel;
                }
                return UnitValue.INSTANCE;
            default:
                AtomicBounds currentBounds = (AtomicBounds) ComposeHelpers.get(mapView, InsetsLocal.ZERO);
                return Equality.NEVER;
        }
    }
}
