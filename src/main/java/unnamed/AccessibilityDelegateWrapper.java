/*
 * Supplies accessibility behaviour for four kinds of owner through one delegate, with variant
 * choosing how target is cast: 0 a SheetBehavior, 1 a SheetDialog, 2 a CheckableImageButton, 3 a
 * ViewPager. Node info setup advertises the actions a screen reader may offer, either dismiss or
 * page forward and back. performAccessibilityAction carries out those same action ids, so the two
 * methods must stay in step. Event setup adds checked state for the button and scroll data for the
 * pager; the other variants keep the base behaviour.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.internal.CheckableImageButton;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    /**
     * Fixed per instance; target must be the type this value expects, or the casts below throw
     * ClassCastException on the first callback.
     */
    public final int variant;
    public final Object target;

    public AccessibilityDelegateWrapper(final int variant, final Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public void onInitializeAccessibilityEvent(final View accessible, final AccessibilityEvent accessibilityEvent) {
        // Variants 0 and 1, and any value not listed, only run the base behaviour here.
        switch (this.variant) {
            case 0:
                super.onInitializeAccessibilityEvent(accessible, accessibilityEvent);
                break;
            case 1:
                super.onInitializeAccessibilityEvent(accessible, accessibilityEvent);
                break;
            case 2:
                super.onInitializeAccessibilityEvent(accessible, accessibilityEvent);
                // The event's checked flag copies the button's v field, matching what node info
                // reports in variant 2.
                accessibilityEvent.setChecked(((CheckableImageButton)this.target).v);
                break;
            case 3:
                super.onInitializeAccessibilityEvent(accessible, accessibilityEvent);
                accessibilityEvent.setClassName((CharSequence)ViewPager.class.getName());
                boolean b2 = false;
                final PageAdapter viewPagerAdapter = ((ViewPager)this.target).w;
                // Scrollable only when an adapter exists and holds more than one page; a null
                // adapter or a single page gives false. The adapter must be a ListPageAdapter.
                if (viewPagerAdapter != null && ((ListPageAdapter)viewPagerAdapter).pages.size() > 1) {
                    b2 = true;
                }
                accessibilityEvent.setScrollable(b2);
                // 4096 = TYPE_VIEW_SCROLLED
                if (accessibilityEvent.getEventType() == 4096) {
                    // For scroll events the adapter is read again; with 5 pages and current page x
                    // = 2 the event gets item count 5 and from and to index both 2.
                    final PageAdapter viewPagerAdapter2 = ((ViewPager)this.target).w;
                    if (viewPagerAdapter2 != null) {
                        accessibilityEvent.setItemCount(((ListPageAdapter)viewPagerAdapter2).pages.size());
                        accessibilityEvent.setFromIndex(((ViewPager)this.target).x);
                        accessibilityEvent.setToIndex(((ViewPager)this.target).x);
                    }
                    break;
                }
                break;
            default:
                super.onInitializeAccessibilityEvent(accessible, accessibilityEvent);
                break;
        }
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        switch (this.variant) {
            default:
                // Covers variant 3 and any unlisted variant: base info is filled first, then the
                // pager class name, scrollability and the page actions are layered on top.
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
                accessibilityNodeInfoCompat.setClassName("androidx.viewpager.widget.ViewPager");
                final ViewPager viewPager = (ViewPager)this.target;
                final PageAdapter adapter = viewPager.w;
                accessibilityNodeInfoCompat.setScrollable(adapter != null && ((ListPageAdapter)adapter).pages.size() > 1);
                // Each page action is offered only when a page exists in that direction;
                // performAccessibilityAction answers 4096 by moving to x + 1 and 8192 by moving to
                // x - 1.
                if (viewPager.canScrollHorizontally(1)) {
                    accessibilityNodeInfoCompat.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    accessibilityNodeInfoCompat.addAction(8192);
                }
                break;
            case 2:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
                final CheckableImageButton checkableImageButton = (CheckableImageButton)this.target;
                accessibilityNodeInfoCompat.info.setCheckable(checkableImageButton.w);
                accessibilityNodeInfoCompat.info.setChecked(checkableImageButton.v);
                break;
            case 1:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
                // Dismiss is offered only for a cancelable dialog; otherwise the node is
                // explicitly marked not dismissable.
                if (((SheetDialog)this.target).cancelable) {
                    accessibilityNodeInfoCompat.addAction(1048576);
                    accessibilityNodeInfoCompat.info.setDismissable(true);
                    break;
                }
                accessibilityNodeInfoCompat.info.setDismissable(false);
                break;
            case 0:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
                // Variant 0 always offers dismiss, which performAccessibilityAction answers by
                // setting the behavior's state.
                accessibilityNodeInfoCompat.addAction(1048576);
                accessibilityNodeInfoCompat.info.setDismissable(true);
                break;
        }
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
        final int which = this.variant;
        final boolean b = true;
        final Object owner = this.target;
        // b2 starts true, so each branch that breaks without assigning it reports the action as
        // handled.
        boolean b2 = b;
        switch (which) {
            case 3:
                final ViewPager viewPager = (ViewPager)owner;
                // The base handler gets the first chance; if it handles the action the result
                // stays true and no page change happens.
                if (super.performAccessibilityAction(view, action, bundle)) {
                    break;
                }
                if (action != 4096) {
                    // Any action other than forward, or backward when no earlier page exists, is
                    // reported as not handled.
                    if (action != 8192 || !viewPager.canScrollHorizontally(-1)) {
                        b2 = false;
                        break;
                    }
                    // Example: on page 3, backward scrolling selects page 2.
                    viewPager.setCurrentItem(viewPager.x - 1);
                    break;
                }
                else {
                    if (!viewPager.canScrollHorizontally(1)) {
                        b2 = false;
                        break;
                    }
                    viewPager.setCurrentItem(viewPager.x + 1);
                    break;
                }
            case 2:
                b2 = super.performAccessibilityAction(view, action, bundle);
                break;
            // Dismiss is acted on only when the dialog is cancelable; otherwise it, like any other
            // action, falls through to the base handler.
            case 1:
                // 1048576 = ACTION_DISMISS
                if (action == 1048576 && ((SheetDialog)owner).cancelable) {
                    ((SheetDialog)owner).cancel();
                    break;
                }
                b2 = super.performAccessibilityAction(view, action, bundle);
                break;
            case 0:
                if (action == 1048576) {
                    ((SheetBehavior)owner).setState(3);
                    break;
                }
                b2 = super.performAccessibilityAction(view, action, bundle);
                break;
            default:
                // Unlisted variants defer wholly to the base handler.
                return super.performAccessibilityAction(view, action, bundle);
        }
        return b2;
    }
}
