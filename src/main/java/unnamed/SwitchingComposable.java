/*
 * Carries the arguments for one of three row composables and, when invoked with a composer and
 * changed flags, calls the one chosen by kind. Kind 0 renders a detail row, kind 1 an info row,
 * and any other kind a labeled row; the first constructor always picks that last case. The text,
 * subtitle and content are passed through unchanged in every case, and $$changed is always the
 * final argument.
 */
package unnamed;

public final class SwitchingComposable implements SuspendFunction2 {
    public final int kind;
    public final String $text;
    public final String $subtitle;
    public final int $changed;
    public final NoArgFunction $content;
    public final int $$changed;

    public SwitchingComposable(String text, String subtitle, int changed, NoArgFunction content, int flags, int defaults) {
        this.kind = 2;
        this.$text = text;
        this.$subtitle = subtitle;
        this.$changed = changed;
        this.$content = content;
        this.$$changed = defaults;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // For kinds 0 and 1, $changed holds the caller's flags. For the labeled row it is passed
        // as an ordinary argument instead.
        int changed = this.$changed;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // The low bit is forced on before interleaveBits, so the result is derived from
                // changed with bit 1 set.
                int updatedFlags = TicketComposables2.interleaveBits(changed | 1);
                DetailRows.detailRow(this.$text, this.$subtitle, this.$content, composer, updatedFlags, this.$$changed);
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = TicketComposables2.interleaveBits(changed | 1);
                InfoRows.infoRow(this.$text, this.$subtitle, this.$content, composer, updatedFlags, this.$$changed);
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // The labeled row builds its flags from 1 alone and ignores the stored value.
                int updatedFlags = TicketComposables2.interleaveBits(1);
                ComposeUiUtils.labeledRow(this.$text, this.$subtitle, this.$changed, this.$content, composer, updatedFlags, this.$$changed);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Lets the caller choose kind directly; this is the only way to reach the detail or info row.
     */
    public SwitchingComposable(String text, String subtitle, NoArgFunction content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$text = text;
        this.$subtitle = subtitle;
        this.$content = content;
        this.$changed = changed;
        this.$$changed = defaults;
    }
}
