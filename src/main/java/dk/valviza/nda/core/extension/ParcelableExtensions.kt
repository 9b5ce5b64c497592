/*
 * Writes a Parcelable into a pooled Parcel, either to measure it or to get raw bytes; compressed
 * passes those bytes to compress(), and compressedBase64 encodes that result as text.
 */
package dk.valviza.nda.core.extension

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import dk.valviza.nda.logging.Logger

/**
 * Serializes the given [Parcelable] object and calculates the resulting byte count.
 */
fun Parcelable.estimateByteSize(): Long {
    val parcel = Parcel.obtain()
    var dataSize: Int
    try {
        // writeParcelable also writes the class name, so this count is larger than the length of
        // serialize's output.
        parcel.writeParcelable(this, 0)
        dataSize = parcel.dataSize()
    } finally {
        // finally returns the parcel to the pool even if writing throws, and the size is read
        // before that happens.
        parcel.recycle()
    }

    return dataSize.toLong()
}

internal fun Parcelable.serialize(): ByteArray {
    val startTime = System.currentTimeMillis()
    val parcel = Parcel.obtain()
    val bytes = try {
        writeToParcel(parcel, 0)
        parcel.marshall()
    } finally {
        parcel.recycle()
    }
    Logger.logVerbose("UI", "Serializing took ${System.currentTimeMillis() - startTime}ms")
    return bytes
}

internal val Parcelable.compressed: ByteArray?
    get() {
        return this.serialize().compress()
    }

internal val Parcelable.compressedBase64: String
    get() {
        val encoded = this.compressed
        // With DEFAULT, Base64 inserts line breaks into the output.
        return Base64.encodeToString(encoded, Base64.DEFAULT)
    }
