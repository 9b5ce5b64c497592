/*
 * Reacts to each TicketWithRelations emitted to the observer, taking one of two paths by the kind
 * fixed at construction. With kind 0 a non-null ticket is converted to a CheckInDelivery and
 * handed to the activity's view model through initDelivery. Any other kind passes the ticket, null
 * or not, to MainCheckInActivity.handleTicketRelations along with the activity.
 */
package unnamed;

import androidx.lifecycle.Observer;

import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.core.checkin.model.CheckInDelivery;
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel;
import dk.valviza.nda.core.extension.TicketWithRelationsExtensionKt;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;

import kotlin.jvm.internal.Intrinsics;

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
        // The cast runs before the switch, so an emitted value that is not a TicketWithRelations
        // fails with ClassCastException on either path.
        TicketWithRelations ticketwithrelations = (TicketWithRelations) obj;
        switch (kind) {
            case 0:
                {
                    int consumeValueState = MainCheckInActivity.DEFAULT_VALUE;
                    // Null emissions are dropped here, and the view model's current delivery is
                    // left as it is.
                    if (ticketwithrelations != null) {
                        CheckInDelivery checkInTicket = TicketWithRelationsExtensionKt.toCheckInDelivery(ticketwithrelations);
                        CheckInViewModel viewModel = activity.viewModel;
                        // Reading the view model before the activity assigns it throws
                        // UninitializedPropertyAccessException, and the throw null only ends the
                        // branch for the compiler.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.initDelivery(checkInTicket);
                    }
                    return;
                }
            default:
                MainCheckInActivity.handleTicketRelations(activity, ticketwithrelations);
                return;
        }
    }
}
