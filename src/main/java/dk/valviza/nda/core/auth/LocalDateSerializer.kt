/*
 * Decodes a string field into LocalDate using LocalDate.parse's ISO format. Any unparseable value
 * becomes null instead of failing, and encoding always throws.
 */
package dk.valviza.nda.core.auth

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<LocalDate?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "LocalDateSerializer",
        PrimitiveKind.STRING
    )

    /**
     * Any exception is swallowed, including one from decodeString itself, so a malformed or
     * non-string value gives null.
     */
    override fun deserialize(decoder: Decoder): LocalDate? {
        try {
            return LocalDate.parse(decoder.decodeString())
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The return type Nothing marks that every call throws, so data using this serializer can be
     * read but not written.
     */
    override fun serialize(encoder: Encoder, value: LocalDate?): Nothing {
        throw IllegalStateException("LocalDateSerializer does not support serialization")
    }
}
