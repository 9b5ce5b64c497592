// Part of the stand-in for the Emarsys SDK (see com/emarsys/Emarsys.kt): the SDK counts as set up
// once Emarsys.setup has run.
package com.emarsys.di

import com.emarsys.config.EmarsysConfig

private var config: EmarsysConfig? = null

internal fun setUpComponent(config: EmarsysConfig) {
    com.emarsys.di.config = config
}

fun isEmarsysComponentSetup(): Boolean = config != null
