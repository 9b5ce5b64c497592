/*
 * The defaults are 0, 0L, 0.0f, 0.0, false, "" and an empty set; ENUM and MESSAGE have no default
 * and hold null.
 */
package unnamed;

/** Field value kinds, each with its default value. */
public enum ProtoFieldType {
    INT((Object) 0),
    LONG((Object) 0L),
    FLOAT((Object) 0.0f),
    DOUBLE((Object) 0.0),
    BOOLEAN((Object) Boolean.FALSE),
    STRING((Object) ""),
    BYTE_STRING((Object) UnknownFieldSet.EMPTY),
    ENUM((Object) null),
    MESSAGE((Object) null);

    public final Object defaultValue;
    private ProtoFieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
