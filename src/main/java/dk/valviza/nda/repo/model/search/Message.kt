package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable so a message can be passed in a Bundle or Intent; links keep server order.
 */
@Parcelize
data class Message(
    @od4(name = "header")
    var header: String,
    @od4(name = "text")
    var text: String,
    @od4(name = "priority")
    var priority: Int,
    @od4(name = "links")
    var links: List<Link>
): Parcelable
