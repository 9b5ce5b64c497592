/*
 * Protobuf-style builder for a message with integer fields, two options submessages, a nested set
 * and four repeated lists. bitField0 tracks which values are set and which lists the builder owns
 * as mutable copies. mergeFromMessage folds another message in. buildPartial copies the state into
 * a new message and freezes any owned lists. build also rejects an uninitialized result, and
 * mergeFrom(input) parses a message and then merges it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class LegacyServiceBuilder extends ExtendableMessageBuilder {
    public List items;
    public ProtoOptions options;
    public int extra;
    public List listA;
    public List listB;
    public int count;
    public ProtoSet nested;
    public int index;
    public List listC;
    /**
     * Builder bits 1, 2, 4, 8, 16, 64, 128, 1024, 2048 and 4096 mark mode, limit, ownerFlags,
     * owner, initialCapacity, options, extra, nested, count and index as set. Bits 32, 256, 512
     * and 8192 mark items, listA, listB and listC as private mutable copies.
     */
    public int bitField0;
    public int mode;
    public int limit;
    public int ownerFlags;
    public ProtoOptions owner;
    public int initialCapacity;

    /**
     * Starts with default submessages, shared empty lists and all bits clear. mode is 518 and
     * limit is 2054, but their presence bits are not set, so buildPartial copies these values
     * while marking them absent.
     */
    public static LegacyServiceBuilder create() {
        LegacyServiceBuilder builder = new LegacyServiceBuilder();
        builder.mode = 518;
        builder.limit = 2054;
        ProtoOptions defaultInstance = ProtoOptions.DEFAULT;
        builder.owner = defaultInstance;
        List emptyList = Collections.EMPTY_LIST;
        builder.items = emptyList;
        builder.options = defaultInstance;
        builder.listA = emptyList;
        builder.listB = emptyList;
        builder.nested = ProtoSet.DEFAULT;
        builder.listC = emptyList;
        return builder;
    }

    /**
     * Behaves like buildPartial but throws UninitializedMessageException when the result reports
     * that it is not initialized. The list freezing still happens before the throw.
     */
    @Override
    public final AbstractPaneState build() {
        LegacyServiceMessage buildPartial = buildPartial();
        if (!buildPartial.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return buildPartial;
    }

    /**
     * buildPartial first freezes this builder's lists, and the new builder then adopts them by
     * reference with its ownership bits clear. Both builders therefore copy a list before their
     * next add, and neither sees the other's changes.
     */
    @Override
    public final Object clone() {
        LegacyServiceBuilder builder = create();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    /**
     * Parses a full message from input and merges it. On InvalidProtocolBufferException, the
     * message held by the exception is merged before rethrowing. For any other throwable, partial
     * stays null and nothing is merged.
     */
    @Override
    public final MessageBuilderBase mergeFrom(ProtoInputReader input, ProtoExtensions extensions) throws InvalidProtocolBufferException {
        LegacyServiceMessage partial = null;
        LegacyServiceMessage parsed;
        try {
            try {
                LegacyServiceMessage.PARSER.getClass();
                parsed = new LegacyServiceMessage(input, extensions);
            } catch (InvalidProtocolBufferException e2) {
                partial = (LegacyServiceMessage) e2.s;
                throw e2;
            }
        } catch (Throwable th) {
            // keep whatever was read before the failure
            if (partial != null) {
                mergeFromMessage(partial);
            }
            throw th;
        }
        this.mergeFromMessage(parsed);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(ProtoMessage message) {
        // The cast makes a message of any other type throw ClassCastException.
        this.mergeFromMessage((LegacyServiceMessage) message);
        return this;
    }

    /**
     * Copies every value into a new message whether or not it is set, and translates the presence
     * bits into the message's compact layout, which has no ownership bits. Builder bits 64, 128,
     * 1024, 2048 and 4096 become 32, 64, 128, 256 and 512. For example, builder bits 2113 (1 | 64
     * | 2048) give message bits 289 (1 | 32 | 256).
     */
    public final LegacyServiceMessage buildPartial() {
        LegacyServiceMessage legacyServiceMessage = new LegacyServiceMessage(this);
        int bit0 = this.bitField0;
        int i = 1 == (bit0 & 1) ? 1 : 0;

        legacyServiceMessage.mode = this.mode;
        if ((bit0 & 2) == 2) {
            i |= 2;
        }
        legacyServiceMessage.limit = this.limit;
        if ((bit0 & 4) == 4) {
            i |= 4;
        }
        legacyServiceMessage.ownerFlags = this.ownerFlags;
        if ((bit0 & 8) == 8) {
            i |= 8;
        }
        legacyServiceMessage.owner = this.owner;
        if ((bit0 & 16) == 16) {
            i |= 16;
        }
        legacyServiceMessage.initialCapacity = this.initialCapacity;
        if ((bit0 & 32) == 32) {
            // An owned list is wrapped as unmodifiable and its ownership bit cleared. The message
            // and the builder then share a frozen list, and the next merge copies it before
            // adding.
            this.items = Collections.unmodifiableList(this.items);
            int bits = this.bitField0;
            this.bitField0 = bits & -33;
        }
        legacyServiceMessage.items = this.items;
        if ((bit0 & 64) == 64) {
            i |= 32;
        }
        legacyServiceMessage.options = this.options;
        if ((bit0 & 128) == 128) {
            i |= 64;
        }
        legacyServiceMessage.extra = this.extra;
        if ((this.bitField0 & 256) == 256) {
            this.listA = Collections.unmodifiableList(this.listA);
            int bits = this.bitField0;
            this.bitField0 = bits & -257;
        }
        legacyServiceMessage.listA = this.listA;
        if ((this.bitField0 & 512) == 512) {
            this.listB = Collections.unmodifiableList(this.listB);
            int bits = this.bitField0;
            this.bitField0 = bits & -513;
        }
        legacyServiceMessage.listB = this.listB;
        if ((bit0 & 1024) == 1024) {
            i |= 128;
        }
        legacyServiceMessage.nested = this.nested;
        if ((bit0 & 2048) == 2048) {
            i |= 256;
        }
        legacyServiceMessage.count = this.count;
        if ((bit0 & 4096) == 4096) {
            i |= 512;
        }
        legacyServiceMessage.index = this.index;
        if ((this.bitField0 & 8192) == 8192) {
            this.listC = Collections.unmodifiableList(this.listC);
            int bits = this.bitField0;
            this.bitField0 = bits & -8193;
        }
        legacyServiceMessage.listC = this.listC;
        legacyServiceMessage.bitField0 = i;
        return legacyServiceMessage;
    }

    public final void mergeFromMessage(LegacyServiceMessage legacyServiceMessage) {
        // The default instance is detected by reference and carries nothing, so it is skipped.
        if (legacyServiceMessage == LegacyServiceMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bit0 = legacyServiceMessage.bitField0;
        if ((1 & bit0) == 1) {
            int value = legacyServiceMessage.mode;
            this.bitField0 = 1 | this.bitField0;
            this.mode = value;
        }
        if ((bit0 & 2) == 2) {
            int value = legacyServiceMessage.limit;
            this.bitField0 |= 2;
            this.limit = value;
        }
        if ((bit0 & 4) == 4) {
            int value = legacyServiceMessage.ownerFlags;
            this.bitField0 |= 4;
            this.ownerFlags = value;
        }
        if ((bit0 & 8) == 8) {
            ProtoOptions options = legacyServiceMessage.owner;
            // A submessage that is already set to a non-default value is merged through a fresh
            // ProtoOptionsBuilder. Otherwise the incoming value replaces it.
            if ((this.bitField0 & 8) == 8 && this.owner != ProtoOptions.DEFAULT) {
                ProtoOptionsBuilder protoOptionsBuilder = ProtoOptions.newBuilder(this.owner);
                protoOptionsBuilder.mergeFrom(options);
                this.owner = protoOptionsBuilder.buildPartial();
            } else {
                this.owner = options;
            }
            this.bitField0 |= 8;
        }
        // From here on, message bits differ from builder bits: message bit 32 is options, 64 is
        // extra, 128 is nested, 256 is count and 512 is index.
        int messageBits = legacyServiceMessage.bitField0;
        if ((16 & messageBits) == 16) {
            int value = legacyServiceMessage.initialCapacity;
            this.bitField0 = 16 | this.bitField0;
            this.initialCapacity = value;
        }
        // Lists are copy-on-write. An empty builder list adopts the incoming list by reference and
        // clears its ownership bit, so that list is never mutated. A non-empty builder list is
        // copied into an ArrayList once, marked as owned, and then appended to.
        if (!legacyServiceMessage.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = legacyServiceMessage.items;
                this.bitField0 &= -33;
            } else {
                if ((this.bitField0 & 32) != 32) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 32;
                }
                this.items.addAll(legacyServiceMessage.items);
            }
        }
        if ((legacyServiceMessage.bitField0 & 32) == 32) {
            ProtoOptions protoOptions2 = legacyServiceMessage.options;
            if ((this.bitField0 & 64) == 64 && this.options != ProtoOptions.DEFAULT) {
                ProtoOptionsBuilder protoOptionsBuilder = ProtoOptions.newBuilder(this.options);
                protoOptionsBuilder.mergeFrom(protoOptions2);
                this.options = protoOptionsBuilder.buildPartial();
            } else {
                this.options = protoOptions2;
            }
            this.bitField0 |= 64;
        }
        if ((legacyServiceMessage.bitField0 & 64) == 64) {
            int value = legacyServiceMessage.extra;
            this.bitField0 = 128 | this.bitField0;
            this.extra = value;
        }
        if (!legacyServiceMessage.listA.isEmpty()) {
            if (this.listA.isEmpty()) {
                this.listA = legacyServiceMessage.listA;
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.listA = new ArrayList(this.listA);
                    this.bitField0 |= 256;
                }
                this.listA.addAll(legacyServiceMessage.listA);
            }
        }
        if (!legacyServiceMessage.listB.isEmpty()) {
            if (this.listB.isEmpty()) {
                this.listB = legacyServiceMessage.listB;
                this.bitField0 &= -513;
            } else {
                if ((this.bitField0 & 512) != 512) {
                    this.listB = new ArrayList(this.listB);
                    this.bitField0 |= 512;
                }
                this.listB.addAll(legacyServiceMessage.listB);
            }
        }
        if ((legacyServiceMessage.bitField0 & 128) == 128) {
            ProtoSet protoSet = legacyServiceMessage.nested;
            if ((this.bitField0 & 1024) == 1024 && this.nested != ProtoSet.DEFAULT) {
                ProtoSetBuilder protoSetBuilder = new ProtoSetBuilder();
                // Both options fields of the fresh builder start at the default, then the current
                // set and the incoming set are merged in that order.
                protoSetBuilder.secondaryOptions = protoSetBuilder.primaryOptions = ProtoOptions.DEFAULT;
                protoSetBuilder.mergeFrom(this.nested);
                protoSetBuilder.mergeFrom(protoSet);
                this.nested = protoSetBuilder.buildPartial();
            } else {
                this.nested = protoSet;
            }
            this.bitField0 |= 1024;
        }
        if ((legacyServiceMessage.bitField0 & 256) == 256) {
            int value = legacyServiceMessage.count;
            this.bitField0 |= 2048;
            this.count = value;
        }
        if ((legacyServiceMessage.bitField0 & 512) == 512) {
            int value = legacyServiceMessage.index;
            this.bitField0 |= 4096;
            this.index = value;
        }
        if (!legacyServiceMessage.listC.isEmpty()) {
            if (this.listC.isEmpty()) {
                this.listC = legacyServiceMessage.listC;
                this.bitField0 &= -8193;
            } else {
                if ((this.bitField0 & 8192) != 8192) {
                    this.listC = new ArrayList(this.listC);
                    this.bitField0 |= 8192;
                }
                this.listC.addAll(legacyServiceMessage.listC);
            }
        }
        // Extensions are merged after the regular fields. The incoming unknown fields are appended
        // after this builder's own unknown fields.
        mergeExtensionFields(legacyServiceMessage);
        this.unknownFields = this.unknownFields.concat(legacyServiceMessage.unknownFields);
    }
}
