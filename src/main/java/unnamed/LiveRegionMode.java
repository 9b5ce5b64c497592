/*
 * Wraps an int mode that is compared and hashed by its value alone.
 */
package unnamed;

public final class LiveRegionMode {

    public final int value;

    public LiveRegionMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LiveRegionMode) {
            return this.value == ((LiveRegionMode) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Only 0 and 1 have names, Polite and Assertive; every other value prints as Unknown.
        if (this.value == 0) return "Polite";
        return this.value == 1 ? "Assertive" : "Unknown";
    }
}
