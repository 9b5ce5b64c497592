/*
 * Declares two reference modes as bare constants, with no data attached.
 */
package dk.valviza.nda.core.widget

enum class ProductReferenceType { SHOWN_DEFAULT_SELECTED, HIDDEN_PRICE_SUBTRACTED }
