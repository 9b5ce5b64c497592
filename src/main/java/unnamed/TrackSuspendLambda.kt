/*
 * Passes a TrackLoader built from the track, owner, t0 and t1 to BundleUtils.awaitResult, and does
 * nothing when t1 is null.
 */
package unnamed

suspend fun runTrackLoad(track: Track, t0: Long, t1: Request?, owner: CheckInSession) {
    t1?.let {
        BundleUtils.awaitResult(TrackLoader(track, owner, t0, it))
    }
}
