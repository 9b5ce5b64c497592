/*
 * Stand-in for com.google.android.gms.wearable.PutDataMapRequest (play-services-wearable): the
 * data map that a data item put to the stand-in PairedWatch carries.
 */
package com.google.android.gms.wearable

import android.net.Uri

class PutDataMapRequest private constructor(private val uri: Uri) {
    val dataMap = DataMap()

    fun asPutDataRequest() = PutDataRequest(uri, dataMap)

    companion object {
        @JvmStatic
        fun create(path: String) = PutDataMapRequest(Uri.Builder().scheme("wear").path(path).build())
    }
}
