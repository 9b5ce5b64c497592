package dk.valviza.nda.repo.model.profile

import com.squareup.moshi.Json

/**
 * One text of the profile backend (GET /texts/{textId}), as TextsTextIdApi reads it.
 */
data class TextResponse(
    @Json(name = "text") var text: String? = null
)
