/*
 * Holds a TCF stack together with its checked flag, with equality, hashing and text form over both
 * fields; the constructor rejects a null stack via getClass.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

public final class StackProps {

    public final boolean checked;
    public final TCFStack stack;

    public StackProps(boolean checked, TCFStack stack) {
        stack.getClass();
        this.checked = checked;
        this.stack = stack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackProps)) {
            return false;
        }
        StackProps props = (StackProps) obj;
        if (this.checked != props.checked) {
            return false;
        }
        return ObjectUtils.areEqual(this.stack, props.stack);
    }

    @Override
    public final int hashCode() {
        // The hash is the stack's hash plus 31 times the flag's hash, covering the same two fields
        // that equals compares.
        return this.stack.hashCode() + (Boolean.hashCode(this.checked) * 31);
    }

    @Override
    public final String toString() {
        return "StackProps(checked=" + this.checked + ", stack=" + this.stack + ")";
    }
}
