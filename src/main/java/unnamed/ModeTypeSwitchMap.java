/*
 * Maps ModeType ordinals to switch case numbers: ordinal 2 maps to case 1, and every other ordinal
 * stays 0.
 */
package unnamed;

public abstract class ModeTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeType;

    static {
        int[] map = new int[ModeType.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ModeType = map;
    }
}
