/*
 * Builds a lookup table with one slot per EntryKind constant that maps ordinals 0, 1 and 2 to
 * switch labels 1, 2 and 3. Slots for any further constants stay 0.
 */
package unnamed;

public abstract class EntryKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] map = new int[EntryKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EntryKind = map;
    }
}
