/*
 * Tracks one loaded value as loading, failed, or holding its data.
 */
package dk.valviza.nda.core.profile

sealed class ProfileData<T> {
    class Loading<T> : ProfileData<T>()
    class Error<T> : ProfileData<T>()
    class Content<T>(val data: T) : ProfileData<T>()
}
