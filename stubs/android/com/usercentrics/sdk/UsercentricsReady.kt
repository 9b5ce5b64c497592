// Part of the stand-in for the consent platform's SDK: the ready status that isReady hands on,
// with the user's service consents (none are stored on this device by the stand-in).
package com.usercentrics.sdk

data class UsercentricsServiceConsent(val templateId: String, val status: Boolean, val dataProcessor: String)

data class UsercentricsReadyStatus(val shouldCollectConsent: Boolean, val consents: List<UsercentricsServiceConsent>)

class UsercentricsError(message: String) : Exception(message)
