/*
 * Supplies window bounds and density from the platform WindowManager's current window metrics.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements DensityProvider, WindowMetricsSource {
    public static final WindowMetricsCalculator legacyInstance;
    /**
     * instance and legacyInstance are two separate objects of this class, which has no instance
     * fields, created in declaration order.
     */
    public static final WindowMetricsCalculator instance = new WindowMetricsCalculator();

    static {
        legacyInstance = new WindowMetricsCalculator();
    }

    @Override
    public float getDensity(final ContextWrapper contextWrapper) {
        return contextWrapper.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetricsInfo computeWindowMetrics(final ContextWrapper contextWrapper, final DensityProvider densityProvider) {
        // densityProvider is only checked for null; density comes from the window metrics instead.
        densityProvider.getClass();
        WindowManager windowManager;
        // A UI context supplies its own WindowManager; any other context falls back to the
        // application context's one.
        if (contextWrapper.isUiContext()) {
            windowManager = contextWrapper.getSystemService(WindowManager.class);
        }
        else {
            windowManager = contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new WindowMetricsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }
}
