/*
 * Type adapter factory that gives out a new ObjectTypeAdapter, carrying the configured depth, only
 * when the requested raw type is exactly Object.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements TypeAdapterFactory {

    public final int depth;

    public ObjectAdapterFactory(int depth) {
        this.depth = depth;
    }


    @Override
    public final TypeAdapter create(GsonContext gson, TypeToken type) {
        // The check uses ==, so any other raw type, including every subclass of Object, gets null.
        if (type.getRawType() == Object.class) {
            TypeAdapter adapter = new ObjectTypeAdapter(gson, this.depth);
            return adapter;
        } else {
            return null;
        }
    }
}
