/*
 * Singleton encoder that writes a ContentHolder's content under the key "content"; both arguments
 * are cast, so other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ContentFieldEncoder implements FieldEncoder {
    public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();
    public static final FieldKey CONTENT_KEY = FieldKey.of("content");

    @Override
    public final void encode(Object o, Object encoderContext) throws IOException {
        ((EncoderContext) encoderContext).add(CONTENT_KEY, ((ContentHolder) o).content);
    }
}
