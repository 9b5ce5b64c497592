package dk.valviza.nda.repo

/**
 * HTTP status codes used by the app
 * @property BAD_REQUEST Bad request
 * @property UNAUTHORIZED Unauthorized
 * @property NOT_FOUND Not found
 * @property CONTENT_TOO_LARGE Content too large
 * @property UPGRADE_REQUIRED Upgrade required
 * @property BAD_GATEWAY Bad gateway
 * @property UNKNOWN Unknown
 */
object HttpCodes {
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
    const val NOT_FOUND = 404
    const val CONTENT_TOO_LARGE = 413
    const val UPGRADE_REQUIRED = 426
    const val BAD_GATEWAY = 502
    /**
     * 0 is not an HTTP status. It marks a failure for which no response code was available.
     */
    const val UNKNOWN = 0
}
