/*
 * Protobuf-style message with two optional int fields, numbered 1 and 2, whose presence is tracked
 * by bits in bitField0. The parsing constructor reads tags until end of input, keeps unrecognised
 * fields in unknownFields, and attaches the partly filled message to any parse error.
 * Serialization writes only present fields and then the unknown bytes. It calls the size method
 * first, which computes the size once and caches it.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class IntPairMessage extends jl3 {
    public static final IntPairMessage defaultInstance;
    public static final MessageParser PARSER = new MessageParser(0);
    /**
     * Bit 1 marks firstValue as set and bit 2 marks secondValue; only set bits are written and
     * counted in the size.
     */
    public int bitField0;
    public int firstValue;
    /**
     * -1 means not yet checked and 1 means initialized; b returns true in both cases because no
     * field is required.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not computed; after c's first call the cached value is returned and never
     * recomputed.
     */
    public int memoizedSize;
    public final fr0 unknownFields;
    public int secondValue;

    @Override
    public final boolean b() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageBuilderBase d() {
        return new MessageBuilder(0);
    }

    /**
     * Unlike d, which gives an empty builder, this builder is seeded with this message's contents
     * through h.
     */
    @Override
    public final MessageBuilderBase e() {
        MessageBuilder builder = new MessageBuilder(0);
        builder.h(this);
        return builder;
    }

    static {
        // The shared default has bitField0 at 0, so it serializes only the empty fr0.s unknown
        // fields.
        IntPairMessage intPairMessage = new IntPairMessage();
        defaultInstance = intPairMessage;
        intPairMessage.firstValue = 0;
        intPairMessage.secondValue = 0;
    }

    public IntPairMessage(i91 input) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.firstValue = 0;
            this.secondValue = 0;
            UnknownFieldBuilder unknownFieldsOutput = new UnknownFieldBuilder();
            // Unrecognised fields that q accepts are copied through this stream into
            // unknownFieldsOutput.
            m91 codedOutput = m91.r(unknownFieldsOutput, 1);
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.n();
                        // Protobuf tags are (field number << 3) | wire type, so 8 is field 1 as a
                        // varint and 16 is field 2 as a varint.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.firstValue = input.k();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.secondValue = input.k();
                        } else if (tag == 0 || !input.q(tag, codedOutput)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message travels with the exception so a caller can
                        // inspect what was read.
                        e.s = this;
                        throw e;
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.s = this;
                        throw invalidProtocolBufferException;
                    }
                }
            } finally {
                // Runs on success and failure alike, so unknownFields, a final field, is assigned
                // on every path; an IOException while flushing is ignored.
                try {
                    codedOutput.u();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.e();
                }
            }
        } catch (Throwable thrown) {
            // The original exception reaches the caller unwrapped even though the constructor
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * bitField0 and both values stay at their Java default of 0 here; only the unknown fields come
     * from the builder.
     */
    public IntPairMessage(MessageBuilder messageBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = messageBuilder.s;
    }

    public IntPairMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = fr0.s;
    }

    @Override
    public final void f(m91 output) {
        // Called first so memoizedSize is filled before any bytes are written.
        c();
        if ((this.bitField0 & 1) == 1) {
            output.x(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            output.x(2, this.secondValue);
        }
        output.C(this.unknownFields);
    }

    @Override
    public final int c() {
        int size;
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        // The total is each present field's m91.c size plus the unknown field bytes; with neither
        // bit set it is just unknownFields.size().
        if ((this.bitField0 & 1) == 1) {
            size = m91.c(1, this.firstValue) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += m91.c(2, this.secondValue);
        }
        int total = this.unknownFields.size() + size;
        this.memoizedSize = total;
        return total;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
