/*
 * Formats byte counts with binary 1024-based units and converts epoch milliseconds to UTC
 * date-times.
 */
package dk.valviza.nda.core.extension

import java.text.DecimalFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

private const val BASE = 1024
private const val GB = BASE * BASE * BASE
private const val MB = BASE * BASE
private const val KB = BASE
private val DF = DecimalFormat("#.##")

/**
 * Uses the largest unit reached, with up to two decimals in the default locale's format. For
 * example, 1536 gives 1.5 KB and 1023 gives 1023 bytes.
 */
fun Long.formatSize(): String {
    var rest = this.toDouble()
    return when {
        rest >= GB -> "${DF.format(rest / GB)} GB"
        rest >= MB -> "${DF.format(rest / MB)} MB"
        rest >= KB -> "${DF.format(rest / KB)} KB"
        else -> "$this bytes"
    }
}

/**
 * The offset is always UTC, regardless of the device zone.
 */
fun Long.fromEpochToOffsetDateTime() : OffsetDateTime {
    return  OffsetDateTime.of(
        LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC),
        ZoneOffset.UTC
    )
}
