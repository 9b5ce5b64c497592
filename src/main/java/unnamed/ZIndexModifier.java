/*
 * Layout modifier that measures its child with the given constraints, reports the child's own
 * width and height with an empty map, and places it through a PlaceBlock that holds this modifier,
 * so placement can read zIndex.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNode implements LayoutModifier {
    public float zIndex;

    @Override
    public final MeasureResult measure(Density density, Measurable measurable, long j) {
        PlaceableChild placeable = measurable.measure(j);
        int i = placeable.width;
        int i2 = placeable.height;
        return density.layout(i, i2, EmptyMap.INSTANCE, new PlaceBlock(4, placeable, this));
    }

    @Override
    public final String toString() {
        return Unsupported.appendFloatAndClose(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
