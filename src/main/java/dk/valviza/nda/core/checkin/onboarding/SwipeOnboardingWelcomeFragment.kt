/*
 * Shows a one-screen welcome for swipe onboarding that lists nine advantages, each an included
 * item with an image, a title and a description, plus a terms link that opens in an outside
 * viewer. The OK button stores a flag in PersistedPreferencesStore and moves on to the permission
 * step. When that flag is already set, onViewCreated moves on at once. Both the app bar close
 * button and the system back button log an exit event and pop back. The preferences store is built
 * in onCreate, so it exists before onViewCreated reads it.
 */
package dk.valviza.nda.core.checkin.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentSwipeOnboardingWelcomeBinding
import dk.valviza.nda.core.extension.navigate
import dk.valviza.nda.core.extension.navigateBack
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger

class SwipeOnboardingWelcomeFragment : Fragment(R.layout.fragment_swipe_onboarding_welcome) {

    /**
     * Built in onCreate from the host activity, and onViewCreated runs after onCreate, so it is
     * set before the first read.
     */
    private lateinit var preferences: PersistedPreferencesStore

    /**
     * Binding over this fragment's view, made with the generated bind function; all setup that
     * touches it happens from onViewCreated on.
     */
    private val ui by viewBinding(FragmentSwipeOnboardingWelcomeBinding::bind)

    /**
     * Both the close button and the back-press callback use this, so either way out logs the same
     * event with this screen before popping.
     */
    private fun logExitEventAndGoBack() {
        Logger.logEventSwipeExitOnboarding(Logger.Screen.SWIPE_ONBOARDING_WELCOME)
        navigateBack()
    }

    /**
     * The safe call on view makes this do nothing when no view is attached.
     */
    private fun navigateToPermission() {
        view?.navigate(SwipeOnboardingWelcomeFragmentDirections.navigateToPermission())
    }

    /**
     * Fills the nine advantage items in a fixed order with matching drawable and string pairs,
     * then wires the terms link; an item added to the layout needs its own three lines here.
     */
    private fun setupTexts() {
        ui.onboardingItem1.onboardingInfoImage.setImageResource(R.drawable.ic_checkin_onboard)
        ui.onboardingItem1.onboardingInfoTitle.setText(R.string.sw_output_onboarding_welcome_advantage1_title)
        ui.onboardingItem1.onboardingInfoText.setText(R.string.sw_output_onboarding_welcome_advantage1_desc)

        ui.onboardingItem2.onboardingInfoImage.setImageResource(R.drawable.ic_suitcases)
        ui.onboardingItem2.onboardingInfoTitle.setText(R.string.sw_output_onboarding_welcome_advantage2_title)
        ui.onboardingItem2.onboardingInfoText.setText(R.string.sw_output_onboarding_welcome_advantage2_desc)

        ui.onboardingItem3.onboardingInfoImage.setImageResource(R.drawable.ic_coins)
        ui.onboardingItem3.onboardingInfoTitle.setText(R.string.sw_output_onboarding_welcome_advantage3_title)
        ui.onboardingItem3.onboardingInfoText.setText(R.string.sw_output_onboarding_welcome_advantage3_desc)

        ui.onboardingItem4.onboardingInfoImage.setImageResource(R.drawable.ic_fast_payment)
        ui.onboardingItem4.onboardingInfoTitle.setText(R.string.sw_output_onboarding_welcome_advantage4_title)
        ui.onboardingItem4.onboardingInfoText.setText(R.string.sw_output_onboarding_welcome_advantage4_desc)

        ui.onboardingItem5.onboardingInfoImage.setImageResource(R.drawable.ic_checkin)
        ui.onboardingItem5.onboardingInfoTitle.setText(R.string.sw_output_onboarding_welcome_advantage5_title)
        ui.onboardingItem5.onboardingInfoText.setText(R.string.sw_output_onboarding_welcome_advantage5_desc)

        ui.onboardingItem6.onboardingInfoImage.setImageResource(R.drawable.ic_change)
        ui.onboardingItem6.onboardingInfoTitle.setText(R.string.sw_output_onboarding_welcome_advantage6_title)
        ui.onboardingItem6.onboardingInfoText.setText(R.string.sw_output_onboarding_welcome_advantage6_desc)

        ui.onboardingItem7.onboardingInfoImage.setImageResource(R.drawable.ic_checkout)
        ui.onboardingItem7.onboardingInfoTitle.setText(R.string.sw_output_onboarding_welcome_advantage7_title)
        ui.onboardingItem7.onboardingInfoText.setText(R.string.sw_output_onboarding_welcome_advantage7_desc)

        ui.onboardingItem8.onboardingInfoImage.setImageResource(R.drawable.ic_reminder)
        ui.onboardingItem8.onboardingInfoTitle.setText(R.string.sw_output_onboarding_welcome_advantage8_title)
        ui.onboardingItem8.onboardingInfoText.setText(R.string.sw_output_onboarding_welcome_advantage8_desc)

        ui.onboardingItem9.onboardingInfoImage.setImageResource(R.drawable.ic_cup_points)
        ui.onboardingItem9.onboardingInfoTitle.setText(R.string.sw_output_onboarding_welcome_advantage9_title)
        ui.onboardingItem9.onboardingInfoText.setText(R.string.sw_output_onboarding_welcome_advantage9_desc)

        // Opens the terms of sale URL from string resources with ACTION_VIEW, so the system picks
        // the app that shows it.
        ui.onboardingGeneralTerms.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.sw_action_termsofsale_url))
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = PersistedPreferencesStore(requireActivity())
    }

    /**
     * Logs the screen view on every resume, and only while the fragment is attached to an
     * activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            Logger.logScreenView(it, Logger.Screen.SWIPE_ONBOARDING_WELCOME)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Already accepted once: go straight on to the permission step
        if (preferences.isSwipeOnboardingWelcomeShown())
            navigateToPermission()

        ui.appbar.title.text = getString(R.string.sw_output_onboarding_welcome_title)

        ui.appbar.btnClose.setOnClickListener { logExitEventAndGoBack() }
        // INVISIBLE hides the back arrow but keeps its space in the app bar layout, unlike GONE.
        ui.appbar.btnBack.visibility = View.INVISIBLE

        setupTexts()
        ui.okButton.setOnClickListener {
            // The flag is written before navigating, so a later visit to this screen takes the
            // skip branch above.
            preferences.setSwipeOnboardingWelcomeShown(true)
            navigateToPermission()
        }

        // Tied to viewLifecycleOwner and enabled, so it takes over back presses only while this
        // view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true
        ) {
            logExitEventAndGoBack()
        }
    }
}
