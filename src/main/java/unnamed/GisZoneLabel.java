/*
 * A two-argument composable lambda over one GIS zone. The constructor used to build it fixes its
 * behaviour: the one-argument constructor sets kind 0, which shows the zone's short name as text,
 * and the two-argument constructor sets kind 1, which draws a ZoneMarker for the zone.
 */
package unnamed;

import dk.valviza.nda.persistency.GisZoneWithCoordinates;

public final class GisZoneLabel implements Function2 {
    public final int kind;
    public final GisZoneWithCoordinates zone;

    public GisZoneLabel(GisZoneWithCoordinates t) {
        this.kind = 0;
        this.zone = t;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.a;
        int kind = this.kind;
        GisZoneWithCoordinates zone = this.zone;
        if (kind != 0) {
            Composer $composer = (Composer) p1;
            ((Integer) p2).intValue();
            int $changed$iv = TicketComposables2.interleaveBits(1);
            JourneyMapKt.ZoneMarker(zone, $composer, $changed$iv);
            return unit;
        }
        Composer $composer2 = (Composer) p1;
        int $changed = (Integer) p2;
        // Bit 0, and whether bits 0 and 1 differ from 2, go to O. For example, $changed 2 gives
        // O(0, false), and the composer may then skip.
        if ($composer2.O($changed & 1, ($changed & 3) != 2)) {
            MaterialText.v(null, zone.getGisZone().getShortName(), 0L, 0, 0, 0, null, $composer2, 0, 125);
        } else {
            $composer2.R();
        }
        return unit;
    }

    /**
     * The int argument only selects this constructor and is not stored.
     */
    public GisZoneLabel(GisZoneWithCoordinates t, int i) {
        this.kind = 1;
        this.zone = t;
    }
}
