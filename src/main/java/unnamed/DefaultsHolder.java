package unnamed;

public abstract class DefaultsHolder {
    /**
     * Always 0. It exists so that touching this holder also initializes DefaultsProvider.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field forces DefaultsProvider to be initialized.
        DefaultsProvider instance = DefaultsProvider.INSTANCE;
    }
}
