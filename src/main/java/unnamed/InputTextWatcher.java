package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import dk.valviza.nda.core.widget.InputFieldWidget;

/**
 * InputFieldWidget's text watcher (kind 1): each change updates the clear button and hands the
 * text to the widget's listener on the main thread, the last change replacing one not yet handed.
 */
public final class InputTextWatcher implements TextWatcher {
    public final InputFieldWidget widget;
    public final int kind;

    public InputTextWatcher(InputFieldWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        InputFieldWidget.updateClearButton(widget, widget.hasFocus);
        String text = s.toString();
        widget.mainHandler.removeCallbacksAndMessages(null);
        widget.mainHandler.post(() -> {
            InputFieldListener listener = widget.inputFieldListener;
            if (listener != null) {
                listener.onInput(text);
            }
        });
    }
}
