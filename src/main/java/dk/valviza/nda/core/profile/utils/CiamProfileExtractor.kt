/*
 * Builds a UserProfile from a CIAM JSON payload, taking personal fields from the top level and
 * address fields from the first entry of the addresses array.
 */
package dk.valviza.nda.core.profile.utils

import dk.valviza.nda.core.auth.UserProfile
import org.json.JSONObject
import java.time.LocalDate

object CiamProfileExtractor : ProfileExtractor {

    /**
     * Returns the trimmed value, or an empty string when the object is null, the key is absent or
     * its value is JSON null; for example " Aarhus " becomes "Aarhus".
     */
    private fun getJsonString(jsonObject: JSONObject?, key: String): String {
        var value = ""
        if (jsonObject != null && !jsonObject.isNull(key)) {
            value = jsonObject.optString(key)
        }

        return value.trim()
    }

    override fun extract(json: JSONObject): UserProfile {
        var address: JSONObject? = null
        // Any failure, such as no addresses key or an empty array, leaves address null, so every
        // address field comes out empty.
        try {
            address = json.getJSONArray("addresses").getJSONObject(0)
        } catch (ignored: Exception) {
        }

        val name = getJsonString(json, "name")
        val firstName = getJsonString(json, "given_name")
        val lastName = getJsonString(json, "family_name")
        val email = getJsonString(json, "email")
        val birthdayString = getJsonString(json, "birthdate")
        val birthday = if (birthdayString.isNotEmpty())
            // LocalDate.parse expects ISO form such as 1990-05-17 and throws on any other format.
            LocalDate.parse(birthdayString)
        else
            null
        val customerId = getJsonString(json, "customerguid")
        val phoneNumber = getJsonString(json, "phone_number")
        val city = getJsonString(address, "city")
        val country = getJsonString(address, "country")
        val floor = getJsonString(address, "floor")
        val houseNumber = getJsonString(address, "houseNumber")
        val postalCode = getJsonString(address, "postCode")
        val roomNumber = getJsonString(address, "door")
        val street = getJsonString(address, "street")

        return UserProfile(
            name = name,
            firstName = firstName,
            lastName = lastName,
            email = email,
            birthday = birthday,
            customerId = customerId,
            telephone = phoneNumber,
            city = city,
            country = country,
            floor = floor,
            number = houseNumber,
            postalCode = postalCode,
            roomNumber = roomNumber,
            street = street,
        )
    }
}
