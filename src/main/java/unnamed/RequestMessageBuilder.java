/*
 * A builder for TicketProto messages that tracks its own field-presence bits in kind and maps them
 * to the message's bitField0 when building. Scalar fields are overwritten on merge. Nested message
 * fields are merged field by field when the builder already holds a non-default value. List fields
 * are shared with the source message until an append forces a private ArrayList copy. buildPartial
 * freezes the lists and clears their ownership bits, so later merges copy again before changing
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class RequestMessageBuilder extends ProtoBuilderBase {
    public int bridge;
    public int hasSeconds;
    /**
     * Builder bit set: 0x1, 0x2, 0x4, 0x8, 0x10, 0x40, 0x80, 0x800 and 0x2000 mark fields as set.
     * 0x20, 0x100, 0x200, 0x400 and 0x1000 mark a list as a private, mutable copy owned by this
     * builder.
     */
    public int kind;
    public Leg latitude;
    public int longitude;
    public Leg minute;
    /**
     * Like the other List fields, this is either shared and unmodifiable, or a private ArrayList
     * when its ownership bit in kind is set.
     */
    public List value;
    public List entries;
    public List items;
    public int count;
    public ItemListMessage originalPermissionToSkip;
    public List changeRequestResponse;
    public int offset;
    public List userHasCompletedBiometricVerification;
    public ProtoList view;

    /**
     * Every list starts as the shared immutable empty list, and every message field starts as its
     * default instance; hasSeconds and bridge start at 6 with no presence bit set.
     */
    public static RequestMessageBuilder createDefault() {
        RequestMessageBuilder builder = new RequestMessageBuilder();
        builder.hasSeconds = 6;
        builder.bridge = 6;
        builder.latitude = Leg.DEFAULT_INSTANCE;
        builder.changeRequestResponse = Collections.EMPTY_LIST;
        builder.minute = Leg.DEFAULT_INSTANCE;
        builder.value = Collections.EMPTY_LIST;
        builder.entries = Collections.EMPTY_LIST;
        builder.userHasCompletedBiometricVerification = Collections.EMPTY_LIST;
        builder.originalPermissionToSkip = ItemListMessage.DEFAULT_INSTANCE;
        builder.items = Collections.EMPTY_LIST;
        builder.view = ProtoList.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's lists, and the copy then takes those same
        // unmodifiable lists, so neither builder can change the other's lists without first
        // copying.
        RequestMessageBuilder code = createDefault();
        code.mergeFrom(buildPartial());
        return code;
    }

    @Override
    public final MessageLiteBuilder mergeFromMessage(AbstractMessage jl) {
        // Throws ClassCastException if the message is not a TicketProto.
        mergeFrom((TicketProto) jl);
        return this;
    }

    @Override
    public final AbstractPaneState build() {
        // Unlike buildPartial, this refuses to return a message that fails isInitialized.
        TicketProto proto = buildPartial();
        if (!proto.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return proto;
    }

    @Override
    public final MessageLiteBuilder mergeFromInput(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Set only when parsing fails, so the finally block merges the partial data that was read
        // before the exception propagates.
        TicketProto parsed = null;

        try {
            TicketProto message = new TicketProto(input, extensionRegistry);
            mergeFrom(message);
            return this;
        } catch (InvalidProtocolBufferException exc) {
            parsed = (TicketProto) exc.unfinishedMessage;
            throw exc;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    /**
     * Every field value is copied whether or not it is marked set; bitField0 alone tells the
     * message which fields count as present.
     */
    public final TicketProto buildPartial() {
        TicketProto proto = new TicketProto(this);
        // Captured once, before the list steps below clear ownership bits in this.kind.
        int bits = this.kind;
        int flag = 1;
        // Builder bit 1 maps straight to message bit 1; flag starts at 1 and is cleared when the
        // bit is absent.
        if ((bits & 1) != 1) {
            flag = 0;
        }
        proto.hasSeconds = this.hasSeconds;
        if ((bits & 2) == 2) {
            flag |= 2;
        }
        proto.bridge = this.bridge;
        if ((bits & 4) == 4) {
            flag |= 4;
        }
        proto.longitude = this.longitude;
        if ((bits & 8) == 8) {
            flag |= 8;
        }
        proto.latitude = this.latitude;
        // From here the bit numbers diverge: the builder keeps 0x20 for list ownership, so
        // minute's builder bit 0x40 becomes message bit 0x20. Example: kind 0x41 gives bitField0
        // 0x21.
        if ((bits & 0x10) == 16) {
            flag |= 0x10;
        }
        proto.count = this.count;
        if ((bits & 0x20) == 32) {
            // Freezing the list and clearing its ownership bit means the built message can share
            // it safely, and the next merge into this builder copies before appending.
            this.changeRequestResponse = Collections.unmodifiableList(this.changeRequestResponse);
            this.kind &= ~0x20;
        }
        proto.changeRequestResponse = this.changeRequestResponse;
        if ((bits & 0x40) == 64) {
            flag |= 0x20;
        }
        proto.minute = this.minute;
        if ((bits & 0x80) == 128) {
            flag |= 0x40;
        }
        proto.offset = this.offset;
        // The three list checks that follow read this.kind instead of bits; those bits are not
        // changed in between, so the result is the same.
        if ((this.kind & 0x100) == 256) {
            this.value = Collections.unmodifiableList(this.value);
            this.kind &= ~0x100;
        }
        proto.value = this.value;
        if ((this.kind & 0x200) == 512) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.kind &= ~0x200;
        }
        proto.entries = this.entries;
        if ((this.kind & 0x400) == 1024) {
            this.userHasCompletedBiometricVerification = Collections.unmodifiableList(this.userHasCompletedBiometricVerification);
            this.kind &= ~0x400;
        }
        proto.userHasCompletedBiometricVerification = this.userHasCompletedBiometricVerification;
        // Builder bit 0x800 becomes message bit 0x80, and builder bit 0x2000 becomes message bit
        // 0x100.
        if ((bits & 0x800) == 2048) {
            flag |= 0x80;
        }
        proto.originalPermissionToSkip = this.originalPermissionToSkip;
        if ((this.kind & 0x1000) == 4096) {
            this.items = Collections.unmodifiableList(this.items);
            this.kind &= ~0x1000;
        }
        proto.items = this.items;
        if ((bits & 0x2000) == 8192) {
            flag |= 0x100;
        }
        proto.view = this.view;
        // Only the present-field bits are stored; list ownership bits never reach the message.
        proto.bitField0 = flag;
        return proto;
    }

    public final void mergeFrom(TicketProto proto) {
        // Merging the default instance changes nothing, so this shortcut skips all the per-field
        // work.
        if (proto == TicketProto.DEFAULT_INSTANCE) {
            return;
        }

        // Message bits are read here and mapped back to builder bits, the reverse of the mapping
        // in buildPartial: message 0x20 sets builder 0x40, 0x40 sets 0x80, 0x80 sets 0x800 and
        // 0x100 sets 0x2000.
        int flags = proto.bitField0;
        if ((flags & 1) == 1) {
            int incoming = proto.hasSeconds;
            this.kind |= 1;
            this.hasSeconds = incoming;
        }

        if ((flags & 2) == 2) {
            int incoming2 = proto.bridge;
            this.kind |= 2;
            this.bridge = incoming2;
        }

        if ((flags & 4) == 4) {
            int incoming3 = proto.longitude;
            this.kind |= 4;
            this.longitude = incoming3;
        }

        if ((flags & 8) == 8) {
            Leg leg = proto.latitude;
            // Merges field by field only when the builder already has its own non-default Leg;
            // otherwise the incoming Leg replaces the value outright.
            if ((this.kind & 8) == 8 && this.latitude != Leg.DEFAULT_INSTANCE) {
                ProtoOptionsBuilder optionsBuilder = Leg.newBuilder(this.latitude);
                optionsBuilder.mergeFrom(leg);
                this.latitude = optionsBuilder.build();
            } else {
                this.latitude = leg;
            }
            this.kind |= 8;
        }

        if ((proto.bitField0 & 0x10) == 16) {
            int val = proto.count;
            this.kind |= 0x10;
            this.count = val;
        }

        // List fields merge by appending and have no presence bit; an empty incoming list leaves
        // the builder's list untouched.
        if (!proto.changeRequestResponse.isEmpty()) {
            // An empty builder list simply adopts the incoming list, with no copy, and clears the
            // ownership bit, because that list belongs to the message.
            if (this.changeRequestResponse.isEmpty()) {
                this.changeRequestResponse = proto.changeRequestResponse;
                this.kind &= ~0x20;
            } else {
                // The list is copied into an ArrayList at most once, when it is not already
                // privately owned. Example: merging [a] into a shared [b] gives a new [b, a] and
                // sets 0x20.
                if ((this.kind & 0x20) != 32) {
                    this.changeRequestResponse = new ArrayList(this.changeRequestResponse);
                    this.kind |= 0x20;
                }
                this.changeRequestResponse.addAll(proto.changeRequestResponse);
            }
        }

        if ((proto.bitField0 & 0x20) == 32) {
            Leg leg2 = proto.minute;
            if ((this.kind & 0x40) == 64 && this.minute != Leg.DEFAULT_INSTANCE) {
                ProtoOptionsBuilder optionsBuilder = Leg.newBuilder(this.minute);
                optionsBuilder.mergeFrom(leg2);
                this.minute = optionsBuilder.build();
            } else {
                this.minute = leg2;
            }
            this.kind |= 0x40;
        }

        if ((proto.bitField0 & 0x40) == 64) {
            int val2 = proto.offset;
            this.kind |= 0x80;
            this.offset = val2;
        }

        if (!proto.value.isEmpty()) {
            if (this.value.isEmpty()) {
                this.value = proto.value;
                this.kind &= ~0x100;
            } else {
                if ((this.kind & 0x100) != 256) {
                    this.value = new ArrayList(this.value);
                    this.kind |= 0x100;
                }
                this.value.addAll(proto.value);
            }
        }

        if (!proto.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = proto.entries;
                this.kind &= ~0x200;
            } else {
                if ((this.kind & 0x200) != 512) {
                    this.entries = new ArrayList(this.entries);
                    this.kind |= 0x200;
                }
                this.entries.addAll(proto.entries);
            }
        }

        if (!proto.userHasCompletedBiometricVerification.isEmpty()) {
            if (this.userHasCompletedBiometricVerification.isEmpty()) {
                this.userHasCompletedBiometricVerification = proto.userHasCompletedBiometricVerification;
                this.kind &= ~0x400;
            } else {
                if ((this.kind & 0x400) != 1024) {
                    this.userHasCompletedBiometricVerification = new ArrayList(this.userHasCompletedBiometricVerification);
                    this.kind |= 0x400;
                }
                this.userHasCompletedBiometricVerification.addAll(proto.userHasCompletedBiometricVerification);
            }
        }

        if ((proto.bitField0 & 0x80) == 128) {
            ItemListMessage note = proto.originalPermissionToSkip;
            if ((this.kind & 0x800) == 2048
                    && this.originalPermissionToSkip != ItemListMessage.DEFAULT_INSTANCE) {
                OptionBuilder optionBuilder = ItemListMessage.newBuilder(this.originalPermissionToSkip);
                optionBuilder.mergeFrom(note);
                this.originalPermissionToSkip = optionBuilder.build();
            } else {
                this.originalPermissionToSkip = note;
            }
            this.kind |= 0x800;
        }

        if (!proto.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = proto.items;
                this.kind &= ~0x1000;
            } else {
                if ((this.kind & 0x1000) != 4096) {
                    this.items = new ArrayList(this.items);
                    this.kind |= 0x1000;
                }
                this.items.addAll(proto.items);
            }
        }

        // A present view replaces the builder's value unless the builder already holds its own
        // non-default one, in which case both are merged, old first, through a fresh list builder.
        if ((proto.bitField0 & 0x100) == 256) {
            ProtoList fwIn = proto.view;
            if ((this.kind & 0x2000) == 8192
                    && this.view != ProtoList.DEFAULT_INSTANCE) {
                // The fresh builder's items start as the immutable empty list, so the two
                // mergeFrom calls follow the same adopt-then-copy path as the lists above.
                ProtoListBuilder listBuilder = new ProtoListBuilder(0);
                listBuilder.items = Collections.EMPTY_LIST;
                listBuilder.mergeFrom(this.view);
                listBuilder.mergeFrom(fwIn);
                ProtoList finalList = listBuilder.build();
                this.view = finalList;
            } else {
                this.view = fwIn;
            }
            this.kind |= 0x2000;
        }

        // Extensions and unknown fields are merged last; unknown fields are concatenated, with the
        // incoming ones after the existing ones.
        mergeExtensions(proto);
        unknownFields = unknownFields.concat(proto.unknownFields);
    }
}
