package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * View group that draws nothing itself and records no display list.
 */
public final class PassThroughView extends ViewGroupBase {
    public PassThroughView(Context context) {
        super(context);
    }

    // Skip this view group's draw pass
    @Override public final void dispatchDraw(Canvas canvas) {}

    // Skip display list recording
    @Override public final void dispatchGetDisplayList() {}
}
