/*
 * Accumulates the fields of a BookingOffer, which are three single values and a repeated item
 * list, and produces the message through build or buildPartial. bitField0 bits 1, 2 and 4 record
 * which single fields are set, and bit 8 records that items_ is a private ArrayList this builder
 * may mutate. mergeFrom overlays another offer onto the builder, and the stream version parses an
 * offer first and then merges it. buildPartial hands items_ to the message as an unmodifiable list
 * and clears bit 8, so later merges copy the list before adding to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class BookingOfferBuilder extends ProtoBuilderBase {
    public int bitField0;
    public DefaultKeyValue defaultKey_;
    public DefaultSettingValue defaultSetting_;
    public DefaultStatusValue defaultStatus_;
    public List items_;

    /**
     * Starts with every field at its default instance and items_ at the immutable empty list;
     * bitField0 stays 0, so no field counts as set.
     */
    public static BookingOfferBuilder create() {
        BookingOfferBuilder builder = new BookingOfferBuilder();
        builder.defaultKey_ = DefaultKeyValue.DEFAULT_INSTANCE;
        builder.defaultSetting_ = DefaultSettingValue.DEFAULT_INSTANCE;
        builder.defaultStatus_ = DefaultStatusValue.DEFAULT_INSTANCE;
        builder.items_ = Collections.emptyList();
        return builder;
    }

    @Override
    public final AbstractPaneState build() {
        BookingOffer buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Reached when the partial message reports that it is not initialized.
        throw new UninitializedMessageException();
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's items_ and clears bit 8 as a side effect, so after
        // cloning both builders copy the shared list before their next append.
        BookingOfferBuilder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        BookingOffer bookingOffer = null;
        BookingOffer bookingOffer2;
        try {
            try {
                // Lets the checked exception be caught although the constructor does not declare it.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                bookingOffer2 = new BookingOffer(codedInput, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partially read offer carried by the exception is merged in before the
                // rethrow, so fields read before the failure stay in the builder.
                bookingOffer = (BookingOffer) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (bookingOffer != null) {
                mergeFrom(bookingOffer);
            }
            throw th;
        }
        mergeFrom(bookingOffer2);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(GeneratedMessageBase generatedMessageBase) {
        mergeFrom((BookingOffer) generatedMessageBase);
        return this;
    }

    public final BookingOffer buildPartial() {
        BookingOffer bookingOffer = new BookingOffer(this);
        int i = this.bitField0;
        // Presence bits 1, 2 and 4 are copied into the message, while bit 8 stays with the
        // builder. For example, bitField0 13 (bits 1, 4 and 8) gives the message bitField0 5,
        // wraps items_ as unmodifiable and leaves the builder at 5.
        int i2 = (i & 1) == 1 ? 1 : 0;
        bookingOffer.defaultKey = this.defaultKey_;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        bookingOffer.defaultSetting = this.defaultSetting_;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        bookingOffer.defaultStatus = this.defaultStatus_;
        if ((i & 8) == 8) {
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField0 &= -9;
        }
        bookingOffer.items = this.items_;
        bookingOffer.bitField0 = i2;
        return bookingOffer;
    }

    public final void mergeFrom(BookingOffer bookingOffer) {
        if (bookingOffer == BookingOffer.DEFAULT_INSTANCE) {
            return;
        }
        if ((bookingOffer.bitField0 & 1) == 1) {
            DefaultKeyValue defaultKeyValue = bookingOffer.defaultKey;
            DefaultKeyValue defaultKeyValue2;
            // When both sides hold a set, non-default key value, the two are merged through a
            // sub-builder, this builder's value first and then the incoming one; otherwise the
            // incoming value replaces it.
            if ((this.bitField0 & 1) == 1 && (defaultKeyValue2 = this.defaultKey_) != DefaultKeyValue.DEFAULT_INSTANCE) {
                ProtoListBuilder protoListBuilder = new ProtoListBuilder(3);
                protoListBuilder.items = DefaultDescriptor.DEFAULT_DESCRIPTOR;
                protoListBuilder.mergeKeyValue(defaultKeyValue2);
                protoListBuilder.mergeKeyValue(defaultKeyValue);
                this.defaultKey_ = protoListBuilder.buildKeyValue();
            } else {
                this.defaultKey_ = defaultKeyValue;
            }
            this.bitField0 |= 1;
        }
        if ((bookingOffer.bitField0 & 2) == 2) {
            DefaultSettingValue defaultSettingValue = bookingOffer.defaultSetting;
            DefaultSettingValue defaultSettingValue2;
            // Uses the same merge rule as the key value, applied to the setting value.
            if ((this.bitField0 & 2) == 2 && (defaultSettingValue2 = this.defaultSetting_) != DefaultSettingValue.DEFAULT_INSTANCE) {
                ProtoListBuilder protoListBuilder2 = new ProtoListBuilder(1);
                protoListBuilder2.items = Collections.emptyList();
                protoListBuilder2.mergeSettingValue(defaultSettingValue2);
                protoListBuilder2.mergeSettingValue(defaultSettingValue);
                this.defaultSetting_ = protoListBuilder2.buildSettingValue();
            } else {
                this.defaultSetting_ = defaultSettingValue;
            }
            this.bitField0 |= 2;
        }
        if ((bookingOffer.bitField0 & 4) == 4) {
            DefaultStatusValue defaultStatusValue = bookingOffer.defaultStatus;
            DefaultStatusValue defaultStatusValue2;
            // Uses the same merge rule again, this time through a KeysetBuilder for the status
            // value.
            if ((this.bitField0 & 4) == 4 && (defaultStatusValue2 = this.defaultStatus_) != DefaultStatusValue.DEFAULT_INSTANCE) {
                KeysetBuilder keyset = KeysetBuilder.create();
                keyset.mergeFrom(defaultStatusValue2);
                keyset.mergeFrom(defaultStatusValue);
                this.defaultStatus_ = keyset.buildPartial();
            } else {
                this.defaultStatus_ = defaultStatusValue;
            }
            this.bitField0 |= 4;
        }
        if (!bookingOffer.items.isEmpty()) {
            // An empty builder list adopts the incoming list itself, which the builder does not
            // own, so bit 8 is cleared. A non-empty list is copied into an ArrayList once and then
            // appended to.
            if (this.items_.isEmpty()) {
                this.items_ = bookingOffer.items;
                this.bitField0 &= -9;
            } else {
                if ((this.bitField0 & 8) != 8) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField0 |= 8;
                }
                this.items_.addAll(bookingOffer.items);
            }
        }
        mergeExtensions(bookingOffer);
        // Unknown fields accumulate by concatenation, with this builder's bytes first.
        this.unknownFields = this.unknownFields.concat(bookingOffer.unknownFields);
    }
}
