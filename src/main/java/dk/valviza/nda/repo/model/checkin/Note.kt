/*
 * Parcelable note model whose five non-null, mutable fields map one-to-one to same-named JSON keys
 * through Moshi.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Note(

    @Json(name = "code")
    var code: String,

    @Json(name = "text")
    var text: String,

    @Json(name = "priority")
    var priority: Int,

    @Json(name = "fromStopIndex")
    var fromStopIndex: Int,

    @Json(name = "toStopIndex")
    var toStopIndex: Int

) : Parcelable
