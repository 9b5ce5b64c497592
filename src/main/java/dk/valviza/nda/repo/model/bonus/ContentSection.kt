/*
 * Parcelable Moshi model that holds a required list of Content items read from the JSON key
 * "content".
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ContentSection (
        @Json(name = "content")
        var content: List<Content>
) : Parcelable
