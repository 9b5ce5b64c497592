package unnamed;

import androidx.lifecycle.Observer;

import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches ticket data for the check-in screen; kind 0 updates the payment session, any other kind
 * hands the value to the activity.
 */
public final class CheckInObserver implements Observer {
    public final int kind;
    public final MainCheckInActivity activity;

    public CheckInObserver(MainCheckInActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        MainCheckInActivity activity = this.activity;
        TicketWithRelations ticketwithrelations = (TicketWithRelations) obj;
        switch (kind) {
            case 0:
                {
                    int consumeValueState = MainCheckInActivity.DEFAULT_VALUE;
                    // A null ticket leaves the session as it is.
                    if (ticketwithrelations != null) {
                        PriceInfo checkInTicket = TicketMapper.toCheckInTicket(ticketwithrelations);
                        CheckInPaymentViewModel viewModel = activity.viewModel;
                        // Using the observer before the view model is set throws instead of going
                        // on.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.session.setValue(checkInTicket);
                        // A summary is fetched only for tickets in pending state.
                        if (checkInTicket.status == TicketStatus.PENDING) {
                            viewModel.fetchSummary2(checkInTicket.checkInId);
                        }
                    }
                    return;
                }
            default:
                MainCheckInActivity.handleTicketRelations(activity, ticketwithrelations);
                return;
        }
    }
}
