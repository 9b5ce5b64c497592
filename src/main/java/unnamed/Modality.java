/*
 * Modality kinds for a protobuf schema. Each constant carries its wire number, 0 to 3, which
 * getNumber returns.
 */
package unnamed;

public enum Modality implements ProtoEnumLite {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    Modality(int i) {
        value = i;
    }
}
