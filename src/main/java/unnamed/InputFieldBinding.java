package unnamed;

import android.widget.EditText;
import android.widget.ImageView;

import dk.valviza.nda.core.widget.TrainProgressBar;

/** The child views of InputFieldWidget's layout (widget_input_field). */
public final class InputFieldBinding {
    public final ImageView clearButton;
    public final EditText editText;
    public final TrainProgressBar progressBar;

    public InputFieldBinding(ImageView clearButton, EditText editText, TrainProgressBar progressBar) {
        this.clearButton = clearButton;
        this.editText = editText;
        this.progressBar = progressBar;
    }
}
