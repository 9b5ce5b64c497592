/*
 * Handles value changes for one input on a DeliveryHolder, with kind choosing how the argument is
 * applied. Each kind returns false and changes nothing when enabled is false, and returns true
 * after applying the value otherwise. Kind 0 takes an autofill event, kind 1 sets the input
 * content, and every other kind applies the value through JourneyRequest.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ValueChangeHandler implements ClickCallback {
    public final int kind;
    public final boolean enabled;
    public final DeliveryHolder viewModel;

    public ValueChangeHandler(boolean enabled, DeliveryHolder viewModel, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        boolean handled = true;
        DeliveryHolder viewModel = this.viewModel;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                AutofillEvent event = (AutofillEvent) p0;
                if (!enabled) {
                    handled = false;
                } else {
                    AutofillValue value = event.value;
                    CharSequence textValue;
                    // AutofillValue.getTextValue throws for non-text values, so it is called only
                    // after isText() succeeds.
                    if (value.isText()) {
                        textValue = value.getTextValue();
                    } else {
                        textValue = null;
                    }
                    if (textValue != null) {
                        viewModel.input.setText(textValue);
                    }
                    // The autofilled flag and the LoadTask launch happen even when the autofill
                    // value held no text and the input was left unchanged.
                    viewModel.autofilled.setValue(Boolean.TRUE);
                    Coroutines.launch(viewModel.getScope(), null, null, new LoadTask(viewModel, null, 3), 3);
                }
                return handled;
            }
            case 1: {
                InputValue state = (InputValue) p0;
                if (!enabled) {
                    handled = false;
                } else {
                    viewModel.input.setContent(state);
                }
                return handled;
            }
            default: {
                InputValue purpose = (InputValue) p0;
                if (!enabled) {
                    handled = false;
                } else {
                    // Any kind other than 0 or 1 lands here and applies the value with false and
                    // 12 as the remaining arguments.
                    JourneyRequest.applyValue(viewModel.input, purpose, false, 12);
                }
                return handled;
            }
        }
    }
}
