package io.swagger.client.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The Moshi instance of these clients, with the adapters of this package and those of the
 * models' java.time fields.
 */
object Serializer {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(LocalDateTimeAdapter())
        .add(LocalDateAdapter())
        .add(ByteArrayStringAdapter())
        .add(AuditEnumAdapter())
        .add(dk.valviza.nda.repo.infrastructure.OffsetDateTimeAdapter())
        .add(dk.valviza.nda.repo.infrastructure.UUIDAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
