/*
 * Immutable record of a processing company's address, data protection officer and name, compared
 * field by field.
 */
package unnamed;

// Data class holding the address, data protection officer, and name of a processing company.
public final class ProcessingCompany {

    public final String address;
    public final String dataProtectionOfficer;
    public final String name;

    public ProcessingCompany(String address, String dataProtectionOfficer, String name) {
        // All three arguments go through HttpUtils.requireNonNull before any field is assigned.
        HttpUtils.requireNonNull(address, dataProtectionOfficer, name);
        this.address = address;
        this.dataProtectionOfficer = dataProtectionOfficer;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingCompany)) {
            return false;
        }
        ProcessingCompany that = (ProcessingCompany) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ObjectEquality.isEqual(this.address, that.address)) {
            return false;
        }
        if (!ObjectEquality.isEqual(this.dataProtectionOfficer, that.dataProtectionOfficer)) {
            return false;
        }
        if (!ObjectEquality.isEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.address.hashCode();
        // The address hash is multiplied by 31 and combined with the officer through
        // StringUtils2.combineHash, then the name hash is added.
        result = StringUtils2.combineHash(result * 31, this.dataProtectionOfficer, 31) + this.name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Builds the text with Unsupported.concat and Unsupported.append, listing address, officer
        // and name in that order.
        return Unsupported.append(
                Unsupported.concat("PredefinedUIProcessingCompany(address=", this.address, ", dataProtectionOfficer=", this.dataProtectionOfficer, ", name="),
                this.name,
                ")");
    }
}
