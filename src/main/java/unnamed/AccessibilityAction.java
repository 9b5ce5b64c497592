/*
 * Immutable pair of a label and an action with value equality: two instances are equal when both
 * fields match under ObjectUtils.areEqual, and either field may be null.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final ComposeFunction action;

    public AccessibilityAction(String label, ComposeFunction action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccessibilityAction)) {
            return false;
        } else {
            AccessibilityAction that = (AccessibilityAction) other;
            if (!ObjectUtils.areEqual(this.label, that.label)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.action, that.action);
            }
        }
    }

    @Override
    public int hashCode() {
        String labelValue = this.label;
        int actionHash = 0;
        // The hash is 31 times the label hash plus the action hash, with a null field counting as
        // 0; for example, both fields null gives 0.
        int result = (labelValue != null ? labelValue.hashCode() : 0) * 31;
        ComposeFunction actionValue = this.action;
        if (actionValue != null) {
            actionHash = actionValue.hashCode();
        }

        return result + actionHash;
    }

    @Override
    public String toString() {
        // A null field prints as the text null.
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
