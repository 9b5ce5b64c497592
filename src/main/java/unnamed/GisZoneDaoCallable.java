/*
 * Function object that runs one of two GisZoneDao_Impl queries on the InsertOutcome passed to
 * apply, chosen by kind.
 */
package unnamed;

import dk.valviza.nda.persistency.GisZoneDao_Impl;

public final class GisZoneDaoCallable implements OneArgFunction {
    public final GisZoneDao_Impl dao;
    public final int kind;

    public GisZoneDaoCallable(GisZoneDao_Impl gisZoneDao_Impl, int i) {
        this.kind = i;
        this.dao = gisZoneDao_Impl;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 runs the all-zones query and every other kind runs the Danish-zones query. The
        // argument must be an InsertOutcome, or the cast fails.
        switch (this.kind) {
            case 0:
                return GisZoneDao_Impl.queryNoCoordinatesAllGisZones(this.dao, (InsertOutcome) obj);
            default:
                return GisZoneDao_Impl.queryNoCoordinatesAllDanishGisZones(this.dao, (InsertOutcome) obj);
        }
    }
}
