/*
 * Models one US state's privacy settings, serialized with kotlinx.serialization and keyed by
 * stateCode.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * stateCode has no default, so decoding fails without it; the last two fields default to null
 * rather than zero.
 */
@Serializable
internal data class UsStateSettings(
    val stateCode: String,
    val saleOptOutNotice: Int = 0,
    val sharingOptOutNotice: Int = 0,
    val targetedAdvertisingOptOutNotice: Int = 0,
    val saleOptOut: Int = 0,
    val sharingOptOut: Int = 0,
    val targetedAdvertisingOptOut: Int = 0,
    val sensitiveDataProcessing: List<Int> = emptyList(),
    val knownChildSensitiveDataConsents: Int = 0,
    val personalDataConsents: Int? = null,
    val sensitiveDataLimitUseNotice: Int? = null,
)
