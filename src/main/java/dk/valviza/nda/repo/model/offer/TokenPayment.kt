package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A payment with a stored payment token.
 */
@Parcelize
data class TokenPayment(
    @Json(name = "token") var token: String? = null
) : Parcelable
