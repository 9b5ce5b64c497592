/*
 * Captures the arguments of one ParcelWriter.ToggleRow call. invoke replays that call with the
 * captured values and the Composer it is given, then returns Unit.
 */
package unnamed;

import java.util.List;

public final class ComposeLambdaWrapper3 implements SuspendFunction2 {
    public final String title;
    public final Integer iconRes;
    public final boolean enabled;
    public final List items;
    public final String label;
    public final String subtitle;
    public final List options;
    public final String hint;
    public final boolean selected;
    public final Function0 style;
    public final int changed;
    public final int defaultMask;

    public ComposeLambdaWrapper3(String title, Integer iconRes, boolean enabled, List items, String label, String subtitle, List options, String hint, boolean selected, Function0 style, int changed, int defaultMask) {
        this.title = title;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.items = items;
        this.label = label;
        this.subtitle = subtitle;
        this.options = options;
        this.hint = hint;
        this.selected = selected;
        this.style = style;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // The cast throws if obj is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the captured changed flags before ComposeFlags.updateChanged runs.
        // For example, changed 4 becomes 5. The changedArg passed to invoke is only null-checked
        // and does not affect the flags.
        int updatedChanged = ComposeFlags.updateChanged(this.changed | 1);
        // defaultMask is passed on unchanged.
        ParcelWriter.ToggleRow(this.title, this.iconRes, this.enabled, this.items, this.label, this.subtitle, this.options, this.hint, this.selected, this.style, composer, updatedChanged, this.defaultMask);
        return Unit.INSTANCE;
    }
}
