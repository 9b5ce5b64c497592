/*
 * Key wrapping one int: create yields an IntKeyedValue with the same int, and equality and hash
 * code both use only that int, so equal keys hash alike.
 */
package unnamed;

public final class IntFactoryKey implements KeyedFactory {
    public final int value;

    public IntFactoryKey(int i) {
        this.value = i;
    }

    @Override
    public final KeyedValue create(FactoryScope factoryScope) {
        return new IntKeyedValue(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntFactoryKey) && ((IntFactoryKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
