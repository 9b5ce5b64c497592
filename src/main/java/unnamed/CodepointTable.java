/*
 * Reads one entry of a flat binary buffer: the entry's id and its vector of 32-bit codepoints.
 * lookupTable finds the entry at tableIndex inside a vector field of the buffer's MetadataTable
 * and returns it as a per-thread LookupTable. getCodepoint and toString then read fields from that
 * table through its vtable slots.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
   /**
    * Each thread has one LookupTable, and every lookupTable call on that thread reuses it. A
    * returned table is overwritten by the next call on the same thread, so it must not be held
    * across calls.
    */
   public static final ThreadLocal cache = new ThreadLocal<>();
   public volatile int lastHash = 0;
   public final AdjustSignal buffer;
   public final int tableIndex;

   public CodepointTable(AdjustSignal buffer, int tableIndex) {
      this.buffer = buffer;
      this.tableIndex = tableIndex;
   }

   public final int getCodepoint(int index) {
      TagViewIterator table = this.lookupTable();
      int offset = table.readShort(16);
      if (offset != 0) {
         ByteBuffer data = (ByteBuffer)table.collection;
         int position = offset + table.tagKey;
         // Vector elements start 4 bytes past the vector's position, after its length, and are 4
         // bytes wide, so index 2 reads the int at vectorStart + 8. Callers must pass an index
         // below the vector length.
         return data.getInt(index * 4 + (data.getInt(position) + position + 4));
      }

      // If the codepoints field is absent, every index reads as 0.
      return 0;
   }

   public final LookupTable lookupTable() {
      ThreadLocal threadCache = cache;
      LookupTable lookup = (LookupTable)threadCache.get();
      if (lookup == null) {
         lookup = new LookupTable();
         threadCache.set(lookup);
      }

      TagViewIterator table = (MetadataTable)this.buffer.table;
      int offset = table.readShort(6);
      if (offset != 0) {
         int position = offset + table.tagKey;
         int vectorStart = ((ByteBuffer)table.collection).getInt(position) + position + 4;
         // Each vector element is a 4-byte relative offset. Adding it to the element's own
         // position gives the absolute start of table tableIndex.
         int entry = this.tableIndex * 4 + vectorStart;
         int tableOffset = ((ByteBuffer)table.collection).getInt(entry) + entry;
         ByteBuffer data = (ByteBuffer)table.collection;
         lookup.collection = data;
         if (data != null) {
            lookup.tagKey = tableOffset;
            // The table's first int is a signed distance back to its vtable, and the vtable's
            // first short is stored as vtableSize.
            int vtableStart = lookup.vtableStart = tableOffset - data.getInt(tableOffset);
            lookup.vtableSize = ((ByteBuffer)lookup.collection).getShort(vtableStart);
            return lookup;
         }

         lookup.tagKey = 0;
         lookup.vtableStart = 0;
         lookup.vtableSize = 0;
      }

      return lookup;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      TagViewIterator table = this.lookupTable();
      int offset = table.readShort(4);
      int id;
      if (offset != 0) {
         id = ((ByteBuffer)table.collection).getInt(offset + table.tagKey);
      } else {
         id = 0;
      }

      builder.append(Integer.toHexString(id));
      builder.append(", codepoints:");
      table = this.lookupTable();
      int vectorOffset = table.readShort(16);
      int count;
      if (vectorOffset != 0) {
         int position = vectorOffset + table.tagKey;
         int vectorStart = ((ByteBuffer)table.collection).getInt(position) + position;
         // This is the vector's length prefix. toString prints that many codepoints in hex, each
         // followed by a space.
         count = ((ByteBuffer)table.collection).getInt(vectorStart);
      } else {
         count = 0;
      }

      for(int i = 0; i < count; ++i) {
         builder.append(Integer.toHexString(this.getCodepoint(i)));
         builder.append(" ");
      }

      return builder.toString();
   }
}
