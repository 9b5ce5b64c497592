/*
 * Contract for exchanging actions with a connected node: send outgoing actions, stream incoming
 * ones, and open asset descriptors.
 */
package dk.valviza.nda.android.wear.common.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient
import either.Either
import kotlinx.coroutines.flow.Flow

interface MessagingClient {
    /**
     * Failures come back as the MessagingError side of the Either.
     */
    suspend fun sendOrQueueAction(action: MessagingAction): Either<MessagingError, Unit>
    fun connectToNode(nodeId: String): Flow<MessagingAction>
    fun getFdForAsset(asset: Asset): Task<DataClient.GetFdForAssetResponse>
}
