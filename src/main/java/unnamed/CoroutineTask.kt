package unnamed

import dk.valviza.nda.core.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * A coroutine body chosen by kind: 26 runs the suspend block it holds in a scope of its own, so
 * that the block's children end with it; 29 performs a deep link's navigation action, opening its
 * route on the main screen's navigation.
 */
class CoroutineTask(
    val owner: Any?,
    val argument: Any?,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val block = argument as suspend CoroutineScope.() -> Unit
                coroutineScope { block() }
            }

            else -> {
                val activity = owner as MainActivity
                val route = argument as String
                // Navigation runs on the main thread, where the NavController lives.
                withContext(Dispatchers.Main) { activity.navController?.navigate(route) }
            }
        }
    }
}
