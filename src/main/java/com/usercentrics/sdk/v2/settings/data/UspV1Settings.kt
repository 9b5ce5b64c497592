/*
 * Serializable settings record of three integers; each defaults to zero, so missing keys still
 * decode.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UspV1Settings(
    val notice: Int = 0,
    val optOutSale: Int = 0,
    val lspaCovered: Int = 0
)
