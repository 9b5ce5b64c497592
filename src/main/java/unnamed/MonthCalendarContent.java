/*
 * Renders a month calendar as a composable lambda built from a calendar state, a selected time, a
 * config, a date range, a click callback and colors. On each run it finds the list index of the
 * current month's first day and of the month holding the selected time. It remembers a list state
 * that starts a little before the selected month, and builds a modifier and a border. A
 * DateClickHandler is remembered, keyed on every input it captures, and passed with the rest to
 * AppHelpers.ScreenContent as the list content.
 */
package unnamed;

import java.time.LocalDate;

public final class MonthCalendarContent implements ph3 {
    public final CalendarState $calendarState;
    public final long $timeMillis;
    public final CalendarConfig $calendarConfig;
    public final mn5 $uiModifier;
    public final DateRange2 $dateRange;
    public final bh3 $onDateClick;
    public final CalendarColors $colors;

    public MonthCalendarContent(CalendarState calendarState, long timeMillis, CalendarConfig calendarConfig, mn5 uiModifier, DateRange2 dateRange, bh3 onDateClick, CalendarColors colors) {
        this.$calendarState = calendarState;
        this.$timeMillis = timeMillis;
        this.$calendarConfig = calendarConfig;
        this.$uiModifier = uiModifier;
        this.$dateRange = dateRange;
        this.$onDateClick = onDateClick;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ck3 composer = (ck3) o;
        int intValue = ((Number) o1).intValue();
        // When O reports nothing to redo, R is called instead and none of the calendar work below
        // runs.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            CalendarState calendarState = this.$calendarState;
            CalendarMonth currentMonth = calendarState.currentMonth();
            // The index of day 1 of the month that calendarState reports as current, built from
            // that month's year and month fields.
            int firstIndex = calendarState.monthIndexOf(LocalDate.of(currentMonth.year, currentMonth.month, 1)).index;
            // The index of the month containing timeMillis, which drives both the initial scroll
            // and the click handler.
            int selectedIndex = calendarState.monthIndexAt($timeMillis).index;
            CalendarDateState calendarDateState = this.$calendarConfig;
            // Scrolls so the selected month sits a few entries after the start offset
            rr4 listState = RememberHelper.rememberMonth(Math.max(0, selectedIndex - calendarDateState.startOffset - 3), 2, composer);
            Calendar2 calendar2 = new Calendar2();
            DateRange2 dateRange = this.$dateRange;
            long startMillis = dateRange.startMillis;
            nu3 shape = TextCard.defaultShape;
            // The modifier is derived from the given modifier, the range start and the default
            // card shape.
            mn5 secondaryModifier = ComposeNodeUpdater.calendarModifier($uiModifier, startMillis, shape);
            float borderWidth = CalendarDefaults.BORDER_WIDTH;
            CalendarBorder calendarBorder = new CalendarBorder(borderWidth, true, new Logger4(5));
            boolean changedConfig = composer.h(calendarDateState);
            // Non-short-circuit | makes every check run on each composition, so the composer's
            // calls happen in the same order whether or not an earlier one reports a change.
            boolean changed = composer.h(calendarState) | changedConfig | composer.d(selectedIndex) | composer.d(firstIndex) | composer.f(this.$onDateClick) | composer.f($colors) | composer.f(dateRange);
            Object rememberedValue = composer.L();
            // The handler is rebuilt when any captured input changed or nothing is stored yet;
            // otherwise the stored one is reused.
            if (changed || rememberedValue == ComposerCache.EMPTY) {
                DateClickHandler dateClickHandler = new DateClickHandler(this.$calendarConfig, this.$calendarState, selectedIndex, firstIndex, this.$onDateClick, $colors, dateRange);
                composer.i0(dateClickHandler);
                rememberedValue = dateClickHandler;
            }
            bh3 content = (bh3) rememberedValue;
            // The remembered handler is passed last as the list content, together with the list
            // state, modifier and border built above.
            AppHelpers.ScreenContent(calendar2, secondaryModifier, listState, null, calendarBorder, xy.e, null, false, null, content, composer, 1769472);
        } else {
            composer.R();
        }
        return pl9.a;
    }
}
