package io.swagger.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest

/*
 * Converts between the String representation used in JSON and the enum version of this
 * enum class, looking the enum up by its value.
 */
class AuditEnumAdapter {

    @FromJson
    fun fromJson(value: String): DeliveryAuditInfoRequest.AuditEnum {
        // Reading uses fromValue and writing uses audit.value, so the strings a value writes must
        // be the ones fromValue looks up.
        return DeliveryAuditInfoRequest.AuditEnum.fromValue(value)
    }

    @ToJson
    fun toJson(audit: DeliveryAuditInfoRequest.AuditEnum): String {
        return audit.value
    }
}
