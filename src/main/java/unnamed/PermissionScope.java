/*
 * A value pair of two flags, one for system permission and one for user acceptance, with
 * value-based equals, hashCode and toString. copy$default builds a modified copy, and its bit mask
 * chooses which fields come from the original.
 */
package unnamed;

public final class PermissionScope {
    public final boolean hasSystemPermission;
    public final boolean hasUserAcceptance;

    public PermissionScope(boolean hasSystemPermission, boolean hasUserAcceptance) {
        this.hasSystemPermission = hasSystemPermission;
        this.hasUserAcceptance = hasUserAcceptance;
    }

    /**
     * Bit 1 keeps the original hasSystemPermission instead of using z. Bit 2 keeps the original
     * hasUserAcceptance; without bit 2 that field is always set to true. For example, a mask of 1
     * gives the original system flag and true, and a mask of 2 gives z and the original
     * acceptance.
     */
    public static PermissionScope copy$default(PermissionScope onboardingPermissionState, boolean z, int i) {
        if ((i & 1) != 0) {
            z = onboardingPermissionState.hasSystemPermission;
        }
        boolean z2 = (i & 2) != 0 ? onboardingPermissionState.hasUserAcceptance : true;
        return new PermissionScope(z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionScope)) {
            return false;
        }
        PermissionScope onboardingPermissionState = (PermissionScope) obj;
        if (this.hasSystemPermission != onboardingPermissionState.hasSystemPermission) {
            return false;
        }
        return this.hasUserAcceptance == onboardingPermissionState.hasUserAcceptance;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times the system flag's hash plus the acceptance flag's hash, matching
        // the two fields equals compares.
        int result = Boolean.hashCode(this.hasSystemPermission);
        return Boolean.hashCode(this.hasUserAcceptance) + result * 31;
    }

    @Override
    public final String toString() {
        return "OnboardingPermissionState(hasSystemPermission=" + this.hasSystemPermission + ", hasUserAcceptance=" + this.hasUserAcceptance + ")";
    }
}
