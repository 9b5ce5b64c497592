package unnamed;

import android.view.View;

import dk.valviza.nda.core.widget.InputFieldWidget;

/**
 * InputFieldWidget's clicks: kind 0 is the clear button, which empties the field; kind 1 a tap on
 * a read-only field's text, which is a click on the widget.
 */
public final class InputFieldClickListener implements View.OnClickListener {
    public final InputFieldWidget widget;
    public final int kind;

    public InputFieldClickListener(InputFieldWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            InputFieldWidget.clearInput(widget);
        } else {
            widget.performClick();
        }
    }
}
