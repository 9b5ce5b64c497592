/*
 * Action that steps a search record's count and an IntValue together: mode 0 lowers both by one,
 * and any other mode raises both by one. Neither value is clamped, so mode 0 on a count of 0 gives
 * -1.
 */
package unnamed;

public final class CounterAdjuster implements Action0 {
    public final int mode;
    public final SearchRecordItem counter;
    public final IntValue state;

    public CounterAdjuster(SearchRecordItem searchRecordItem, IntValue intValue, int i) {
        this.mode = i;
        this.counter = searchRecordItem;
        this.state = intValue;
    }

    @Override
    public final Object invoke() {
        VoidResult unit = VoidResult.INSTANCE;
        IntValue childCount = this.state;
        SearchRecordItem searchRecordItem = this.counter;
        switch (this.mode) {
            case 0:
                searchRecordItem.count--;
                childCount.setIntValue(childCount.getIntValue() - 1);
                return unit;
            default:
                searchRecordItem.count++;
                childCount.setIntValue(childCount.getIntValue() + 1);
                return unit;
        }
    }
}
