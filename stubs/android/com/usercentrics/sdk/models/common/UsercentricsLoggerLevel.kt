// Part of the stand-in for the consent platform's SDK (see com/usercentrics/sdk/Usercentrics.kt).
package com.usercentrics.sdk.models.common

enum class UsercentricsLoggerLevel { NONE, ERROR, WARNING, DEBUG }
