/*
 * Base type for values stored in and read from an Android Bundle under a string key and converted
 * to and from strings. Subclasses supply the name, the Bundle get and put, and parsing. This class
 * supplies serialization through String.valueOf, equality through ObjectUtils.equalValues and
 * printing by name. The static block creates shared PrimitiveNavType and NullableType constants,
 * each built from an index and a nullable flag.
 */
package unnamed;

import android.os.Bundle;

public abstract class SavedStateType {

    public static final PrimitiveNavType NON_NULL_0;
    public static final NullableType NULLABLE_0;
    public static final NullableType NULLABLE_1;
    public static final PrimitiveNavType NON_NULL_1;
    public static final NullableType NULLABLE_2;
    public static final NullableType NULLABLE_3;
    public static final PrimitiveNavType NON_NULL_2;
    public static final PrimitiveNavType NON_NULL_3;
    public static final NullableType NULLABLE_4;
    public static final NullableType NULLABLE_5;
    public static final PrimitiveNavType NON_NULL_4;
    public static final PrimitiveNavType NON_NULL_5;
    public static final NullableType NULLABLE_6;
    public static final NullableType NULLABLE_7;
    public static final NullableType NULLABLE_8;
    public static final NullableType NULLABLE_9;

    static {
        NON_NULL_0 = new PrimitiveNavType(0, false);
        NULLABLE_0 = new NullableType(0, true);
        NULLABLE_1 = new NullableType(1, true);
        NON_NULL_1 = new PrimitiveNavType(1, false);
        NULLABLE_2 = new NullableType(2, true);
        NULLABLE_3 = new NullableType(3, true);
        NON_NULL_2 = new PrimitiveNavType(2, false);
        NON_NULL_3 = new PrimitiveNavType(3, false);
        NULLABLE_4 = new NullableType(4, true);
        NULLABLE_5 = new NullableType(5, true);
        NON_NULL_4 = new PrimitiveNavType(4, false);
        NON_NULL_5 = new PrimitiveNavType(5, true);
        NULLABLE_6 = new NullableType(6, true);
        NULLABLE_7 = new NullableType(7, true);
        NULLABLE_8 = new NullableType(8, true);
        NULLABLE_9 = new NullableType(9, true);
    }

    /**
     * Whether this type accepts null. It is fixed by the constructor.
     */
    public final boolean nullable;

    public SavedStateType(boolean nullable) {
        this.nullable = nullable;
    }

    public abstract Object getFromBundle(String key, Bundle bundle);

    public abstract String getName();

    public abstract void putToBundle(Bundle bundle, String key, Object value);

    public abstract Object parseValue(String value);

    /**
     * previous is ignored here, so the result depends only on parsing serialized; an overriding
     * type can use both.
     */
    public Object parseValueOrDefault(Object previous, String serialized) {
        return parseValue(serialized);
    }

    /**
     * String.valueOf turns a null value into the text "null".
     */
    public String serializeValue(Object value) {
        return String.valueOf(value);
    }

    public boolean valueEquals(Object a, Object b) {
        return ObjectUtils.equalValues(a, b);
    }

    /**
     * Final, so every type prints as getName().
     */
    @Override
    public final String toString() {
        return getName();
    }

}
