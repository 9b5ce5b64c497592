/*
 * Holds form parameters and renders them sorted by key as key=value pairs joined by &, e.g. {b=2,
 * a=1} gives "a=1&b=2"; values are not URL-encoded.
 */
package dk.valviza.nda.core.payment.dibs.adapter

import java.nio.charset.Charset

internal class PostData(private val parameters: Map<String, String>) {

    fun asBytes(): ByteArray = toUrlString().toByteArray(Charset.forName("UTF-8"))

    fun toUrlString(): String = parameters.toSortedMap().let { parameters ->
        StringBuilder(parameters.size).apply {
            parameters.forEach {
                // Checking the builder for content keeps the first pair from getting a leading &.
                if (isNotEmpty()) {
                    append("&")
                }
                append("${it.key}=${it.value}")
            }
        }.toString()
    }

    override fun toString(): String = StringBuilder(parameters.size).run {
        parameters.toSortedMap().forEach {
            append("    ${it.key} = ${it.value},\n")
        }
        "PostData(parameters={\n$this})"
    }
}
