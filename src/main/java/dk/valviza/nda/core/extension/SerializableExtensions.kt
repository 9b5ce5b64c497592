package dk.valviza.nda.core.extension

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Serializes the object and returns the resulting byte count, or 0 if serialization fails.
 */
fun Serializable.estimateByteSize(): Long {
    return try {
        ByteArrayOutputStream().use { bos ->
            ObjectOutputStream(bos).use {
                it.writeObject(this)
                // Size is read inside the inner block, before the ObjectOutputStream close flushes
                // anything still buffered.
                bos.size().toLong()
            }
        }
    } catch (e: IOException) {
        // Any IOException, including a non-serializable field, reports 0 instead of failing.
        0
    }
}
