package unnamed;

/**
 * An empty implementation of {@link CallbackDefaults}.
 */
public final class NoOpCallback implements CallbackDefaults {}
