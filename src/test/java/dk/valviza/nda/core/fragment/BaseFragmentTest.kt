/*
 * Checks BaseFragment's resume callback with two hosts. Host implements
 * BaseFragmentCallbackReceiver and records each fragment it is told of, and PlainHost does not
 * implement it.
 */
package dk.valviza.nda.core.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A screen tells its host each time it resumes, and refuses a host that can't be told.
 */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    class Screen : BaseFragment()

    class Host : FragmentActivity(), BaseFragmentCallbackReceiver {
        val resumed = mutableListOf<Fragment>()
        override fun onFragmentResume(fragment: Fragment) { resumed += fragment }
    }

    class PlainHost : FragmentActivity()

    @Test
    fun theHostHearsOfEachResume() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val screen = Screen()
        controller.get().supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()
        /**
         * commitNow on the resumed activity resumes the screen once, and pause().resume() resumes
         * it a second time.
         */
        controller.pause().resume()
        assertEquals(listOf<Fragment>(screen, screen), controller.get().resumed)

        controller.pause().stop().destroy()
        /**
         * Calling onResume by hand after the host is destroyed must not reach the host, so the
         * count stays at two.
         */
        screen.onResume()
        assertEquals(2, controller.get().resumed.size)
    }

    @Test
    fun aHostThatCantBeToldIsRefused() {
        val host = Robolectric.buildActivity(PlainHost::class.java).setup().get()
        // Adding the screen to a host without the receiver interface throws during commitNow with
        // this message.
        val error = assertThrows(RuntimeException::class.java) {
            host.supportFragmentManager.beginTransaction().add(Screen(), "screen").commitNow()
        }
        assertEquals("Owning Activity must implement BaseFragmentCallbackReceiver", error.message)
    }
}
