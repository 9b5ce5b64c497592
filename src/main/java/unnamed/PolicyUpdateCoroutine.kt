/*
 * Runs a ConnectionBlock over a ClosableResource's connection and stores a smart-checkout choice.
 * When asked to, it sends that choice to the repository and then publishes success or failure on
 * the callback's state.
 */
package unnamed

object PolicyUpdateCoroutine {

    suspend fun <T: Any?> ClosableResource.connectAndUpdate(crudHandlerDataSource: UploadEntriesGenerator, syncDataContract: Boolean, transactionRequest : Boolean): T {
        // the flag is cleared when an existing transaction is reused in compatibility mode
        val updateLocalDataStore = ConnectionBlock((!inCompatibilityMode() || !inTransaction()) && syncDataContract,transactionRequest,this,null,crudHandlerDataSource,0)
        return this.useConnection(transactionRequest, updateLocalDataStore)
    }

    suspend fun <T: Any?> ClosableResource.connectAndUpdateAlt(crudHandlerDataSource: UploadEntriesGenerator,syncDataContract: Boolean,transactionRequest : Boolean): T {
        // Unlike connectAndUpdate, this passes the two flags to ConnectionBlock in swapped order
        // with mode 1, and hands syncDataContract, not transactionRequest, to useConnection.
        val updateLocalDataStore = ConnectionBlock(transactionRequest,syncDataContract,this,null,crudHandlerDataSource,1)
        return this.useConnection(syncDataContract,updateLocalDataStore)
    }

    suspend fun updateSmartCheckout(
        action: CheckStatus,
        vm: SyncCallback,
        shouldSendOnSuccess: Boolean,
        enableSwipe: Boolean
    ) {
        val state = vm.state
        val preferences = vm.preferences.value
        // The preference is stored locally before the early return, so it is kept even when
        // nothing is sent to the backend.
        preferences.setSwipeSmartCheckoutEnabled(shouldSendOnSuccess)
        if (!enableSwipe) {
            state.value = SuccessState(action)
            return
        }

        AnalyticsEvents.logMessage(3, "STATE", "User changed C/O policy so we need to send this to backend")
        val result = vm.repository.setSmartCheckoutPreference(shouldSendOnSuccess)
        state.value = if (result.middlewareError == null) SuccessState(action) else FailureState
    }
}
