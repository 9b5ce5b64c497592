/*
 * Producer that reads a Counter each time it runs and returns one of three values, picked by mode:
 * the first visible index, the total item count, or whether items lie past the last visible one.
 */
package unnamed;

public final class ItemCountSupplier implements Producer {
    public final int mode;
    public final Counter tracker;

    public ItemCountSupplier(Counter counter, int i) {
        this.mode = i;
        this.tracker = counter;
    }

    @Override
    public final Object invoke() {
        boolean z;
        int i = this.mode;
        Counter counter = this.tracker;
        switch (i) {
            case 0:
                return Integer.valueOf(counter.firstVisibleIndex());
            case 1:
                return Integer.valueOf(counter.layoutInfo().totalItemCount);
            default:
                // Any mode other than 0 or 1 lands here. The result is true only when there are
                // items and the last visible item's index is below the final index. For example,
                // with 10 items, a last visible index of 7 gives true and 9 gives false.
                if (counter.layoutInfo().totalItemCount > 0 && counter.layoutInfo().totalItemCount - 1 > ((ItemRecord) CollectionUtils.last(counter.layoutInfo().visibleItems)).index) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
