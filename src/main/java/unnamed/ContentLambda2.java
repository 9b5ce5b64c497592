/*
 * Two-argument callback that draws one of five labelled composables from the stored text and
 * number, chosen by kind, and always returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ContentLambda2
implements SuspendFunction2 {
    /**
     * Values 0 to 3 pick the numbered cases; any other value, including the 4 set by the first
     * constructor, falls to the default branch.
     */
    public final int kind;
    public final int value;
    public final String text;

    /**
     * Fixes kind to 4, so instances built here always run the default numberedLabel branch; the
     * third argument is ignored.
     */
    public ContentLambda2(String string, int n, int unused) {
        this.kind = 4;
        this.text = string;
        this.value = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UnitResult unit = UnitResult.INSTANCE;
        int n = this.value;
        String string = this.text;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) object;
                TicketHelpers.showLabel(n, TicketComposables2.interleaveBits(1), composer, string);
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) object;
                ComposeUtils.showTrainIcon(string, composer, TicketComposables2.interleaveBits(1 | n));
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) object;
                int n2 = (Integer) object2;
                // Draws only when composer.changed returns true for the low bits of the second
                // argument, else the group is skipped; the text pairs the string's length with
                // value, e.g. text "abc" and value 10 give "3 / 10".
                if (composer.changed(n2 & 1, (n2 & 3) != 2)) {
                    TextCard.show(null, string.length() + " / " + n, CoroutineUtils.stringResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) object;
                TicketDetails.IconLabel(n, TicketComposables2.interleaveBits(1), composer, string);
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) object;
                TicketCards.numberedLabel(n, TicketComposables2.interleaveBits(1), composer, string);
                return unit;
            }
        }
    }

    /**
     * Takes kind from the caller, unlike the first constructor; the second argument is not stored.
     */
    public ContentLambda2(int n, int unused, int kind, String string) {
        this.kind = kind;
        this.value = n;
        this.text = string;
    }

    /**
     * The trailing byte only separates this signature from the first constructor's and is not
     * stored.
     */
    public ContentLambda2(String string, int n, int kind, byte unused) {
        this.kind = kind;
        this.text = string;
        this.value = n;
    }
}
