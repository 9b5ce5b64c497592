/*
 * Keeps the signed-in employee's photo cached on disk. Each auth state the flow emits is checked,
 * and only a logged-in state whose profile gives a photo URL goes on. The URL is hashed to a fixed
 * file name under the app's files folder, and the photo is downloaded only when that file is not
 * there yet. Downloading runs on the IO dispatcher, and any failure wipes the whole photo folder.
 */
package unnamed

import android.content.Context
import android.util.Log
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.auth.AuthState
import dk.valviza.nda.logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class EmployeePhotoCollector(val activity: MainActivity) : FlowCollector<AuthState> {

    override suspend fun emit(value: AuthState) {
        // Any other state, or a profile without a granted card, returns here without touching
        // files already on disk.
        val url = (value as? AuthState.LoggedIn)?.userProfile?.getPhotoUrlIfEmployeeCardGranted() ?: return
        val employeePhotoFile = employeePhotoFile(activity, url)
        // The name depends only on the URL, so an unchanged URL is never fetched twice, while a
        // new URL gets a new file.
        if (employeePhotoFile.exists()) {
            Logger.log(Log.DEBUG, "STATE", "Employee photo already exists on disk, skipping download.")
        } else {
            Logger.log(Log.DEBUG, "STATE", "Downloading employee photo to disk.")
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            // The download runs on the IO dispatcher; the caller is suspended until it completes.
            withContext(Dispatchers.IO) { download(client, request, activity, employeePhotoFile) }
        }
    }

    companion object {
        /**
         * The file name comes from a SHA-256 hash of the photo URL, so the same URL always maps to
         * the same file.
         */
        fun employeePhotoFile(context: Context, url: String): File {
            // The folder is made here so that download can open the file for writing.
            val photosDir = File(context.filesDir, "employee_photos")
            if (!photosDir.exists()) {
                photosDir.mkdirs()
            }
            val hashValue = MessageDigest.getInstance("SHA-256").digest(url.toByteArray(Charsets.UTF_8))
            // Each of the 32 digest bytes becomes two lowercase hex digits, so a byte of -1 gives
            // "ff" and the name has 64 characters before ".jpg".
            val hex = hashValue.joinToString("") { "%02x".format(it) }
            return File(photosDir, "$hex.jpg")
        }

        /** A failed response or copy is logged and the photo folder deleted; else the bytes copied. */
        fun download(client: OkHttpClient, request: Request, context: Context, file: File): Long? {
            try {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        // The HTTP code and message travel in one string, such as "404 (Not
                        // Found)".
                        logPhotoDownloadFailure(context, null, "${response.code} (${response.message})")
                        return null
                    }
                    // The result is the byte count from copyTo; a null body throws here and ends
                    // in the catch below.
                    return response.body!!.byteStream().use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                }
            } catch (e: Exception) {
                logPhotoDownloadFailure(context, e, "")
                return null
            }
        }

        private fun logPhotoDownloadFailure(context: Context, exception: Exception?, httpCode: String) {
            Logger.log(Log.ERROR, "STATE", "Failed to download employee photo, exception=${exception?.message ?: ""}, httpCode=$httpCode")
            // Every cached photo goes, not just this one, so a later logged-in state downloads
            // again.
            File(context.filesDir, "employee_photos").deleteRecursively()
            Logger.log(Log.DEBUG, "STATE", "Employee photo file folder deleted")
        }
    }
}
