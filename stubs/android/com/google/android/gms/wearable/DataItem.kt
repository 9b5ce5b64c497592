/*
 * Stand-in for com.google.android.gms.wearable.DataItem (play-services-wearable): a data item as
 * the stand-in PairedWatch took it.
 */
package com.google.android.gms.wearable

import android.net.Uri

interface DataItem {
    val uri: Uri
}
