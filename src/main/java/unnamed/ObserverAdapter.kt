package unnamed

import androidx.lifecycle.Observer

/**
 * Hands each value that a LiveData delivers to a function. The kind tells the adapters of the
 * different screens apart; all of them forward the value the same way.
 */
class ObserverAdapter(private val function: Function1<Any?, Any?>, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
