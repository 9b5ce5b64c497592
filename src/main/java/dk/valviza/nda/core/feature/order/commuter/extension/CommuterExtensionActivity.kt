package dk.valviza.nda.core.feature.order.commuter.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.logging.Logger

/**
 * The commuter card extension ticket's flow (product, confirmation, payment, done) on
 * `commuter_extension_nav_graph`; its steps share [CommuterExtensionViewModel]'s state.
 */
class CommuterExtensionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored flow keeps its state; a new one starts at the product choice.
        ViewModelProvider(this)[CommuterExtensionViewModel::class.java].apply {
            if (state == null) state = CommuterExtensionFlowState.ChooseProduct
        }
        setContentView(R.layout.activity_commuter_extension_flow)
    }

    override fun onFragmentResume(fragment: Fragment) {
        Logger.logInfo(
            "UI",
            "${javaClass.simpleName}.onFragmentResume(${fragment.javaClass.simpleName})",
        )
    }
}
