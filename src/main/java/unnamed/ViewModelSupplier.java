/*
 * Returns one of three view-model objects from the given TicketHistoryActivity, chosen by caseId.
 * Ids 0, 3 and 6 give the default ViewModel provider factory, and 1, 4 and 7 give the
 * ViewModelStore. Ids 2 and 5, and any other id, give the default creation extras. Each call asks
 * the activity afresh, with nothing cached here.
 */
package unnamed;

import dk.valviza.nda.core.history.TicketHistoryActivity;

// Functional/lambda adapter
public final class ViewModelSupplier implements Callable2 {
    public final int caseId;
    public final TicketHistoryActivity activity;

    public ViewModelSupplier(TicketHistoryActivity ticketHistoryActivity, int i) {
        this.caseId = i;
        this.activity = ticketHistoryActivity;
    }

    @Override
    public final Object call() {
        switch (this.caseId) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getDefaultViewModelProviderFactory();
            case 7:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
