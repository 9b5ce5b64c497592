/*
 * Parcelable Moshi model for an error body in which every field is nullable with a default, so an
 * object can be built from any subset of the fields.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcelable
import java.math.BigDecimal
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * When type is not given it defaults to about:blank, and the others default to null; instance is
 * held as a BigDecimal, and message carries a deprecation marker.
 */
@Parcelize
data class ProblemDetails (
        @Json(name = "type")
        var type: URI? = URI.create("about:blank"),
        @Json(name = "status")
        var status: Int? = null,
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "detail")
        var detail: String? = null,
        @Json(name = "instance")
        var instance: BigDecimal? = null,
        @Json(name = "code")
        var code: ProblemDetailsCode? = null,
        @property:Deprecated(message = "This property is deprecated.")
        @Json(name = "message")
        var message: String? = null
) : Parcelable
