package dk.valviza.nda.core.extension

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

/**
 * An empty Bundle written to a Parcel takes 4 bytes, its i32 length header, so this is subtracted
 * to count only the content.
 */
private const val EMPTY_BUNDLE_SIZE = 4

/**
 * Extracts a Parcelable object from the Bundle using the specified key.
 *
 * @param key The key that identifies the Parcelable object in the Bundle.
 * @return The Parcelable object of type T if it exists and the cast is successful, null otherwise.
 *
 * Note: This function uses @Suppress("DEPRECATION") to suppress deprecation warnings for Android API levels lower than 34.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
        // The typed overload is used only above TIRAMISU (API 33), so API 33 itself takes the
        // untyped path below.
        getParcelable(key, T::class.java)
    } else {
        // The untyped call relies on T being reified, so the result is cast to the inferred type.
        getParcelable(key)
    }

/**
 * Extracts an ArrayList of Parcelable objects from the Bundle using the specified key.
 *
 * @param key The key that identifies the ArrayList of Parcelable objects in the Bundle.
 * @return The ArrayList of Parcelable objects of type T if it exists and the cast is successful, null otherwise.
 *
 * Note: This function uses @Suppress("DEPRECATION") to suppress deprecation warnings for Android API levels lower than 34.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
        // Same API split as parcelable: the class-checked overload is used only on API 34 and
        // later.
        getParcelableArrayList(key, T::class.java)
    } else {
        getParcelableArrayList(key)
    }

/**
 * Extracts a Parcelable object from the Intent using the specified key.
 *
 * @param key The key that identifies the Parcelable object in the Intent.
 * @return The Parcelable object of type T if it exists and the cast is successful, null otherwise.
 *
 * Note: This function uses @Suppress("DEPRECATION") to suppress deprecation warnings for Android API levels lower than 34.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
        // Same API split as Bundle.parcelable, applied to Intent extras.
        getParcelableExtra(key, T::class.java)
    } else {
        getParcelableExtra(key)
    }

/**
 * Extracts an ArrayList of Parcelable objects from the Intent using the specified key.
 *
 * @param key The key that identifies the ArrayList of Parcelable objects in the Intent.
 * @return The ArrayList of Parcelable objects of type T if it exists and the cast is successful, null otherwise.
 *
 * Note: This function uses @Suppress("DEPRECATION") to suppress deprecation warnings for Android API levels lower than 34.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
        // Same API split as Bundle.parcelableArrayList, applied to Intent extras.
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        getParcelableArrayListExtra(key)
    }

/**
 * Estimates the size of the Bundle when serialized into a Parcel, without including the Bundle's length header.
 * A bundle is written as an i32 value, followed by the bundle content.
 *
 * @return The estimated size of the Bundle in bytes (excluding the i32 header).
 */
fun Bundle.estimateByteSize(): Long {
    // The Parcel comes from a pool and must go back through recycle, which the finally block
    // ensures even if writeBundle throws.
    val parcel = Parcel.obtain()
    return try {
        // writeBundle writes the length header before the content, so dataSize includes those 4
        // bytes.
        parcel.writeBundle(this)
        // Exclude the 4-byte i32 length header
        (parcel.dataSize() - EMPTY_BUNDLE_SIZE).toLong()
    } finally {
        parcel.recycle()
    }
}

/**
 * Extracts and decompresses an object of type T from the Bundle using the specified key.
 *
 * The function retrieves the byte array associated with the key (which should be a compressed Parcelable),
 * decompresses it using the provided creator, and returns the deserialized object.
 *
 * @param T The type of object to extract and deserialize.
 * @param key The key that identifies the compressed Parcelable object in the Bundle. The value stored with
 *            this key must be a byte array containing a compressed Parcelable.
 * @param creator The Parcelable.Creator instance for creating objects of type T from a Parcel.
 *                This creator knows how to read the specific Parcelable type from the deserialized data.
 * @return The decompressed and deserialized object of type T.
 * @throws IllegalStateException If the key is missing from the Bundle, the value is not a byte array, or
 *                               no object could be restored from it.
 */
fun <T> Bundle.getCompressed(key: String, creator: Parcelable.Creator<T>): T {
    // A missing key and an array that fails to restore give the same error, so the caller cannot
    // tell them apart.
    return getByteArray(key)?.decompressToParcelable(creator) ?: error("Missing or invalid '$key'")
}

/**
 * Retrieves a Parcelable object from the Bundle.
 *
 * @param key The key of the Parcelable object in the Bundle.
 * @return The Parcelable object if it exists, throws IllegalStateException otherwise.
 * @throws IllegalStateException if the Parcelable object is missing or invalid.
 */
fun <T : Parcelable> Bundle.getParcelableOrThrow(key: String): T = getParcelable<T>(key) ?: error("Missing or invalid '$key'")

/**
 * Compresses and stores a Parcelable object in the Bundle with the specified key.
 *
 * This extension function serializes the Parcelable object, compresses the resulting byte array,
 * and stores it in the Bundle.
 *
 * @param key The key to associate with the compressed Parcelable object in the Bundle.
 * @param parcelable The Parcelable object to compress and store in the Bundle.
 */
fun Bundle.putCompressed(key: String, parcelable: Parcelable) {
    // Pairs with getCompressed: the stored array must be read back with a creator for the same
    // type.
    putByteArray(key, parcelable.serialize().compress())
}

/**
 * Stores the key, cut to at most 100 characters, as a string in the Bundle under the same key.
 *
 * @param key The key to use for storing the string.
 */
fun Bundle.putStringCappedAt100(key: String) {
    // The value stored is the key itself, so a key of 150 characters stores its first 100.
    putString(key, key.take(100))
}

/**
 * Extracts a Serializable object from the Bundle using the specified key.
 *
 * @param key The key that identifies the Serializable object in the Bundle.
 * @return The Serializable object of type T if it exists and the cast is successful, null otherwise.
 *
 * Note: This function uses @Suppress("DEPRECATION") to suppress deprecation warnings for Android API levels lower than 34.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
        // Same API split as the Parcelable helpers: the checked overload is used only above API
        // 33.
        getSerializable(key, T::class.java)
    } else {
        // On older APIs the cast is unchecked, so a value of the wrong type can fail later, where
        // it is used, rather than here.
        getSerializable(key) as T?
    }
