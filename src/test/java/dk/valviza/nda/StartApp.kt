package dk.valviza.nda

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user opens it: the launcher activity of the manifest, under Robolectric, and
 * the screens it hands on to. It saves what shows as target/start/screen.png and the view tree as
 * target/start/views.txt, and what the next start shows as screen-2.png and views-2.txt, with each
 * other tab of the main screen as screen-2-<tab>.png and views-2-<tab>.txt. The README's start
 * command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(launch, 0).firstOrNull()
        assertTrue("The manifest names no launcher activity yet", launcher != null)
        val out = File(System.getProperty("start.dir", "target/start")).apply { mkdirs() }
        // A first start and the next one, as a user opens the app twice: each may show another screen.
        for (run in listOf("", "-2")) {
            val activity = open(launch.setClassName(context, launcher!!.activityInfo.name))
            save(activity, out, run)
            // The main screen's other tabs, each as a tap on the tab bar shows it.
            for (tab in listOf("NAV_TAB_TRIPS", "NAV_TAB_BOARDS", "NAV_TAB_PROFILE/{ShopItemIdArg}")) {
                val item = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tab } ?: continue
                item.config[SemanticsActions.OnClick].action!!.invoke()
                frame(activity.window.decorView)
                save(activity, out, "$run-" + tab.removePrefix("NAV_TAB_").substringBefore('/').lowercase())
            }
        }
    }

    private fun save(activity: android.app.Activity, out: File, run: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen$run.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "views$run.txt").writeText(describe(root, ""))
        println("${activity.javaClass.name} shows; see ${out.absolutePath}/screen$run.png")
    }

    /** Starts the activity of the intent and follows the screens it hands on to, as the system would. */
    private fun open(intent: Intent): android.app.Activity {
        var next: Intent? = intent
        var activity: android.app.Activity? = null
        while (next != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<android.app.Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        return activity!!
    }

    private fun describe(view: View, indent: String): String {
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val line = "$indent${view.javaClass.name}$id$text [${view.left},${view.top}-${view.right},${view.bottom}]$shown\n"
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { describe(group.getChildAt(it), "$indent  ") } } ?: ""
        return line + children
    }
}
