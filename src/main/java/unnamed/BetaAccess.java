/*
 * Access level represented by the single shared BETA constant, built from an icon resource, a
 * label that wraps a string resource, and the flag value 12 passed to AccessCredential.
 */
package unnamed;

/** Beta access level. */
public final class BetaAccess extends AccessCredential {
    public static final BetaAccess BETA = new BetaAccess(R.drawable.market_ic_icon_beta_24dp, new ResourceIdHolder(R.string.access_level_beta), 12);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BetaAccess)) {
            return false;
        }
        // Any two BetaAccess objects are equal, so hashCode returns a constant to match.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2145590347;
    }

    @Override
    public final String toString() {
        return "BetaAccess";
    }

    public BetaAccess(Integer icon, UiText label, int flags) {
        super(icon, label, flags);
    }
}
