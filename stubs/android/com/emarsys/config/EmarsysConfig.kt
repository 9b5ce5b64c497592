// Part of the stand-in for the Emarsys SDK (see com/emarsys/Emarsys.kt).
package com.emarsys.config

import android.app.Application

data class EmarsysConfig(
    val application: Application,
    val applicationCode: String? = null,
)
