/*
 * Callback that receives a stored journey search and acts on it according to the index fixed at
 * construction. Index 0 copies the record's origin and destination into the owner's two observable
 * values. Any other index launches a coroutine in the owner's view-model scope that carries the
 * journey and the owner.
 */
package unnamed;

import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations;
import dk.valviza.nda.repo.model.journey.LocationRequest;

public final class JourneySearchHandler implements Lambda1 {
  public final int index;
  public final CommuterViewModel owner;

  public JourneySearchHandler(CommuterViewModel owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p1) {
    JourneySearchWithRelations journey = (JourneySearchWithRelations) p1;
    switch (this.index) {
      case 0: {
        // Restores origin and destination from the stored search
        LocationRequest origin = new LocationRequest(
            journey.getJourneySearchRecord().getOriginId(),
            journey.getJourneySearchRecord().getOrigin(),
            journey.getJourneySearchRecord().getOriginLatitude(),
            journey.getJourneySearchRecord().getOriginLongitude());

        // Built the same way as the origin, from the record's destination id, name, latitude and
        // longitude in that order.
        LocationRequest destination = new LocationRequest(
            journey.getJourneySearchRecord().getDestinationId(),
            journey.getJourneySearchRecord().getDestination(),
            journey.getJourneySearchRecord().getDestinationLatitude(),
            journey.getJourneySearchRecord().getDestinationLongitude());

        // Both values are pushed with a null first argument, the origin before the destination.
        ObservableValue originState = this.owner.origin;
        originState.update(null, origin);

        ObservableValue destinationState = this.owner.destination;
        destinationState.update(null, destination);
        break;
      }
      default: {
        // Every index other than 0 takes this branch; the coroutine is launched with the standard
        // start option.
        ViewModelScope scope = ScopeProvider.scopeOf(this.owner);
        Dispatcher dispatcher = DispatcherSource.main;
        CoroutineLauncher2.launch(
            scope, CoroutineStartOption.standard, null, new AppActionCoroutine(
                journey, this.owner, null, 23), 2);
        break;
      }
    }

    // Both branches return UnitValue, so the callback yields no result of its own.
    return UnitValue.INSTANCE;
  }
}
