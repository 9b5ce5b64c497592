/*
 * Declares a Parcelable contract for an error payload whose properties bind by their @Json names;
 * implementers supply the storage and parceling.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcelable
import com.squareup.moshi.Json
import java.net.URI

public interface ProblemDetails : Parcelable {

    @Json(name = "type")
    public var type: URI

    @Json(name = "title")
    public var title: String

    @Json(name = "status")
    public var status: Int

    @Json(name = "detail")
    public var detail: String

    @Json(name = "instance")
    public var instance: URI

    /**
     * This is typed as the enum, so it only holds one of the listed entries.
     */
    @Json(name = "code")
    public var code: ProblemDetailsCode

    @Json(name = "objectType")
    public var objectType: String
}
