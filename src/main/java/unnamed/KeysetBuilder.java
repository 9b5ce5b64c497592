/*
 * Builds a Keyset message from three repeated lists, a parameters message and a primary key. A bit
 * field tracks which lists this builder owns and which single fields were set. Lists start as a
 * shared empty list and become private ArrayLists only when appended to. buildPartial freezes them
 * into unmodifiable lists that it hands to the Keyset. Both mergeFrom paths, from another Keyset
 * or from a parsed stream, end in the Keyset merge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class KeysetBuilder extends AbstractBuilder {
   public PrimaryKey primaryKey;
   /**
    * Bits 1, 2 and 4 mean keys, keyIds and outputKeys are ArrayLists owned by this builder. Bit 8
    * means parameters were set, and bit 16 means primaryKey was set.
    */
   public int bitField0_;
   public List keys;
   public List keyIds;
   public List outputKeys;
   public ItemListMessage parameters;

   /**
    * All three lists start as the same immutable empty list. mergeFrom copies a list before its
    * first append, so that shared list is never written.
    */
   public static KeysetBuilder create() {
      KeysetBuilder builder = new KeysetBuilder();
      List empty = Collections.emptyList();
      builder.keys = empty;
      builder.keyIds = empty;
      builder.outputKeys = empty;
      builder.parameters = ItemListMessage.DEFAULT_INSTANCE;
      builder.primaryKey = PrimaryKey.DEFAULT_INSTANCE;
      return builder;
   }

   @Override
   public final AbstractPaneState build() {
      Keyset keyset = this.buildPartial();
      // build throws UninitializedMessageException when the Keyset it produced reports itself not
      // initialized; buildPartial returns it either way.
      if (keyset.isInitialized()) {
         return keyset;
      } else {
         throw new UninitializedMessageException();
      }
   }

   @Override
   public final Object clone() {
      // Clones by building a snapshot and merging it into a fresh builder. buildPartial also
      // freezes this builder's lists, so a later append here copies them first.
      KeysetBuilder builder = create();
      builder.mergeFrom(this.buildPartial());
      return builder;
   }

   public final Keyset buildPartial() {
      Keyset keyset = new Keyset(this);
      // Snapshots the bits before the list bits are cleared. Bits 8 and 16 are read from this
      // snapshot further down, and the clearing never touches them.
      int bits = this.bitField0_;
      int presence = 1;
      if ((bits & 1) == 1) {
         // Wrapping the list and clearing bit 1 hands it to the Keyset. A later merge then sees
         // the bit clear and copies the list instead of changing the one the Keyset holds.
         this.keys = Collections.unmodifiableList(this.keys);
         this.bitField0_ &= -2;
      }

      keyset.keys = this.keys;
      if ((this.bitField0_ & 2) == 2) {
         this.keyIds = Collections.unmodifiableList(this.keyIds);
         this.bitField0_ &= -3;
      }

      keyset.keyIds = this.keyIds;
      if ((this.bitField0_ & 4) == 4) {
         this.outputKeys = Collections.unmodifiableList(this.outputKeys);
         this.bitField0_ &= -5;
      }

      keyset.outputKeys = this.outputKeys;
      // For example, bits 8 and 16 both set give keysetBits 1|2 = 3, only 16 gives 2, and neither
      // gives 0.
      if ((bits & 8) != 8) {
         presence = 0;
      }

      keyset.parameters = this.parameters;
      int keysetBits;
      if ((bits & 16) == 16) {
         keysetBits = presence | 2;
      } else {
         keysetBits = presence;
      }

      keyset.primaryKey = this.primaryKey;
      keyset.bitField0_ = keysetBits;
      return keyset;
   }

   public final void mergeFrom(Keyset other) {
      // Merging the default instance would add nothing, so it returns at once.
      if (other == Keyset.DEFAULT_INSTANCE) {
         return;
      }
      if (!other.keys.isEmpty()) {
         // An empty list here simply adopts the other list and clears bit 1 to mark it as not
         // owned, so a later append copies it first.
         if (this.keys.isEmpty()) {
            this.keys = other.keys;
            this.bitField0_ &= -2;
         } else {
            // Copies into an owned ArrayList before the first append, so a shared or unmodifiable
            // list is never changed in place.
            if ((this.bitField0_ & 1) != 1) {
               this.keys = new ArrayList(this.keys);
               this.bitField0_ |= 1;
            }

            List keyList = this.keys;
            keyList.addAll(other.keys);
         }
      }

      if (!other.keyIds.isEmpty()) {
         if (this.keyIds.isEmpty()) {
            this.keyIds = other.keyIds;
            this.bitField0_ &= -3;
         } else {
            if ((this.bitField0_ & 2) != 2) {
               this.keyIds = new ArrayList(this.keyIds);
               this.bitField0_ |= 2;
            }

            List keyIdList = this.keyIds;
            keyIdList.addAll(other.keyIds);
         }
      }

      if (!other.outputKeys.isEmpty()) {
         if (this.outputKeys.isEmpty()) {
            this.outputKeys = other.outputKeys;
            this.bitField0_ &= -5;
         } else {
            if ((this.bitField0_ & 4) != 4) {
               this.outputKeys = new ArrayList(this.outputKeys);
               this.bitField0_ |= 4;
            }

            List outputKeyList = this.outputKeys;
            outputKeyList.addAll(other.outputKeys);
         }
      }

      if ((other.bitField0_ & 1) == 1) {
         ItemListMessage otherParameters = other.parameters;
         // The two parameters are merged field by field only when this side already holds a
         // non-default value. Otherwise the other's parameters replace these.
         if ((this.bitField0_ & 8) == 8 && this.parameters != ItemListMessage.DEFAULT_INSTANCE) {
            ItemListBuilder parametersBuilder = ItemListMessage.newBuilder(this.parameters);
            parametersBuilder.mergeFrom(otherParameters);
            this.parameters = parametersBuilder.build();
         } else {
            this.parameters = otherParameters;
         }

         this.bitField0_ |= 8;
      }

      if ((other.bitField0_ & 2) == 2) {
         PrimaryKey otherPrimaryKey = other.primaryKey;
         // When this side already has a non-default primary key, both keys are added to a
         // PrimaryKeyBuilder and the result is kept. Otherwise the other's key is taken as is.
         if ((this.bitField0_ & 16) == 16 && this.primaryKey != PrimaryKey.DEFAULT_INSTANCE) {
            PrimaryKeyBuilder primaryKeyBuilder = new PrimaryKeyBuilder(2);
            primaryKeyBuilder.items = Collections.emptyList();
            primaryKeyBuilder.add(this.primaryKey);
            primaryKeyBuilder.add(otherPrimaryKey);
            this.primaryKey = primaryKeyBuilder.build();
         } else {
            this.primaryKey = otherPrimaryKey;
         }

         this.bitField0_ |= 16;
      }

      this.mergeExtensions(other);
      // Unknown fields from both sides are kept by concatenation, this builder's first.
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }

   @Override
   public final MessageBuilderBase mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Keyset partial = null;
      Keyset parsed;
      try {
         try {
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            Keyset.PARSER.getClass();
            parsed = new Keyset(input, registry);
         } catch (InvalidProtocolBufferException e) {
            // A parse error may carry the partly read message. That message is merged in before
            // the error is rethrown, so the fields read before the failure still reach this
            // builder.
            partial = (Keyset) e.unfinishedMessage;
            throw e;
         }
      } catch (Throwable e) {
         if (partial != null) {
            this.mergeFrom(partial);
         }
         throw e;
      }
      this.mergeFrom(parsed);
      return this;
   }

   @Override
   public final MessageBuilderBase mergeFrom(AbstractMessage message) {
      // The cast throws ClassCastException for any message that is not a Keyset.
      this.mergeFrom((Keyset) message);
      return this;
   }
}
