/*
 * Builds a BoardsViewModel from the shared boards repository, the session's app database and a
 * LocationItem taken from the creation extras under BoardsViewModel.KEY.
 */
package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.BoardsRepo;
import dk.valviza.nda.repo.RepoManager;

public final class BoardsViewModelFactory implements ViewModelFactoryProvider {
    @Override
    public final InventoryViewModel create(Class modelClass, ExtrasBundle extras) {
        BoardsRepo boardsRepo = RepoManager.Companion.getInstance().getBoardsRepo();
        NdaApplication ndaApplication = NdaApplication.instance;
        AppDatabase appDatabase = PriceFormatter.getSession().getAppDatabase();
        ViewModelKey key = BoardsViewModel.KEY;
        // The model class is not consulted; with no value under the key, an error is logged and
        // null is returned instead of a model.
        Object obj = extras.map.get(key);
        if (obj != null) {
            LocationItem locationItem = (LocationItem) obj;
            return new BoardsViewModel(boardsRepo, appDatabase, locationItem);
        }
        Logger4.error("Required value was null.");
        return null;
    }
}
