/*
 * Passes a list-item click in an alert dialog to the configured click listener, then closes the
 * dialog unless params.keepOpen is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertControllerParams params;
    public final DialogController dialogHolder;

    public DialogItemClickListener(AlertControllerParams params, DialogController dialogHolder) {
        this.params = params;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The listener is called before any dismiss, with the held dialog and the clicked
        // position; the row id is not used.
        params.itemClickListener.onClick(dialogHolder.dialog, position);
        if (!params.keepOpen) {
            dialogHolder.dialog.dismiss();
        }
    }
}
