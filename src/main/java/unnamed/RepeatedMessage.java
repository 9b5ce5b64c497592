/*
 * Message holding one repeated field of RepeatedMessageItem entries plus the bytes of fields it
 * does not recognise. The stream constructor parses the items and keeps the unknown fields.
 * getHeight computes and caches the encoded size, and setState writes the items as field 1
 * followed by the unknown bytes. The builder accessors return ProtoListBuilder instances, either
 * empty or filled from this message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class RepeatedMessage extends GeneratedMessageBase {
    public static final MessageParser PARSER = new MessageParser(28);
    public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
    public List items_;
    /**
     * -1 means not yet computed; isInitialized caches 1 here, and getHeight caches the size in
     * memoizedSerializedSize.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final UnknownFieldBytes unknownFields;

    static {
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    public RepeatedMessage() {
        this.unknownFields = UnknownFieldBytes.EMPTY;
    }

    public RepeatedMessage(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        try {
            this.items_ = Collections.emptyList();
            UnknownFieldBuilder builder = new UnknownFieldBuilder();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(builder, 1);
            boolean z = false;
            // i2 becomes 1 once items_ has been replaced by a mutable ArrayList, which is then
            // wrapped as unmodifiable on both exit paths.
            int i2 = 0;
            while (!z) {
                try {
                    try {
                        // Lets the checked exception be caught although the reader does not declare it.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int readTag = codedInput.readTag();
                        if (readTag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2),
                            // and tag 0 marks the end of input.
                            if (readTag == 10) {
                                if (i2 != 1) {
                                    this.items_ = new ArrayList();
                                    i2 = 1;
                                }
                                this.items_.add(codedInput.readMessage(RepeatedMessageItem.PARSER, extensionRegistry));
                                continue;
                            }
                            // Unrecognised fields are copied into the unknown-field buffer, and a
                            // false result from skipField ends the loop just as end of input does.
                            if (codedInput.skipField(readTag, newInstance)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O failures become an InvalidProtocolBufferException carrying
                        // this partially built message, so a caller can merge what was read.
                        InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                        e3.unfinishedMessage = this;
                        throw e3;
                    }
                } catch (Throwable th) {
                    if (i2 == 1) {
                        this.items_ = Collections.unmodifiableList(this.items_);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        newInstance.flush();
                    } catch (IOException unused) {
                    } finally {
                        // Set in finally so that unknownFields holds whatever was buffered even
                        // when flushing fails.
                        this.unknownFields = builder.build();
                    }
                    throw th;
                }
            }
            if (i2 == 1) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                newInstance.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = builder.build();
            }
        } catch (Throwable th) {
            // Any failure is rethrown unchanged; sneakyThrow only bypasses the checked-exception
            // declaration.
            throw sneakyThrow(th);
        }
    }

    public RepeatedMessage(ProtoListBuilder protoListBuilder) {
        this.unknownFields = protoListBuilder.unknownFields;
    }

    @Override
    public final int getHeight() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Sums the encoded size of each item as field 1, adds the unknown bytes and caches the
        // total, so later calls return the cached value.
        int i2 = 0;
        for (int i3 = 0; i3 < this.items_.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(1, (AbstractPaneState) this.items_.get(i3));
        }
        int size = this.unknownFields.size() + i2;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase getStartState() {
        ProtoListBuilder protoListBuilder = new ProtoListBuilder(2);
        protoListBuilder.items = Collections.emptyList();
        return protoListBuilder;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void setState(CodedOutputStream codedOutputStream) {
        // Called for its side effect of filling the size caches before anything is written.
        getHeight();
        for (int i = 0; i < this.items_.size(); i++) {
            codedOutputStream.writeMessage(1, (AbstractPaneState) this.items_.get(i));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final MessageBuilderBase getEndState() {
        // Unlike getStartState, this builder starts from this message's contents through
        // mergeFrom; toListBuilder does the same.
        ProtoListBuilder protoListBuilder = new ProtoListBuilder(2);
        protoListBuilder.items = Collections.emptyList();
        protoListBuilder.mergeFrom(this);
        return protoListBuilder;
    }

    public final ProtoListBuilder toListBuilder() {
        ProtoListBuilder protoListBuilder = new ProtoListBuilder(2);
        protoListBuilder.items = Collections.emptyList();
        protoListBuilder.mergeFrom(this);
        return protoListBuilder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
