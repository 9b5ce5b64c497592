/*
 * Rule on a function's value parameters with two shared instances. NO_VALUE_PARAMS (kind 0)
 * accepts only functions with an empty parameter list, and SINGLE_VALUE_PARAM (kind 1) only
 * functions with exactly one parameter. The message string is handed to the superclass.
 */
package unnamed;

public final class ValueParameterCondition extends ValueParameterRule {

    /**
     * Kind 0 requires no parameters, and any other kind requires exactly one.
     */
    public final int kind;
    public static final ValueParameterCondition NO_VALUE_PARAMS;
    public static final ValueParameterCondition SINGLE_VALUE_PARAM;

    static {
        final String msg = "must have no value parameters";

        NO_VALUE_PARAMS = new ValueParameterCondition(msg, 0);
        final String msg2 = "must have a single value parameter";

        SINGLE_VALUE_PARAM = new ValueParameterCondition(msg2, 1);
    }

    public ValueParameterCondition(String s, int kind) {
        super(s, 1);
        this.kind = kind;
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        boolean result;
        switch (this.kind) {
            case 0:
                // An empty parameter list passes here; with two or more parameters both kinds
                // fail.
                result = functionDescriptor.getValueParameters().isEmpty();
                break;
            default:
                result = functionDescriptor.getValueParameters().size() == 1;
        }

        return result;
    }
}
