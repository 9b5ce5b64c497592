package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.net.URI
import unnamed.SerializedName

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
    @SerializedName(name = "type")
    var type: URI?

    @SerializedName(name = "code")
    var code: ProblemDetailCode?

    @SerializedName(name = "objectType")
    var objectType: String?

    @SerializedName(name = "title")
    var title: String?

    @SerializedName(name = "status")
    var status: Int

    /**
     * Leaving status non-null means an implementer has to supply a value even when the body
     * carries none.
     */
    @SerializedName(name = "detail")
    var detail: String?

    @SerializedName(name = "instance")
    var instance: URI?
}
