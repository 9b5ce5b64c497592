/*
 * String helpers for capitalizing, turning blank strings into null, case-insensitive equality, hex
 * colour parsing, hashing, JSON date parsing and trimming. colorFromHex backs toHexColorInt, and
 * nullIfBlank backs nonBlank and getNonBlank.
 */
package dk.valviza.nda.core.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.squareup.moshi.FromJson
import java.security.MessageDigest
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import dk.valviza.nda.logging.Logger

fun String.capitalizeFirst(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

fun String.nullIfBlank(): String? = ifBlank { null }

/** Callers name [nullIfBlank] also as a property and in its getter form. */
val String.nonBlank: String?
    @JvmName("nonBlankOrNull") get() = nullIfBlank()

fun String.getNonBlank(): String? = nullIfBlank()

/**
 * Two nulls compare as equal, and null against any string gives false.
 */
infix fun String?.equalIgnoreCase(other: String?): Boolean = equals(other, ignoreCase = true)

fun String.colorFromHex(): Color =
    try {
        Color(
            android.graphics.Color
                .parseColor(this),
        )
    } catch (e: Exception) {
        // Any string that parseColor rejects, such as "red-ish", gives opaque black instead of
        // throwing.
        Color(0xFF000000)
    }

fun String.toHexColorInt(): Int = colorFromHex().toArgb()

fun String.sha256(): String? {
    return try {
        val digest = MessageDigest.getInstance("SHA-256")
        String(digest.digest(toByteArray()))
    } catch (e: Exception) {
        Logger.logError("STATE", "Could not generate SHA-256 hash: ${e.message}")
        null
    }
}

@FromJson
fun String.dateTimeFromJson(): OffsetDateTime = OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/**
 * "a b  " becomes "a b ". A lone " " has length 1, so it trims to an empty string.
 */
fun String.trimKeepingTrailingSpace(): String = if (length > 1 && lastOrNull() == ' ') "${trim()} " else trim()
