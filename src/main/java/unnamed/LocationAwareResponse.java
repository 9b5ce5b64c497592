/*
 * Value holder that pairs response data with a location and a flag, compared, hashed and printed
 * field by field.
 */
package unnamed;

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

public final class LocationAwareResponse {
    public final Object data;
    public final UsercentricsLocation location;
    public final boolean languageEtagChanged;

    public LocationAwareResponse(Object data, UsercentricsLocation location, boolean languageEtagChanged) {
        // Throws NullPointerException for a null location, which lets hashCode call
        // location.hashCode without a check; data may be null.
        location.getClass();

        this.data = data;
        this.location = location;
        this.languageEtagChanged = languageEtagChanged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationAwareResponse)) {
            return false;
        } else {
            LocationAwareResponse that = (LocationAwareResponse) other;
            if (!ObjectUtils.areEqual(this.data, that.data)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.location, that.location)) {
                return false;
            } else {
                return this.languageEtagChanged == that.languageEtagChanged;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.data == null ? 0 : this.data.hashCode();
        // The hash combines as (dataHash * 31 + locationHash) * 31 + Boolean.hashCode(flag), where
        // the flag adds 1231 for true and 1237 for false. For example, null data, a location hash
        // of 5 and true give (0 + 5) * 31 + 1231 = 1386.
        result = (result * 31 + this.location.hashCode()) * 31;
        return Boolean.hashCode(this.languageEtagChanged) + result;
    }

    @Override
    public String toString() {
        return Outlines.appendAndClose(new StringBuilder("LocationAwareResponse(data=").append(this.data)
                .append(", location=").append(this.location).append(", languageEtagChanged="),
                this.languageEtagChanged, ")");
    }
}
