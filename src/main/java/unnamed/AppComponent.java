/*
 * Declares five getters that an implementation must supply, including an Android Context.
 */
package unnamed;

import android.content.Context;

public interface AppComponent {

    Logger4 getRouter();

    RepositoryHolder getRepository();

    Alignments getTheme();

    SuspendDispatcher getDispatcher();

    Context getContext();
}
