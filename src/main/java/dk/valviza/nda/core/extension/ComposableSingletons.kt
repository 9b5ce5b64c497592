/*
 * Holds one shared composable lambda that emits no UI. When the composer may skip, it jumps to the
 * group end; otherwise it only opens and closes a trace section if tracing is active. Because the
 * lambda is a field of a nested object, every reference shares the same instance.
 */
package dk.valviza.nda.core.extension

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons {
    internal object ActivityExtensionsKt {
        // Composable lambda with empty content
        internal val `lambda-1`: Function2<Composer, Int, Any?> =
            composableLambdaInstance(
                1311866716,
                false,
            ) { composer: Composer, changed: Int ->
                if (changed and 0x0000000B == 0x00000002 &&
                    composer.skipping
                ) {
                    // Skipping is taken only when the masked changed flags equal the checked
                    // pattern and the composer reports it is skipping.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The start and end calls wrap an empty body, so the trace section records
                        // only that this lambda ran.
                        traceEventStart(
                            1311866716,
                            changed,
                            -0x00000001,
                            "dk.valviza.nda.core.extension.ComposableSingletons\$ActivityExtensionsKt.lambda-1.<anonymous> (ActivityExtensions.kt:77)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
    }
}
