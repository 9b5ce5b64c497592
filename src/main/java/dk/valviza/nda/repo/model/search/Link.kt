package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Only url is required; text defaults to null when absent.
 */
@Parcelize
data class Link(
    @od4(name = "url") var url: URI,
    @od4(name = "text") var text: String? = null
): Parcelable
