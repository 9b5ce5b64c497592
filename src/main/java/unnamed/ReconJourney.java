package unnamed;

import dk.valviza.nda.repo.model.journey.Journey;

/**
 * A ticket's journey looked up by the ticket's ctxReconKey for the dashboard; a null journey is
 * one that could not be had.
 */
public final class ReconJourney {
    public final String ctxReconKey;
    public final Journey journey;

    public ReconJourney(String ctxReconKey, Journey journey) {
        this.ctxReconKey = ctxReconKey;
        this.journey = journey;
    }
}
