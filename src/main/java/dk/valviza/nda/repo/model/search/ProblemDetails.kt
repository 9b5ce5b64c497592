package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.Json as od4

/**
 * Shared fields of an error response. Implementors must also be Parcelable.
 */
interface ProblemDetails: Parcelable {
    @od4(name = "type")
    var type: URI

    @od4(name = "title")
    var title: String

    @od4(name = "status")
    var status: Int

    @od4(name = "detail")
    var detail: String

    @od4(name = "instance")
    var instance: URI

    @od4(name = "code")
    var code: ProblemDetailCode

    /**
     * Nullable, unlike the other fields, so it may be absent.
     */
    @od4(name = "message")
    var message: String?
}
