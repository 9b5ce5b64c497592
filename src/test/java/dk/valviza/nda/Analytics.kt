package dk.valviza.nda

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dk.valviza.nda.logging.Logger
import java.lang.ref.WeakReference

/** The analytics that the screens report to, as Logger.init starts them. */
fun startAnalytics(context: Context) {
    Logger::class.java.getDeclaredField("firebaseAnalytics").apply { isAccessible = true }
        .set(null, WeakReference(FirebaseAnalytics.getInstance(context)))
}
