/*
 * Value holder for a nullability report level before and after a version, with field-wise equals,
 * hashCode and toString.
 */
package unnamed;

public final class JavaNullabilityAnnotationsStatus {
    public static final JavaNullabilityAnnotationsStatus DEFAULT;

    static {
        LenientPolicy strict = LenientPolicy.STRICT;
        // Mask 6 has bit 2 set, so DEFAULT is STRICT both before and after, with a since-version
        // of 1.0.0.
        DEFAULT = new JavaNullabilityAnnotationsStatus(strict, 6);
    }

    public final LenientPolicy reportLevelBefore;
    public final VersionInfo sinceVersion;
    public final LenientPolicy reportLevelAfter;

    public JavaNullabilityAnnotationsStatus(LenientPolicy reportLevel, int i) {
        // Bit 2 of i decides whether a 1.0.0 version is created or the version stays null. The
        // same level is used for both before and after.
        this(reportLevel, (i & 2) != 0 ? new VersionInfo(1, 0, 0) : null, reportLevel);
    }

    public JavaNullabilityAnnotationsStatus(LenientPolicy reportLevelBefore, VersionInfo sinceVersion, LenientPolicy reportLevelAfter) {
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JavaNullabilityAnnotationsStatus)) {
                return false;
            }
            JavaNullabilityAnnotationsStatus javaNullabilityAnnotationsStatus = (JavaNullabilityAnnotationsStatus) obj;
            // Levels are compared by reference, and the versions through Equality.areEqual.
            if (this.reportLevelBefore != javaNullabilityAnnotationsStatus.reportLevelBefore || !Equality.areEqual(this.sinceVersion, javaNullabilityAnnotationsStatus.sinceVersion) || this.reportLevelAfter != javaNullabilityAnnotationsStatus.reportLevelAfter) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.reportLevelBefore.hashCode() * 31;
        int i = 0;
        VersionInfo version = this.sinceVersion;
        if (version != null) {
            // A null version adds 0, so the hash is (before * 31 + version) * 31 + after.
            i = version.version;
        }
        return this.reportLevelAfter.hashCode() + ((hashCode + i) * 31);
    }

    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }
}
