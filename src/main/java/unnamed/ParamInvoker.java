/*
 * Defers drawing a card as a callable taking a composer and an Integer: invoke picks the card
 * function by variant and forwards the stored style, text, long value, three ints and action. The
 * first constructor fixes variant 0 and the second variant 3, while the third accepts any variant,
 * so cases 1 and 2 are reachable only through it.
 */
package unnamed;

public final class ParamInvoker implements SuspendFunction2 {
    public final int variant;
    public final int primaryValue;
    public final long longValue;
    public final int secondaryValue;
    public final String text;
    public final CardAction action;
    public final int tertiaryValue;
    public final CardStyle style;
    /**
     * Change bits supplied by whoever built this invoker, later forwarded to the card function.
     */
    public final int flags;

    public ParamInvoker(int primaryValue, long longValue, int secondaryValue, String text, CardAction action, int tertiaryValue, CardStyle style, int flags) {
        variant = 0;
        this.primaryValue = primaryValue;
        this.longValue = longValue;
        this.secondaryValue = secondaryValue;
        this.text = text;
        this.action = action;
        this.tertiaryValue = tertiaryValue;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int i = flags;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Cases 0 and default OR the stored flags with 1 before updateChangedFlags and
                    // pass only that result, whereas cases 1 and 2 pass updateChangedFlags(1) and
                    // the raw flags as separate arguments.
                    int changed = CoroutineUtils.updateChangedFlags(i | 1);
                    CoordinateMapper.card(primaryValue, secondaryValue, tertiaryValue, changed, longValue, composer, style, action, text);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = CoroutineUtils.updateChangedFlags(1);
                    TextCard.fullCard(style, text, longValue, primaryValue, secondaryValue, tertiaryValue, action, composer, changed, flags);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = CoroutineUtils.updateChangedFlags(1);
                    TextCard.wideCard(style, text, longValue, primaryValue, secondaryValue, tertiaryValue, action, composer, changed, flags);
                    return unit;
                }
            // Covers variant 3 from the second constructor and any other value passed to the third
            // constructor.
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = CoroutineUtils.updateChangedFlags(i | 1);
                    TextCard.compactCard(primaryValue, secondaryValue, tertiaryValue, changed, longValue, composer, style, action, text);
                    return unit;
                }
        }
    }

    /**
     * Same fields as the first constructor in a different parameter order; the order alone decides
     * whether variant 0 or 3 is used.
     */
    public ParamInvoker(CardStyle style, String text, long longValue, int primaryValue, int secondaryValue, int tertiaryValue, CardAction action, int flags) {
        variant = 3;
        this.style = style;
        this.text = text;
        this.longValue = longValue;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.action = action;
        this.flags = flags;
    }

    /**
     * The int named unused is not stored; only the explicit variant and the other values are kept.
     */
    public ParamInvoker(CardStyle style, String text, long longValue, int primaryValue, int secondaryValue, int tertiaryValue, CardAction action, int unused, int flags, int variant) {
        this.variant = variant;
        this.style = style;
        this.text = text;
        this.longValue = longValue;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.action = action;
        this.flags = flags;
    }
}
