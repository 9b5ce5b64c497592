/*
 * Mutable holder for a product's descriptive texts, header styling, icon, menu options and
 * policies, linked by ticketRecordId; id starts empty and every other field may be null.
 */
package dk.valviza.nda.persistency.entity

class ProductDescriptionRecord {
    var code: String? = null
    var condition: String? = null
    var headerColorCode: String? = null
    var headerText: String? = null
    var icon: String? = null

    var id = ""

    var legal: String? = null
    var marketing: String? = null
    var menuOptions: List<String>? = null
    var name: String? = null
    var tabDescription: String? = null
    var tabName: String? = null
    var ticketPolicy: String? = null
    var ticketRecordId: String? = null
    var validityPolicy: String? = null
}
