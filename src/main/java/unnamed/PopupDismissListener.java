package unnamed;

import android.widget.PopupWindow;

/**
 * Listener used to bubble the dismiss callback from {@link PopupWindow} to its host.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Every dismissal is forwarded to this host, whether the user or the code closed the popup.
     */
    public final PopupHost host;

    /**
     * Creates a new listener given a host of the {@link PopupWindow}.
     *
     * @param host a host of the {@link PopupWindow}
     */
    public PopupDismissListener(PopupHost host) {
        this.host = host;
    }

    @Override
    public final void onDismiss() {
        host.onPopupDismissed();
    }
}
