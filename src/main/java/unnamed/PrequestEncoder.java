/*
 * Singleton encoder writing the value held by a PrequestRecord, which must be a PrequestHolder, to
 * a DataWriter under the prequest field descriptor.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor PREQUEST_KEY = FieldDescriptor.a("prequest");

    @Override
    public final void a(Object obj, Object writer) throws IOException {
        ((DataWriter) writer).a(PREQUEST_KEY, ((PrequestHolder) ((PrequestRecord) obj)).a);
    }
}
