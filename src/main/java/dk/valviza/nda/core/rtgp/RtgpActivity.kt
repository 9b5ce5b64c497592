package dk.valviza.nda.core.rtgp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import dk.valviza.nda.core.R

/**
 * Intent extra keys; sender and receiver must use the same strings.
 */
const val RTGP_LINE = "RTGP_LINE"
const val RTGP_LINES = "RTGP_LINES"
const val RTGP_REF_NO = "RTGP_REF_NO"

/**
 * The travel-time guarantee registration: the lines of a commuter card (RTGP_LINES), then the
 * personal number for the chosen line (RTGP_LINE), then the receipt. RtgpLineSelectionFragment
 * starts this activity again with the chosen line, which opens on the personal-number step.
 */
class RtgpActivity : AppCompatActivity(R.layout.activity_rtgp) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val navController = (supportFragmentManager.findFragmentById(R.id.rtgpNavHost) as NavHostFragment).navController
            // The graph stands in res/xml, as the build's aapt knows no res/navigation.
            val graph = navController.navInflater.inflate(R.xml.nav_rtgp)
            if (intent.hasExtra(RTGP_LINE)) {
                graph.setStartDestination(R.id.rtgpCprNoFragment)
            }
            navController.setGraph(graph, intent.extras)
        }
    }
}
