/*
 * View model for location data. It takes the location repository from the shared RepoManager and
 * the database from the container, and it exposes state derived from a mutable source.
 */
package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.LocationRepo;
import dk.valviza.nda.repo.RepoManager;

public final class LocationViewModel extends BaseViewModel {
   public boolean initialized;
   /**
    * Field initializers run before the constructor body, so the repo is set before the database.
    */
   public final LocationRepo locationRepo = RepoManager.Companion.getInstance().getLocationRepo();
   public final AppDatabase database;
   public final MutableSource stateHolder;
   public final SourceMediator state;

   public LocationViewModel() {
      NdaApplication application = NdaApplication.instance;
      this.database = PriceFormatter.getContainer().getDatabase();
      this.stateHolder = new MutableSource();
      new MutableSource();
      // state follows stateHolder through a SourceTransform that is given this view model.
      this.state = ComposeHelpers.asLiveDataWithSource(this.stateHolder, new SourceTransform(20, this));
   }
}
