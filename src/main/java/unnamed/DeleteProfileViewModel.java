/*
 * Holds a profile repository taken from the shared RepoManager and a state holder that starts at
 * DeleteProfileState.initial, and passes the Application on to its base view model.
 */
package unnamed;

import android.app.Application;

import dk.valviza.nda.repo.ProfileRepo;
import dk.valviza.nda.repo.RepoManager;

public final class DeleteProfileViewModel extends ApplicationViewModel {
    public final ProfileRepo profileRepo = RepoManager.Companion.getInstance().getProfileRepo();

    public final StateHolder profileState = new StateHolder(DeleteProfileState.initial);

    public DeleteProfileViewModel(Application application) {
        super(application);
    }
}
