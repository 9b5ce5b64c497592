/*
 * Stand-in for com.google.android.gms.wearable.PutDataRequest (play-services-wearable): a data
 * map to put under a path, made by PutDataMapRequest.
 */
package com.google.android.gms.wearable

import android.net.Uri

class PutDataRequest internal constructor(val uri: Uri, internal val dataMap: DataMap) {
    /** Asks for the item to reach the watch at once; the stand-in delivers every item at once. */
    fun setUrgent(): PutDataRequest = this
}
