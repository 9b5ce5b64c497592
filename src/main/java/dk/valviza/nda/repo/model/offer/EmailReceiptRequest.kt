/*
 * Wraps one required email string, mapped to the JSON key email and parcelable for Android.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailReceiptRequest (

    @Json(name = "email")
    var email: String

) : Parcelable
