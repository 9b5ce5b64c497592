/*
 * Supplies a DialogFragment's dialog and relays cancellation. A preassigned dialog takes
 * precedence; otherwise an AlertDialog is built once from the fragment's context and cached.
 * onCancel forwards to cancelListener only when one is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = this.dialog;
        // With no preassigned dialog, the fragment turns off its shows-dialog flag and returns the
        // cached or newly built AlertDialog.
        if (dialogOnCreateDialog == null) {
            setShowsDialog(false);
            // The builder runs only on the first call, and later calls return the same instance.
            if (this.alertDialog == null) {
                Context context = getContext();
                ComposeUtils.requireNonNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            AlertDialog alertDialog = this.alertDialog;
            return alertDialog;
        }
        return dialogOnCreateDialog;
    }
}
