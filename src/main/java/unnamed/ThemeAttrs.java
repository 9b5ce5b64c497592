/*
 * Holds six fixed int arrays, filled once at class load and exposed as public static fields.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] firstAttrIds;
    public static final int[] secondAttrIds;
    public static final int[] thirdAttrIds;
    public static final int[] fourthAttrIds;
    public static final int[] fifthAttrIds;
    public static final int[] sixthAttrIds;

    static {
        // Each array lists its values in ascending order; some values repeat across arrays, such
        // as 16843173 in the first and sixth, and 2130969190 and 2130969191 in the second and
        // fourth.
        firstAttrIds = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969321};
        secondAttrIds = new int[]{2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191};
        thirdAttrIds = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969182, 2130969192, 2130969193, 2130969194, 2130970086};
        fourthAttrIds = new int[]{2130969190, 2130969191, 2130969193};
        fifthAttrIds = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        sixthAttrIds = new int[]{16843173, 16844052};
    }
}
