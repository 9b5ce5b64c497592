/*
 * Stand-in for com.google.android.gms.wearable.Asset (play-services-wearable): bytes that a data
 * item carries apart from its map. The stand-in data layer keeps them by digest; the watch's copy
 * of an item holds the digest only, and DataClient.getFdForAsset reads the bytes back.
 */
package com.google.android.gms.wearable

import java.security.MessageDigest

class Asset private constructor(internal val data: ByteArray?, val digest: String) {

    override fun equals(other: Any?) = other is Asset && other.digest == digest

    override fun hashCode() = digest.hashCode()

    companion object {
        @JvmStatic
        fun createFromBytes(data: ByteArray) = Asset(
            data,
            MessageDigest.getInstance("SHA-1").digest(data).joinToString("") { "%02x".format(it) },
        )

        @JvmStatic
        fun createFromRef(digest: String) = Asset(null, digest)
    }
}
