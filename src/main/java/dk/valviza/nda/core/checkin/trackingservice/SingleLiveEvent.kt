/*
 * Wraps each observer so that a value set through setValue is forwarded at most once: setValue
 * raises the shared pending flag, the first wrapper to clear it forwards the value, and any other
 * wrapper then finds it false.
 */
package dk.valviza.nda.core.checkin.trackingservice

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any?> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver each value to the observer at most once
        super.observe(owner,
        Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Assigning null goes through the overridden setValue, so it raises pending and one observer
     * receives null once.
     */
    fun call() {
        value = null
    }
}
