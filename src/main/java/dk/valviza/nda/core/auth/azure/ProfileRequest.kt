/*
 * Names the profile flows a caller can request, each with its own integer code.
 */
package dk.valviza.nda.core.auth.azure

enum class ProfileRequest(val code: Int) {
    SIGN_IN(0xa3c1),
    EDIT(0xa3c2),
    EDIT_FULL(0xa3c3),
    CREATE(0xa3c4),
    RESET_PASSWORD(0xa3c5),
    LOG_OUT(0xa3c6),
    RE_AUTHENTICATE(0xa3c7),
    DELETE(0xa3c8)
}
