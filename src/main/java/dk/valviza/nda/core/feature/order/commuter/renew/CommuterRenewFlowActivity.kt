/*
 * Hosts the commuter renewal flow for one Delivery. start packs the delivery into the intent.
 * onCreate reads it back, gets the activity-scoped CommuterRenewFlowViewModel and seeds it with an
 * Initial state, then inflates the flow layout. Each fragment resume is logged with the activity
 * and fragment class names.
 */
package dk.valviza.nda.core.feature.order.commuter.renew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery

class CommuterRenewFlowActivity : BaseActivity() {

    companion object {
        private const val ARG_DELIVERY = "ARG_DELIVERY"

        /**
         * A null context makes this return without starting anything.
         */
        fun start(context: Context?, delivery: Delivery) {
            if (context == null) {
                return
            }
            Intent(context, CommuterRenewFlowActivity::class.java).apply {
                putExtra(ARG_DELIVERY, delivery)
            }.also {
                context.startActivity(it)
            }
        }
    }

    private lateinit var renewViewModel: CommuterRenewFlowViewModel

    private fun loadViewModel(activity: AppCompatActivity, intent: Intent?): CommuterRenewFlowViewModel? {
        // A missing extra yields null here, which onCreate turns into an exception.
        val delivery = intent?.getParcelableExtra<Delivery>(ARG_DELIVERY) ?: return null
        // The ViewModel outlives configuration changes and restores its step after process death;
        // its state is set to Initial only when it holds none, so a later step is kept.
        return ViewModelProvider(activity)[CommuterRenewFlowViewModel::class.java]
            .apply {
                if (state == null) state = CommuterRenewFlowState.Initial(delivery = delivery)
            }
    }

    /**
     * The activity must be started with ARG_DELIVERY, as start does; otherwise the !! below throws
     * a NullPointerException. The view model is set before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        renewViewModel = loadViewModel(
            activity = this,
            intent = intent,
        )!!
        setContentView(R.layout.activity_commuter_renew_flow)
    }

    /**
     * Only logs; no other work happens on fragment resume.
     */
    override fun onFragmentResume(fragment: Fragment) {
        Logger.logInfo(
            "UI",
            "${javaClass.simpleName}.onFragmentResume(${fragment.javaClass.simpleName})",
        )
    }
}
