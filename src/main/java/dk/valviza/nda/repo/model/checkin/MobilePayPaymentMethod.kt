/*
 * Parcelable model holding one id, mapped to the JSON field "id".
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobilePayPaymentMethod(

    @Json(name = "id")
    var id: String

) : Parcelable
