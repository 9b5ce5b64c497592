package unnamed;

/**
 * Advances by one on each call until the limit has been reached, then keeps returning the last value.
 */
public final class ProgressCounter implements FloatProvider {

    public String tag;
    public String label;

    public float current;
    public float limit;
    public boolean done;

    @Override
    public float value() {
        // Once the limit is reached, done stays true even if the limit is raised later.
        if (current >= limit) {
            done = true;
        }
        if (!done) {
            // Example: current 0 and limit 3 give 1, 2, 3, 3 and so on.
            current++;
        }
        return current;
    }

}
