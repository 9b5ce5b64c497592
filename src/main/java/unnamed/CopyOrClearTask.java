/*
 * Runnable that acts on one CopyingState according to mode: 0 copies source into copied, and any
 * other value sets source to null.
 */
package unnamed;

public final class CopyOrClearTask implements Runnable {
    public final int mode;
    public final CopyingState target;

    public CopyOrClearTask(CopyingState flowAsCopyingState, int n) {
        this.mode = n;
        // Both branches store the same target, so only mode changes what run does.
        switch (n) {
            case 1: {
                this.target = flowAsCopyingState;
                return;
            }
            default: {
                this.target = flowAsCopyingState;
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Assigns the reference, so copied and source then point to the same object.
                this.target.copied = this.target.source;
                break;
            }
            default: {
                this.target.source = null;
                break;
            }
        }
    }
}
