package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Problem response for a search with no trips. Type defaults to "about:blank" when the server
 * omits it; message is the only optional field.
 */
@Parcelize
class NoTripsFoundForRequestedSearch(
    @od4(name = "type")
    override var type: URI = URI.create("about:blank"),
    @od4(name = "title")
    override var title: String,
    @od4(name = "status")
    override var status: Int,
    @od4(name = "detail")
    override var detail: String,
    @od4(name = "instance")
    override var instance: URI,
    @od4(name = "code")
    override var code: ProblemDetailCode,
    @od4(name = "message")
    override var message: String? = null
) : ProblemDetails, Parcelable
