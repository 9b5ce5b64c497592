/*
 * Stand-in for com.google.android.gms.wearable.Wearable (play-services-wearable): hands out the
 * clients of this folder, which talk to the stand-in PairedWatch instead of Google Play services.
 */
package com.google.android.gms.wearable

import android.content.Context

object Wearable {
    @JvmStatic
    fun getMessageClient(context: Context) = MessageClient(PairedWatch.of(context))

    @JvmStatic
    fun getDataClient(context: Context) = DataClient(PairedWatch.of(context))

    @JvmStatic
    fun getCapabilityClient(context: Context) = CapabilityClient(PairedWatch.of(context))

    @JvmStatic
    fun getNodeClient(context: Context) = NodeClient(PairedWatch.of(context))
}
