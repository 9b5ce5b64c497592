/*
 * Holds an app bar binding, a button and a linear layout, each set once by the constructor and
 * exposed as final fields.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

public final class ButtonBarHolder implements BindingContract {
    public final AppBarBinding owner;
    public final Button actionButton;
    public final LinearLayout container;

    public ButtonBarHolder(AppBarBinding appBarBinding, Button button, LinearLayout linearLayout) {
        this.owner = appBarBinding;
        this.actionButton = button;
        this.container = linearLayout;
    }
}
