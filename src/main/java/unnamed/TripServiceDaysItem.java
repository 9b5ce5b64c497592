/*
 * Renders one trip row of a list with the composer. It looks up the trip by index, formats its
 * weekly service days, and draws a spacer and a trip card with a remembered click action. In debug
 * mode it adds text lines showing the raw service-day fields. Change bits from the caller decide
 * whether the row is redrawn or skipped.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.search.ServiceDays;
import dk.valviza.nda.repo.model.search.Trip;

import java.util.List;

public final class TripServiceDaysItem implements Callback4 {
    public final List trips;
    public final Context context;
    public final TripCallbacks callbacks;
    public final boolean debugMode;

    public TripServiceDaysItem(List trips, Context context, TripCallbacks callbacks,
                               boolean debugMode) {
        this.trips = trips;
        this.context = context;
        this.callbacks = callbacks;
        this.debugMode = debugMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        // The index into trips; an index out of range throws from List.get.
        int intValue = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // When the caller leaves the scope's two bits clear, the composer is asked and sets 4 if
        // the scope changed, 2 if not. Bits 32 and 16 do the same for the index.
        if ((intValue2 & 6) == 0) {
            if (composer.changed(itemScope)) {
                i |= 4;
            } else {
                i |= 2;
            }
        }
        if ((intValue2 & 48) == 0) {
            if (composer.changedInt(intValue)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        // The second test is false only when the masked flags equal 146, meaning bits 2, 16 and
        // 128 are set and bit 1 is clear. Example: incoming 128 with nothing changed gives 146,
        // which lets the composer skip.
        if (composer.shouldRun(i & 1, (i & 147) != 146)) {
            TripItem tripItem = (TripItem) this.trips.get(intValue);
            composer.startReplaceGroup(1544441323);
            ServiceDays serviceDays = tripItem.trip.getServiceDays();
            // A trip with no service days, or with no weekly mask, formats an empty string.
            String bitmask = serviceDays != null ? serviceDays.getWeeklyBitmask() : null;
            if (bitmask == null) {
                bitmask = "";
            }
            String formatBitmask = ActionBarHelper.formatBitmask(this.context, bitmask);
            ComposableLambdas.addSpacer(2131166272, 0, composer);
            Trip trip = tripItem.trip;
            boolean z = tripItem.isAlternative;
            TripCallbacks tripCallbacks = this.callbacks;
            // The click action is rebuilt only when the callbacks or the item instance changed, or
            // when nothing is stored yet. Otherwise the stored action is reused.
            boolean changed =
                composer.changedInstance(tripCallbacks) | composer.changedInstance(tripItem);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerCache.EMPTY) {
                rememberedValue = new TripAction(tripCallbacks, tripItem, false, 7);
                composer.updateRememberedValue(rememberedValue);
            }
            Callback0 onClick = (Callback0) rememberedValue;
            SharedHelpers.TripCard(0, false, trip, null, TripStatus.NONE, null, z, formatBitmask, onClick, composer, 27648, 35);
            // Every branch opens and closes its own replace group, so the group structure matches
            // whichever path runs.
            if (this.debugMode) {
                composer.startReplaceGroup(326937739);
                ServiceDays serviceDays2 = tripItem.trip.getServiceDays();
                if (serviceDays2 == null) {
                    composer.startReplaceGroup(1545135318);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1545135319);
                    MaterialText.text(null, "plannedFrom = ".concat(PriceFormatter.formatDate(serviceDays2.getPlannedFrom(), this.context)), 0L, 0, 0, 0, null, composer, 0, 125);
                    MaterialText.text(null, "plannedTo = ".concat(PriceFormatter.formatDate(serviceDays2.getPlannedTo(), this.context)), 0L, 0, 0, 0, null, composer, 0, 125);
                    MaterialText.text(null, StringConcat.concat("bitmask = ", serviceDays2.getBitmask()), 0L, 0, 0, 0, null, composer, 0, 125);
                    MaterialText.text(null, StringConcat.concat("weeklyBitmask = ", serviceDays2.getWeeklyBitmask()), 0L, 0, 0, 0, null, composer, 0, 125);
                    ComposableLambdas.addSpacer(2131166272, 0, composer);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1545616625);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            return VoidResult.INSTANCE;
        }
        // A skipped row keeps the output from its last run.
        composer.skipToGroupEnd();
        return VoidResult.INSTANCE;
    }
}
