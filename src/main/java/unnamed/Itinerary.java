/*
 * A protobuf-lite message for a trip between two numbered stops. It has required origin and
 * destination IDs, an optional return flag and direction, repeated legs and packed seat indexes,
 * plus extensions and unknown fields. The parsing constructor reads tags into the fields and
 * records which ones were seen in bitField0. getSerializedSize computes and caches the encoded
 * length, and writeTo emits the fields in field-number order. writeTo needs the packed seat-data
 * length that getSerializedSize stores, so it calls that method first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class Itinerary extends ExtendableMessageLite {
    public Itinerary(Builder2 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public Itinerary() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * The shared default message. The static block gives it the same defaults the parser starts
     * from, with immutable empty lists.
     */
    public static final Itinerary DEFAULT_INSTANCE = new Itinerary();

    static {
        DEFAULT_INSTANCE.originId = 0;
        DEFAULT_INSTANCE.destinationId = 0;
        DEFAULT_INSTANCE.returnTrip = false;
        DEFAULT_INSTANCE.direction = Direction.INV;
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.legs = list;
        DEFAULT_INSTANCE.seatIndexes = list;
    }

    public final UnknownFieldSet unknownFields;

    @Override
    public final AbstractPaneState getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits: 0x1 is origin, 0x2 destination, 0x4 the return flag and 0x8 the direction.
     * The two repeated fields have no bit and are written whenever they are non-empty.
     */
    public int bitField0;
    public int originId;
    public int destinationId;
    public boolean returnTrip;
    public Direction direction;
    public List legs;

    public List seatIndexes;

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = (byte) -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        // Origin and destination are required, so a message missing either one is not initialized.
        // Every leg and any extensions must be initialized as well.
        if ((bitField0 & 0x00000001) != 0x00000001) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 0x00000002) != 0x00000002) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < legs.size(); i++) {
            if (!((Leg) legs.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * -1 means not yet computed. Any other value is returned as is, without recomputing.
     */
    public int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream2.computeInt32Size(1, originId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream2.computeInt32Size(2, destinationId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            // A bool is one varint byte after its tag, hence the + 1.
            size += CodedOutputStream2.computeTagSize(3) + 1;
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream2.computeEnumSize(4, direction.number);
        }
        for (int i = 0; i < legs.size(); i++) {
            size += CodedOutputStream2.computeMessageSize(5, (AbstractPaneState) legs.get(i));
        }
        // Seat indexes are packed: one tag byte, a varint byte count, then each value without a
        // tag. For [3, 200] the values take 1 and 2 bytes, so dataSize is 3 and the field adds 3 +
        // 1 + 1 = 5. An empty list adds nothing.
        int dataSize = 0;
        for (int i = 0; i < seatIndexes.size(); i++) {
            dataSize += CodedOutputStream2.computeInt32SizeNoTag((Integer) seatIndexes.get(i));
        }
        size += dataSize;
        if (!(seatIndexes.isEmpty())) {
            size += 1;
            size += CodedOutputStream2.computeInt32SizeNoTag(dataSize);
        }
        // Stored for writeTo, which writes this value as the packed length prefix.
        memoizedPackedSize = dataSize;
        {
            int extensionsSize = extensionsSerializedSize();
            size += extensionsSize;
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    public int memoizedPackedSize = -1;

    @Override
    public final MessageLiteBuilder newBuilderForType() {
        return Builder2.create();
    }

    @Override
    public final MessageLiteBuilder toBuilder() {
        Builder2 builder = Builder2.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        // Called for its side effect of setting memoizedPackedSize before that value is written
        // below.
        getSerializedSize();
        MessageExtensionWriter extensionWriter = new MessageExtensionWriter(this);
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, originId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, destinationId);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeTag(3, 0);
            output.writeRawByte(returnTrip ? 1 : 0);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeEnum(4, direction.number);
        }
        for (int i = 0; i < legs.size(); i++) {
            output.writeMessage(5, (AbstractPaneState) legs.get(i));
        }
        if (seatIndexes.size() > 0) {
            // 50 is field 6 with wire type 2, the length-delimited tag used for packed data.
            output.writeRawVarint32(50);
            output.writeRawVarint32(memoizedPackedSize);
        }
        for (int i = 0; i < seatIndexes.size(); i++) {
            output.writeInt32NoTag((Integer) seatIndexes.get(i));
        }
        // Extensions are written after the regular fields and before the preserved unknown bytes.
        extensionWriter.writeExtensions(1000, output);
        output.writeRawBytes(unknownFields);
    }

    /**
     * Parses until it reads tag 0 or parseUnknownField returns false. Fields start at their
     * defaults, so an absent field keeps its default and leaves its presence bit clear.
     */
    public Itinerary(CodedInput input, ExtensionRegistry extensionRegistry) {
        try {
            this.originId = 0;
            this.destinationId = 0;
            this.returnTrip = false;
            this.direction = Direction.INV;
            this.legs = Collections.emptyList();
            this.seatIndexes = Collections.emptyList();

            int mutable_bitField0 = 0;
            ByteOutput unknownFields = new ByteOutput();
            CodedOutputStream2 unknownFieldsOutput = CodedOutputStream2.newInstance(unknownFields, 1);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();

                    // Each tag is the field number times 8 plus the wire type. 8, 16, 24 and 32
                    // are varint fields 1 to 4, 42 is the leg message of field 5, and 48 and 50
                    // are field 6 unpacked and packed.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000001;
                            originId = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            destinationId = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            // Any nonzero varint reads as true.
                            returnTrip = (input.readInt64() != 0);
                            break;
                        }
                        case 32: {
                            int rawValue = input.readInt32();
                            Direction value = null;

                            switch (rawValue) {
                                case 0: {
                                    value = Direction.IN;
                                    break;
                                }
                                case 1: {
                                    value = Direction.OUT;
                                    break;
                                }
                                case 2: {
                                    value = Direction.INV;
                                }
                            }
                            // A direction number outside 0 to 2 is kept as an unknown field, tag
                            // and raw value, so writeTo writes it back out. The direction stays at
                            // its default with bit 0x8 clear.
                            if (value == null) {
                                unknownFieldsOutput.writeRawVarint32(tag);
                                unknownFieldsOutput.writeRawVarint32(rawValue);
                            } else {
                                bitField0 |= 0x00000008;
                                direction = value;
                            }
                            break;
                        }
                        case 42: {
                            // The default list is immutable, so a fresh ArrayList replaces it on
                            // the first element. mutable_bitField0 tracks which lists were
                            // replaced.
                            if ((mutable_bitField0 & 0x00000010) != 0x00000010) {
                                legs = new ArrayList<Leg>();
                                mutable_bitField0 |= 0x00000010;
                            }
                            legs.add(input.readMessage(Leg.PARSER, extensionRegistry));
                            break;
                        }
                        case 48: {
                            if ((mutable_bitField0 & 0x00000020) != 0x00000020) {
                                seatIndexes = new ArrayList<Integer>();
                                mutable_bitField0 |= 0x00000020;
                            }
                            seatIndexes.add(input.readInt32());
                            break;
                        }
                        case 50: {
                            // Packed values are read until the pushed limit is used up, and
                            // popLimit then restores the outer limit. An empty packed run leaves
                            // the list untouched.
                            int length = input.readInt32();
                            int limit = input.pushLimit(length);
                            if (((mutable_bitField0 & 0x00000020) != 0x00000020) && input.getBytesUntilLimit() > 0) {
                                seatIndexes = new ArrayList<Integer>();
                                mutable_bitField0 |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                seatIndexes.add(input.readInt32());
                            }

                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message is attached to the exception before it is rethrown.
                e.s = this;
                throw e;
            } catch (IOException e) {
                // Other I/O errors are wrapped the same way, so callers see one exception type.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                wrapped.s = this;
                throw wrapped;
            } finally {
                // Runs on success and failure alike. Replaced lists are sealed as unmodifiable,
                // the unknown-field bytes are flushed and kept, and makeImmutable is called.
                if ((mutable_bitField0 & 0x00000010) == 0x00000010) {
                    legs = Collections.unmodifiableList(legs);
                }
                if ((mutable_bitField0 & 0x00000020) == 0x00000020) {
                    seatIndexes = Collections.unmodifiableList(seatIndexes);
                }
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException ignored) {

                } finally {
                    this.unknownFields = unknownFields.toUnknownFieldSet();
                }
                makeImmutable();
            }
        } catch (Throwable undeclared) {
            // Any throwable from the body, including the protocol exceptions above, leaves through
            // here unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    public static final Parser2 PARSER = new Parser2(24);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
