/*
 * Carries a single required refund status, written to JSON under the key status.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RefundOfferPatchRequest(

    @Json(name = "status")
    var status: RefundStatus,

) : Parcelable
