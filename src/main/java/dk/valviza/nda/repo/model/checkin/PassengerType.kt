/*
 * Lists passenger categories, each holding the string that serves as its JSON name and its
 * toString result. decode turns a loosely typed value into an entry, and encode turns an entry
 * back into its string.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class PassengerType(public val value: kotlin.String) {
    @Json(name = "ADULT")
    ADULT("ADULT"),
    @Json(name = "CHILD")
    CHILD("CHILD"),
    @Json(name = "CHILD_12_15")
    CHILD_12_15("CHILD_12_15"),
    @Json(name = "YOUNG")
    YOUNG("YOUNG"),
    @Json(name = "HANDICAP")
    HANDICAP("HANDICAP"),
    @Json(name = "SENIOR")
    SENIOR("SENIOR"),
    @Json(name = "BICYCLE")
    BICYCLE("BICYCLE"),
    @Json(name = "DOG")
    DOG("DOG");

    override fun toString(): kotlin.String {
        return this.value
    }

    public companion object {
        // Matches the entry itself or its value, ignoring case
        public fun decode(`data`: kotlin.Any?): PassengerType? {
            if (`data` == null) {
                return null
            } else {
                val alternatives: kotlin.String = `data`.toString().lowercase()
                // decode("child_12_15") lowercases the input and matches CHILD_12_15 through
                // toString. decode(ADULT) matches by equality, and input that matches no entry
                // gives null.
                return PassengerType.entries.find {
                    `data` == it || alternatives == it.toString().lowercase()
                }
            }
        }


        /**
         * Only a PassengerType gives a string. Anything else gives null, including a String that
         * names an entry.
         */
        public fun encode(`data`: kotlin.Any?): kotlin.String? =
            if (`data` is PassengerType) `data`.toString()
            else
                null
    }
}
