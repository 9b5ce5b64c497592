/*
 * PriceFormatter subtype holding one string, which the constructor rejects if null.
 */
package unnamed;

public final class NamedIntent extends PriceFormatter {
    public final String value;

    public NamedIntent(String value) {
        super();
        value.getClass();
        this.value = value;
    }
}
