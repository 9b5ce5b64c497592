/*
 * One collector serves three flows of the activity, chosen by variant. Variant 0 shows or hides
 * the smart-checkout bottom sheet from a nullable time, and 1 refreshes the push user on login.
 * Any other variant makes the backend tracking consent match the device from a user load state.
 * The sheet lives as a tagged ComposeView in the activity's content view. Its visibility flag
 * isSmartCheckoutVisible is shared by this flow and the sheet's own onVisibleChange callback.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.auth.AuthState
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.profile.Consent
import dk.valviza.nda.repo.model.profile.ConsentType
import kotlinx.coroutines.flow.FlowCollector
import java.time.OffsetDateTime

class MainActivityFlowCollector(
    val activity: MainActivity,
    val variant: Int
) : FlowCollector<Any?> {

    // Makes the backend consent follow the permission stored on the device.
    suspend fun syncTrackingPermission(state: UserLoadState) {
        // Only loaded consents have a backend value to compare; other load states are ignored.
        if (state !is UserLoaded) {
            return
        }
        val backend = state.consents.trackingPermission
        Logger.log(Log.DEBUG, "STATE", "[MA] Backend TRACKING_PERMISSION_ANDROID: $backend")
        // On Android the tracking permission is the background location that check-in tracking needs.
        val frontend = CheckInEligibility.hasBackgroundLocationPermission(this.activity)
        Logger.log(Log.DEBUG, "STATE", "[MA] Frontend TRACKING_PERMISSION_ANDROID: $frontend")
        // The device value wins. For example, backend true with the permission revoked on the
        // device sends a consent of false.
        if (frontend != backend) {
            Logger.log(
                3, "STATE",
                "[MA] Frontend differs from backend for TRACKING_PERMISSION_ANDROID. Setting backend to match frontend: $frontend"
            )
            RepoManager.instance.consentRepo2.updateConsent(Consent(ConsentType.TRACKING_PERMISSION_ANDROID, frontend))
        } else {
            Logger.log(
                3, "STATE",
                "[MA] Frontend and backend agree regarding TRACKING_PERMISSION_ANDROID being set to $frontend"
            )
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.variant) {
            0 -> {
                // The flag is written before the null check, so visibility follows whether a time
                // arrived. A null time turns it false but leaves any existing sheet view in the
                // content view.
                val time = value as OffsetDateTime?
                val activity = this.activity
                val sheetVisible = activity.isSmartCheckoutVisible
                sheetVisible.value = time != null
                if (time != null) {
                    val showDetails = SmartCheckoutState.missingInVehicle
                    val title = activity.getString(2131953872)
                    val sheetContent: @Composable () -> Unit = {
                        SmartCheckoutContent(time, activity, showDetails)
                    }
                    val onVisibleChange = { visible: Boolean -> sheetVisible.value = visible }
                    val sheet: @Composable () -> Unit = {
                        SmartCheckoutBottomSheet(sheetVisible, title, onVisibleChange, sheetContent)
                    }
                    // Any sheet from an earlier emission is removed by its tag first, so repeated
                    // emissions replace the sheet rather than stacking views.
                    val existing = activity.findViewById<ViewGroup>(android.R.id.content)!!
                        .findViewWithTag<View>("SMART_CHECKOUT_BOTTOM_SHEET")
                    if (existing != null) {
                        activity.findViewById<ViewGroup>(android.R.id.content)!!.removeView(existing)
                    }
                    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
                    val sheetView = ComposeView(activity)
                    sheetView.setContent { AppTheme(sheet) }
                    sheetView.tag = "SMART_CHECKOUT_BOTTOM_SHEET"
                    root.addView(sheetView)
                }
            }
            1 -> {
                // Other auth states are ignored.
                if (value is AuthState.LoggedIn) {
                    this.activity.updatePushUser()
                }
            }
            else -> syncTrackingPermission(value as UserLoadState)
        }
    }
}
