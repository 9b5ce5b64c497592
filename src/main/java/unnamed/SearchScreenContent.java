/*
 * Captures every argument of one showOrderItem call, so that a two-argument callback can replay
 * the call later with a composer. The second argument to invoke is ignored, and the result is
 * always VoidResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SearchScreenContent implements Callback2 {
    public final Context context;
    public final String fromStation;
    public final String toStation;
    public final String departureDate;
    public final String departureTime;
    public final String query;
    public final List selectedTrips;
    public final List options;
    public final int flags;
    public final boolean enabled;
    public final boolean expanded;
    /**
     * Bit fields passed back to showOrderItem after conversion by ComposeBits.interleaveBits.
     */
    public final int changedBits;
    public final int defaultBits;

    public SearchScreenContent(Context context, String fromStation, String toStation,
                               String departureDate, String departureTime, String query,
                               List selectedTrips, List options, int flags, boolean enabled,
                               boolean expanded, int changedBits, int defaultBits) {
        this.context = context;
        this.fromStation = fromStation;
        this.toStation = toStation;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.query = query;
        this.selectedTrips = selectedTrips;
        this.options = options;
        this.flags = flags;
        this.enabled = enabled;
        this.expanded = expanded;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer.
        UiComposer composer = (UiComposer) obj;
        // Bit 0 is set before conversion on every replay; for example, changedBits 6 becomes 7.
        int changedFlags = ComposeBits.interleaveBits(this.changedBits | 1);
        int defaultFlags = ComposeBits.interleaveBits(this.defaultBits);
        TicketDetailsComposablesKt.showOrderItem(this.context, this.fromStation, this.toStation, this.departureDate, this.departureTime, this.query, this.selectedTrips, this.options, this.flags, this.enabled, this.expanded, composer, changedFlags, defaultFlags);
        return VoidResult.INSTANCE;
    }
}
