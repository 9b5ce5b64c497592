// Stand-in for the Emarsys SDK (com.emarsys:emarsys-sdk), which no registry here serves. Setting it
// up keeps the config; the push token stays on the device and nothing is sent to Emarsys.
package com.emarsys

import com.emarsys.config.EmarsysConfig
import com.emarsys.di.setUpComponent

object Emarsys {
    @JvmStatic
    fun setup(config: EmarsysConfig) {
        setUpComponent(config)
    }

    @JvmStatic
    val push = Push()

    class Push {
        var pushToken: String? = null
            private set

        fun setPushToken(pushToken: String) {
            this.pushToken = pushToken
        }
    }
}
