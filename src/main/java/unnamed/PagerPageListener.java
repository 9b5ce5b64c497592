/*
 * Reacts only to page selection on a PagerLayout; both scroll callbacks do nothing.
 */
package unnamed;

import android.view.View;

public final class PagerPageListener implements PageChangeListener {
    public final PagerLayout pager;

    public PagerPageListener(PagerLayout pager) { this.pager = pager; }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) {
        PagerLayout pager = this.pager;
        // Pages are found by the tag "page_" plus the position, e.g. "page_2". If no view carries
        // that tag, focus is left alone but currentPage is still updated.
        View page = PagerLayout.getContainer(pager).findViewWithTag("page_" + position);
        if (page != null) page.requestFocus();
        pager.currentPage = position;
    }
}
