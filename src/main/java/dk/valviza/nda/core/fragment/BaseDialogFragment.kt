/*
 * Logs each lifecycle step of a dialog fragment under the "UI" tag, naming the runtime subclass
 * through javaClass.simpleName, so every subclass inherits the trace without writing its own. Each
 * override only logs and then calls the DialogFragment implementation, so lifecycle behaviour is
 * left unchanged.
 */
package dk.valviza.nda.core.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dk.valviza.nda.logging.Logger

open class BaseDialogFragment : DialogFragment() {

    /**
     * Runs at construction, before any lifecycle callback, so a log line appears for every
     * instance, including those the framework re-creates after a configuration change.
     */
    init {
        val loggingString = "${javaClass.simpleName} being loaded into memory"
        Logger.logVerbose("UI", loggingString)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logVerbose("UI", "${javaClass.simpleName}.onCreate()")
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the default dialog from DialogFragment unchanged; subclasses that need a custom
     * dialog override this and may call super.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.logVerbose("UI", "${javaClass.simpleName}.onActivityCreated(savedInstanceState: $savedInstanceState)")
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logVerbose("UI", "${javaClass.simpleName}.onCreateView(savedInstanceState: $savedInstanceState)")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        Logger.logVerbose("UI", "${javaClass.simpleName}.onDestroy()")
        super.onDestroy()
    }

    /**
     * Pause and resume are logged at debug level, while the other callbacks use verbose.
     */
    override fun onPause() {
        Logger.logDebug("UI", "${javaClass.simpleName}.onPause()")
        super.onPause()
    }

    override fun onResume() {
        Logger.logDebug("UI", "${javaClass.simpleName}.onResume()")
        super.onResume()
    }

    /**
     * The bundle goes into the message through its toString, so the saved keys show up in the log.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Logger.logVerbose("UI", "${javaClass.simpleName}.onSaveInstanceState(savedInstanceState: $outState)")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        Logger.logVerbose("UI", "${javaClass.simpleName}.onStart()")
        super.onStart()
    }

    override fun onStop() {
        Logger.logVerbose("UI", "${javaClass.simpleName}.onStop()")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.logVerbose("UI", "${javaClass.simpleName}.onViewCreated(savedInstanceState: $savedInstanceState)")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Logger.logVerbose("UI", "${javaClass.simpleName}.onViewStateRestored(savedInstanceState: $savedInstanceState)")
        super.onViewStateRestored(savedInstanceState)
    }

}
