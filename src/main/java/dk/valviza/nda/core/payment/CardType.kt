/*
 * Turns a payment gateway's short card codes into display card types.
 */
package dk.valviza.nda.core.payment

enum class CardType(val cardName: String){
    VISA("Visa"),
    VISA_ELECTRON("Visa Electron"),
    MASTERCARD("Mastercard"),
    VISA_DK("Visa Dankort"),
    DK("Dankort"),
    MAESTRO("Maestro"),
    UNKNOWN("Unknown card");

    companion object {
        /**
         * Matching is exact and case-sensitive. For example "MC(SE)" and "MC(DK)" both give
         * MASTERCARD, "visa" gives UNKNOWN, and null also falls through to UNKNOWN.
         */
        fun fromCardTypeName(dibsCardType: String?): CardType {
            dibsCardType?.let {
                return when (dibsCardType) {
                    "VISA" -> VISA
                    "VISA(SE)" -> VISA
                    "ELEC" -> VISA_ELECTRON
                    "MC" -> MASTERCARD
                    "MC(SE)" -> MASTERCARD
                    "V-DK" -> VISA_DK
                    "DK" -> DK
                    "MTRO" -> MAESTRO
                    "MTRO(DK)" -> MAESTRO
                    "MC(DK)" -> MASTERCARD
                    else -> UNKNOWN
                }
            }

            return UNKNOWN
        }
    }
}
