package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * One note on a trip, shown with one of the fixed NoteIcon values.
 */
@Parcelize
data class Note(
    @od4(name = "text")
    var text: String,
    @od4(name = "icon")
    var icon: NoteIcon
): Parcelable
