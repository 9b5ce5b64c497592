package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle or Intent; tripLegIndex and unitPrice are required,
 * everything else may be absent in the JSON.
 */
@Parcelize
data class DynamicPriceInfo (

    /* Which tripleg the dynamic price applies to */
    @Json(name = "tripLegIndex")
    var tripLegIndex: Int,

    @Json(name = "unitPrice")
    var unitPrice: Int,

    @Json(name = "bucket")
    var bucket: String? = null,

    @Json(name = "bucketType")
    var bucketType: BucketType? = null,

    /* The tariffcode of the dynamic price. */
    @Json(name = "tariffCode")
    var tariffCode: String? = null,

    @Json(name = "campaign")
    var campaign: Campaign? = null

) : Parcelable
