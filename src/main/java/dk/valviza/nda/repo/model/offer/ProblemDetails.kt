package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.Json as SerializedName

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
    val type: URI?

    @SerializedName(name = "code")
    val code: ProblemDetailCode?

    @SerializedName(name = "objectType")
    val objectType: String?

    @SerializedName(name = "title")
    val title: String?

    @SerializedName(name = "status")
    val status: Int

    /**
     * Leaving status non-null means an implementer has to supply a value even when the body
     * carries none.
     */
    @SerializedName(name = "detail")
    val detail: String?

    @SerializedName(name = "instance")
    val instance: URI?
}
