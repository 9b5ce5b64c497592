/*
 * observeOnce delivers one value and then detaches, while reObserve removes the observer first, so
 * repeated calls never register it twice.
 */
package dk.valviza.nda.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    val wrappedObserver = object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    }
    // It is registered with observeForever, so lifecycleOwner plays no part, and removal happens
    // only once a value arrives.
    observeForever(wrappedObserver)
}

fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    this.removeObserver(observer)
    this.observe(owner, observer)
}
