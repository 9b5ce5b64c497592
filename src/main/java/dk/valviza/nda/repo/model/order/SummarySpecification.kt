package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Price is a plain Int with no unit fixed here; type says which summary line it belongs to.
 */
@Parcelize
data class SummarySpecification(
        @JsonName(name = "price")
        var price: Int,
        @JsonName(name = "type")
        var type: SummarySpecificationType
) : Parcelable
