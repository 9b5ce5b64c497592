/*
 * Describes one after-sale condition with its validity window, fee and reimbursement method,
 * mapped from JSON by Moshi and Parcelable for Android.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * The OffsetDateTime fields need an adapter for that type in the Moshi instance to parse.
 */
@Parcelize
data class AfterSaleCondition(
    @Json(name = "condition") var condition: AfterSaleConditionType? = null,
    @Json(name = "validFrom") var validFrom: OffsetDateTime? = null,
    @Json(name = "validUntil") var validUntil: OffsetDateTime? = null,
    @Json(name = "afterSaleFee") var afterSaleFee: Price? = null,
    @Json(name = "reimbursementMethod") var reimbursementMethod: ReimbursementMethod? = null,
) : Parcelable
