package unnamed;

import androidx.lifecycle.Observer;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.TicketFullscreenActivity;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;
import dk.valviza.nda.repo.model.order.Delivery;

import java.util.Objects;

/**
 * Watches the full-screen ticket's record (kind 3): finishes the activity unless the ticket is not
 * TRANSFERRED and belongs to this installation.
 */
public final class TicketUpdateHandler implements Observer<TicketWithRelations> {
    public final int kind;
    public final TicketFullscreenActivity activity;

    public TicketUpdateHandler(int kind, TicketFullscreenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(TicketWithRelations ticket) {
        // A null ticket is ignored.
        if (ticket == null) {
            return;
        }
        // The activity stays open only for a ticket that is not TRANSFERRED and whose
        // installation ID matches this one; a null installation ID counts as a mismatch.
        if (!Objects.equals(Delivery.Status.TRANSFERRED.getValue(), ticket.getTicketRecord().getStatus())) {
            String installationId = NdaApplication.instance.getInstallationId();
            if (installationId.equals(ticket.getTicketRecord().getInstallationId())) {
                return;
            }
        }
        activity.finish();
    }
}
