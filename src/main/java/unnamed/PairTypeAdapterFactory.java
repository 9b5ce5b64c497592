/*
 * Factory that hands out one fixed adapter for a type in both its primitive and boxed form, and
 * for no other type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Returns the adapter for either the unboxed or the boxed type.
 */
public final class PairTypeAdapterFactory implements ValueAdapterFactory {
    public final Class rawType;
    public final Class boxedType;
    public final ValueAdapter adapter;

    public PairTypeAdapterFactory(Class unboxedType, Class boxedType, ValueAdapter adapter) {
        this.rawType = unboxedType;
        this.boxedType = boxedType;
        this.adapter = adapter;
    }

    @Override
    public final ValueAdapter create(GsonInstance gson, TypeToken type) {
        Class rawType = type.getRawType();
        // Class objects are compared by identity; any other raw type gets null, meaning this
        // factory does not handle it.
        return (rawType == this.rawType || rawType == this.boxedType) ? adapter : null;
    }

    @Override
    public final String toString() {
        // Names the boxed type before the raw one, e.g.
        // Factory[type=java.lang.Integer+int,adapter=...].
        return "Factory[type=" + boxedType.getName() + "+" + rawType.getName() + ",adapter=" + adapter + "]";
    }
}
