package dk.valviza.nda.repo.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * One setting of a notification channel, as a key and its value.
 */
@Parcelize
data class ChannelOption(
    @SerializedName(name = "key") var key: String? = null,
    @SerializedName(name = "value") var value: String? = null
) : Parcelable
