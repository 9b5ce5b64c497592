/*
 * Holds a dialog's label, its accept action and its deny button info as three final fields set
 * once at construction.
 */
package unnamed;

public final class DialogContent extends ComposeRememberer {
    public final String label;
    public final ConsentAction acceptAction;
    public final PredefinedButtonInfo denyAction;

    public DialogContent(String str, ConsentAction consentAction, PredefinedButtonInfo predefinedButtonInfo) {
        this.label = str;
        this.acceptAction = consentAction;
        this.denyAction = predefinedButtonInfo;
    }
}
