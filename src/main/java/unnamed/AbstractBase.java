/*
 * Abstract base that passes zero to BaseStub's constructor and sets DEFAULT_FLAGS to zero.
 */
package unnamed;

public abstract class AbstractBase extends BaseStub implements RemoteInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractBase() {
        super(0);
    }
}
