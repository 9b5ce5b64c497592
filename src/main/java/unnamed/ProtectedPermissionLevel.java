/*
 * Defines one shared ProtectionLevel constant, PROTECTED, named "protected" with its flag set to
 * true; the constructor forwards both values.
 */
package unnamed;

public final class ProtectedPermissionLevel extends ProtectionLevel {
    public static final ProtectedPermissionLevel PROTECTED;

    static {
        ProtectedPermissionLevel protectedPermissionLevel = new ProtectedPermissionLevel("protected", true);
        PROTECTED = protectedPermissionLevel;
    }

    public ProtectedPermissionLevel(String str, boolean z) {
        super(str, z);
    }
}
