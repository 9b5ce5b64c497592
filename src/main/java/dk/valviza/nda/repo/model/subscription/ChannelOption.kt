package dk.valviza.nda.repo.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * One setting of a notification channel, as a key and its value.
 */
@Parcelize
data class ChannelOption(
    @Json(name = "key") var key: String? = null,
    @Json(name = "value") var value: String? = null
) : Parcelable
