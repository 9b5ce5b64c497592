package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.Json

/**
 * Model of a problem details object.
 *
 * @property type URI to the type of problem
 * @property title Title of the problem
 * @property status The status code related to the specific problem.
 * @property detail Description of the specific problem
 * @property instance URI to the instance of the specific problem
 * @property code Application specific code used to identify the specific problem.
 */
interface ProblemDetails : Parcelable {

    /**
     * Every member except status is nullable, so an implementer may leave each of them absent.
     */
    @Json(name = "type")
    val type: URI?

    @Json(name = "code")
    val code: ProblemDetailCode?

    @Json(name = "objectType")
    val objectType: String?

    @Json(name = "title")
    val title: String?

    @Json(name = "status")
    val status: Int

    /**
     * Leaving status non-null means an implementer has to supply a value even when the body
     * carries none.
     */
    @Json(name = "detail")
    val detail: String?

    @Json(name = "instance")
    val instance: URI?
}
