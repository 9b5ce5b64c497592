/*
 * Diagnostic severity levels for protobuf. Each constant carries its wire number, which getNumber
 * returns.
 */
package unnamed;

public enum Severity implements ProtoEnumLite {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    public final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    private Severity(int i) {
        value = i;
    }
}
