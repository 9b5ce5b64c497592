package unnamed;

/**
 * The protected-and-package visibility, shown as protected with a note and normalized to plain
 * protected.
 */
public final class ProtectedAndPackageVisibility extends ProtectionLevel {

    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }

    @Override // unnamed.ProtectionLevel
    public final ProtectionLevel normalize() {
        return ProtectedPermissionLevel.PROTECTED;
    }

    @Override // unnamed.ProtectionLevel
    public final Integer compareVisibility(ProtectionLevel other) {
        other.getClass();
        if (this != other) {
            // Returns null to mark it as not comparable with internal; it is wider than private
            // and narrower than any other level.
            if (other == InternalLevel.INSTANCE) {
                return null;
            }
            Table table = LookupTable.table;
            if (other == PrivateLevel.INSTANCE) {
                return 1;
            }
            return -1;
        }
        return 0;
    }

    @Override // unnamed.ProtectionLevel
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }
}
