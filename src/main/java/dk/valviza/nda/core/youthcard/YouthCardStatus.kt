/*
 * Two states a youth card can be in: AVAILABLE or EMPTY.
 */
package dk.valviza.nda.core.youthcard

enum class YouthCardStatus {
    AVAILABLE,
    EMPTY
}
