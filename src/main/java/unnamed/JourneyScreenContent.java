/*
 * Composes one screen by turning ten inputs stored at construction into remembered objects and
 * passing them to FloatRounding.render. A modifier lambda is remembered once, a FlingHandler is
 * rebuilt when the value holder or the Counter changes, and a JourneyStateHandler is rebuilt when
 * any of the other nine inputs changes. When the composer reports nothing to execute, the group is
 * skipped instead.
 */
package unnamed;

/** Composable content; remembered values are rebuilt whenever one of their inputs changes. */
public final class JourneyScreenContent implements TwoArgLambda {
    public final Counter rootState;
    public final CalendarConfig stopsState;
    public final CalendarState favouriteStore;
    public final CalendarSettings historyStore;
    public final OneArgLambda onBack;
    public final CalendarMonth searchHandler;
    public final Long userId;
    public final RouteMapper routeMapper;
    public final CalendarColors session;
    public final DateBounds clock;

    /**
     * Stores all ten inputs as given; userId is a boxed Long and so can be null.
     */
    public JourneyScreenContent(Counter counter, CalendarConfig calendarConfig, CalendarState calendarState,
            CalendarSettings calendarSettings, OneArgLambda oneArgLambda, CalendarMonth calendarMonth, Long l,
            RouteMapper routeMapper, CalendarColors calendarColors, DateBounds dateBounds) {
        this.rootState = counter;
        this.stopsState = calendarConfig;
        this.favouriteStore = calendarState;
        this.historyStore = calendarSettings;
        this.onBack = oneArgLambda;
        this.searchHandler = calendarMonth;
        this.userId = l;
        this.routeMapper = routeMapper;
        this.session = calendarColors;
        this.clock = dateBounds;
    }

    @Override // unnamed.TwoArgLambda
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is a flag integer: bit 0 goes to shouldExecute along with whether
        // the low two bits differ from 2, so a value of 2 passes (0, false) and a value of 3
        // passes (1, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            Object obj3 = ComposerValues.EMPTY;
            // On the first run rememberedValue returns ComposerValues.EMPTY, so StateLambda(8) is
            // created once and reused after that.
            if (rememberedValue == obj3) {
                rememberedValue = new StateLambda(8);
                composer.updateRememberedValue(rememberedValue);
            }
            OneArgLambda function1 = (OneArgLambda) rememberedValue;
            ScreenModifier screenModifier = ModifierBoxHelper.create(FillSize.FILL, false, function1);
            ValueHolder valueHolder = SubscriptionUtils.createHolder();
            ScreenRouter screenRouterRemember = ColorCache.remember(EffectKind.DefaultEffects, composer);
            Counter counter = this.rootState;
            Object rememberedValue2 = composer.rememberedValue();
            // The single | makes both changed calls run even when the first one returns true, so
            // neither comparison is skipped; only the final empty check uses short-circuit ||.
            if (composer.changed(valueHolder) | composer.changed(counter) || rememberedValue2 == obj3) {
                rememberedValue2 = new FlingHandler(new Storage(20, new StateBinding(4, counter, ThemeAccessor.INSTANCE)), valueHolder, screenRouterRemember);
                composer.updateRememberedValue(rememberedValue2);
            }
            FlingHandler flingHandler = (FlingHandler) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            // Same pattern for the nine handler inputs: changedInstance is used for stopsState,
            // favouriteStore and routeMapper and changed for the rest, and a change in any one of
            // them rebuilds the JourneyStateHandler.
            if (composer.changedInstance(this.stopsState) | composer.changedInstance(this.favouriteStore) | composer.changed(this.historyStore) | composer.changed(this.onBack) | composer.changed(this.searchHandler) | composer.changed(this.userId) | composer.changedInstance(this.routeMapper) | composer.changed(this.session) | composer.changed(this.clock) || rememberedValue3 == obj3) {
                rememberedValue3 = new JourneyStateHandler(this.stopsState, this.favouriteStore, this.historyStore, this.onBack, this.searchHandler, this.userId, this.routeMapper, this.session, this.clock, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Receives the modifier, the Counter, the remembered FlingHandler and
            // JourneyStateHandler, and the composer.
            FloatRounding.render(screenModifier, counter, null, null, null, flingHandler, false, null, (OneArgLambda) rememberedValue3, composer, 0, 444);
        } else {
            // When shouldExecute returns false, nothing is remembered or rendered, and the
            // composer skips to the end of the group.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
