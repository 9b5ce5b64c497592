/*
 * Pairs a whole-number amount with a float discount, read by Moshi and Parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessPrice(
    @Json(name = "amount") var amount: Int,
    @Json(name = "discount") var discount: Float
) : Parcelable
