/*
 * Builds two static lookup tables for key constants once at class load, and offers a helper that
 * writes four packed padding offsets into a placement.
 */
package unnamed;

public abstract class KeyEventMapping {
    public static final ColorCache2 keyMap;
    public static final Key[] keys;

    static {
        ColorCache2 navigation = new ColorCache2(8);
        Key.INSTANCE.getClass();
        KeyImpl mask1 = Keys.MASK_1;
        // Each power of two from 1 to 128 maps to the mask constant of the same number; no other
        // ints are set here.
        navigation.set(1, mask1);
        KeyImpl mask2 = Keys.MASK_2;
        navigation.set(2, mask2);
        KeyImpl mask4 = Keys.MASK_4;
        navigation.set(4, mask4);
        KeyImpl mask8 = Keys.MASK_8;
        navigation.set(8, mask8);
        KeyImpl mask16 = Keys.MASK_16;
        navigation.set(16, mask16);
        KeyImpl mask32 = Keys.MASK_32;
        navigation.set(32, mask32);
        KeyImpl mask64 = Keys.MASK_64;
        navigation.set(64, mask64);
        KeyImpl mask128 = Keys.MASK_128;
        navigation.set(128, mask128);
        keyMap = navigation;
        // The nine entries are not in ascending order: index 3 holds MASK_64, index 6 holds MASK_8
        // and index 7 holds UNMAPPED, so code indexing this array depends on these positions.
        keys = new Key[]{mask1, mask2, mask4, mask64, mask16, mask32, mask8, Keys.UNMAPPED, mask128};
    }

    // The packed value holds four 16-bit offsets: start, end, and the distances from width and height.
    public static final void applyPadding(Placement placement, Rulers rulers, long packed, int width, int height) {
        // Returns without writing anything when PackedUtils reports the value unspecified against
        // -1L.
        if (PackedUtils.isUnspecified(packed, -1L)) {
            return;
        }
        // Each field is unsigned, 0 to 65535. For packed 0x0001000200030004 with width 100 and
        // height 50, this writes 1, 2, 100 - 3 = 97 and 50 - 4 = 46.
        placement.put(rulers.getInnermostStart(), (int) ((packed >>> 48) & 65535));
        placement.put(rulers.getInnermostEnd(), (int) ((packed >>> 32) & 65535));
        placement.put(rulers.getRectStart(), width - ((int) ((packed >>> 16) & 65535)));
        placement.put(rulers.getRectEnd(), height - ((int) (packed & 65535)));
    }
}
