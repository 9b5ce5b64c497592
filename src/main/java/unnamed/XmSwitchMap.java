/*
 * The table has one slot per enum constant. The constant at ordinal 0 maps to case 1, and every
 * other slot stays 0.
 */
package unnamed;

/**
 * Switch map for {@link XmAttributeElement} constants.
 */
public abstract class XmSwitchMap {
    public static final int[] $SwitchMap$unnamed$XmAttributeElement;

    static {
        int[] map = new int[XmAttributeElement.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$XmAttributeElement = map;
    }
}
