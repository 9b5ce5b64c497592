/*
 * Holds a volatile released flag; checkReleased reports once it is set.
 */
package unnamed;

public final class ReleasableResource {
    public volatile boolean released;

    public final void checkReleased() {
        if (!this.released) {
        } else {
            Logger4.report("Already released");
        }
    }
}
