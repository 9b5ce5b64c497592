package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as o_2

/**
 * One earning or spending of bonus points; only points and status are required.
 */
@Parcelize
data class BonusHistoryEvent(
    @o_2(name = "points") var points: Int,
    @o_2(name = "status") var status: String,
    @o_2(name = "productTitle") var productTitle: String? = null,
    @o_2(name = "productDescription") var productDescription: String? = null,
    @o_2(name = "createdDate") var createdDate: OffsetDateTime? = null,
    @o_2(name = "processedDate") var processedDate: OffsetDateTime? = null,
    @o_2(name = "expiryDate") var expiryDate: OffsetDateTime? = null
) : Parcelable
