package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.valviza.nda.core.extension.sha256
import javax.inject.Inject

/**
 * Hands out the Firebase services that the app reports to.
 */
class FirebaseProvider @Inject constructor(@ApplicationContext private val context: Context) {
    val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    fun analytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    companion object {
        /** The user id as the Firebase services see it: hashed, never in the clear. */
        fun hash(value: String): String = value.sha256() ?: ""
    }
}
