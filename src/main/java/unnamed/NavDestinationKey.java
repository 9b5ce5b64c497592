/*
 * Value key for a navigation destination made of a destination id, optional NavOptions and an
 * optional argument Bundle. equals and hashCode combine all three so that keys with the same
 * content compare equal. toString shows the id in hex and the options, if any, but never the
 * arguments.
 */
package unnamed;

import android.os.Bundle;

public final class NavDestinationKey {

    public final int destinationId;
    public NavOptions navOptions;
    public Bundle args;

    public NavDestinationKey(int i) {
        this.destinationId = i;
        this.navOptions = null;
        this.args = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavDestinationKey)) {
            return false;
        }
        NavDestinationKey navDestinationKey = (NavDestinationKey) obj;
        if (this.destinationId != navDestinationKey.destinationId) {
            return false;
        }
        // Options are compared null-safely, so two null options match.
        if(!ObjectUtils.areEqual(navOptions, navDestinationKey.navOptions)) {
            return false;
        }
        Bundle args1 = this.args;
        Bundle args2 = navDestinationKey.args;
        // Identical or equal bundles, including both null, match at once. Otherwise both must be
        // non-null and pass BundleUtils.areBundlesEqual.
        if(ObjectUtils.areEqual(args1, args2)) {
            return true;
        }
        if (args1 != null && args2 != null && BundleUtils.areBundlesEqual(args1, args2)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × id plus the options' hash (0 when null), then multiplied by 31 again
        // with the bundle hash added only when args is non-null. For example, id 1 with no options
        // or args hashes to 31.
        int hash_code = Integer.hashCode(this.destinationId) * 31;
        NavOptions navOptions = this.navOptions;
        int hash_code2 = 0;
        if (navOptions != null) {
            hash_code2 = ((Object) navOptions).hashCode();
        }
        int i = hash_code + hash_code2;
        Bundle bundle = this.args;
        return bundle != null ? (i * 31) + BundleUtils.bundleHashCode(bundle) : i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NavDestinationKey.class.getSimpleName());
        sb.append("(0x");
        // The id is printed in hex, so id 255 prints as "(0xff)".
        sb.append(Integer.toHexString(this.destinationId));
        sb.append(")");
        NavOptions navOptions = this.navOptions;
        if (navOptions != null) {
            sb.append(" navOptions=");
            sb.append(navOptions);
        }
        return sb.toString();
    }
}
