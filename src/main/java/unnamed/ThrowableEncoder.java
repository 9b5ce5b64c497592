/*
 * Encodes a throwable description field by field into an EncoderContext, using one shared instance
 * and field keys created once in the static initializer. type, reason, frames and causedBy are
 * written with add, and the overflow count is written with addInt.
 */
package unnamed;

import java.io.IOException;

public final class ThrowableEncoder implements ValueEncoder
{
    public static final ThrowableEncoder INSTANCE;
    public static final FieldKey causedByKey;
    public static final FieldKey framesKey;
    public static final FieldKey overflowCountKey;
    public static final FieldKey reasonKey;
    public static final FieldKey typeKey;

    static {
        INSTANCE = new ThrowableEncoder();
        typeKey = FieldKey.of("type");
        reasonKey = FieldKey.of("reason");
        framesKey = FieldKey.of("frames");
        causedByKey = FieldKey.of("causedBy");
        overflowCountKey = FieldKey.of("overflowCount");
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final ThrowableData throwableData = (ThrowableData)o;
        final EncoderContext encoderContext = (EncoderContext)o2;
        // The value must be a ThrowableDataImpl, or the cast throws ClassCastException.
        final ThrowableDataImpl data = (ThrowableDataImpl)throwableData;
        encoderContext.add(ThrowableEncoder.typeKey, data.type);
        encoderContext.add(ThrowableEncoder.reasonKey, data.reason);
        encoderContext.add(ThrowableEncoder.framesKey, data.frames);
        encoderContext.add(ThrowableEncoder.causedByKey, data.causedBy);
        encoderContext.addInt(ThrowableEncoder.overflowCountKey, data.overflowCount);
    }
}
