/*
 * Success result carrying one Consents value, from which equality, hash code and text are all
 * derived.
 */
package unnamed;

public final class ConsentSuccess extends ConsentResult {
    public final Consents consents;

    public ConsentSuccess(Consents consents) {
        this.consents = consents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Identity gives true at once; otherwise two instances are equal when their consents
            // are equal.
            return (obj instanceof ConsentSuccess) && this.consents.equals(((ConsentSuccess) obj).consents);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.consents.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(consents=" + this.consents + ")";
    }
}
