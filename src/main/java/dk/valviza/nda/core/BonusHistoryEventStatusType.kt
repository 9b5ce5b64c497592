/*
 * Maps bonus history status strings to enum entries that carry a display string resource.
 */
package dk.valviza.nda.core

import androidx.annotation.StringRes

enum class BonusHistoryEventStatusType(@StringRes val langKey: Int) {

    PENDING(R.string.pr_output_profile_bonushistoric_status_pending_desc),
    PROCESSED(R.string.pr_output_profile_bonushistoric_status_processed_desc),
    CANCELLED(R.string.pr_output_profile_bonushistoric_status_canceled_desc),
    UNKNOWN(R.string.pr_output_profile_bonushistoric_status_unknown_desc);

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, lowercase or unrecognised values all
         * become UNKNOWN.
         */
        fun fromValue(value: String?): BonusHistoryEventStatusType {
            return when (value) {
                "PENDING" -> PENDING
                "PROCESSED" -> PROCESSED
                "CANCELLED" -> CANCELLED
                else -> UNKNOWN
            }
        }
    }
}
