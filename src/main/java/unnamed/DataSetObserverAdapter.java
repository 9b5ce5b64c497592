/*
 * Forwards adapter data-set notifications to one of three widgets chosen by kind: 0 is a dropdown
 * popup, 1 is a TabLayout, and any other value is a ViewPager. The target is cast on every call,
 * so it must match kind or a ClassCastException is thrown.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class DataSetObserverAdapter extends DataSetObserver {
    public final int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ DataSetObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DropdownPopup dropdownPopup = (DropdownPopup) obj;
                // A hidden popup is not refreshed, so change notifications are ignored until it is
                // showing.
                if (dropdownPopup.popupWindow.isShowing()) {
                    dropdownPopup.refresh();
                    return;
                }
                return;
            case 1:
                ((TabLayout) obj).f();
                return;
            default:
                ((ViewPager) obj).e();
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DropdownPopup) obj).dismiss();
                return;
            case 1:
                ((TabLayout) obj).f();
                return;
            default:
                ((ViewPager) obj).e();
                return;
        }
    }
}
