/*
 * When z() runs, applies the theme resource referenced by an attribute of the activity's current
 * theme, but only if it resolves to a nonzero id. Below API 33 it also installs a hierarchy-change
 * listener on the window's decor view.
 */
package unnamed;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import dk.valviza.nda.core.MainActivity;

public final class ThemeApplier extends gg4 {
    public final z98 hierarchyListener;

    public ThemeApplier(MainActivity mainActivity) {
        // The activity goes to the superclass, and z() reads it back from t.
        super(17, mainActivity);
        this.hierarchyListener = new z98(this, mainActivity);
    }

    @Override
    public final void z() {
        TypedValue typedValue = new TypedValue();
        MainActivity mainActivity = (MainActivity) this.t;
        // Switch to the theme referenced by the attribute, if one is set
        if (mainActivity.getTheme().resolveAttribute(2130969687, typedValue, true) && typedValue.resourceId != 0) {
            mainActivity.setTheme(typedValue.resourceId);
        }
        // On API 33 and above the listener is never attached.
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = mainActivity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
        }
    }
}
