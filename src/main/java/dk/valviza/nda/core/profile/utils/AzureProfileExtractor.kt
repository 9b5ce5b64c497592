/*
 * Builds a UserProfile from an Azure JSON payload by reading fixed top-level keys, and always sets
 * country to DK.
 */
package dk.valviza.nda.core.profile.utils

import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.logging.Logger
import org.json.JSONException
import org.json.JSONObject
import java.time.LocalDate

object AzureProfileExtractor : ProfileExtractor {

    override fun extract(json: JSONObject): UserProfile {
        // getString throws JSONException when a key is missing, and this call is outside the try,
        // as is customerId, so either key missing fails the whole extraction; an empty string
        // gives a null birthday.
        val birthdayString = json.getString("birthday")
        val birthday = if (birthdayString.isNotEmpty())
            LocalDate.parse(json.getString("birthday"))
        else
            null
        var telephone = ""
        var city = ""
        var floor = ""
        var number = ""
        var postalCode = ""
        var roomNumber = ""
        var street = ""
        // Keys are read in order, and the first missing one jumps to the catch, so it and every
        // later field stay empty; a missing floor leaves floor, number, postalCode, roomNumber and
        // street all empty.
        try {
            telephone = json.getString("phoneNumber")
            city = json.getString("city")
            floor = json.getString("floor")
            number = json.getString("number")
            postalCode = json.getString("postalCode")
            roomNumber = json.getString("roomNumber")
            street = json.getString("street")
        } catch (exception: JSONException) {
            Logger.logError("NET", "Missing values in JSON.", exception)
        }

        val firstName = if (json.has("given_name")) json.getString("given_name") else ""
        val lastName = if (json.has("family_name")) json.getString("family_name") else ""
        val email = if (json.has("email")) json.getString("email") else ""
        // Missing name parts are empty strings, so a JSON with only given_name Anna gives the name
        // "Anna " with a trailing space.
        val name = String.format("%s %s", firstName, lastName)

        val customerId = json.getString("customerId")

        return UserProfile(
            name = name,
            firstName = firstName,
            lastName = lastName,
            email = email,
            birthday = birthday,
            customerId = customerId,
            telephone = telephone,
            city = city,
            country = "DK",
            floor = floor,
            number = number,
            postalCode = postalCode,
            roomNumber = roomNumber,
            street = street,
        )
    }
}
