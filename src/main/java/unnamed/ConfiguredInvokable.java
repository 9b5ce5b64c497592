/*
 * Replays a SeatDisplay.c call with arguments captured at construction, for use as a composer
 * callback.
 */
package unnamed;

public final class ConfiguredInvokable implements SuspendFunction2 {
    public final ColorSchemeKey config;
    public final int count;
    public final int index;
    public final Modifier2 modifier;
    public final int offset;
    public final TypographyKey style;
    public final long timeoutMs;

    public ConfiguredInvokable(Modifier2 modifier, ColorSchemeKey config,
                               long timeoutMs, int count, int index, int offset,
                               TypographyKey style, int flags) {
        this.modifier = modifier;
        this.config = config;
        this.timeoutMs = timeoutMs;
        this.count = count;
        this.index = index;
        this.offset = offset;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Integer) changed).getClass();

        // The flags come from TicketComposables2.d0(1) rather than from changed. The changed
        // argument is only dereferenced through getClass, so a null fails there.
        int updatedFlags = TicketComposables2.d0(1);

        // Returns the shared unit value once drawing is done.
        SeatDisplay.c(modifier, config, timeoutMs, count, index, offset, style, uiComposer, updatedFlags);
        return UnitValue.a;

    }
}
