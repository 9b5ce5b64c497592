/*
 * Function applied to a holder, with behaviour picked by kind. Kind 0 marks a toggle view holder
 * attached, registers the target builder as its listener and refreshes it. Every other kind reads
 * an autofill value and, if it is a toggle, applies On or Off to the target builder. The return
 * value reports whether a toggle state was applied: true only on that path, false otherwise.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleHandler implements Function1 {

    public final int kind;
    public final ScopeBuilder target;

    public AutofillToggleHandler(ScopeBuilder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object m) {
        boolean result;
        Boolean tokenValue;
        AutofillValue autofillValue;
        ScopeBuilder builder;
        tokenValue = null;
        ToggleState desiredState;
        ToggleState offState;
        switch (this.kind) {
            case 0:
                ViewHolderBase holderRef = (ViewHolderBase) m;
                // getClass() here acts as a null check; a null holder throws before any state
                // changes.
                holderRef.getClass();

                // The holder must actually be a ToggleViewHolder, or the cast throws.
                ToggleViewHolder checkedHolder = (ToggleViewHolder) holderRef;
                boolean checkableMode = true;
                checkedHolder.attached = checkableMode;

                checkedHolder.listeners.addListener(this.target);
                ActionBarHelper.refresh(checkedHolder);

                // Registration never counts as applying a state, so this kind always answers
                // false.
                result = false;
                return result;
            case 1:
                AutofillHolder autofillValueHolder1 = (AutofillHolder) m;
                autofillValue = autofillValueHolder1.value;
                // Non-toggle autofill values (text, list, date) leave tokenValue null and end with
                // false.
                if (autofillValue.isToggle()) {
                    tokenValue = autofillValue.getToggleValue();
                }

                if (tokenValue == null) {
                    result = false;
                    return result;
                }

                desiredState = ToggleState.On;
                offState = ToggleState.Off;
                ToggleState state2;
                // true maps to On and false to Off; for example, a toggle value of false applies
                // Off to the builder.
                if (tokenValue.booleanValue()) {
                    state2 = desiredState;
                } else {
                    state2 = offState;
                }

                builder = this.target;

                ScopeHelper.apply(builder, state2);

                result = true;
                return result;
            // Same steps as case 1: any kind other than 0 and 1 reaches this branch.
            default:
                AutofillHolder autofillValueHolder2 = (AutofillHolder) m;
                autofillValue = autofillValueHolder2.value;
                if (autofillValue.isToggle()) {
                    tokenValue = autofillValue.getToggleValue();
                }
                if (tokenValue == null) {
                    result = false;
                    return result;
                }

                desiredState = ToggleState.On;
                offState = ToggleState.Off;
                ToggleState desiredToggleState;
                if (tokenValue.booleanValue()) {
                    desiredToggleState = desiredState;
                } else {
                    desiredToggleState = offState;
                }

                ScopeBuilder scopeBuilder = this.target;

                ScopeHelper.apply(scopeBuilder, desiredToggleState);

                result = true;
                return result;
        }
    }
}
