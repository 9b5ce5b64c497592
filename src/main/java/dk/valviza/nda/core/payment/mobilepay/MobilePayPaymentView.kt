/*
 * Shows the MobilePay payment option and relays lifecycle and user events to its presenter.
 * Construction attaches the presenter, observes the lifecycle and registers an activity-result
 * launcher on the visible fragment. On resume or becoming visible, the presenter checks whether
 * MobilePay is installed and answers through toggleMobilePayEnabled. A swipe asks the presenter to
 * prepare MobilePay, which may call openMobilePay with a deep link, and the returned result code
 * flows back through notifyActivityResult to handleMobilePayResult.
 */
package dk.valviza.nda.core.payment.mobilepay

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.launchGooglePlay
import dk.valviza.nda.core.payment.PaymentCustomView
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.repo.model.order.OrderDraft

private const val TAG = "MobilePayPaymentView"

private fun String.log() = Log.d(TAG, this)

class MobilePayPaymentView(
    context: Context,
    order: OrderDraft,
    private val listener: PaymentListener,
    private val active: Boolean = true,
    private val index: Int,
) : PaymentCustomView(context, order), MobilePayContract.View {

    override fun getContentResource(): Int = R.layout.layout_payment_view_mobilepay

    private val presenter: MobilePayContract.Presenter =
        MobilePayPresenter(context, order, listener)

    private val mobilePayNotInstalled: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mobilePayNotInstalled)!! }
    private val textMobilePayDescription: TextView by lazy { findViewById<TextView>(R.id.textMobilePayDescription)!! }
    // Created once and reused each time the not-installed banner is animated.
    private val alphaAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 750
    }

    companion object {
        /**
         * Shared by all instances; while true, toggleMobilePayEnabled leaves the swipe state as it
         * is.
         */
        var mobilePaySuccessCallback = false
    }

    // Property initializers run in declaration order, so this block runs before
    // activityResultLauncher is assigned.
    init {
        presenter.attach(this)
        lifecycle.addObserver(this)
        "this.active = $active".log()
        // An inactive view gets no not-installed click handler and starts with its swipe disabled.
        if (active) {
            mobilePayNotInstalled.setOnClickListener { presenter.onNotInstalledClick() }
        } else {
            swipeButtonEnabled(false)
        }
    }

    /**
     * Activity result launcher for MobilePay app callback
     * Called when user returns from MobilePay app with payment result
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        getVisibleFragment()!!.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            notifyActivityResult(
                requestCode = 0,
                resultCode = result.resultCode,
                data = null
            )
        }

    override fun onResume() {
        presenter.checkMobilePayInstalled(context)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // This only rechecks loading state, because the install check comes from onVisible and
            // onResume.
            presenter.checkLoadingState()
        }
    }

    override fun onVisible() {
        presenter.checkMobilePayInstalled(context)
    }

    /**
     * Animate the "MobilePay not installed" message
     */
    private fun animateNotInstalled() {
        // Slides the banner from one full height above its place down to it over 750 ms while
        // fading in. A height of 0 before layout leaves only the fade.
        val slideUp =
            ObjectAnimator.ofFloat(
                mobilePayNotInstalled,
                TRANSLATION_Y,
                -mobilePayNotInstalled.height.toFloat(),
                0f
            )
                .apply {
                    duration = 750
                }
        slideUp.start()
        mobilePayNotInstalled.startAnimation(alphaAnimation)
    }

    /**
     * Find the visible Fragment in the hierarchy
     */
    private fun getVisibleFragment(): Fragment? {
        // Assumes the context is an AppCompatActivity; any other context throws
        // ClassCastException.
        val fragmentManager: FragmentManager =
            (context as AppCompatActivity).supportFragmentManager
        val fragments: List<Fragment> = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment != null) {
                // Only the first non-null fragment is used. For a NavHostFragment, its last child
                // is returned instead, and last() throws if there are none.
                return if (fragment is NavHostFragment) {
                    (fragment as NavHostFragment).childFragmentManager.fragments.last()
                } else fragment
            }
        }
        // A null result makes the launcher registration throw during construction.
        return null
    }

    override fun notifyActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The launcher always passes request code 0 and null data, so only the result code is
        // forwarded.
        presenter.handleMobilePayResult(resultCode)
    }

    override fun onPaymentSwiped() {
        presenter.prepareMobilePay(context)
    }

    override fun openGooglePlay(packageName: String) {
        context.launchGooglePlay(packageName)
    }

    /**
     * Open the MobilePay app with the given deep link
     */
    override fun openMobilePay(deeplink: String) {
        // If no app handles the deep link, the error is only logged and the swipe state is left
        // unchanged.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(deeplink)
            }
            activityResultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "Error launching MobilePay intent", e)
        }
    }

    override fun swipeButtonEnabled(enabled: Boolean) {
        listener.enablePaymentSwipe(enabled, index)
    }

    override fun toggleMobilePayEnabled(isEnabled: Boolean) {
        // The swipe needs both the install result and the active flag, so installed but inactive
        // gives false. The text and banner still toggle even when the success flag blocks the
        // swipe update.
        if (!mobilePaySuccessCallback) swipeButtonEnabled(isEnabled && active)
        if (isEnabled) {
            textMobilePayDescription.visibility = VISIBLE
            mobilePayNotInstalled.visibility = GONE
        } else {
            textMobilePayDescription.visibility = GONE
            mobilePayNotInstalled.visibility = VISIBLE
            // The banner animates every time the not-installed state is applied, including repeat
            // checks on resume.
            animateNotInstalled()
        }
    }
}
