/*
 * Draws the transport legs of a list of trips inside an item scope, in one of two variants chosen
 * by $id$. For each Trip with a Transport whose icon gives a non-null result from
 * transportIconFor, it builds a box node with the icon, a padded ColoredBox, then either a
 * duration text carrying a remembered ClickCallback or a transport badge. It ends with a trailing
 * tinted icon for every trip whose id differs from the captured Trip's. The Context feeds the
 * click callbacks. Variant 0 uses the stored duration as is; the other fills a missing one from
 * the schedule and accepts a null captured Trip.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.Schedule;
import dk.valviza.nda.repo.model.journey.Transport;
import dk.valviza.nda.repo.model.journey.Trip;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.List;

public final class TripListLambda implements ComposableFunction {
    public final int $id$;
    public final List f$0;
    public final Context f$1;
    public final Trip f$2;

    /**
     * The int argument, last here, becomes $id$; 0 selects the first variant and any other value
     * the second.
     */
    public TripListLambda(List list, Context context, Trip trip, int i) {
        this.$id$ = i;
        this.f$0 = list;
        this.f$1 = context;
        this.f$2 = trip;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id$;
        Unit unit = Unit.a;
        EmptyMarker emptyMarker = ComposerEmptyHolder.a;
        ShapeType shapeType = ColorPalette.a;
        Trip trip = this.f$2;
        Context context = this.f$1;
        Iterable iterable = this.f$0;
        switch (i) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                // If bits 1–2 of the flags are clear, 4 is ORed in when f(itemScope) is true and 2
                // otherwise. Example: flags 0 with f true become 4, and (4 & 19) != 18 holds, so O
                // gets true as its second argument.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(itemScope) ? 4 : 2;
                }
                // The second argument is false only when (flags & 19) == 18, that is bit 0 clear
                // with bits 1 and 4 set; when O returns false the loop is skipped and R is called.
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    // The list's elements are cast to Trip as they are read, so any other element
                    // type fails with ClassCastException.
                    for (Trip t : (Iterable<Trip>) iterable) {
                        Transport transport = t.getTransport();
                        // Trips without a Transport, and below those whose icon gives null from
                        // transportIconFor, draw nothing; each such branch still calls Y with its
                        // own key and then p(false).
                        if (transport == null) {
                            composer.Y(2098521487);
                            composer.p(false);
                        } else {
                            composer.Y(2098521488);
                            // transportIconFor maps the transport's icon to a Number; only a
                            // non-null result continues, and its int value is both the drawable
                            // loaded and the id tested below.
                            Number transportIconFor = JourneyComposables.transportIconFor(transport.getIcon());
                            if (transportIconFor == null) {
                                composer.Y(150360174);
                                composer.p(false);
                            } else {
                                composer.Y(150360175);
                                int intValue2 = transportIconFor.intValue();
                                TypographyKey typographyKey = ButtonColorsKey.E;
                                DeliveryStateSaver deliveryStateSaver = new DeliveryStateSaver();
                                BoxContent boxContent = BoxFactory.a(shapeType, typographyKey, composer, 48);
                                // Node setup follows a fixed order: c0, then k with
                                // ComposeNodeSetters.b when S is true or l0 otherwise, then the
                                // setters for box content, local map, hash of T, the L0 call and
                                // the modifier, all before any children.
                                int hashCode = Long.hashCode(composer.T);
                                ClipboardItemText localMap = composer.l();
                                ClipboardItemText2 modifier = ColorPickerState.O(composer, deliveryStateSaver);
                                ComposeNodeCompanion.c.getClass();
                                ComposeNodeApplier composeNodeSetters = ComposeNodeSetters.b;
                                composer.c0();
                                if (composer.S) {
                                    composer.k(composeNodeSetters);
                                } else {
                                    composer.l0();
                                }
                                ComposableFunctions.O0(ComposeNodeSetters.f, composer, boxContent);
                                ComposableFunctions.O0(ComposeNodeSetters.e, composer, localMap);
                                Integer valueOf = Integer.valueOf(hashCode);
                                ComposableFunctions.O0(ComposeNodeSetters.g, composer, valueOf);
                                ComposableFunctions.L0(composer, ComposeNodeSetters.h);
                                ComposableFunctions.O0(ComposeNodeSetters.d, composer, modifier);
                                Painter loadVectorPainter = ComposeDrawerHelper.loadVectorPainter(intValue2, 0, composer);
                                // The content description is looked up from the Context held in
                                // CompositionLocals.b and the transport's icon value.
                                String contentDescription = ComposableFunctions.b0((Context) composer.j(CompositionLocals.b), transport.getIcon());
                                ClipboardItemText2 sizeModifier = ColorSchemeValues.j(ComposeSizeSpec.s, ResultUtils.m(2131165359, composer));
                                ComposeModifierFactory.IconLabel(loadVectorPainter, contentDescription, sizeModifier, null, null, 0.0f, null, composer, 8, 120);
                                ComposeContentSetter.ColoredBox(composer, ComposeModifierFactory.withEdgePaddingDefaults(ComposeSizeSpec.s, ResultUtils.m(2131166258, composer), 0.0f, 0.0f, 0.0f, 14));
                                // Only an icon result equal to this one resource id gets a
                                // duration text; every other icon gets the transport badge.
                                if (intValue2 == 2131231046) {
                                    composer.Y(-42780376);
                                    // String.valueOf on the Long gives its decimal digits, so 25
                                    // becomes "25".
                                    String valueOf2 = String.valueOf(t.getDuration());
                                    // The single | rather than || makes both h calls run on every
                                    // pass.
                                    boolean changed = composer.h(t) | composer.h(context);
                                    Object remembered = composer.L();
                                    // A new TaggedContinuation is built only when changed is true
                                    // or L() returned ComposerEmptyHolder.a; it is then passed to
                                    // i0, and otherwise the object from L() is reused as the click
                                    // callback.
                                    if (changed || remembered == emptyMarker) {
                                        remembered = new TaggedContinuation(19, t, context);
                                        composer.i0(remembered);
                                    }
                                    // The text's modifier is built by BackgroundModifier.b from
                                    // ComposeSizeSpec.s, false and the remembered callback.
                                    MaterialText.n(BackgroundModifier.b(ComposeSizeSpec.s, false, (ClickCallback) remembered), valueOf2, 0L, 0, 0, 0, null, composer, 0, 124);
                                    composer.p(false);
                                } else {
                                    composer.Y(-42419226);
                                    JourneyComposables.ShowTransportBadge(transport, composer, 0);
                                    composer.p(false);
                                }
                                // The trailing tinted icon is drawn for every trip whose id
                                // differs from the captured trip's; this variant reads
                                // trip.getId() directly, so the captured Trip must not be null.
                                if (!Equality.m(t.getId(), trip.getId())) {
                                    composer.Y(-42265156);
                                    ComposeContentSetter.ColoredBox(composer, ComposeModifierFactory.withEdgePaddingDefaults(ComposeSizeSpec.s, ResultUtils.m(2131166251, composer), 0.0f, 0.0f, 0.0f, 14));
                                    ClipboardItemText2 arrowModifier = ColorSchemeValues.j(ComposeSizeSpec.s, ResultUtils.m(2131166253, composer));
                                    // The tint comes from a color resource and is passed with the
                                    // painter to drawPainterSurface.
                                    long tint = ColorResources.B(2131099737, composer);
                                    SurfaceComposables.drawPainterSurface(ComposeDrawerHelper.loadVectorPainter(2131230932, 0, composer), null, arrowModifier, tint, composer, 56, 0);
                                    composer.p(false);
                                } else {
                                    composer.Y(-41711620);
                                    composer.p(false);
                                }
                                // p(true) follows the node's children, the next p(false) pairs
                                // with Y(150360175) and the one after the inner if with
                                // Y(2098521488), so every Y on each path is matched.
                                composer.p(true);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                    }
                } else {
                    // R is called in place of the whole list when O returns false.
                    composer.R();
                }
                return unit;
            default:
                // The second variant repeats the first with four differences: another icon size
                // resource, a duration filled from the schedule, a TimerCallback keyed by the
                // minute count, and a comparison that tolerates a null captured Trip.
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                itemScope2.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if (composer2.O(intValue3 & 1, (intValue3 & 19) != 18)) {
                    for (Trip t2 : (Iterable<Trip>) iterable) {
                        Transport transport2 = t2.getTransport();
                        if (transport2 == null) {
                            composer2.Y(-1700797596);
                            composer2.p(false);
                        } else {
                            composer2.Y(-1700797595);
                            Number transportIconFor2 = JourneyComposables.transportIconFor(transport2.getIcon());
                            if (transportIconFor2 == null) {
                                composer2.Y(1410894915);
                                composer2.p(false);
                            } else {
                                composer2.Y(1410894916);
                                int intValue4 = transportIconFor2.intValue();
                                TypographyKey typographyKey2 = ButtonColorsKey.E;
                                DeliveryStateSaver deliveryStateSaver2 = new DeliveryStateSaver();
                                BoxContent boxContent2 = BoxFactory.a(shapeType, typographyKey2, composer2, 48);
                                int hashCode2 = Long.hashCode(composer2.T);
                                ClipboardItemText localMap2 = composer2.l();
                                ClipboardItemText2 modifier2 = ColorPickerState.O(composer2, deliveryStateSaver2);
                                ComposeNodeCompanion.c.getClass();
                                ComposeNodeApplier composeNodeSetters2 = ComposeNodeSetters.b;
                                composer2.c0();
                                if (composer2.S) {
                                    composer2.k(composeNodeSetters2);
                                } else {
                                    composer2.l0();
                                }
                                ComposableFunctions.O0(ComposeNodeSetters.f, composer2, boxContent2);
                                ComposableFunctions.O0(ComposeNodeSetters.e, composer2, localMap2);
                                Integer valueOf3 = Integer.valueOf(hashCode2);
                                ComposableFunctions.O0(ComposeNodeSetters.g, composer2, valueOf3);
                                ComposableFunctions.L0(composer2, ComposeNodeSetters.h);
                                ComposableFunctions.O0(ComposeNodeSetters.d, composer2, modifier2);
                                Painter loadVectorPainter2 = ComposeDrawerHelper.loadVectorPainter(intValue4, 0, composer2);
                                String contentDescription2 = ComposableFunctions.b0((Context) composer2.j(CompositionLocals.b), transport2.getIcon());
                                // The icon size comes from a different dimension resource than in
                                // variant 0.
                                ClipboardItemText2 sizeModifier2 = ColorSchemeValues.j(ComposeSizeSpec.s, ResultUtils.m(2131166261, composer2));
                                ComposeModifierFactory.IconLabel(loadVectorPainter2, contentDescription2, sizeModifier2, null, null, 0.0f, null, composer2, 8, 120);
                                ComposeContentSetter.ColoredBox(composer2, ComposeModifierFactory.withEdgePaddingDefaults(ComposeSizeSpec.s, ResultUtils.m(2131166258, composer2), 0.0f, 0.0f, 0.0f, 14));
                                if (intValue4 == 2131231046) {
                                    composer2.Y(1168996674);
                                    Long duration = t2.getDuration();
                                    if (duration == null) {
                                        // Without a duration, derive it from the scheduled departure and arrival
                                        Schedule schedule = t2.getOrigin().getSchedule();
                                        OffsetDateTime departure = schedule != null ? schedule.getDeparture() : null;
                                        Schedule schedule2 = t2.getDestination().getSchedule();
                                        OffsetDateTime arrival = schedule2 != null ? schedule2.getArrival() : null;
                                        // Whole minutes from departure to arrival, with any
                                        // remainder truncated. For example, 10:05:00 to 11:47:59
                                        // gives 102. This path needs the origin and the destination;
                                        // without both schedule times it gives 0.
                                        duration = Long.valueOf(departure != null && arrival != null ? Duration.between(departure, arrival).toMinutes() : 0L);
                                    }
                                    // The click callback and the text both use the resolved
                                    // minutes, so a derived value of 0 is shown as "0".
                                    long longValue = duration.longValue();
                                    String valueOf4 = String.valueOf(longValue);
                                    // Keyed by the primitive minute count through e and by the
                                    // Context through h; both calls run because of the single |.
                                    boolean changed = composer2.e(longValue) | composer2.h(context);
                                    Object remembered2 = composer2.L();
                                    // A TimerCallback over the minutes and the Context is built
                                    // only when changed is true or L() returned
                                    // ComposerEmptyHolder.a, then passed to i0; otherwise the
                                    // stored one is reused.
                                    if (changed || remembered2 == emptyMarker) {
                                        remembered2 = new TimerCallback(longValue, context);
                                        composer2.i0(remembered2);
                                    }
                                    MaterialText.n(BackgroundModifier.b(ComposeSizeSpec.s, false, (ClickCallback) remembered2), valueOf4, 0L, 0, 0, 0, null, composer2, 0, 124);
                                    composer2.p(false);
                                } else {
                                    composer2.Y(1169779858);
                                    // The badge here comes from Log2.TransportBadge rather than
                                    // JourneyComposables.ShowTransportBadge.
                                    Log2.TransportBadge(transport2, composer2, 0);
                                    composer2.p(false);
                                }
                                String id = t2.getId();
                                Trip trip2 = trip;
                                // A null captured Trip makes the id compare against null instead
                                // of failing.
                                if (!Equality.m(id, trip2 != null ? trip2.getId() : null)) {
                                    composer2.Y(1169934920);
                                    ComposeContentSetter.ColoredBox(composer2, ComposeModifierFactory.withEdgePaddingDefaults(ComposeSizeSpec.s, ResultUtils.m(2131166251, composer2), 0.0f, 0.0f, 0.0f, 14));
                                    ClipboardItemText2 arrowModifier2 = ColorSchemeValues.j(ComposeSizeSpec.s, ResultUtils.m(2131166253, composer2));
                                    long tint2 = ColorResources.B(2131099737, composer2);
                                    SurfaceComposables.drawPainterSurface(ComposeDrawerHelper.loadVectorPainter(2131230932, 0, composer2), null, arrowModifier2, tint2, composer2, 56, 0);
                                    composer2.p(false);
                                } else {
                                    composer2.Y(1170488456);
                                    composer2.p(false);
                                }
                                // Same closing order as in variant 0: p(true), then p(false) for
                                // Y(1410894916), then p(false) for Y(-1700797595).
                                composer2.p(true);
                                composer2.p(false);
                            }
                            composer2.p(false);
                        }
                    }
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
