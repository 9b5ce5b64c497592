/*
 * Callback given a view and a TaskSource of insets, returning a TaskSource.
 */
package unnamed;

import android.view.View;

public interface OnApplyInsetsListener {
    TaskSource onApplyWindowInsets(View view, TaskSource insets);
}
