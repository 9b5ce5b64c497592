/*
 * Value object pairing a TCFVendor with its checked and legitimate-interest states. Equality,
 * hashing and toString all use the same three fields.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

public final class VendorProps {

    public final boolean checked;
    public final boolean legitimateInterestChecked;
    public final TCFVendor vendor;

    public VendorProps(boolean checked, boolean legitimateInterestChecked, TCFVendor vendor) {
        this.checked = checked;
        this.legitimateInterestChecked = legitimateInterestChecked;
        this.vendor = vendor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VendorProps) {
                VendorProps o = (VendorProps) other;
                if (checked == o.checked && legitimateInterestChecked == o.legitimateInterestChecked && vendor.equals(o.vendor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from checked's hash, passes 31 times it, legitimateInterestChecked and 31 to
        // StringUtils2.combine, then adds the vendor's hash.
        int result = Boolean.hashCode(checked);
        result = StringUtils2.combine(31 * result, legitimateInterestChecked, 31);
        return vendor.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "VendorProps(checked=" + checked + ", legitimateInterestChecked=" + legitimateInterestChecked + ", vendor=" + vendor + ")";
    }

}
