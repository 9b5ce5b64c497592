/*
 * Models US national privacy settings as integer fields serialized with kotlinx.serialization;
 * every field has a default, so missing keys decode to zeros.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * The default lists have fixed sizes, 12 and 2 zeros, but lists supplied when decoding are not
 * size-checked.
 */
@Serializable
internal data class UsNationalSettings(
    val sharingNotice: Int = 0,
    val saleOptOutNotice: Int = 0,
    val sharingOptOutNotice: Int = 0,
    val targetedAdvertisingOptOutNotice: Int = 0,
    val sensitiveDataProcessingOptOutNotice: Int = 0,
    val sensitiveDataLimitUseNotice: Int = 0,
    val saleOptOut: Int = 0,
    val sharingOptOut: Int = 0,
    val targetedAdvertisingOptOut: Int = 0,
    val sensitiveDataProcessing: List<Int> = List(12) { 0 },
    val knownChildSensitiveDataConsents: List<Int> = List(2) { 0 },
    val personalDataConsents: Int = 0,
)
