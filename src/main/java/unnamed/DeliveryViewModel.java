/*
 * Holds the database, the order repository and two observable state cells for delivery handling,
 * and decides whether a delivery may not be handled here. The loading cell starts at false and the
 * transfer cell starts at NONE.
 */
package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.OrderRepo;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.model.order.Delivery;

public final class DeliveryViewModel extends BaseViewModel {
    public final AppDatabase database;
    public final OrderRepo orderRepo;
    public final StateCell loading;
    public final StateCell transferState;

    public DeliveryViewModel() {
        NdaApplication ndaApplication = NdaApplication.instance;
        this.database = PriceFormatter.app().getDatabase();
        this.orderRepo = RepoManager.Companion.getInstance().getOrderRepo();
        this.loading = StateFlowFactory.create(Boolean.FALSE);
        this.transferState = StateFlowFactory.create(DeliveryTransferState.NONE);
    }

    /**
     * True when the delivery's installation id differs from this app's installation id, or when
     * its status is TRANSFERRED. For example, a matching id with status TRANSFERRED gives true,
     * and a matching id with any other status gives false.
     */
    public static final boolean isForeignOrTransferred(DeliveryViewModel deliveryViewModel, Delivery delivery) {
        String installationId = delivery.getInstallationId();
        NdaApplication ndaApplication = NdaApplication.instance;
        boolean sameInstallation = ValueChecks.areEqual(installationId, PriceFormatter.app().getInstallationId());
        boolean transferred = delivery.getStatus() == Delivery.Status.TRANSFERRED;
        return !sameInstallation || transferred;
    }
}
