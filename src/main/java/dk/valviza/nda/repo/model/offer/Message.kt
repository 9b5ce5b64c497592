package dk.valviza.nda.repo.model.offer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All three fields are non-null, so JSON lacking any of them cannot be built into this class.
 */
@Parcelize
/**
 * ### This model represents general information.
 */
data class Message(
    /**
     * Message heading
     */
    @Json(name = "header") var header: String,
    /**
     * Message body
     */
    @Json(name = "text") var text: String,
    /**
     * Priority level of message
     */
    @Json(name = "priority") var priority: Int
) : Parcelable
