/*
 * Replays one of two composable calls with a captured callback, modifier and enabled flag. The
 * constructor used decides kind: the callback-first form sets 0 and the modifier-first form sets
 * 1. invoke dispatches on that kind.
 */
package unnamed;

public final class ModifiedInvokable implements SuspendFunction2 {
    public final Thunk callback;
    public final boolean enabled;
    public final int kind;
    public final Modifier2 modifier;

    public ModifiedInvokable(Thunk callback, Modifier2 modifier, boolean enabled, int flags) {
        kind = 0;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    public ModifiedInvokable(Modifier2 modifier, boolean enabled, Thunk callback, int flags) {
        kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        UiComposer uiComposer = (UiComposer) composer;
        ((Integer) changed).getClass();
        UnitValue unit = UnitValue.a;
        Thunk callback = this.callback;
        boolean enabled = this.enabled;
        Modifier2 modifier = this.modifier;
        switch (kind) {
            case 0:
                // Kind 0 calls DateFormatter.a with flags from TicketComposables2.d0(24577); any
                // other kind calls JourneyComposables.m with d0(7).
                int updatedFlags = TicketComposables2.d0(24577);
                DateFormatter.a(updatedFlags, callback, uiComposer, modifier, enabled);
                return unit;
            default:
                int otherFlags = TicketComposables2.d0(7);
                JourneyComposables.m(otherFlags, callback, uiComposer, modifier, enabled);
                return unit;
        }
    }
}
