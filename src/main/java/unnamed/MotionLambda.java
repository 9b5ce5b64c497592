/*
 * One-argument callback that places a single PlaceableChild at offset (0, 0) inside the
 * PlacementScope it receives. caseIndex chooses which placement call is used, and every branch
 * returns Unit.
 */
package unnamed;

public final class MotionLambda extends LambdaBase implements Function1 {

    /**
     * Fixed at construction. Values 0 to 7 pick an explicit case; any other value, negative
     * included, falls to placeWithLayer.
     */
    public final int caseIndex;
    public final PlaceableChild target;

    public MotionLambda(final PlaceableChild target, final int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final PlacementScope placementScope = (PlacementScope) o;
        final Unit instance = Unit.INSTANCE;
        final PlaceableChild target = this.target;
        // Cases 0, 2, 3 and 4 all call place. Cases 1, 6 and 7 call placeRelative, with 6
        // null-checking the scope first. Case 5 calls placeAt with a trailing 0.0f.
        switch (this.caseIndex) {
            case 0: {
                PlacementScope.place(placementScope, target, 0, 0);
                return instance;
            }
            case 1: {
                PlacementScope.placeRelative(placementScope, target, 0, 0);
                return instance;
            }
            case 2: {
                PlacementScope.place(placementScope, target, 0, 0);
                return instance;
            }
            case 3: {
                PlacementScope.place(placementScope, target, 0, 0);
                return instance;
            }
            case 4: {
                PlacementScope.place(placementScope, target, 0, 0);
                return instance;
            }
            case 5: {
                placementScope.getClass();
                placementScope.placeAt(target, 0, 0, 0.0f);
                return instance;
            }
            case 6: {
                placementScope.getClass();
                PlacementScope.placeRelative(placementScope, target, 0, 0);
                return instance;
            }
            case 7: {
                PlacementScope.placeRelative(placementScope, target, 0, 0);
                return instance;
            }
            default: {
                PlacementScope.placeWithLayer(placementScope, target, 0, 0);
                return instance;
            }
        }
    }
}
