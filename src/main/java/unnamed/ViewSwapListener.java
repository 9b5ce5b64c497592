/*
 * When transition callback a fires, this listener unregisters itself, hides one view and shows a
 * list of others.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewSwapListener implements x49 {
    public final View hiddenView;
    public final ArrayList revealedViews;

    public ViewSwapListener(View view, ArrayList arrayList) {
        this.hiddenView = view;
        this.revealedViews = arrayList;
    }

    @Override
    public final void b(y49 transition) {
    }

    // Stops listening, hides the view and makes the other views visible.
    @Override
    public final void a(y49 transition) {
        transition.y(this);
        // 8 is View.GONE, so the view also gives up its layout space; the 0 used below is
        // View.VISIBLE.
        this.hiddenView.setVisibility(8);
        ArrayList arrayList = this.revealedViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void f(y49 transition) {
    }

    @Override
    public final void g(y49 transition) {
    }

    @Override
    public final void c(y49 transition) {
        // Calls y and then a with this listener, in that order.
        transition.y(this);
        transition.a(this);
    }
}
