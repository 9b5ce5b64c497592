package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json as od4

/**
 * Every property is non-null, so an implementation must supply all seven values.
 */
interface ProblemDetails : Parcelable {
    @od4(name = "code")
    var code: dk.valviza.nda.repo.model.order.ProblemDetailCode
    @od4(name = "detail")
    var detail: kotlin.String
    @od4(name = "instance")
    var instance: java.net.URI
    @od4(name = "objectType")
    var objectType: kotlin.String
    @od4(name = "status")
    var status: kotlin.Int
    @od4(name = "title")
    var title: kotlin.String
    @od4(name = "type")
    var type: java.net.URI
}
