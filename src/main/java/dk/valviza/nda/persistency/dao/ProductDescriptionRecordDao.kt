/*
 * Declares saving one product description record, returning a Long.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.ProductDescriptionRecord

interface ProductDescriptionRecordDao {

    fun save(productDescriptionRecord: ProductDescriptionRecord): Long
}
