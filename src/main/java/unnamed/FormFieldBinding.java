/*
 * View binding for a form field that holds a title text view, an icon, the container layout and a
 * text input, each set once in the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FormFieldBinding implements BindingContract {
    public final TextView titleView;
    public final ImageView iconView;
    public final ConstraintLayout container;
    public final TextInputEditText inputField;

    public FormFieldBinding(
            TextView titleView,
            ImageView iconView,
            ConstraintLayout container,
            TextInputEditText inputField
    ) {
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.inputField = inputField;
    }
}
