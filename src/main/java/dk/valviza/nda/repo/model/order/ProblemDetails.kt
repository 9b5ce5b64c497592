/*
 * Declares the fields of an error response as mutable properties with JSON names. Because it
 * extends Parcelable, every implementing class must also supply its own writeToParcel and CREATOR.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json

interface ProblemDetails : Parcelable {
    @Json(name = "code")
    var code: dk.valviza.nda.repo.model.order.ProblemDetailCode
    @Json(name = "detail")
    var detail: kotlin.String
    @Json(name = "instance")
    var instance: java.net.URI
    @Json(name = "objectType")
    var objectType: kotlin.String
    @Json(name = "status")
    var status: kotlin.Int
    @Json(name = "title")
    var title: kotlin.String
    @Json(name = "type")
    var type: java.net.URI
}
