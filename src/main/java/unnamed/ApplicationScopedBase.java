/*
 * Base view model that keeps the Application it was constructed with.
 */
package unnamed;

import android.app.Application;

public abstract class ApplicationScopedBase extends BaseViewModel {
    public final Application application;

    public ApplicationScopedBase(Application application) {
        this.application = application;
    }
}
