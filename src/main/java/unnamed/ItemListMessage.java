/*
 * Holds a protobuf message with a repeated message field 1 (items), an optional int field 2
 * (value) and unknown fields kept as bytes. The stream constructor parses tags until end of input.
 * It freezes the item list and captures unknown fields even when parsing fails. getSerializedSize
 * and isInitialized memoize their results, and writeTo computes the size before emitting fields in
 * number order. Builders come from ItemListMessageBuilder, seeded from an existing message by
 * newBuilder.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ItemListMessage extends MessageBase {
   public static final MessageParser PARSER = new MessageParser(25);
   public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   /**
    * -1 means not yet computed; isInitialized then stores 1 or 0.
    */
   public byte memoizedIsInitialized = -1;
   public int memoizedSerializedSize = -1;
   public final UnknownFieldBytes unknownFields;
   public int value;
   public List items;
   /**
    * Bit 1 records that value was read, so field 2 is sized and written only then.
    */
   public int bitField0;

   static {
      // The default instance has no items and value -1.
      DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
      DEFAULT_INSTANCE.value = -1;
   }

   public ItemListMessage() {
      this.unknownFields = UnknownFieldBytes.s;
   }

   public ItemListMessage(ItemListMessageBuilder builder) {
      this.unknownFields = builder.s;
   }

   public ItemListMessage(ProtoInput stream, ExtensionTable extensionRegistry) {
      try {
         this.items = Collections.EMPTY_LIST;
         this.value = -1;
         UnknownFieldBuilder unknownFieldSetBuilder = new UnknownFieldBuilder();
         ProtoOutput newInstance = ProtoOutput.r(unknownFieldSetBuilder, 1);
         boolean done = false;
         // Tracks whether a mutable list replaced the shared empty list, so only that list gets
         // wrapped as unmodifiable.
         boolean itemsCreated = false;

         while(!done) {
            try {
               try {
                  int n = stream.n();
                  if (n == 0) {
                     done = true;
                  } else if (n == 10) {
                     if (!itemsCreated) {
                        this.items = new ArrayList();
                        itemsCreated = true;
                     }

                     this.items.add(stream.g(ProtoOptions.M, extensionRegistry));
                  } else if (n == 16) {
                     this.bitField0 |= 1;
                     this.value = stream.k();
                  } else if (!stream.q(n, newInstance)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException parseError) {
                  // Attaches the partly built message to the exception before rethrowing.
                  parseError.s = this;
                  throw parseError;
               } catch (IOException ioError) {
                  // I/O errors are rewrapped as InvalidProtocolBufferException carrying the
                  // partial message.
                  InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioError.getMessage());
                  invalidProtocolBufferException.s = this;
                  throw invalidProtocolBufferException;
               }
            } catch (Throwable failure) {
               // On failure the list is still frozen and unknown fields are flushed, so the
               // partial message attached to the exception is complete.
               if (itemsCreated) {
                  this.items = Collections.unmodifiableList(this.items);
               }

               try {
                  // Flushes buffered unknown-field bytes. An IOException here is ignored, and
                  // unknownFields is assigned either way.
                  newInstance.u();
               } catch (IOException ignored) {
               } finally {
                  this.unknownFields = unknownFieldSetBuilder.e();
               }

               throw failure;
            }
         }

         if (itemsCreated) {
            this.items = Collections.unmodifiableList(this.items);
         }

         try {
            newInstance.u();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldSetBuilder.e();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static ItemListMessageBuilder newBuilder(ItemListMessage prototype) {
      ItemListMessageBuilder builder = ItemListMessageBuilder.i();
      builder.l(prototype);
      return builder;
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // One uninitialized item caches 0 and returns false.
         for(int i = 0; i < this.items.size(); ++i) {
            if (!((ProtoOptions)this.items.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final int getSerializedSize() {
      int size = 0;
      int cached = this.memoizedSerializedSize;
      if (cached != -1) {
         return cached;
      } else {
         for(int index = 0; index < this.items.size(); ++index) {
            // Each item adds its tagged, length-prefixed size under field 1.
            size += ProtoOutput.e(1, (AbstractPaneState)this.items.get(index));
         }

         int total = size;
         if ((this.bitField0 & 1) == 1) {
            total = size + ProtoOutput.c(2, this.value);
         }

         // Unknown fields are counted after the known fields.
         size = this.unknownFields.size() + total;
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final MessageBuilderBase getDefaultInstanceForType() {
      return ItemListMessageBuilder.i();
   }

   @Override
   public final MessageBuilderBase newBuilderForType() {
      return newBuilder(this);
   }

   @Override
   public final void writeTo(ProtoOutput output) {
      // Ensures this message's size is memoized before any bytes are written.
      this.getSerializedSize();

      for(int index = 0; index < this.items.size(); ++index) {
         output.z(1, (AbstractPaneState)this.items.get(index));
      }

      if ((this.bitField0 & 1) == 1) {
         output.x(2, this.value);
      }

      // Unknown fields are written last, after fields 1 and 2.
      output.C(this.unknownFields);
   }

   public final ItemListMessageBuilder toBuilder() {
      return newBuilder(this);
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
