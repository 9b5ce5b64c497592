package dk.valviza.nda.android.wear.common.messaging

import bd.g_2
import com.google.android.gms.wearable.Asset
import mt.h_2

/**
 * Callers pass domain actions, not DTOs.
 */
interface MessagingClient {
    suspend fun sendOrQueueAction(action: MessagingAction)
    fun connectToNode(nodeId: String): h_2<MessagingEvent>
    fun getFdForAsset(asset: Asset): g_2
}
