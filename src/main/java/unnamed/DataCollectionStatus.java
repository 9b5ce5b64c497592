/*
 * Immutable record of two DataCollectionLevel settings and a session sampling rate, with equality,
 * hashing and a text form over all three values.
 */
package unnamed;

public final class DataCollectionStatus {
    public final DataCollectionLevel performance;
    public final DataCollectionLevel crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(DataCollectionLevel performance, DataCollectionLevel crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        // The two levels are compared by reference and the rate through Double.compare. As a
        // result NaN equals NaN, while 0.0 and -0.0 are unequal.
        return this.performance == dataCollectionStatus.performance && this.crashlytics == dataCollectionStatus.crashlytics && Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier fold: the performance hash times 31, plus the crashlytics
        // hash, all times 31, plus the rate's hash. Both levels must be non-null.
        return Double.hashCode(this.sessionSamplingRate) + ((this.crashlytics.hashCode() + (this.performance.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
