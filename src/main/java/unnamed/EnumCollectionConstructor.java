/*
 * Builds an empty EnumSet when index is 0, or an empty EnumMap for any other index, for a declared
 * generic collection type. The enum class is taken from the first type argument, so the stored
 * Type must be a ParameterizedType whose first argument is a plain Class. Any other shape is
 * passed to TypeErrors.raise with a message prefix naming the expected collection. If raise
 * returns, construct returns null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectFactory {
    public final Type type;
    public final int index;

    public EnumCollectionConstructor(Type type, int i) {
        this.index = i;
        this.type = type;
    }

    @Override // unnamed.ObjectFactory
    public final Object construct() {
        Object objNoneOf = null;
        // Only 0 selects EnumSet; 1, negative numbers and every other value fall through to the
        // EnumMap branch.
        switch (this.index) {
            case 0:
                Type type = this.type;
                if (!(type instanceof ParameterizedType)) {
                    TypeErrors.raise(type, "Invalid EnumSet type: ");
                } else {
                    // For EnumSet<Color>, argument 0 is Color.class and the result is
                    // EnumSet.noneOf(Color.class); a wildcard or type-variable argument is not a
                    // Class and is rejected.
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        objNoneOf = EnumSet.noneOf((Class) type2);
                    } else {
                        TypeErrors.raise(type, "Invalid EnumSet type: ");
                    }
                }
                break;
            default:
                Type type3 = this.type;
                if (!(type3 instanceof ParameterizedType)) {
                    TypeErrors.raise(type3, "Invalid EnumMap type: ");
                } else {
                    // Only the key type, argument 0 of EnumMap<K, V>, is needed to build the map;
                    // the value type is ignored.
                    Type type4 = ((ParameterizedType) type3).getActualTypeArguments()[0];
                    if (type4 instanceof Class) {
                        objNoneOf = new EnumMap<>((Class) type4);
                    } else {
                        TypeErrors.raise(type3, "Invalid EnumMap type: ");
                    }
                }
                break;
        }
        return objNoneOf;
    }
}
