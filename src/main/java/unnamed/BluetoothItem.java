/*
 * Represents the Bluetooth entry as one shared INSTANCE, built from fixed resource values.
 */
package unnamed;

public final class BluetoothItem extends BaseResource {
    public static final BluetoothItem INSTANCE = new BluetoothItem(2131231019, new ResourceIdHolder(2131953587), 12);

    @Override
    public final String toString() {
        return "Bluetooth";
    }

    public BluetoothItem(Integer integer, UiText text, int i) {
        super(integer, text, i);
    }

    @Override
    public final boolean equals(Object other) {
        // Any BluetoothItem equals any other, so the constant hashCode stays consistent with that
        // equality.
        if (this != other) {
            return other instanceof BluetoothItem;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 294925047;
    }
}
