/*
 * Declares the MobilePay view and presenter contract. The view is a lifecycle observer whose
 * owner-based onResume forwards to a no-argument onResume, so implementers react to resume without
 * handling the owner.
 */
package dk.valviza.nda.core.payment.mobilepay

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import dk.valviza.nda.core.mvp.BaseMvpPresenter
import dk.valviza.nda.core.mvp.BaseView

interface MobilePayContract {
    interface View : BaseView, DefaultLifecycleObserver {
        override val lifecycle: Lifecycle
        fun onResume()
        override fun onResume(owner: LifecycleOwner) = onResume()
        fun toggleMobilePayEnabled(isEnabled: Boolean)
        fun openMobilePay(deeplink: String)
        fun openGooglePlay(packageName: String)
        fun swipeButtonEnabled(enabled: Boolean)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun checkMobilePayInstalled(context: Context)
        fun onNotInstalledClick()
        fun prepareMobilePay(context: Context)
        fun checkLoadingState()
        /**
         * Receives only the result code from returning from MobilePay.
         */
        fun handleMobilePayResult(resultCode: Int)
    }
}
