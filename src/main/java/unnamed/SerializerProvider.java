/*
 * Declares a lookup that returns a kotlinx KSerializer for a TypeReference.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface SerializerProvider {
    KSerializer serializer(TypeReference type);
}
