/*
 * Routes a list item click from a popup list back to the widget that owns it, with kind choosing
 * between a spinner popup and an auto-complete view. In both cases the selection is applied first,
 * the owner's listener, if any, is told, and the popup is dismissed last.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler
        implements AdapterView.OnItemClickListener {

    public final Object target;
    /**
     * Decides how target is cast in onItemClick: 0 for a SpinnerPopup, any other value for an
     * AutoCompleteView.
     */
    public final int kind;

    public ItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(
            AdapterView parent,
            View view,
            int position,
            long id
    ) {
        switch (kind) {

            case 0: {
                // SpinnerPopup
                SpinnerPopup popup = (SpinnerPopup) target;
                AdapterView listView = popup.listView;

                // The list's selection moves to the clicked position before the click is
                // re-dispatched with the adapter's id for that position.
                listView.setSelection(position);

                // A click is performed on the list only when a listener is registered on it.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(
                            view,
                            position,
                            popup.adapter.getItemId(position)
                    );
                }

                popup.dismiss();
                break;
            }

            case 1:
            default: {
                // AutoCompleteView
                AutoCompleteView autoComplete = (AutoCompleteView) target;
                DropdownPopup popup = autoComplete.popup;

                // A negative position means the click carries no item, so the popup list's current
                // selection is used while the popup is showing, or null when it is not.
                autoComplete.setText(
                        AutoCompleteView.convertSelection(
                                autoComplete,
                                position < 0
                                        ? (popup.popupWindow.isShowing()
                                        ? popup.listView.getSelectedItem()
                                        : null)
                                        : autoComplete.getAdapter().getItem(position)
                        ),
                        false
                );

                AdapterView.OnItemClickListener clickListener =
                        autoComplete.getOnItemClickListener();

                if (clickListener != null) {
                    // When the click carries no view or no valid position, all three values are
                    // rebuilt from the popup list; with the popup hidden they become null, -1 and
                    // Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        view = popup.popupWindow.isShowing()
                                ? popup.listView.getSelectedView()
                                : null;

                        position = popup.popupWindow.isShowing()
                                ? popup.listView.getSelectedItemPosition()
                                : -1;

                        id = popup.popupWindow.isShowing()
                                ? popup.listView.getSelectedItemId()
                                : Long.MIN_VALUE;
                    }

                    // The listener runs after the text has been set, so it sees the new text, and
                    // it receives the popup's list as the parent view.
                    clickListener.onItemClick(
                            popup.listView,
                            view,
                            position,
                            id
                    );
                }

                // Dismissal comes last, after the popup's state has been read for the fallback
                // values above.
                popup.dismiss();
            }
        }
    }
}
