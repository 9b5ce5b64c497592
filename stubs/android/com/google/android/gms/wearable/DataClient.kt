/*
 * Stand-in for com.google.android.gms.wearable.DataClient (play-services-wearable): puts data
 * items to the stand-in PairedWatch and reads back the assets they carry.
 */
package com.google.android.gms.wearable

import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.InputStream

class DataClient internal constructor(private val watch: PairedWatch) {

    class GetFdForAssetResponse internal constructor(val inputStream: InputStream)

    fun putDataItem(request: PutDataRequest): Task<DataItem> {
        watch.receive(request.uri.path!!, request.dataMap)
        return Tasks.forResult(object : DataItem {
            override val uri: Uri = request.uri
        })
    }

    /** Fails with an ApiException when the data layer holds no asset of that digest. */
    fun getFdForAsset(asset: Asset): Task<GetFdForAssetResponse> =
        watch.assetBytes(asset)?.let { Tasks.forResult(GetFdForAssetResponse(it.inputStream())) }
            ?: Tasks.forException(ApiException(Status(ASSET_UNAVAILABLE)))

    private companion object {
        const val ASSET_UNAVAILABLE = 4005
    }
}
