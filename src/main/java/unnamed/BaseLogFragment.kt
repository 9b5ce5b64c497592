/*
 * Logs construction and each overridden DialogFragment lifecycle callback through Logger under the
 * "UI" tag, then delegates to the superclass so framework behaviour is unchanged. Every message
 * starts with the runtime subclass's simple name, so entries name the concrete fragment rather
 * than this base class. Pause and resume log at DEBUG; every other entry logs at VERBOSE.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dk.valviza.nda.logging.Logger

/**
 * Base fragment to extend all fragments off with the goal of logging all the lifecycle methods
 */
open class BaseLogFragment : DialogFragment() {
    /**
     * Runs at construction, before any lifecycle callback; javaClass here already resolves to the
     * concrete subclass.
     */
    init {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName} being loaded into memory")
    }

    /**
     * Final, like onPause, onStart, onStop, onSaveInstanceState and onViewStateRestored, so
     * subclasses cannot override these and skip their log line.
     */
    final override fun onDestroy() {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName}.onDestroy()")
        super.onDestroy()
    }

    final override fun onPause() {
        Logger.log(Log.DEBUG, "UI", "${this.javaClass.simpleName}.onPause()")
        super.onPause()
    }

    /**
     * Open, like the create callbacks below; a subclass that overrides it keeps the log entry only
     * if it calls super.
     */
    override fun onResume() {
        Logger.log(Log.DEBUG, "UI", "${this.javaClass.simpleName}.onResume()")
        super.onResume()
    }

    final override fun onStart() {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName}.onStart()")
        super.onStart()
    }

    final override fun onStop() {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName}.onStop()")
        super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName}.onActivityCreated(savedInstanceState: null)")
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName}.onCreate()")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName}.onCreateView(savedInstanceState: null)")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName}.onViewCreated(savedInstanceState: null)")
        super.onViewCreated(view, savedInstanceState)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName}.onSaveInstanceState(savedInstanceState: null)")
        super.onSaveInstanceState(outState)
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Logger.log(Log.VERBOSE, "UI", "${this.javaClass.simpleName}.onViewStateRestored(savedInstanceState: null)")
        super.onViewStateRestored(savedInstanceState)
    }


}
