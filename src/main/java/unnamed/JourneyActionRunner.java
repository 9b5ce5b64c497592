/*
 * Zero-argument action whose state code, fixed at construction, selects one operation on the
 * shared JourneyContext; every branch returns Unit. Codes 0, 2, 6 and any unlisted code clear the
 * selection, and 1 marks loading and refreshes. Code 3 clears the selection holder's value
 * directly, 4 swaps origin and destination of the first search request, and 5 selects a source.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.LocationRequest;

public final class JourneyActionRunner implements Function0 {
  public final int state;
  public final JourneyContext journeyContext;

  public JourneyActionRunner(JourneyContext journeyContext, int i) {
    this.state = i;
    this.journeyContext = journeyContext;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    int i = this.state;
    JourneyContext journeyContext = this.journeyContext;
    switch (i) {
      case 0:
      case 2:
      case 6:
        journeyContext.setSelection(null);
        return unit;
      case 1:
        journeyContext.setLoading(true);
        journeyContext.refresh();
        return unit;
      case 3:
        journeyContext.selection.setValue(null);
        return unit;
      case 4:
        // swap origin and destination of the first search request
        JourneySearchRequest journeySearchRequest = (JourneySearchRequest) CollectionUtils.first(journeyContext.searchRequests);
        LocationRequest origin = journeySearchRequest.getOrigin();
        journeySearchRequest.setOrigin(journeySearchRequest.getDestination());
        journeySearchRequest.setDestination(origin);
        // After the swap only the loading flag is set; unlike case 1, refresh is not called here.
        journeyContext.setLoading(true);
        return unit;
      case 5:
        // Uses selectedRevision when it currently holds a value and falls back to revisionsFlow
        // otherwise.
        journeyContext.selectSource(journeyContext.selectedRevision.getValue() != null ? journeyContext.selectedRevision : journeyContext.revisionsFlow);
        return unit;
      default:
        journeyContext.setSelection(null);
        return unit;
    }
  }
}
