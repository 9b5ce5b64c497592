/*
 * Measures one child and lays out with a size packed into a long: the placeable's end in the high
 * 32 bits, used as width, and its start in the low 32 bits, used as height. During lookahead the
 * size comes straight from the placeable and holder is not touched. Otherwise, with no offsetState
 * the same packed size is stored in holder; with one, measureRange gets two ScrollBound callbacks
 * over that size, its observable is kept in offsetAnimation.flow, and its current value becomes
 * both the size and holder. resetOffset writes a fixed constant into holder.
 */
package unnamed;

public final class ScrollMeasurePolicy extends MeasurePolicyBase {
    public ItemMeasurer offsetState;
    public MutableLiveData2 sizeState;
    public ModuleState offsetAnimation;
    public long holder;

    public ScrollMeasurePolicy(int i) {
        super(i);
    }

    @Override // unnamed.MeasurePolicyBase
    public final MeasureResult measure(Density density, MeasureConstraints measureConstraints, long j) {
        long width;
        PlaceableChild placeable = measureConstraints.placeable(j);
        if (density.isLookingAhead()) {
            // Example: end 200 and start 50 pack to (200 << 32) | 50 and give a 200 by 50 layout;
            // masking start stops a negative value from setting the high bits.
            width = (placeable.start & 4294967295L) | ((long) placeable.end << 32);
        } else {
            ItemMeasurer descriptorItem = this.offsetState;
            int i = placeable.end;
            if (descriptorItem == null) {
                width = (placeable.start & 4294967295L) | ((long) i << 32);
                this.holder = width;
            } else {
                long jPack = (4294967295L & placeable.start) | ((long) i << 32);
                ScrollBound scrollBound = new ScrollBound(0, jPack, this);
                // The two bounds, kinds 0 and 1, carry the same packed size and this policy.
                ObservableState observableStateMeasureRange = descriptorItem.measureRange(scrollBound, new ScrollBound(1, jPack, this));
                this.offsetAnimation.flow = observableStateMeasureRange;
                width = ((LongValue) observableStateMeasureRange.getValue()).value;
                this.holder = ((LongValue) observableStateMeasureRange.getValue()).value;
            }
        }
        return density.layout((int) (width >> 32), (int) (width & 4294967295L), PlacementAlignment.DEFAULT, new LayoutBlock(this, placeable, width));
    }

    @Override
    public final void resetOffset() {
        this.holder = -9223372034707292160L;
    }
}
