/*
 * Factory contract that returns a TypeAdapter for the type described by a TypeToken, given a
 * GsonContext.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    TypeAdapter create(GsonContext gson, TypeToken typeToken);
}
