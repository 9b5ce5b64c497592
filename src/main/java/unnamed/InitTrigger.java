package unnamed;

public abstract class InitTrigger {
    public static final int ZERO;

    static {
        // Stays 0. Loading this class also initializes the shared instance.
        ZERO = 0;
        // Reading the shared instance makes sure its class is initialized together with this one.
        SharedInstance instance = SharedInstance.DEFAULT;
    }
}
