/*
 * Hands each focus change on the watched view to InputFieldWidget.updateClearButton, together with
 * the widget the listener was built for.
 */
package unnamed;

import android.view.View;

import dk.valviza.nda.core.widget.InputFieldWidget;

/** InputFieldWidget's focus listener (kind 3): the clear button follows the field's focus. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final InputFieldWidget widget;

    public FocusChangeListener(int kind, InputFieldWidget widget) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Uses the focus flag the view reports here, whereas InputTextWatcher reads
        // widget.hasFocus.
        InputFieldWidget.updateClearButton(widget, hasFocus);
    }
}
