/*
 * Subclass of WindowInsetsApplier that adds only two constructors passing straight through.
 */
package unnamed;

public class RemoteSessionBase extends WindowInsetsApplier {
    public RemoteSessionBase() {
    }

    public RemoteSessionBase(TaskSource source) {
        super(source);
    }
}
