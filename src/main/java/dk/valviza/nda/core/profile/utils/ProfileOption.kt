/*
 * Holds one profile entry; toString returns only the headline text.
 */
package dk.valviza.nda.core.profile.utils

public data class ProfileOption(
    val id: String,
    val headline: String,
    val subHeadline: String = "",
) {

    override fun toString(): String {
        return headline
    }
}
