/*
 * Offloads text sync and measurement to an Executor looked up through the composer, but only when
 * one is provided and shouldRunParallel accepts the text length.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorGate {
    public static final NullableValueFactory dispatcher = new NullableValueFactory(new ConfigBuilder(9));
    public static Boolean parallelEnabled;

    public static final void launch(SyncState syncState, TextStyleSpec textStyle, MeasureCallback callback, List list, ComposeScope composer) {
        Executor executor = (Executor) composer.consume(dispatcher);
        if (executor != null) {
            // Each path opens and closes its own group, so startGroup and endGroup stay paired
            // whichever branch runs.
            if (shouldRunParallel(syncState.text.length())) {
                composer.startGroup(-518737659);
                SyncAndMeasureTask syncAndMeasureTask = new SyncAndMeasureTask(textStyle, (TextLayoutResult) composer.consume(DensityLocals.fontFamilyResolver), list, syncState, (Density) composer.consume(DensityLocals.density), callback);
                try {
                    // A rejected task is dropped silently and the group is still closed.
                    executor.execute(syncAndMeasureTask);
                } catch (RejectedExecutionException unused) {
                }
                composer.endGroup(false);
                return;
            }
        }
        composer.startGroup(-517090505);
        composer.endGroup(false);
    }

    public static final boolean shouldRunParallel(int i) {
        // Lengths 8 to 999 qualify only on devices with at least four processors, a check cached
        // in parallelEnabled after its first run: length 7 or 1000 gives false, and length 500 on
        // eight cores gives true.
        if (8 <= i && i < 1000) {
            if (parallelEnabled == null) {
                parallelEnabled = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
            }
            Boolean bool = parallelEnabled;
            Objects.requireNonNull(bool);
            return bool.booleanValue();
        }
        return false;
    }
}
