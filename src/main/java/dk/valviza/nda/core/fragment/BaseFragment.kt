/*
 * Serves as the base for the app's screen fragments: it logs each lifecycle step under the "UI"
 * tag and ties the fragment to its host activity through BaseFragmentCallbackReceiver. The
 * receiver is captured in onAttach, told about each resume in onResume, and dropped in onDetach,
 * so it is set only between those calls. Subclasses override getTitle, isAppBarShown and
 * isAppBarCollapsed to describe themselves; here each answers null.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.logging.Logger

abstract class BaseFragment: Fragment() {

    /**
     * Runs when the object is constructed, before onAttach, so it logs even instances that are
     * never attached.
     */
    init {
        val loggingString = "${this.javaClass.simpleName}: Loaded into memory"
        Logger.logVerbose("UI", loggingString)
    }

    /**
     * Host activity seen through its callback interface; non-null from onAttach until onDetach.
     */
    private var fragmentCallbacks: BaseFragmentCallbackReceiver? = null
    /**
     * Resolves to the runtime subclass's simple name, not "BaseFragment".
     */
    protected open fun getTopMostClassName() = this::class.java.simpleName


    /**
     * Defaults to null after logging; subclasses that have a title override this.
     */
    open fun getTitle(): String? {
        Logger.logVerbose("UI", "${this::class.java.simpleName}.getTitle() returning null")
        return null
    }

    /**
     * Defaults to null; subclasses return true or false to state whether the app bar is shown.
     */
    open fun isAppBarShown(): Boolean? {
        Logger.logVerbose("UI", "${this::class.java.simpleName}.isAppBarShown() returning null")
        return null
    }

    /**
     * Same pattern as isAppBarShown: null unless a subclass overrides it.
     */
    open fun isAppBarCollapsed(): Boolean? {
        Logger.logVerbose("UI", "${this::class.java.simpleName}.isAppBarCollapsed() returning null")
        return null
    }

    /**
     * The host must be an Activity that implements BaseFragmentCallbackReceiver. Any other context
     * throws RuntimeException after super.onAttach has already run, so a wrong host fails at
     * attach time rather than later at resume.
     */
    override fun onAttach(context: Context) {
        val loggingString = "${this.javaClass.simpleName}.onAttach(${context.javaClass.simpleName})"
        Logger.logVerbose("UI", loggingString)

        super.onAttach(context)
        if (context is Activity) {
            if(context is BaseFragmentCallbackReceiver) {
                this.fragmentCallbacks = context
            } else {
                throw RuntimeException("Owning Activity must implement BaseFragmentCallbackReceiver")
            }
        } else {
            throw RuntimeException("Only an Activity can have this Fragment attached")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logVerbose("UI", "${this.javaClass.simpleName}.onCreate()")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logVerbose("UI", "${this.javaClass.simpleName}.onCreateView(savedInstanceState: $savedInstanceState)")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        Logger.logVerbose("UI", "${this.javaClass.simpleName}.onDestroy()")
        super.onDestroy()
    }

    override fun onDestroyView() {
        Logger.logVerbose("UI", "${this.javaClass.simpleName}.onDestroyView()")
        super.onDestroyView()
    }

    /**
     * Clears the receiver after detaching so the fragment keeps no reference to an activity it no
     * longer belongs to.
     */
    override fun onDetach() {
        super.onDetach()
        this.fragmentCallbacks = null
    }

    override fun onPause() {
        Logger.logDebug("UI", "${this.javaClass.simpleName}.onPause()")
        super.onPause()
    }

    /**
     * The host is notified only after super.onResume, so it sees a fragment that is already
     * resumed. The safe call skips notification if the receiver has been cleared.
     */
    override fun onResume() {
        Logger.logDebug("UI", "${this.javaClass.simpleName}.onResume()")
        super.onResume()
        this.fragmentCallbacks?.onFragmentResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.logVerbose("UI", "${this.javaClass.simpleName}.onSaveInstanceState(savedInstanceState: $outState)")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        Logger.logVerbose("UI", "${this.javaClass.simpleName}.onStart()")
        super.onStart()
    }

    override fun onStop() {
        Logger.logVerbose("UI", "${this.javaClass.simpleName}.onStop()")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.logVerbose("UI", "${this.javaClass.simpleName}.onViewCreated(savedInstanceState: $savedInstanceState)")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Logger.logVerbose("UI", "${this.javaClass.simpleName}.onViewStateRestored(savedInstanceState: $savedInstanceState)")
        super.onViewStateRestored(savedInstanceState)
    }
}
