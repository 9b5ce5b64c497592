package dk.valviza.nda.core.checkin.purchasetabcheckin

import dk.valviza.nda.core.NdaApplication

private const val TIMEOUT_RETRY_ON_ERROR_SECS = 5

/**
 * Read once from remote config when this file's top-level properties are first initialised, not on
 * each use.
 */
internal val TIMEOUT_GPS_FIX_SECS = NdaApplication.instance.remoteConfigManager.getSwipeCiPositionFixMaxAgeSecs

internal val TIMEOUT_RETRY_ON_RESULT_SECS =
    NdaApplication.instance.remoteConfigManager.getSwipeCiTransportResultMaxAgeSecs
