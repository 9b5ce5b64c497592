/*
 * Runs a five-page onboarding pager with a row of progress dots and two buttons that leave
 * onboarding. onViewCreated wires the adapter, page listener and buttons through initComponent,
 * and each page change redraws the dots. Page content comes from two parallel resource arrays
 * indexed by pager position. The host activity serves as the callback between onAttach and
 * onDetach.
 */
package dk.valviza.nda.core.onboarding

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentOnboardingStepperBinding
import dk.valviza.nda.core.databinding.OnboardingStepperLayoutBinding
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.logging.Logger

/**
 * Sets both the pager's page count and the number of dots, so each resource array below must hold
 * exactly this many entries.
 */
private const val MAX_STEP = 5

class OnboardingStepperFragment : Fragment() {

    private val ui: FragmentOnboardingStepperBinding by viewBinding(FragmentOnboardingStepperBinding::bind)

    /**
     * Overwritten by every instantiateItem call, so it refers to whichever page the pager built
     * last, which need not be the visible one.
     */
    private var _uiOn: OnboardingStepperLayoutBinding? = null
    private val uiOn get() = _uiOn!!

    private var myViewPagerAdapter: MyViewPagerAdapter? = null
    private var listener: OnboardingCallback? = null

    private val aboutDescriptionArray = intArrayOf(
        R.string.ob_output_firstscreen_title,
        R.string.ob_output_secondscreen_title,
        R.string.ob_output_thirdscreen_title,
        R.string.ob_output_fourthscreen_title,
        R.string.ob_output_fifthscreen_title
    )
    private val aboutImagesArray = intArrayOf(
        R.drawable.graphics_onboarding_transfer,
        R.drawable.graphics_onboarding_search,
        R.drawable.graphics_onboarding_savedjourney,
        R.drawable.graphics_onboarding_buyticket,
        R.drawable.graphics_onboarding_ticketoptions,
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_stepper, container, false)
    }

    /**
     * Draws the dots for page 0 before the adapter is set, because the listener below only reacts
     * to later page changes.
     */
    private fun initComponent() {
        bottomProgressDots(0)
        myViewPagerAdapter = MyViewPagerAdapter()
        ui.viewPager.adapter = myViewPagerAdapter
        ui.viewPager.addOnPageChangeListener(viewPagerPageChangeListener)

        // The safe call turns the tap into a no-op once the fragment is detached and the listener
        // has been cleared.
        ui.btnLoginOrCreate.setOnClickListener { listener?.startLoginOrCreateProfile() }
        ui.btnSkip.setOnClickListener {
            // Opens MainActivity and finishes the host activity, so going back does not return to
            // onboarding.
            startActivity(Intent(context, MainActivity::class.java))
            activity?.finish()
        }
    }

    private val viewPagerPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                bottomProgressDots(position)
            }
        }

    /**
     * Rebuilds the whole row on each call: all MAX_STEP dots are tinted grey, then the one at
     * currentPage is tinted red. With currentPage = 2 the third dot is red and the other four are
     * grey. currentPage must lie in 0 until MAX_STEP, or the array lookup throws.
     */
    private fun bottomProgressDots(currentPage: Int) {
        val dots = arrayOfNulls<ImageView>(MAX_STEP)
        ui.layoutDots.removeAllViews()
        var i = 0
        while (i < MAX_STEP) {
            dots[i] = ImageView(context)
            // These sizes and margins are raw pixels, so the dots look smaller on denser screens.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams(
                    15, 15
                )
            )
            params.setMargins(10, 10, 10, 10)
            dots[i]?.layoutParams = params
            dots[i]?.setImageResource(R.drawable.onboarding_white_circle)
            dots[i]?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_01), PorterDuff.Mode.SRC_IN)
            ui.layoutDots.addView(dots[i])
            i++
        }
        dots[currentPage]?.setImageResource(R.drawable.onboarding_white_circle)
        dots[currentPage]?.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.dsb_red),
            PorterDuff.Mode.SRC_IN
        )
    }

    inner class MyViewPagerAdapter : PagerAdapter() {
        private var layoutInflater: LayoutInflater? = null
        /**
         * Inflates and binds a page, fills in the image and title for this position, adds the page
         * to the container and returns the view itself as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            layoutInflater =
                activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater!!.inflate(R.layout.onboarding_stepper_layout, container, false)
            _uiOn = OnboardingStepperLayoutBinding.bind(view)
            uiOn.imgOnboarding.setImageResource(aboutImagesArray[position])
            uiOn.tvOnboarding.setText(aboutDescriptionArray[position])

            container.addView(uiOn.root)
            return view
        }

        override fun getCount(): Int {
            return MAX_STEP
        }

        /**
         * The key returned by instantiateItem is the page view itself, so an identity check is
         * enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val view = obj as View
            container.removeView(view)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnboardingCallback, or attaching fails at once.
        if (context is OnboardingCallback) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnboardingCallback")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()

        Logger.logScreenView(requireActivity(), Logger.Screen.ONBOARDINGLOGIN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponent()
    }
}
