/*
 * Immutable SlotEntry holding a key object together with its SlotOwner.
 */
package unnamed;

public final class SlotKeyPair implements SlotEntry {
   public final Object key;
   public final SlotOwner owner;

   public SlotKeyPair(Object key, SlotOwner owner) {
      this.key = key;
      this.owner = owner;
   }
}
