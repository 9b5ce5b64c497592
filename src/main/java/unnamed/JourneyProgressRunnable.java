/*
 * Work that redraws the progress arrow of a vertical journey detail widget, using its trips,
 * progress line container and main dot views. Both branches of run make the same call, so the
 * variant value does not change the result.
 */
package unnamed;

import android.widget.FrameLayout;

import dk.valviza.nda.core.feature.journey.widget.VerticalJourneyDetailWidget;

import java.util.List;

public final class JourneyProgressRunnable implements Runnable {

    /**
     * Selects the branch in run. Zero and every other value do the same work.
     */
    public final int variant;
    public final VerticalJourneyDetailWidget widget;

    public JourneyProgressRunnable(VerticalJourneyDetailWidget verticalJourneyDetailWidget, int i) {
        this.variant = i;
        this.widget = verticalJourneyDetailWidget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        VerticalJourneyDetailWidget verticalJourneyDetailWidget = this.widget;
        switch (i) {
            case 0:
                List list = verticalJourneyDetailWidget.trips;
                FrameLayout frameLayout = verticalJourneyDetailWidget.progressLineContainer;
                // A null container means it was never set. The helper reports it by name, and the
                // throw that follows ends the run, so updateProgressArrow never receives null.
                if (frameLayout == null) {
                    ObjectUtils.throwUninitialized("progressLineContainer");
                    throw null;
                }
                // Reads the widget's fields at run time rather than at construction, so the arrow
                // reflects whatever trips and dot views the widget holds when this runs.
                verticalJourneyDetailWidget.updateProgressArrow(list, frameLayout, verticalJourneyDetailWidget.mainDotViews);
                return;
            default:
                List list2 = verticalJourneyDetailWidget.trips;
                FrameLayout frameLayout2 = verticalJourneyDetailWidget.progressLineContainer;
                if (frameLayout2 == null) {
                    ObjectUtils.throwUninitialized("progressLineContainer");
                    throw null;
                }
                verticalJourneyDetailWidget.updateProgressArrow(list2, frameLayout2, verticalJourneyDetailWidget.mainDotViews);
                return;
        }
    }
}
