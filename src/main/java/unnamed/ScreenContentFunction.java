/*
 * Function that stores every argument of a labelled row and, when called with a composer and an
 * integer, calls LabeledRows.labeledRow again with those stored values. Both changed-flag words
 * pass through ComposeFlags.updateChangedFlags, the first with bit 1 forced on. defaultFlags is
 * passed unchanged, and the call returns the unit value.
 */
package unnamed;

public final class ScreenContentFunction implements Action2 {
    public final UiModifier model;
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final int width;
    public final int height;
    public final int padding;
    public final Integer startIcon;
    public final Integer endIcon;
    public final Integer tint;
    public final Integer badge;
    public final boolean enabled;
    public final String contentDescription;
    public final Action0 content;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public ScreenContentFunction(UiModifier model, String title, String subtitle, int iconRes, int width, int height, int padding, Integer startIcon, Integer endIcon, Integer tint, Integer badge, boolean enabled, String contentDescription, Action0 content, int changedFlags, int changedFlags1, int defaultFlags) {
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.tint = tint;
        this.badge = badge;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set before the update, so for example changedFlags 6 becomes 7.
        // changedFlags1 is updated without that bit.
        int changed = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        int changed1 = ComposeFlags.updateChangedFlags(this.changedFlags1);
        // The arguments must match labeledRow's parameter order exactly. The composer follows
        // content, and after it come the two updated flag words and then defaultFlags.
        LabeledRows.labeledRow(this.model, this.title, this.subtitle, this.iconRes, this.width, this.height, this.padding, this.startIcon, this.endIcon, this.tint, this.badge, this.enabled, this.contentDescription, this.content, composer, changed, changed1, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
