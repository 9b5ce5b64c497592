/*
 * Runnable that does one of two things to a DropdownPopup, picked by variant. Variant 0 hides the
 * list selection and asks for a new layout. Any other variant shows the popup again when the list
 * can grow.
 */
package unnamed;

import android.view.View;

public final class DropdownRunnable implements Runnable {
    public final int variant;
    public final DropdownPopup popup;

    /**
     * 0 selects hiding the selection; any other value selects showing the popup again.
     */
    public DropdownRunnable(DropdownPopup dropdownPopup, int i) {
        this.variant = i;
        this.popup = dropdownPopup;
    }

    public final void run() {
        DropdownPopup dropdownPopup = this.popup;
        switch (this.variant) {
            case 0:
                ListPopupView dropDownList = dropdownPopup.dropDownList;
                // The list may not exist yet, in which case nothing happens.
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(true);
                    dropDownList.requestLayout();
                    return;
                }
                return;
            default:
                View listView = dropdownPopup.dropDownList;
                // Shows again only when the list is attached, has more items than child views, and
                // the child count has not passed listItemExpandMaximum. For example, 20 items, 5
                // children and a maximum of 8 shows again; 9 children does nothing.
                if (listView != null && listView.isAttachedToWindow() && dropdownPopup.dropDownList.getCount() > dropdownPopup.dropDownList.getChildCount() && dropdownPopup.dropDownList.getChildCount() <= dropdownPopup.listItemExpandMaximum) {
                    dropdownPopup.popupWindow.setInputMethodMode(2);
                    dropdownPopup.show();
                    return;
                }
                return;
        }
    }
}
