package dk.valviza.nda.repo.model.offer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields are required; icon must decode to a NoteIcon value.
 */
@Parcelize
/**
 * ### Information for user.
 */
data class Note(
    /**
     * The note to be displayed.
     */
    @Json(name = "text") var text: String,
    @Json(name = "icon") var icon: NoteIcon
) : Parcelable
