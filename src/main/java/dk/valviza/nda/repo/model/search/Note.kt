/*
 * Pairs a note's text with one NoteIcon; Moshi maps it and it is Parcelable.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Note(
    @Json(name = "text")
    var text: String,
    @Json(name = "icon")
    var icon: NoteIcon
): Parcelable
