package unnamed;

/**
 * Safe way to check for optional dependencies (like com.google.protobuf.ExtensionRegistry)
 * without crashing the app when the dependency is missing.
 */
public abstract class ExtensionRegistryLoader {
    public static final Class extensionRegistryClass;

    static {
        Class containerClass;
        try {
            containerClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            containerClass = null;
        }
        extensionRegistryClass = containerClass;
    }
}
