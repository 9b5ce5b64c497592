/*
 * Writes to or clears the primary clip of the host's clipboard.
 */
package unnamed;

public final class ClipboardWriter implements ClipboardSink {
    public final ContextHost host;

    public ClipboardWriter(ContextHost host) {
        this.host = host;
    }

    public final void setClip(ClipData clipData) {
        ContextHost host = this.host;
        // A null clip clears the clipboard rather than setting one.
        if (clipData == null) {
            host.clipboard().clearPrimaryClip();
        } else {
            host.clipboard().setPrimaryClip(clipData.data);
        }
    }
}
