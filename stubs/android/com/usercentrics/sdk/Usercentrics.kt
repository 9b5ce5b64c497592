// Stand-in for the consent platform's SDK (com.usercentrics:usercentrics-ui), which no registry here
// serves. It keeps the options it was started with and loads no settings from the network.
package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel

data class UsercentricsOptions(
    val settingsId: String = "",
    val defaultLanguage: String = "",
    val version: String = "latest",
    val timeoutMillis: Long = 10000L,
    val loggerLevel: UsercentricsLoggerLevel = UsercentricsLoggerLevel.NONE,
    val ruleSetId: String = "",
    val consentMediation: Boolean = false,
    val domains: Any? = null,
    val initTimeoutMillis: Long = 10000L,
)

object Usercentrics {
    var options: UsercentricsOptions? = null
        private set

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        this.options = options
    }

    /**
     * Once initialized, the SDK is ready: no consent was given on this device, so the user is still
     * to be asked. Before initialize, it fails.
     */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        if (options != null) onSuccess(UsercentricsReadyStatus(true, emptyList()))
        else onFailure(UsercentricsError("Usercentrics is not initialized"))
    }
}
