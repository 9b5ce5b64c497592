/*
 * Protocol-buffer message with two optional int32 fields, numbers 1 and 2. The parsing constructor
 * reads tags until end of input, records which fields were present in bitField0 and copies every
 * unrecognised field into unknownFields. getSerializedSize and writeTo emit only the flagged
 * fields, followed by the unknown ones, so a parse then write keeps unknown data. The serialized
 * size is memoized after the first computation.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class IntPairMessage2 extends AbstractMessage {
    public static final MessageParser PARSER = new MessageParser(1);
    public static final IntPairMessage2 DEFAULT_INSTANCE = new IntPairMessage2();
    /**
     * -1 means not yet checked; isInitialized returns true on both paths, since the message has no
     * required fields.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize stores its first result, which later calls return directly.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;
    public int firstValue;
    public int secondValue;
    /**
     * Presence bits: 1 is set when field 1 was read, 2 when field 2 was read; only flagged fields
     * are sized and written.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    public IntPairMessage2(CodedInput input) {
        try {
            boolean done = false;
            firstValue = 0;
            secondValue = 0;
            ByteOutput unknownFieldsBytes = new ByteOutput();
            CodedOutputStream2 unknownFieldsOutput = CodedOutputStream2.newInstance(unknownFieldsBytes, 1);
            try {
                while (!done) {
                    try {
                        // lets the checked exceptions below be caught
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        // Tag 0 is returned at end of input and ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            bitField0 |= 1;
                            firstValue = input.readInt32();
                        } else if (tag == 16) {
                            bitField0 |= 2;
                            secondValue = input.readInt32();
                        } else if (!input.skipField(tag, unknownFieldsOutput)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so a caller can see what was read
                        // before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // A plain I/O error is rewrapped with the same message and the partial
                        // message attached.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
            } finally {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Flushing pushes buffered bytes into unknownFieldsBytes; unknownFields is
                    // assigned in the inner finally, so it is set even when parsing threw.
                    unknownFieldsOutput.flush();
                } catch (IOException e) {
                } finally {
                    unknownFields = unknownFieldsBytes.toUnknownFieldSet();
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable unchanged, letting checked exceptions out
            // without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    public static MessageBuilder newBuilder(IntPairMessage2 prototype) {
        MessageBuilder builder = new MessageBuilder(1);
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        if (memoizedIsInitialized == 1) {
            return true;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int computed;
        // Example: bitField0 = 2 leaves computed at 0 and adds only field 2's size, then the
        // unknown-field bytes.
        if ((bitField0 & 1) == 1) {
            computed = CodedOutputStream2.computeInt32Size(1, firstValue);
        } else {
            computed = 0;
        }
        int total = (bitField0 & 2) == 2 ? computed + CodedOutputStream2.computeInt32Size(2, secondValue) : computed;
        return memoizedSerializedSize = unknownFields.size() + total;
    }

    @Override
    public final MessageLiteBuilder newBuilderForType() {
        return new MessageBuilder(1);
    }

    @Override
    public final MessageLiteBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        // Fills the memoized size before writing; the returned value is not used here.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, firstValue);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, secondValue);
        }
        output.writeUnknownFields(unknownFields);
    }

    public IntPairMessage2() {
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public IntPairMessage2(MessageBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
