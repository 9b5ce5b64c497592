package unnamed;

public abstract class DefaultsHolder2 {

    /**
     * A shared default built from the restored state.
     */
    public static final DefaultSpec DEFAULT_SPEC = new DefaultSpec(StateProvider.RESTORED);

}
