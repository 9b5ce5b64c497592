/*
 * Calls ii5.e on the given owner, once or twice in sequence.
 */
package unnamed

suspend fun relayOnce(owner: ii5) {
    ii5.e(owner)
}

suspend fun relayTwice(owner: ii5) {
    ii5.e(owner)
    ii5.e(owner)
}
