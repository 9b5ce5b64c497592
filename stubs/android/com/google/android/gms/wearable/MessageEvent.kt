/*
 * Stand-in for com.google.android.gms.wearable.MessageEvent (play-services-wearable): a message
 * that the stand-in PairedWatch sent to the phone.
 */
package com.google.android.gms.wearable

interface MessageEvent {
    val path: String
    val data: ByteArray
}
