/*
 * Parcelable JSON wrapper holding one SinglePaymentMethodCode, read from "code".
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SinglePaymentMethod(
        @Json(name = "code")
        public var code: SinglePaymentMethodCode
) : Parcelable
