/*
 * Maps each TypographyStyle to a text style that uses one of three font families loaded from
 * bundled font resources. applyPreset copies the given spec with a style-specific first sp value,
 * font family and third sp value. In every case the second sp value stays 0 and the trailing
 * argument is 16645981. createPreset applies the same mapping to a newly built spec. The mapping
 * is keyed on ordinal, so it follows the declaration order of TypographyStyle.
 */
package unnamed;

public abstract class TypographyPresets {

    /**
     * The font families are built once at class initialization, before any preset is applied, and
     * are shared by every returned style.
     */
    public static final FontSourceList fontRegular =
            PaymentMethods.toFontFamily(ComposeUtils.createDefaultSpec(R.font.oswalddsb_regular));

    public static final FontSourceList fontMedium =
            PaymentMethods.toFontFamily(ComposeUtils.createDefaultSpec(R.font.oswalddsb_medium));

    public static final FontSourceList fontBold =
            PaymentMethods.toFontFamily(ComposeUtils.createDefaultSpec(R.font.oswalddsb_bold));

    public static final TextStyleSpec applyPreset(TextStyleSpec subject, TypographyStyle style) {
        TextStyleSpec intermediate;
        // Ordinals 0 to 20 each have a case; moving, inserting or removing a TypographyStyle
        // constant changes which preset a style gets.
        switch (style.ordinal()) {
            case 0:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(14), null,
                        fontRegular, TextUnits.sp(0),
                        TextUnits.sp(21),
                        null, null, 16645981);
                break;
            // Bold version of ordinal 0.
            case 1:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(14), null,
                        fontBold, TextUnits.sp(0),
                        TextUnits.sp(21),
                        null, null, 16645981);
                break;
            case 2:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(16), null,
                        fontRegular, TextUnits.sp(0),
                        TextUnits.sp(24),
                        null, null, 16645981);
                break;
            // Bold version of ordinal 2.
            case 3:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(16), null,
                        fontBold, TextUnits.sp(0),
                        TextUnits.sp(24),
                        null, null, 16645981);
                break;
            case 4:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(19), null,
                        fontBold, TextUnits.sp(0),
                        TextUnits.sp(25),
                        null, null, 16645981);
                break;
            case 5:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(24), null,
                        fontBold, TextUnits.sp(0), TextUnits.sp(31),
                        null, null, 16645981);
                break;
            case 6:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(28), null,
                        fontBold, TextUnits.sp(0), TextUnits.sp(36),
                        null, null, 16645981);
                break;
            // Regular version of ordinal 6.
            case 7:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(28), null,
                        fontRegular, TextUnits.sp(0), TextUnits.sp(36),
                        null, null, 16645981);
                break;
            case 8:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(48), null,
                        fontBold, TextUnits.sp(0), TextUnits.sp(56),
                        null, null, 16645981);
                break;
            case 9:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(12), null,
                        fontRegular, TextUnits.sp(0), TextUnits.sp(17),
                        null, null, 16645981);
                break;
            // Medium version of ordinal 9.
            case 10:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(12), null,
                        fontMedium, TextUnits.sp(0), TextUnits.sp(17),
                        null, null, 16645981);
                break;
            case 11:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(11), null,
                        fontRegular, TextUnits.sp(0), TextUnits.sp(17),
                        null, null, 16645981);
                break;
            // Bold version of ordinal 11.
            case 12:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(11), null,
                        fontBold, TextUnits.sp(0), TextUnits.sp(17),
                        null, null, 16645981);
                break;
            case 13:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(12), null,
                        fontRegular, TextUnits.sp(0), TextUnits.sp(18),
                        null, null, 16645981);
                break;
            // Bold version of ordinal 13.
            case 14:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(12), null,
                        fontBold, TextUnits.sp(0), TextUnits.sp(18),
                        null, null, 16645981);
                break;
            // Same arguments as ordinal 0, so both styles produce equal specs.
            case 15:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(14), null,
                        fontRegular, TextUnits.sp(0), TextUnits.sp(21),
                        null, null, 16645981);
                break;
            // Medium version of ordinal 15.
            case 16:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(14), null,
                        fontMedium, TextUnits.sp(0), TextUnits.sp(21),
                        null, null, 16645981);
                break;
            // Same arguments as ordinal 2.
            case 17:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(16), null,
                        fontRegular, TextUnits.sp(0),
                        TextUnits.sp(24),
                        null, null, 16645981);
                break;
            // Medium version of ordinal 17.
            case 18:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(16), null,
                        fontMedium, TextUnits.sp(0),
                        TextUnits.sp(24),
                        null, null, 16645981);
                break;
            case 19:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(20), null,
                        fontRegular, TextUnits.sp(0),
                        TextUnits.sp(26),
                        null, null, 16645981);
                break;
            // Medium version of ordinal 19.
            case 20:
                intermediate = TextStyleSpec.copyWith(subject, 0L, TextUnits.sp(20), null,
                        fontMedium, TextUnits.sp(0),
                        TextUnits.sp(26),
                        null, null, 16645981);
                break;
            // Any ordinal past 20 lands here; if noBranch returns normally, the method returns
            // null.
            default:
                Unreachable.noBranch();
                intermediate = null;
                break;
        }
        return intermediate;
    }

    /**
     * Builds a fresh spec from zero, null and 16777215 arguments and applies the preset to it, so
     * callers need no existing style.
     */
    public static TextStyleSpec createPreset(TypographyStyle style) {
        return applyPreset(new TextStyleSpec(0L, 0L, null, null, 0L, null, 0, 0, 0L, 16777215), style);
    }
}
