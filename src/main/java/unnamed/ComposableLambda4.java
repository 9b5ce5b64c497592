/*
 * Captures the arguments of one text composable and replays them when invoked with a composer. The
 * `kind` value picks which `TextComposables` function is called. Values 0 to 7 map to Description,
 * Footer, Headline, Overline, Label, Caption, Body and Subtitle, and any other value renders
 * Title. Every branch passes the same stored arguments in the same order. The first invoke
 * argument is cast to the composer and the second is ignored. The result is always
 * `UnitResult.INSTANCE`.
 */
package unnamed;

public final class ComposableLambda4 implements BinaryFunction {
    public final int kind;
    public final Modifier2 modifier;
    public final String text;
    public final long colorValue;
    public final int minLines;
    public final int maxLines;
    public final int flags;
    public final TextStyleSpec style;
    public final int changed;
    public final int changedDefault;

    /**
     * The constructor's last argument becomes `kind`, while the other arguments are stored in
     * their declared order.
     */
    public ComposableLambda4(Modifier2 mn, String s, long j, int i, int i2, int i3, TextStyleSpec vt, int i4, int i5, int i6) {
        kind = i6;
        modifier = mn;
        text = s;
        colorValue = j;
        minLines = i;
        maxLines = i2;
        flags = i3;
        style = vt;
        changed = i4;
        changedDefault = i5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = kind;
        UnitResult unit = UnitResult.INSTANCE;
        Modifier2 mn = modifier;
        String s = text;
        long j = colorValue;
        int i2 = minLines;
        int i3 = maxLines;
        int i4 = flags;
        TextStyleSpec vt = style;
        int i5 = changed;
        // Each case returns right after its call, so only one composable runs per invocation.
        switch (i) {
            case 0:

                // The lowest bit of `changed` is set before it goes through `interleaveBits`.
                // `changedDefault` is passed unchanged.
                TextComposables.Description(mn, s, j, i2, i3, i4, vt, (ComposerHandle) object, TicketComposables2.interleaveBits(i5 | 1), changedDefault);
                return unit;

            case 1:

                TextComposables.Footer(mn, s, j, i2, i3, i4, vt, (ComposerHandle) object, TicketComposables2.interleaveBits(i5 | 1), changedDefault);
                return unit;

            case 2:

                TextComposables.Headline(mn, s, j, i2, i3, i4, vt, (ComposerHandle) object, TicketComposables2.interleaveBits(i5 | 1), changedDefault);
                return unit;

            case 3:

                TextComposables.Overline(mn, s, j, i2, i3, i4, vt, (ComposerHandle) object, TicketComposables2.interleaveBits(i5 | 1), changedDefault);
                return unit;

            case 4:

                TextComposables.Label(mn, s, j, i2, i3, i4, vt, (ComposerHandle) object, TicketComposables2.interleaveBits(i5 | 1), changedDefault);
                return unit;

            case 5:

                TextComposables.Caption(mn, s, j, i2, i3, i4, vt, (ComposerHandle) object, TicketComposables2.interleaveBits(i5 | 1), changedDefault);
                return unit;

            case 6:

                TextComposables.Body(mn, s, j, i2, i3, i4, vt, (ComposerHandle) object, TicketComposables2.interleaveBits(i5 | 1), changedDefault);
                return unit;

            case 7:

                TextComposables.Subtitle(mn, s, j, i2, i3, i4, vt, (ComposerHandle) object, TicketComposables2.interleaveBits(i5 | 1), changedDefault);
                return unit;
        }
        // Reached for any `kind` outside 0..7, including negative values, so Title is the
        // fallback.
        TextComposables.Title(mn, s, j, i2, i3, i4, vt, (ComposerHandle) object, TicketComposables2.interleaveBits(i5 | 1), changedDefault);
        return unit;
    }
}
