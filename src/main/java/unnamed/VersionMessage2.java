/*
 * Implements a protobuf lite message with three optional fields: int32 major as field 1, int32
 * minor as field 2 and a TypeUrl enum kind as field 3, with presence kept in bitField0 bits 1, 2
 * and 4. The parsing constructor fills the fields from a CodedInput and keeps unrecognized data in
 * unknownFields. isInitialized requires minor, getHeight computes and caches the encoded size, and
 * setState writes the present fields followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class VersionMessage2 extends AbstractMessage {
    public static final MessageParser PARSER = new MessageParser(19);
    public static final VersionMessage2 DEFAULT_INSTANCE = new VersionMessage2();
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached encoded size, -1 until getHeight first runs; field changes made after that are not
     * reflected.
     */
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;
    public int major;
    public int minor;
    public TypeUrl kind;
    public int bitField0;

    static {
        // The no-argument constructor sets only unknownFields, so the defaults are assigned here;
        // without this block major would read 0 and kind would be null.
        DEFAULT_INSTANCE.major = -1;
        DEFAULT_INSTANCE.minor = 0;
        DEFAULT_INSTANCE.kind = TypeUrl.PACKAGE;
    }

    public VersionMessage2(CodedInput input) throws InvalidProtocolBufferException {
        boolean z = false;
        this.major = -1;
        this.minor = 0;
        TypeUrl typeUrl = TypeUrl.PACKAGE;
        this.kind = typeUrl;
        ByteOutput newOutput = new ByteOutput();
        StringOutputStream newInstance = StringOutputStream.newInstance(newOutput, 1);
        while (!z) {
            try {
                try {
                    // Each tag combines field number and wire type: 8, 16 and 24 are fields 1, 2
                    // and 3 as varints, and 0 means end of input.
                    int readTag = input.readTag();
                    if (readTag == 0) {
                        z = true;
                    } else if (readTag == 8) {
                        this.bitField0 |= 1;
                        this.major = input.readInt32();
                    } else if (readTag == 16) {
                        this.bitField0 |= 2;
                        this.minor = input.readInt32();
                    } else if (readTag == 24) {
                        int readEnum = input.readInt32();
                        TypeUrl cls;
                        // Wire numbers 0, 1 and 2 map to CLASS, PACKAGE and LOCAL; any other
                        // number leaves kind unchanged.
                        switch (readEnum) {
                            case 0:
                                cls = TypeUrl.CLASS;
                                break;
                            case 1:
                                cls = typeUrl;
                                break;
                            case 2:
                                cls = TypeUrl.LOCAL;
                                break;
                            default:
                                cls = null;
                                break;
                        }
                        if (cls == null) {
                            // unknown enum values are kept as unknown fields
                            newInstance.writeRawVarint32(readTag);
                            newInstance.writeRawVarint32(readEnum);
                        } else {
                            this.bitField0 |= 4;
                            this.kind = cls;
                        }
                    } else if (!input.skipField(readTag, newInstance)) {
                        z = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors carry this partly filled message as unfinishedMessage, and
                    // plain IOExceptions are wrapped the same way.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                try {
                    newInstance.flush();
                } catch (IOException unused) {
                } finally {
                    // unknownFields is assigned on both the error path and the normal path, so the
                    // final field is always set.
                    this.unknownFields = newOutput.getByteString();
                }
                throw th;
            }
        }
        try {
            newInstance.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = newOutput.getByteString();
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only minor is required; a message without field 2 reports itself as not initialized.
        if ((this.bitField0 & 2) == 2) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getHeight() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // For major 5 and minor 2, each field takes one tag byte plus one value byte, so the size
        // is 4 plus the unknown bytes.
        int computeInt32Size = (this.bitField0 & 1) == 1 ? 0 + StringOutputStream.computeInt32Size(1, this.major) : 0;
        if ((this.bitField0 & 2) == 2) {
            computeInt32Size += StringOutputStream.computeInt32Size(2, this.minor);
        }
        if ((this.bitField0 & 4) == 4) {
            computeInt32Size += StringOutputStream.computeEnumSize(3, this.kind.code);
        }
        int size = this.unknownFields.size() + computeInt32Size;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageLiteBuilder getStartState() {
        return VersionMessageBuilder.newBuilder();
    }

    @Override
    public final MessageLiteBuilder getEndState() {
        VersionMessageBuilder newBuilder = VersionMessageBuilder.newBuilder();
        // Returns a builder already holding this message's values, while getStartState starts
        // empty.
        newBuilder.mergeFrom(this);
        return newBuilder;
    }

    @Override
    public final void setState(StringOutputStream output) {
        // Called first so that the cached size is filled before writing.
        getHeight();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.major);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.minor);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeEnum(3, this.kind.code);
        }
        output.writeRawBytes(this.unknownFields);
    }

    public VersionMessage2() {
        this.unknownFields = ByteString.EMPTY;
    }

    public VersionMessage2(VersionMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }
}
