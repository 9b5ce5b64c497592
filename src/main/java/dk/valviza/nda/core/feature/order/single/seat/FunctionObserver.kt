/*
 * Adapts a lambda taking a nullable value into a LiveData Observer whose equality and hash follow
 * the wrapped function. Two wrappers around the same lambda compare equal, and so does any
 * Observer that also exposes that function as its delegate.
 */
package dk.valviza.nda.core.feature.order.single.seat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(
    private val function: (t: T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) = function(t)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
                                                other is FunctionAdapter &&
                                                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
