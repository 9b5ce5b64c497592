/*
 * Bundles five suspendable tasks in one class, and kind picks which one runs. The tasks update a
 * consent and reload its model, sync wear device state, collect settings data into a writer, run a
 * connection task from the pool, or animate a float. target, argument and flag carry each task's
 * inputs, and each branch casts them to the types it needs.
 */
package unnamed

import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.repo.model.profile.ConsentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncTaskContinuation(
    val target: Any?,
    val argument: Any?,
    val flag: Boolean,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Shortcut for the wear sync task: kind 1, the activity as argument, no target and flag false.
     */
    constructor(activity: MainActivity) : this(null, activity, false, 1)

    /**
     * Takes flag before argument and passes both on in the primary constructor's order.
     */
    constructor(target: Any?, flag: Boolean, argument: Any?, kind: Int) : this(target, argument, flag, kind)

    // kind selects which of the bundled tasks this instance runs
    public override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val model = target as ConsentSettingsModel
                model.updateConsent(argument as ConsentType, flag)
                // The loading state is set only after updateConsent returns and before reload
                // starts.
                model.state.value = LoadingState
                model.reload()
            }
            1 -> syncWearState(argument as MainActivity)
            2 -> {
                val store = target as SettingsDataStore
                val data = with(SettingsDataStore) { store.context.dataStore }.data
                // This branch stays suspended for as long as the data flow keeps emitting.
                data.collect(SettingsCollector(SettingWriter(argument as SettingKey, flag), 16))
            }
            3 -> {
                val holder = target as ConnectionManagerHolder
                val manager = holder.connectionManager
                @Suppress("UNCHECKED_CAST")
                manager.connectionPool.useConnection(false, ConnectionTask(holder, flag, argument as Array<String>, 2))
            }
            else -> {
                val animatable = target as FloatAnimatable
                val value = if (flag) 1.0f else 0.8f
                animatable.animateTo(value, argument as AnimSpec)
            }
        }
    }

    private suspend fun syncWearState(activity: MainActivity) {
        val wearModel = activity.wearViewModel
        val available = WearApiChecker.isAvailable(wearModel.client.value)
        // Logs and returns early when the check fails, so no node or capability queries are made.
        if (!available) {
            AppLogger.log(3, "STATE", "Wear API NOT available!")
            return
        }
        // Connected nodes and the capability result are awaited one after the other, and both feed
        // buildWearState.
        val nodes = awaitTask(
            WearNodeClient(activity, activity, ApiClientHolder.api, WearApiOptions.DEFAULT, ClientSettings.instance)
                .connectedNodes()
        ) as List<*>
        val apiClient = WearCapabilityClient(
            activity, activity, ApiClientHolder.api, WearApiOptions.DEFAULT, ClientSettings.instance
        ).apiClient
        val call = PendingApiCall(apiClient, 1)
        apiClient.execute(call)
        val capabilities = awaitTask(toTask(call, ResultMapper(26))) as CapabilityResult
        val nodeList = capabilities.nodes().map { it as WearNode }
        val state = buildWearState(nodeList, nodes)
        // Hands the built state to WearStateTask on the main dispatcher.
        withContext(Dispatchers.Main, WearStateTask(activity, state, 23))
    }
}
