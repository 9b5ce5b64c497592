/*
 * Routes a view click to one of four actions picked by kind: dismissing a target, sending a dialog
 * button's message, cancelling a popup on an outside touch, or collapsing a toolbar's expanded
 * action view. The target object is cast by kind, so the kind given to the constructor must match
 * the target's type. Only the dialog-button path runs past the switch, to the message-sending
 * steps at the end.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Message m;
        label44: {
            // Cases 0, 2 and default return from inside the switch; only case 1 breaks out of the
            // label to send messages.
            switch (this.kind) {
                case 0:
                    ((Dismissable) this.target).dismiss();
                    return;
                case 1:
                    DialogHolder holder = (DialogHolder) this.target;
                    // The clicked view is matched by identity against each button; a button with
                    // no message set, or an unmatched view, leaves m null.
                    if (v == holder.positiveButton && holder.positiveMessage != null) {
                        // Message.obtain(original) makes a fresh copy, so the holder's stored
                        // message can be sent again on a later click.
                        m = Message.obtain(holder.positiveMessage);
                    } else if (v == holder.negativeButton && holder.negativeMessage != null) {
                        m = Message.obtain(holder.negativeMessage);
                    } else if (v == holder.neutralButton && holder.neutralMessage != null) {
                        m = Message.obtain(holder.neutralMessage);
                    } else {
                        m = null;
                    }
                    break label44;
                case 2:
                    PopupDialog dialog = (PopupDialog) this.target;
                    if (dialog.cancelable && dialog.isShowing()) {
                        // The theme attribute is read only once per dialog and cached; later taps
                        // reuse the stored flag.
                        if (!dialog.cancelOnTouchResolved) {
                            TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{
                                    android.R.attr.windowCloseOnTouchOutside
                            });
                            // Defaults to true when the theme does not define the attribute, so
                            // such dialogs cancel on an outside tap.
                            dialog.cancelOnTouchOutside = a.getBoolean(0, true);
                            a.recycle();
                            dialog.cancelOnTouchResolved = true;
                        }

                        if (dialog.cancelOnTouchOutside) {
                            dialog.cancel();
                        }
                    }
                    return;
                default:
                    ActionItem itemData;
                    ExpandedMenuPresenter expandedPresenter = ((Toolbar) this.target).h0;
                    // With no expanded presenter, or no current item, the click does nothing.
                    if (expandedPresenter == null) {
                        itemData = null;
                    } else {
                        itemData = expandedPresenter.currentItem;
                    }

                    if (itemData != null) {
                        itemData.collapseActionView();
                    }
                    return;
            }
        }

        if (m != null) {
            m.sendToTarget();
        }

        DialogHolder holderRef = (DialogHolder) this.target;
        // Always follows the button message, even when no button matched, so the handler gets
        // message code 1 with the dialog after every case-1 click.
        holderRef.handler.obtainMessage(1, holderRef.dialog).sendToTarget();
    }
}
