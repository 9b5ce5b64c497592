package dk.valviza.nda.repo.model.order

/**
 * A delivery's audit state as the audit info client reads it: the same fields it is written with.
 */
typealias DeliveryAuditInfo = dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest
