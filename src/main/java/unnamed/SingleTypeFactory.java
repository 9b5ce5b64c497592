/*
 * Offers one adapter for one class in Gson's factory lookup. With matchKind 0 the token's raw type
 * must be exactly type. Any other matchKind accepts type or any subclass and wraps each match in a
 * new HierarchyAdapter. Returning null tells the caller this factory does not handle the token.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class SingleTypeFactory implements AdapterFactory {
    public final int matchKind;
    public final Class<?> type;
    public final Adapter adapter;

    public SingleTypeFactory(Class<?> type, Adapter adapter, int matchKind) {
        this.matchKind = matchKind;
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final Adapter create(JsonContext context, TypeToken token) {
        switch (this.matchKind) {
            case 0:
                // For type Number and a token of Integer, kind 0 returns null because Integer is
                // not Number; another kind returns a HierarchyAdapter.
                return (token.getRawType() == this.type) ? this.adapter : null;
            default: {
                Class<?> rawType = token.getRawType();
                return this.type.isAssignableFrom(rawType) ? new HierarchyAdapter(this, rawType) : null;
            }
        }
    }

    @Override
    public final String toString() {
        // The label states which of the two matching modes the factory uses.
        switch (this.matchKind) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
