/*
 * Moves the children of a CollapsingToolbarLayout each time its AppBarLayout scrolls, then passes
 * the scroll progress to the layout's two TextCollapseHelper instances. The offset is stored on
 * the layout first, and then each child is moved according to its collapse mode. The expansion
 * fraction comes from the layout height, its minimum height and the top inset.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingOffsetListener implements OffsetChangedListener {
    public final CollapsingToolbarLayout toolbar;

    public CollapsingOffsetListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.toolbar = collapsingToolbarLayout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        CollapsingToolbarLayout collapsingToolbarLayout = this.toolbar;
        TextCollapseHelper secondHelper = collapsingToolbarLayout.E;
        TextCollapseHelper firstHelper = collapsingToolbarLayout.D;
        collapsingToolbarLayout.T = verticalOffset;
        InsetsCompat insets = collapsingToolbarLayout.W;
        // Without window insets, the top inset counts as zero.
        int d = insets != null ? insets.getTopInset() : 0;
        int childCount = collapsingToolbarLayout.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = collapsingToolbarLayout.getChildAt(i2);
            CollapsingLayoutParams layoutParams = (CollapsingLayoutParams) childAt.getLayoutParams();
            ChildOffsetHelper b = CollapsingToolbarLayout.b(childAt);
            int collapseMode = layoutParams.collapseMode;
            if (collapseMode != 1) {
                if (collapseMode == 2) {
                    // Collapse mode 2 moves the child by a fraction of the scroll. An offset of
                    // -100 with a multiplier of 0.5 sets a top offset of 50, so the child moves at
                    // half the scroll speed.
                    b.setTopOffset(Math.round((-verticalOffset) * layoutParams.parallaxMultiplier));
                }
            } else {
                ChildOffsetHelper childHelper = CollapsingToolbarLayout.b(childAt);
                FrameLayout.LayoutParams frameParams = (CollapsingLayoutParams) childAt.getLayoutParams();
                // Mode 1 cancels the scroll so the child stays in place, but only up to the
                // layout's bottom. For example, height 200, layoutTop 20, child height 56 and
                // bottomMargin 4 allow at most 120.
                b.setTopOffset(ComposeUiUtils.clamp(-verticalOffset, 0, collapsingToolbarLayout.getHeight() - childHelper.layoutTop - childAt.getHeight() - frameParams.bottomMargin));
            }
        }
        collapsingToolbarLayout.d();
        if (collapsingToolbarLayout.K != null && d > 0) {
            collapsingToolbarLayout.postInvalidateOnAnimation();
        }
        int height = collapsingToolbarLayout.getHeight();
        // Scroll range: height 300, minimum height 100 and inset 20 give 180. An offset of -90
        // then gives an expansion of 0.5, and both helpers receive that same value.
        int minimumHeight = (height - collapsingToolbarLayout.getMinimumHeight()) - d;
        int scrimVisibleHeightTrigger = height - collapsingToolbarLayout.getScrimVisibleHeightTrigger();
        int i4 = collapsingToolbarLayout.T + minimumHeight;
        float abs = Math.abs(verticalOffset) / (float) minimumHeight;
        float f = scrimVisibleHeightTrigger / (float) minimumHeight;
        float min = Math.min(1.0f, f);
        firstHelper.fadeStart = min;
        firstHelper.fadeThreshold = ModifierHelper.scaleAdd(1.0f, min, 0.5f, min);
        firstHelper.offsetY = i4;
        firstHelper.setExpansion(abs);
        float min2 = Math.min(1.0f, f);
        secondHelper.fadeStart = min2;
        secondHelper.fadeThreshold = ModifierHelper.scaleAdd(1.0f, min2, 0.5f, min2);
        secondHelper.offsetY = i4;
        secondHelper.setExpansion(abs);
    }
}
