/*
 * Feeds a set of calendar settings into a content callback that picks one of two renderings by a
 * mode index. The constructor captures ten values. content reads the mode from its second argument
 * and forwards the captured values to CalendarDefaults.PickerContent or DateInput.Content,
 * together with the composer from its third argument and a final 0. Each branch brackets its call
 * between a Y call with its own literal and p(false).
 */
package unnamed;

public final class AdaptiveSlotContent implements ComposableFunction {
    public final Long key;
    /**
     * Read only by the picker branch.
     */
    public final long duration;
    public final Lambda1 primary;
    public final Lambda1 secondary;
    public final CalendarState shape;
    public final CalendarConfig typography;
    public final PickerStyle colors;
    public final CalendarColors state;
    public final DateRangeSettings config;
    /**
     * Read only by DateInput.Content, so it matters only when the mode value is 1.
     */
    public final FocusHandle extras;

    public AdaptiveSlotContent(
            Long key,
            long duration,
            Lambda1 primary,
            Lambda1 secondary,
            CalendarState shape,
            CalendarConfig typography,
            PickerStyle colors,
            CalendarColors state,
            DateRangeSettings config,
            FocusHandle extras
    ) {
        this.key = key;
        this.duration = duration;
        this.primary = primary;
        this.secondary = secondary;
        this.shape = shape;
        this.typography = typography;
        this.colors = colors;
        this.state = state;
        this.config = config;
        this.extras = extras;
    }

    @Override
    public final Object content(Object a, Object b, Object composer, Object changed) {
        // The second argument must be a ModeIndex. Its value picks the branch: 0 renders the
        // picker, 1 renders the input, and any other value renders neither and makes only the
        // paired Y and p(false) calls with a third literal.
        int primaryOrSecondary = ((ModeIndex) b).value;
        int i = ((Number) changed).intValue();
        DateRangeSettings config = this.config;
        if (primaryOrSecondary == 0) {
            ((Composer) composer).Y(1567031954);
            // Only the picker branch uses duration and secondary.
            CalendarDefaults.PickerContent(
                    this.key,
                    duration,
                    this.primary,
                    this.secondary,
                    this.shape,
                    this.typography,
                    this.colors,
                    this.state,
                    config,
                    (Composer) composer, 0);
            ((Composer) composer).p(false);
        } else if (primaryOrSecondary == 1) {
            ((Composer) composer).Y(1567050592);
            // The input branch takes primary and extras but neither duration nor secondary.
            DateInput.Content(this.key,
                    this.primary,
                    this.shape,
                    this.typography,
                    this.colors,
                    this.state,
                    config,
                    this.extras,
                    (Composer) composer,
                    0);
            ((Composer) composer).p(false);
        } else {
            ((Composer) composer).Y(1334373351);
            ((Composer) composer).p(false);
        }

        return Unit.a;
    }
}
