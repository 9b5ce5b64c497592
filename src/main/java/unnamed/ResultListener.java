package unnamed;

/**
 * Callback receiving a single result value.
 */
public interface ResultListener {
    void onResult(Object obj);
}
