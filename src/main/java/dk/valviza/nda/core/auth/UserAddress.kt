/*
 * Address record that can travel in Android parcels and through kotlinx serialization. Every field
 * is a string with a default, so partial input still decodes.
 */
package dk.valviza.nda.core.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserAddress(
    val city: String = "",
    val country: String = "",
    val floor: String = "",
    val number: String = "",
    val postalCode: String = "",
    val roomNumber: String = "",
    val street: String = "",
) : Parcelable
