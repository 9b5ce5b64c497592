/*
 * Singleton one-argument function reference that forwards a reflective Type to
 * ParcelAndSerialHelpers.typeToString. A null argument throws NullPointerException at getClass,
 * before the call is delegated.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeToStringFunction extends FunctionReference implements Function1 {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction(1, ParcelAndSerialHelpers.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    public TypeToStringFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Type type = (Type) obj;
        type.getClass();
        return ParcelAndSerialHelpers.typeToString(type);
    }
}
