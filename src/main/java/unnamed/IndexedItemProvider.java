/*
 * Supplies the owner's item at a fixed index; the list is read on each call, so the result follows
 * list changes.
 */
package unnamed;

public final class IndexedItemProvider extends LambdaBase implements ValueSupplier {
    public final Identity owner;
    public final int index;

    public IndexedItemProvider(Identity identity, int i) {
        super(0);
        this.owner = identity;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object obj = this.owner.getItems().get(this.index);
        // A null item fails this check instead of being returned.
        obj.getClass();
        return (ListItem) obj;
    }
}
