/*
 * Represents a raw class with an optional owner type and its type arguments as a
 * java.lang.reflect.ParameterizedType. It compares by value against any ParameterizedType
 * implementation and renders a readable name.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
    public final Class<?> rawType;
    public final Type ownerType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class<?> rawType, Type ownerType, ArrayList typeArguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        // The list's elements are copied into a new array, so later changes to the list do not
        // affect this object.
        this.typeArguments = (Type[]) typeArguments.toArray(new Type[0]);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ParameterizedType) {
            ParameterizedType that = (ParameterizedType) o;
            Type thatRawType = that.getRawType();
            // Another implementation is equal when its raw type, owner and argument arrays match
            // element by element.
            if (rawType.equals(thatRawType) && ObjectUtils.areEqual(ownerType, that.getOwnerType())
                    && Arrays.equals(typeArguments, that.getActualTypeArguments())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder stringBuilder = new StringBuilder();
        // With an owner, the name is the owner's text followed by "$" and the raw class's simple
        // name, so a raw class Inner gives text ending in "$Inner".
        if (ownerType != null) {
            stringBuilder.append(TypeIdentity.typeToString(ownerType))
                    .append("$")
                    .append(rawType.getSimpleName());
        } else {
            stringBuilder.append(TypeIdentity.typeToString(rawType));
        }
        // With no arguments no brackets are added; otherwise the arguments are joined by ", "
        // between "<" and ">".
        if (typeArguments.length != 0) {
            ArrayJoiner.joinTo(typeArguments, stringBuilder, ", ", "<", ">", "...", TypeNameFormatter.INSTANCE);
        }
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = rawType.hashCode();
        // A null owner contributes 0, so the hash is the raw type's hash XOR the arguments' array
        // hash.
        int combined = hashCode ^ (ownerType != null ? ownerType.hashCode() : 0);
        return Arrays.hashCode(typeArguments) ^ combined;
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
