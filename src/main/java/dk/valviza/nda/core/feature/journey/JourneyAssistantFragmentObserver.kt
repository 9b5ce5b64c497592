/*
 * Wraps a lambda as a LiveData Observer of LiveDataState values and forwards each change to it.
 * Because it is a FunctionAdapter, it exposes that lambda, and hashCode uses the lambda so it
 * stays consistent with equals.
 */
package dk.valviza.nda.core.feature.journey

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class JourneyAssistantFragmentObserver(private val function: (LiveDataState<*>) -> Unit) :
    Observer<LiveDataState<*>>, FunctionAdapter {

    override fun onChanged(value: LiveDataState<*>) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
