/*
 * Zero-argument supplier that builds a new list of source items from the owner's data on each
 * call, shaped by the index fixed at construction.
 */
package unnamed;

/**
 * Supplies the source items of the owner: both items for index 0, otherwise the single item list.
 */
public final class SourceSupplier extends LambdaBase implements Lambda0 {
    public final int index;
    public final SourceOwner owner;

    public SourceSupplier(SourceOwner owner, int index) {
        super(0);

        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SourceOwner owner = this.owner;
        switch (index) {
            // The primary item comes first and the secondary second, both read from the same data.
            case 0: {
                SourceData data = owner.data;
                return ArrayHelper
                        .arrayToList(new SourceItem[]{ComposeNodeUpdater.primaryItem(data), ComposeNodeUpdater.secondaryItem(data)});
            }
            // Any index other than 0 gets a one-element list.
            default:
                return ArrayHelper.singleToList(ComposeNodeUpdater.itemOf(owner.data));
        }
    }
}
