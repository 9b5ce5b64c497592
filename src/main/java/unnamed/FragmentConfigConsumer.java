/*
 * Callback that gets a Configuration when kind is 0 and an Intent for any other kind, and in both
 * cases calls noteStateNotSaved on the host activity's fragment controller.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

public final class FragmentConfigConsumer implements ValueConsumer {
    public final int kind;
    public final BaseFragment host;

    /**
     * kind selects the branch in accept; only 0 is special-cased, so any other value takes the
     * Intent branch.
     */
    public FragmentConfigConsumer(BaseFragment host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        FragmentActivity host = this.host;
        // Both configuration changes and new intents mark the fragment state as not saved.
        switch (i) {
            case 0: {
                // The cast only checks the type: a value of another class throws
                // ClassCastException before the host is touched.
                Configuration configuration = (Configuration) obj;
                host.mFragments.noteStateNotSaved();
                return;
            }
            default: {
                Intent intent = (Intent) obj;
                host.mFragments.noteStateNotSaved();
                return;
            }
        }
    }
}
