package dk.valviza.nda.core.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable

import dk.valviza.nda.logging.Logger

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.Inflater

/**
 * Deflate and inflate work in 8 KiB chunks, which limits each write to the output stream.
 */
private const val BUFFER_SIZE = 8192

/**
 * Deserializes a ByteArray into an object of type T using the provided Parcelable.Creator.
 * @param creator The Parcelable.Creator<T> used for creating the object from the Parcel.
 * @return An object of type T.
 */
fun <T> ByteArray.deserialize(creator: Parcelable.Creator<T>): T {
    val start = System.currentTimeMillis()
    // The Parcel is recycled only after createFromParcel returns, because the creator reads from
    // it.
    val output = deserialize()
    return try {
        creator.createFromParcel(output).also {
            Logger.logVerbose("UI", "Deserializing took ${System.currentTimeMillis() - start}ms")
        }
    } finally {
        output.recycle()
    }
}

/**
 * Unmarshalls the ByteArray into a new Parcel positioned at its start.
 */
fun ByteArray.deserialize(): Parcel {
    val start = System.currentTimeMillis()
    return Parcel.obtain().also { output ->
        output.unmarshall(this, 0, size)
        // unmarshall leaves the position at the end of the data, so it is reset to 0 before
        // reading.
        output.setDataPosition(0)
        Logger.logVerbose("UI", "Deserializing took ${System.currentTimeMillis() - start}ms")
    }
}

/**
 * Compresses the given ByteArray using the DEFLATE algorithm.
 *
 * This function deflates the input byte array using the Deflater class from the Java Util library.
 * It takes the input data, applies the DEFLATE compression, and returns the resulting compressed byte array.
 *
 * @return A new ByteArray containing the compressed data.
 */
fun ByteArray.compress(): ByteArray {
    val compressed: ByteArray
    val compressor = Deflater().apply {
        setInput(this@compress)
    }

    // The input size is only a starting capacity, and the stream grows as needed.
    val outputStream = ByteArrayOutputStream(size)

    // Compress the data
    compressor.finish()
    val buffer = ByteArray(BUFFER_SIZE)

    while (!compressor.finished()) {
        val compressedDataLength = compressor.deflate(buffer)
        outputStream.write(buffer, 0, compressedDataLength)
    }

    try {
        outputStream.close()
    } catch (_: IOException) {
    }

    // end releases the native zlib memory held by the Deflater.
    compressor.end()
    compressed = outputStream.toByteArray()
    return compressed
}

/**
 * Decodes a byte array into a bitmap containing an Aztec code and strips its border.
 *
 * This function converts a byte array into a bitmap containing an Aztec code. It then strips the border
 * around the Aztec code by cropping the bitmap.
 *
 * @return A new Bitmap object containing the Aztec code with its border stripped.
 *
 * @throws NullPointerException if the byte array is empty or invalid for bitmap decoding.
 */
fun ByteArray.decodeToAztecBitmap(): Bitmap {
    val bitmap = BitmapFactory.decodeByteArray(this, 0, size)
    // Four pixels are cut from the top and left only, and width and height shrink by the same 4.
    val xPos = 4
    val yPos = 4
    val xSize = bitmap.width - xPos
    // On a 100x100 image this gives a 96x96 crop starting at (4,4).
    val ySize = bitmap.height - yPos
    return Bitmap.createBitmap(
        bitmap,
        xPos,
        yPos,
        xSize,
        ySize,
    )
}

/**
 * Decompresses the given ByteArray using the INFLATE algorithm.
 *
 * This function inflates the input byte array using the Inflater class from the Java Util library.
 * It takes the compressed input data, applies the INFLATE decompression, and returns the resulting decompressed byte array.
 *
 * @return A new ByteArray containing the decompressed data.
 */
fun ByteArray.decompress(): ByteArray {
    val decompressor = Inflater().apply {
        setInput(this@decompress)
    }

    val outputStream = ByteArrayOutputStream(size)
    val buffer = ByteArray(BUFFER_SIZE)

    // Corrupt input logs an error and returns the bytes inflated so far, not an exception.
    while (!decompressor.finished()) {
        val decompressedDataLength = try {
            decompressor.inflate(buffer)
        } catch (e: DataFormatException) {
            Logger.logError("Failed to decompress", e.message)
            break
        }
        if (decompressedDataLength == 0 && (decompressor.needsInput() || decompressor.needsDictionary())) {
            break
        }
        outputStream.write(buffer, 0, decompressedDataLength)
    }

    try {
        outputStream.close()
    } catch (_: IOException) {
    }

    // end releases the native zlib memory held by the Inflater.
    decompressor.end()

    return outputStream.toByteArray()
}

/**
 * Extracts an object of type T from the ByteArray by first decompressing it.
 *
 * This extension function combines decompression and deserialization in a single operation. It first decompresses
 * the byte array using the decompress() function, then uses the provided Parcelable.Creator to deserialize the
 * decompressed data into an object of type T.
 *
 * @param T The type of object to extract from the decompressed byte array.
 * @param creator The Parcelable.Creator instance for creating objects of type T from a Parcel.
 *                This creator knows how to read the specific Parcelable type from the deserialized data.
 * @return The decompressed and deserialized object of type T.
 */
fun <T> ByteArray.decompressToParcelable(creator: Parcelable.Creator<T>): T = decompress().deserialize(creator)
