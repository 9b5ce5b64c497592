/*
 * Builds DataEntry messages field by field and records which fields are set in bitField0.
 * mergeFrom copies each field the other message marks as present, merges the nested option and
 * appends items. buildPartial copies every field into a new DataEntry and translates the presence
 * bits, and build rejects a result that reports itself uninitialized. Parsing from a CodedInput
 * constructs a DataEntry and merges it, keeping the fields read before any parse error. From
 * offset on, the builder's bit numbering runs one ahead of the message's, because bit 256 here
 * marks items as a mutable copy the builder owns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class DataEntryBuilder extends MessageLiteBuilder implements StateHolder2 {
    public DataType type;
    public long timestamp;
    public float ratio;
    public double weight;

    public int count;

    public int size;

    public int limit;

    public OptionValue option;

    public List items;

    public int offset;

    public int length;

    /**
     * Bits 1 to 128 mark type through option as set. Bit 256 means items is an ArrayList this
     * builder owns, and bits 512 and 1024 mark offset and length.
     */
    public int bitField0;

    public static DataEntryBuilder newInstance() {
        DataEntryBuilder builder = new DataEntryBuilder();

        // Starts with the BYTE type, the default option and a shared empty list, none of them
        // marked present.
        builder.type = DataType.BYTE;

        builder.option = OptionValue.DEFAULT_INSTANCE;

        builder.items = Collections.emptyList();

        return builder;
    }

    @Override
    public AbstractPaneState build() {
        DataEntry builtMessage = buildPartial();

        // This check is the only difference from buildPartial: an uninitialized result throws
        // UninitializedMessageException.
        if (builtMessage.isInitialized()) {
            return builtMessage;
        } else {
            throw new UninitializedMessageException();
        }
    }

    @Override
    public Object clone() {
        DataEntryBuilder builder = DataEntryBuilder.newInstance();

        // Copies through buildPartial, which also freezes this builder's items list. Both builders
        // then share an unmodifiable list until one of them appends.
        builder.mergeFrom(buildPartial());

        return builder;
    }

    @Override
    public MessageLiteBuilder mergeFrom(CodedInput input,
                                        ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        DataEntry parsedMessage = null;
        DataEntry result;

        try {
            try {
                result = new DataEntry(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partial message from the failed parse so the outer handler can merge
                // the fields read before the error, then rethrows.
                parsedMessage = (DataEntry) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
            throw th;
        }
        mergeFrom(result);
        return this;
    }

    @Override
    public MessageLiteBuilder mergeFrom(AbstractMessage message) {
        mergeFrom((DataEntry) message);
        return this;
    }

    public DataEntry buildPartial() {
        DataEntry result = new DataEntry(this);

        // Every field value is copied and only the presence bits are filtered. For example,
        // builder bits 0x201 (type and offset) become message bits 0x101.
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 |= 1;
        }
        result.type = type;
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        result.timestamp = timestamp;
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        result.ratio = ratio;
        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 8;
        }
        result.weight = weight;
        if ((from_bitField0 & 16) == 16) {
            to_bitField0 |= 16;
        }
        result.count = count;
        if ((from_bitField0 & 32) == 32) {
            to_bitField0 |= 32;
        }
        result.size = size;
        if ((from_bitField0 & 64) == 64) {
            to_bitField0 |= 64;
        }
        result.limit = limit;
        if ((from_bitField0 & 128) == 128) {
            to_bitField0 |= 128;
        }
        result.option = option;
        // Wraps an owned list as unmodifiable and clears the ownership bit. The message and
        // builder then share the list, and the next append in mergeFrom copies it first.
        if ((bitField0 & 256) == 256) {
            items
                = Collections.unmodifiableList(items);
            bitField0 = (bitField0 & ~256);
        }
        result.items = items;
        if ((from_bitField0 & 512) == 512) {
            to_bitField0 |= 256;
        }
        result.offset = offset;
        if ((from_bitField0 & 1024) == 1024) {
            to_bitField0 |= 512;
        }
        result.length = length;
        result.bitField0 = to_bitField0;
        return result;
    }

    public void mergeFrom(DataEntry other) {
        // Merging the default instance changes nothing.
        if (other == DataEntry.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            DataType value = other.type;
            {
                // A type marked present but null throws NullPointerException before any bit is
                // set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 1;
                type = value;
            }
        }
        if (((other.bitField0 & 2) == 2)) {
            long value = other.timestamp;
            {
                bitField0 |= 2;
                timestamp = value;
            }
        }
        if (((other.bitField0 & 4) == 4)) {
            float value = other.ratio;
            {
                bitField0 |= 4;
                ratio = value;
            }
        }
        if (((other.bitField0 & 8) == 8)) {
            double value = other.weight;
            {
                bitField0 |= 8;
                weight = value;
            }
        }
        if (((other.bitField0 & 16) == 16)) {
            int value = other.count;
            {
                bitField0 |= 16;
                count = value;
            }
        }
        if (((other.bitField0 & 32) == 32)) {
            int value = other.size;
            {
                bitField0 |= 32;
                size = value;
            }
        }
        if (((other.bitField0 & 64) == 64)) {
            int value = other.limit;
            {
                bitField0 |= 64;
                limit = value;
            }
        }
        if (((other.bitField0 & 128) == 128)) {
            OptionValue value = other.option;
            {
                // When both sides have an option and this one is not the default, they are merged
                // field by field through an OptionValueBuilder. Otherwise the incoming option
                // replaces this one.
                if (((bitField0 & 128) == 128)
                        && (this.option != OptionValue.DEFAULT_INSTANCE)) {
                    OptionValueBuilder optionBuilder = new OptionValueBuilder(0);
                    optionBuilder.entries = Collections.emptyList();
                    optionBuilder.mergeFrom(this.option);
                    optionBuilder.mergeFrom(value);
                    this.option = optionBuilder.buildPartial();
                } else {
                    this.option = value;
                }
                bitField0 |= 128;
            }
        }
        // Items are appended, not replaced. For example, [a] merged with [b, c] gives an owned
        // ArrayList [a, b, c]. If this builder's list is empty, it shares the other's list and
        // stays unowned.
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bitField0 = (bitField0 & ~256);
            } else {
                if ((bitField0 & 256) != 256) {
                    items =
                            new ArrayList(items);
                    bitField0 |= 256;
                }
                items.addAll(other.items);
            }
        }
        // Message bits 256 and 512 map to builder bits 512 and 1024.
        if (((other.bitField0 & 256) == 256)) {
            int value = other.offset;
            {
                bitField0 |= 512;
                offset = value;
            }
        }
        if (((other.bitField0 & 512) == 512)) {
            int value = other.length;
            {
                bitField0 |= 1024;
                length = value;
            }
        }
        // Appends the other message's unknown fields after this builder's.
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
