/*
 * Models every state of the profile screen, split first by whether the user is logged in. Each
 * state carries a title string resource: one for all logged-out states and another for all
 * logged-in ones. Logged-in states keep the user profile. A plus member also tracks points, offers
 * and coupons, each starting as loading.
 */
package dk.valviza.nda.core.profile

import androidx.annotation.StringRes

import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.UserProfile

sealed class ProfileScreenState(
    @StringRes val screenTitle: Int
) {
    sealed class NotLoggedIn: ProfileScreenState(R.string.pr_output_profile_no_login_title) {
        object Loading: NotLoggedIn()
        object Content: NotLoggedIn()
    }

    /**
     * The profile is open so PlusMember can redeclare it in its data-class constructor and include
     * it in equality and copy.
     */
    sealed class LoggedIn(open val userProfile: UserProfile) : ProfileScreenState(R.string.pr_output_profile_login_title) {

        data class PlusMember(
            override val userProfile: UserProfile,
            val lastKnownPoints: Int,
            val points: ProfileData<Int> = ProfileData.Loading(),
            val offers: ProfileData<List<VoucherStoreItem.Offer>> = ProfileData.Loading(),
            val coupons: ProfileData<List<VoucherStoreItem.Coupon>> = ProfileData.Loading(),
        ): LoggedIn(userProfile)

        class Loading(userProfile: UserProfile): LoggedIn(userProfile)

        sealed class MissingConsent(userProfile: UserProfile, val shouldNudgeForBonus: Boolean): LoggedIn(userProfile) {
            class NotPlusMember(userProfile: UserProfile, shouldNudgeForBonus: Boolean): MissingConsent(userProfile, shouldNudgeForBonus)
            class NoBonusPermission(userProfile: UserProfile, shouldNudgeForBonus: Boolean): MissingConsent(userProfile, shouldNudgeForBonus)
        }

        class UnderAge(userProfile: UserProfile): LoggedIn(userProfile)
    }
}
