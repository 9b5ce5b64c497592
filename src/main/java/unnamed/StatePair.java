package unnamed;

public final class StatePair {
    public final StateHolder primary;
    public final Environment secondary;

    public StatePair(StateHolder stateHolder, ErrorLogger errorLogger, Environment environment) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // on a null ErrorLogger even though it is not stored.
        stateHolder.getClass();
        errorLogger.getClass();
        environment.getClass();
        this.primary = stateHolder;
        this.secondary = environment;
    }
}
