/*
 * Holds the view state for orders. It takes the offer repository from the RepoManager singleton
 * and the database from PriceFormatter.onPrimaryContainerColor().
 */
package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.OfferRepo;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.model.order.Delivery;

public final class OrderViewModel extends BaseViewModel {
    public final AppDatabase database;
    public final OfferRepo offerRepo;
    public final MutableState loadingState;
    public final MutableState refreshingState;
    public final MutableState messageState;
    public final MutableState pendingState;
    public final LoadingState flagState;
    /**
     * delivery starts as null because the constructor never sets it.
     */
    public Delivery delivery;

    public OrderViewModel() {
        this.offerRepo = RepoManager.Companion.getInstance().getOfferRepo();
        NdaApplication application = NdaApplication.INSTANCE;
        this.database = PriceFormatter.onPrimaryContainerColor().getDatabase();
        // The same FALSE value seeds loadingState, refreshingState and flagState. messageState and
        // pendingState start as null.
        Boolean bool = Boolean.FALSE;
        this.loadingState = ComposableLambdaHelper.create(bool);
        this.refreshingState = ComposableLambdaHelper.create(bool);
        this.messageState = ComposableLambdaHelper.create(null);
        this.pendingState = ComposableLambdaHelper.create(null);
        this.flagState = Factories.stateOf(bool);
    }
}
