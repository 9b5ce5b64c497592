/*
 * Content lambda that renders a toggle by handing its stored enabled, config, showLabel, animated,
 * expanded, title and showSwitch values to ComposeHelpers2.renderToggle along with the given
 * composer.
 */
package unnamed;

public final class ToggleContent implements SuspendFunction2 {
    public final boolean enabled;
    public final ToggleConfig config;
    public final boolean showLabel;
    public final boolean animated;
    public final boolean expanded;
    public final String title;
    public final int showSwitch;

    public ToggleContent(boolean enabled, ToggleConfig config, boolean showLabel, boolean animated, boolean expanded, String title, int showSwitch, int flags) {
        this.enabled = enabled;
        this.config = config;
        this.showLabel = showLabel;
        this.animated = animated;
        this.expanded = expanded;
        this.title = title;
        this.showSwitch = showSwitch;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer)composerArg;
        ((Integer)changedArg).intValue();
        // The changed flags passed to renderToggle come from interleaveBits(7), a fixed input, so
        // every call passes the same value whatever changedArg holds.
        int changed = TicketComposables2.interleaveBits(7);
        ComposeHelpers2.renderToggle(this.enabled, this.config, this.showLabel, this.animated, this.expanded, this.title, this.showSwitch, composer, changed);
        return UnitValue.INSTANCE;
    }
}
