/*
 * Maps object keys to float values with open addressing. Each slot has one control byte, eight of
 * them packed into each long, and a probe tests a whole group of eight bytes at once against a
 * 7-bit tag from the key's hash before it calls equals. Keys and values sit in parallel arrays
 * indexed by slot, and initCapacity allocates them together with the control words. put finds or
 * inserts an entry; when its growth budget is spent, it either rehashes in place or moves every
 * entry into a larger table.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectFloatHashMap {
    /**
     * Control bytes: a value below 128 is a live entry's tag, 128 is empty and 254 is deleted.
     * Extra trailing bytes copy the first group, so a group read that starts near the end needs no
     * wraparound.
     */
    public long[] control = HashCommon.EMPTY_LONGS;
    /**
     * Counts the empty slots that may still be filled before put must rehash or grow; reusing a
     * deleted slot spends none of it.
     */
    public int growthLeft;
    /**
     * Wraps probe positions into the table; it is also the length of slots and values.
     */
    public int mask;
    public int size;
    public Object[] slots = ArrayUtils.EMPTY_OBJECTS;
    public float[] values = FloatArrays.EMPTY;

    /**
     * A negative capacity is rejected before anything is allocated; otherwise capacityFor turns
     * the requested entry count into a table size.
     */
    public ObjectFloatHashMap(int capacity) {
        if (capacity < 0) {
            LoggersKt.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        initCapacity(HashCommon.capacityFor(capacity));
    }

    /**
     * Returns the first empty or deleted slot on this hash's probe path, which is where an insert
     * may go. It returns only once it finds such a slot, so at least one free slot must exist.
     */
    public final int findEmptySlot(int hash1) {
        int mask = this.mask;
        int index = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[groupIndex] >>> shift;
            // Gathers the eight bytes starting at index from two words. A Java long shift by 64
            // acts as a shift by 0, so when shift is 0 the sign-extended -shift gives a zero mask
            // that drops the second word; otherwise the mask is all ones.
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Flags bytes whose high bit is set and whose lowest bit is clear, which means empty
            // and deleted bytes but not 255.
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return index + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            // Successive misses move 8, then 16, then 24 slots further, and so on.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    public final int indexOf(Object key) {
        int probeOffset = 0;
        // The hashCode, or 0 for null, is scrambled by a fixed multiplier and then mixed with its
        // own shift. The low 7 bits become the tag and the rest picks the start slot; put and both
        // rehash paths repeat this, so all of them must stay identical.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int hash2 = spread & 0x7f;
        int mask = this.mask;
        int hash1 = spread >>> 7;
        while (true) {
            int index = hash1 & mask;
            long[] control = this.control;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[groupIndex] >>> shift;
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // XOR with the tag copied into every byte leaves a zero byte wherever the tag matches,
            // and the subtract-and-mask test flags those bytes. A flag is only a candidate, so
            // ObjectUtils.equal confirms it, and bits &= bits - 1 clears the lowest flag.
            long matches = hash2 * 72340172838076673L ^ group;
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int slot = (Long.numberOfTrailingZeros(bits) >> 3) + index & mask;
                if (ObjectUtils.equal(slots[slot], key)) {
                    return slot;
                }
            }
            // an empty slot in the group ends the probe
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                // The test above needs the high bit set and the second-lowest bit clear. Among
                // tag, empty, deleted and 255 bytes, only the empty byte passes, so deleted slots
                // keep the probe going.
                return -1;
            }
            probeOffset += 8;
            hash1 = index + probeOffset;
        }
    }

    /**
     * Replaces all three arrays with empty ones and copies nothing, so callers must reinsert the
     * old entries. growthLeft is computed from the current size, which must already count those
     * entries.
     */
    public final void initCapacity(int capacity) {
        int newMask;
        if (capacity > 0) {
            newMask = Math.max(7, HashCommon.nextPowerOfTwo(capacity));
        } else {
            newMask = 0;
        }
        mask = newMask;
        long[] control;
        if (newMask == 0) {
            control = HashCommon.EMPTY_LONGS;
        } else {
            // Allocates bytes for indexes 0 through mask plus seven cloned bytes, rounded up to
            // whole words. Mask 7 gives (7 + 15 & ~7) >> 3 = 2 words, and mask 15 gives 3.
            int length = (newMask + 15 & ~7) >> 3;
            control = new long[length];
            Arrays.fill(control, 0, length, -9187201950435737472L);
        }
        this.control = control;
        // Writes 255 at byte index mask, which masking can yield. A 255 byte neither equals a
        // 7-bit tag nor passes either free test.
        int sentinelIndex = newMask >> 3;
        long word = control[sentinelIndex];
        long sentinelBits = 255L << ((newMask & 7) << 3);
        control[sentinelIndex] = word & ~sentinelBits | sentinelBits;
        growthLeft = HashCommon.growthLimit(mask) - size;
        slots = new Object[newMask];
        values = new float[newMask];
    }

    /**
     * Overwrites the value of an equal key, or else inserts one. An empty byte in a probed group
     * proves the key is absent, so the new entry goes to the first free slot on the path, which
     * may be an earlier deleted slot.
     */
    public final void put(String key, float value) {
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int hash1 = spread >>> 7;
        int hash2 = spread & 0x7f;
        int mask = this.mask;
        int index = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[groupIndex] >>> shift;
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tag = hash2;
            int noChange = 0;
            long matches = group ^ tag * 72340172838076673L;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (bits != 0L) {
                    slot = index + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                    if (!ObjectUtils.equal(this.slots[slot], key)) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // If this group has no empty byte, the key may lie further on, so the probe
                    // moves to the next group.
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    int target = findEmptySlot(hash1);
                    // Budget is needed only to fill an empty slot; a deleted target (254) is
                    // reused without rehashing or growing.
                    if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                        int currentMask = this.mask;
                        // Rehashes in place when the table is larger than 8 and at most 25/32
                        // full, so that much of the spent budget is held by deleted slots. With
                        // mask 127 this is allowed while size * 32 <= 3175, that is up to size 99;
                        // beyond that the table grows.
                        if (currentMask > 8 && Long.compareUnsigned(size * 32L, currentMask * 25L) <= 0) {
                            // rehash in place to reclaim deleted slots
                            long[] metadata = this.control;
                            int capacity = this.mask;
                            Object[] keys = this.slots;
                            float[] vals = this.values;
                            int groupCount = capacity + 7 >> 3;
                            // Turns every byte with its high bit set, 255 included, into empty,
                            // and every live byte into deleted, which marks each entry as still to
                            // be placed.
                            for (int g = 0; g < groupCount; g++) {
                                long full = metadata[g] & 0x8080808080808080L;
                                metadata[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                            }
                            int lastIndex = ArrayExtensions.lastIndex(metadata);
                            int beforeLast = lastIndex - 1;
                            // Writes 255 back into the top byte of the next-to-last word, because
                            // the pass above cleared it.
                            metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            // Refreshes the trailing copy of the first group after the conversion.
                            metadata[lastIndex] = metadata[0];
                            int i = 0;
                            while (i != capacity) {
                                int slotWord = i >> 3;
                                long slotBits = metadata[slotWord];
                                int slotShift = (i & 7) << 3;
                                long status = slotBits >> slotShift & 0xffL;
                                // Only the bytes that the pass marked deleted still need placing.
                                if (status == 128L || status != 254L) {
                                    i++;
                                    continue;
                                }
                                Object movedKey = keys[i];
                                int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                                int movedSpread = movedHash ^ movedHash << 16;
                                int movedHash1 = movedSpread >>> 7;
                                int newIndex = findEmptySlot(movedHash1);
                                int probeStart = movedHash1 & capacity;
                                // If the free slot and slot i fall in the same 8-slot group
                                // counted from the probe start, the entry stays put and gets its
                                // tag back. For example, with mask 15, start 3, i 5 and newIndex
                                // 4, (4-3)/8 = (5-3)/8 = 0, so it stays.
                                if ((newIndex - probeStart & capacity) / 8 == (i - probeStart & capacity) / 8) {
                                    metadata[slotWord] = (long) (movedSpread & 0x7f) << slotShift | metadata[slotWord] & ~(255L << slotShift);
                                    // Keeps the trailing word in step with the first group, with
                                    // its top byte empty.
                                    metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    i++;
                                    continue;
                                }
                                int targetWord = newIndex >> 3;
                                long targetBits = metadata[targetWord];
                                int targetShift = (newIndex & 7) << 3;
                                if ((targetBits >> targetShift & 0xffL) == 128L) {
                                    metadata[targetWord] = ~(255L << targetShift) & targetBits | (long) (movedSpread & 0x7f) << targetShift;
                                    metadata[slotWord] = metadata[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                    keys[newIndex] = keys[i];
                                    keys[i] = null;
                                    vals[newIndex] = vals[i];
                                    vals[i] = 0.0F;
                                } else {
                                    // The target holds another pending entry, so the two are
                                    // swapped; i-- cancels the i++ below, so slot i is handled
                                    // again with the swapped-in entry.
                                    metadata[targetWord] = ~(255L << targetShift) & targetBits | (long) (movedSpread & 0x7f) << targetShift;
                                    Object swapKey = keys[newIndex];
                                    keys[newIndex] = keys[i];
                                    keys[i] = swapKey;
                                    float swapValue = vals[newIndex];
                                    vals[newIndex] = vals[i];
                                    vals[i] = swapValue;
                                    i--;
                                }
                                metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                            }
                            // Moving entries keeps size the same, so the budget becomes the limit
                            // minus the live entries.
                            this.growthLeft = HashCommon.growthLimit(this.mask) - size;
                        } else {
                            // The old arrays are kept in locals because initCapacity replaces the
                            // fields, after which findEmptySlot probes the new table.
                            int newCapacity = HashCommon.nextCapacity(this.mask);
                            long[] oldControl = this.control;
                            Object[] oldSlots = this.slots;
                            float[] oldValues = this.values;
                            int oldCapacity = this.mask;
                            initCapacity(newCapacity);
                            long[] newControl = this.control;
                            Object[] newSlots = this.slots;
                            float[] newValues = this.values;
                            int newMask = this.mask;
                            for (int i = 0; i < oldCapacity; i++) {
                                if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                    Object movedKey = oldSlots[i];
                                    int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                                    int movedSpread = movedHash ^ movedHash << 16;
                                    int newIndex = findEmptySlot(movedSpread >>> 7);
                                    int targetWord = newIndex >> 3;
                                    int targetShift = (newIndex & 7) << 3;
                                    // Stores the tagged word both at targetWord and at the clone
                                    // index. For the first seven slots the clone index is the
                                    // trailing word: with mask 15 and index 3, (3 - 7 & 15) + 7 =
                                    // 19, which is word 2. For any other slot it equals
                                    // targetWord.
                                    newControl[(newIndex - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetWord] = newControl[targetWord] & ~(255L << targetShift)
                                            | (long) (movedSpread & 0x7f) << targetShift;
                                    newSlots[newIndex] = movedKey;
                                    newValues[newIndex] = oldValues[i];
                                }
                            }
                        }
                        // The layout has changed, so the insert slot is looked up again.
                        target = findEmptySlot(hash1);
                    }
                    size++;
                    int growth = this.growthLeft;
                    long[] metadata = this.control;
                    int targetWord = target >> 3;
                    long targetBits = metadata[targetWord];
                    int targetShift = (target & 7) << 3;
                    // Budget is spent only when an empty slot is filled.
                    this.growthLeft = growth - ((targetBits >> targetShift & 0xffL) == 128L ? 1 : noChange);
                    int currentMask = this.mask;
                    metadata[(target - 7 & currentMask) + (currentMask & 7) >> 3] = metadata[targetWord] = targetBits & ~(255L << targetShift) | tag << targetShift;
                    // Stores the slot complemented so that the shared tail can decode it: target 5
                    // becomes -6, and -6 ^ -1 gives 5. A found key's slot is non-negative and
                    // passes through unchanged.
                    slot = ~target;
                }
                if (slot < 0) {
                    slot ^= 0xffffffff;
                }
                this.slots[slot] = key;
                this.values[slot] = value;
                return;
            }
        }
    }

    /**
     * The maps are equal when their sizes match and every live entry here is found in other with
     * an equal value; with equal sizes and distinct keys, this one-way check is enough.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectFloatHashMap)) {
            return false;
        }
        ObjectFloatHashMap other = (ObjectFloatHashMap) obj;
        if (other.size != size) {
            return false;
        }
        Object[] slots = this.slots;
        float[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long word = control[groupIndex];
                // Skips any word whose eight bytes are all empty or deleted.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Reads 8 bytes for each word before lastGroup and 7 for lastGroup, so byte
                    // index mask and the trailing clone word are never read. With mask 15 there
                    // are 3 words and lastGroup is 1, so the scan covers slots 0-7 and then 8-14.
                    int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // The low byte is this slot's control byte, and word >>= 8 moves on to the
                        // next one.
                        if ((0xffL & word) < 128L) {
                            int index = (groupIndex << 3) + j;
                            Object key = slots[index];
                            float value = values[index];
                            int otherIndex = other.indexOf(key);
                            if (otherIndex < 0 || value != other.values[otherIndex]) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    /**
     * Sums the key hash XOR Float.hashCode(value) over live entries, using the same scan as
     * equals. Addition ignores slot order, so equal maps agree, and fewer than two control words
     * give 0.
     */
    @Override
    public final int hashCode() {
        Object[] slots = this.slots;
        float[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long word = control[groupIndex];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (groupIndex << 3) + j;
                            Object key = slots[index];
                            float value = values[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            hash += Float.hashCode(value) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        }
        return 0;
    }

    /**
     * Prints live entries in slot order as {key=value, key=value}. A key that is the map itself
     * prints as (this), which keeps toString from calling itself without end.
     */
    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb2 = new StringBuilder("{");
        Object[] slots = this.slots;
        float[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int appended = 0;
            while (true) {
                long word = control[groupIndex];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (groupIndex << 3) + j;
                            Object key = slots[index];
                            float value = values[index];
                            if (key == this) {
                                key = "(this)";
                            }
                            sb2.append(key);
                            sb2.append("=");
                            sb2.append(value);
                            appended++;
                            if (appended < size) {
                                sb2.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        return sb2.append('}').toString();
    }
}
