/*
 * Three statuses, each holding a nullable Boolean value: null, false and true respectively.
 */
package unnamed;

public enum CheckStatus {
    SPECIFICATION_NEEDED((Boolean) null),
    MANUAL_CHECK_OUT(Boolean.FALSE),
    AUTOMATED_BE_OUT(Boolean.TRUE);

    public final Boolean value;

    public static final UtilityHub lookupTable = new UtilityHub(12);

    private CheckStatus(Boolean value) {
        this.value = value;
    }
}
