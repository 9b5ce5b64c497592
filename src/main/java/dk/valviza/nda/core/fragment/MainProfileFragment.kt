/*
 * Renders the profile screen, switching between a not-logged-in view with create-profile and login
 * buttons and a logged-in view that can show loading, under-age, missing-consent or plus-member
 * content. State comes from the view model's screenState flow, which is collected only while the
 * view is resumed. Each emission disables swipe-to-refresh, sets the toolbar title and toggles
 * container visibility; only plus-member states turn refresh back on, fill the coupon and offer
 * lists and update the points text. Login, profile creation and password reset run through
 * AuthFlowHelper with activity-result launchers whose callbacks end the view model's
 * authentication flow and send failures to handleAuthFailure. Changes in the points value are
 * animated from the last shown value, and an atomic flag allows one animation at a time.
 */
package dk.valviza.nda.core.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ListItem
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dk.valviza.nda.core.BonusConsentActivity
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.VoucherStoreItemAdapter
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthProvider
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.core.claim.AbstractClaimWarningFragment
import dk.valviza.nda.core.databinding.FragmentMainProfileBinding
import dk.valviza.nda.core.databinding.FragmentMainProfileLoggedInBinding
import dk.valviza.nda.core.databinding.FragmentMainProfileNotLoggedInBinding
import dk.valviza.nda.core.databinding.FragmentMainProfilePlusMemberBinding
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.profile.ProfileData
import dk.valviza.nda.core.profile.ProfileScreenState
import dk.valviza.nda.core.profile.VoucherStoreItem
import dk.valviza.nda.core.profile.isContentReady
import dk.valviza.nda.core.profile.toVoucherStoreCouponActivityIntent
import dk.valviza.nda.core.profile.toVoucherStoreShopOfferActivityIntent
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.core.viewmodel.MainProfileViewModel
import dk.valviza.nda.logging.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

/**
 * Both auth buttons wrap their launch in checkForUnclaimedTicketsBeforeAction, inherited from
 * AbstractClaimWarningFragment.
 */
class MainProfileFragment : AbstractClaimWarningFragment() {

    private val ui by viewBinding(FragmentMainProfileBinding::bind)

    /**
     * Lazy because requireContext throws before the fragment is attached; the viewModels delegate
     * first reads this factory when viewModel is first accessed.
     */
    private val viewModelFactory by lazy { MainProfileViewModel.Factory(requireContext()) }
    /**
     * Shared by every state observer, refresh trigger and auth callback in this fragment, so they
     * all read and drive one screenState flow.
     */
    private val viewModel: MainProfileViewModel by viewModels { viewModelFactory }
    /**
     * The owner producer returns this fragment, so the consent view model is scoped to this
     * fragment rather than to its activity.
     */
    private val consentViewModel: ConsentViewModel by viewModels(ownerProducer = { this })

    /**
     * Both adapters route clicks to showItemDetails, which picks the coupon or offer detail screen
     * by the item's runtime type.
     */
    private val couponsAdapter =
        VoucherStoreItemAdapter(
            onClick = ::showItemDetails
        )
    private val offersAdapter =
        VoucherStoreItemAdapter(
            onClick = ::showItemDetails
        )

    /**
     * Stays null until showPointsValue first runs; updatePointsValue returns early while it is
     * null, so the first value appears without animation.
     */
    private var lastShownPointsValue: Int? = null
    /**
     * Set to true when an animation starts and back to false in onAnimationEnd; a new target that
     * arrives while it is true is not animated.
     */
    private val isAnimatingPointsValue = AtomicBoolean(false)
    /**
     * Held so onDestroyView can cancel a running animation before its update listener writes to
     * views that are being torn down.
     */
    private var pointsAnimator: ValueAnimator? = null

    // The result is not used
    private val activityConsentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Runs for both success and failure: the marketing subscription is written as false and the
     * flow is ended as a new user before any failure handling.
     */
    private val createProfileCallback: (AuthResult) -> Unit = { authResult ->

        consentViewModel.writeMarketingSubscription(state = false)

        viewModel.endAuthenticationFlow(isNewUser = true)

        if (authResult is AuthResult.Failure) {
            handleAuthFailure(authResult)
        }
    }
    /**
     * A result is handled only when it carries data and the fragment is still added; a missing
     * intent is only logged, and a detached fragment with data is ignored.
     */
    private val activityCreateProfileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data != null && isAdded) {
            context?.let {
                AuthFlowHelper.handleCreateProfileResult(
                    it,
                    ProfileRequest.CREATE.code,
                    result.data!!,
                    createProfileCallback
                )
            }
        } else if (result.data == null) {
            Logger.logWarningNullIntent(this::class.java.simpleName)
        }
    }

    /**
     * isNewUser is true only when the auth provider is Ciam, so the view model's flow ending
     * differs by provider while failure handling stays the same.
     */
    private val loginCallback: (AuthResult) -> Unit = { authResult ->
        val shouldSkipTheWaiting = NdaApplication.instance.authProvider is AuthProvider.Ciam
        viewModel.endAuthenticationFlow(isNewUser = shouldSkipTheWaiting)
        if (authResult is AuthResult.Failure) {
            handleAuthFailure(authResult)
        }
    }
    /**
     * Same guard pattern as the create-profile launcher, routed to handleLoginResult with the
     * sign-in request code.
     */
    private val activityLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data != null && isAdded()) {
            context?.let {
                AuthFlowHelper.handleLoginResult(
                    it,
                    ProfileRequest.SIGN_IN.code,
                    result.data!!,
                    loginCallback
                )
            }
        } else if (result.data == null) {
            Logger.logWarningNullIntent(this::class.java.simpleName)
        }
    }

    /**
     * A failed reset shows an error dialog unless the user cancelled; a successful reset leads to
     * no action in this fragment.
     */
    private val activityResetPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data != null && isAdded()) {
            context?.let { context ->
                AuthFlowHelper.handleResetPasswordResult(
                    context,
                    ProfileRequest.RESET_PASSWORD.code,
                    result.data!!
                ) { authResult ->
                    if (authResult is AuthResult.Failure && authResult.isNotCancelledByUser()) {
                        Dialogs.showError(
                            context, null, R.string.ge_output_edit_user_profile_password_error_desc
                        )
                    }
                }
            }
        } else if (result.data == null) {
            Logger.logWarningNullIntent(this::class.java.simpleName)
        }
    }

    /**
     * Only result code 1 from the coupon detail screen refreshes the screen state; any other code
     * is ignored.
     */
    private val activityCouponLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1) {
            viewModel.refreshScreenState()
        }
    }
    /**
     * Only result codes 2 and 3 from the offer detail screen refresh the screen state; any other
     * code is ignored.
     */
    private val activityShopLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 2 ||
            result.resultCode == 3
        ) {
            viewModel.refreshScreenState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_main_profile, container, false)

    /**
     * Paired with onResume, which calls refreshScreenState again, so view-model refreshing runs
     * only while the screen is in front.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopRefreshing()
    }

    /**
     * Animator.cancel also calls onAnimationEnd, so cancelling here clears isAnimatingPointsValue
     * as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pointsAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { Logger.logScreenView(it, Logger.Screen.PROFILE_SHOP) }
        // Runs on every resume, including the first, so state is reloaded each time the user comes
        // back to this screen.
        viewModel.refreshScreenState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Initialize recycler views
        setUpRecyclerViews(ui.profileLoggedInContainer.profilePlusMemberContainer)

        setUpAuthButtons(ui.profileNotLoggedInContainer)

        setUpButtonListeners()

        setUpLoadingState(ui.profileLoggedInContainer.profilePlusMemberContainer)

        setUpSwipeRefresh()

        // Re-start state collection when lifecycle reaches resumed state
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the view drops below RESUMED and starts
            // a new one on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.screenState.collect { screenState ->
                    toggleSwipeToRefresh(isEnabled = false)
                    updateTitle(screenState)
                    showState(screenState)
                }
            }
        }
    }

    /**
     * setHasFixedSize tells each RecyclerView that changes to its items do not change the list's
     * own size.
     */
    private fun setUpRecyclerViews(binding: FragmentMainProfilePlusMemberBinding) {
        binding.couponList.let {
            it.adapter = couponsAdapter
            it.setHasFixedSize(true)
        }
        binding.offersList.let {
            it.adapter = offersAdapter
            it.setHasFixedSize(true)
        }
    }

    private fun setUpLoadingState(binding: FragmentMainProfilePlusMemberBinding) {
        // Compose content shown as the offers placeholder; its visibility is toggled in
        // showPlusMemberState while offers are ProfileData.Loading.
        binding.offersLoader.setContent {
            ListItem(
                overlineContent = {
                    LinesPlaceholder(numberOfLines = 2)
                },
                headlineContent = {
                    BlocksPlaceholder()
                },
                trailingContent = {
                    BlockPlaceholder(size = BlockSize.SQUARE_48)
                },
            )
        }
    }

    private fun setUpAuthButtons(binding: FragmentMainProfileNotLoggedInBinding) {

        // Visibility and label come from the active auth provider, so the not-logged-in buttons
        // can differ from one provider to another.
        binding.createProfileButton.visibility =
            NdaApplication.instance.authProvider.createProfileButtonVisibility

        binding.loginProfileButton.text =
            getString(NdaApplication.instance.authProvider.logInButtonLabel)

        binding.createProfileButton.setOnClickListener { v ->
            viewModel.startAuthenticationFlow()
            checkForUnclaimedTicketsBeforeAction {
                AuthFlowHelper.launchCreateProfileFlow(
                    context = v.context,
                    fragment = this@MainProfileFragment,
                    activityLauncher = activityCreateProfileLauncher
                )
            }
        }
        binding.loginProfileButton.setOnClickListener { v ->
            viewModel.startAuthenticationFlow()
            checkForUnclaimedTicketsBeforeAction {
                AuthFlowHelper.launchLoginFlow(
                    context = v.context,
                    fragment = this@MainProfileFragment,
                    activityLauncher = activityLoginLauncher
                )
            }
        }
    }

    private fun setUpButtonListeners() {
        // Both consent entry points below open the same settings screen, whether the user is not a
        // plus member or lacks bonus permission.
        ui.profileLoggedInContainer.profilePlusMemberContainer.profilePointsOverview.setOnClickListener {
            openPointsOverview()
        }

        ui.profileSettings.setOnClickListener { openSettings() }

        ui.profileLoggedInContainer.profileNotPlusMemberContainer.consentToMarketing.setOnClickListener {
            openConsentsScreen()
        }

        ui.profileLoggedInContainer.profileNoBonusPermissionContainer.consentToBonus.setOnClickListener {
            openConsentsScreen()
        }
    }

    private fun setUpSwipeRefresh() {
        ui.profileSwipeRefresh.apply {
            setOnRefreshListener {
                // When the view model is already refreshing plus-member content, the indicator is
                // dropped at once and no second refresh is started.
                if (viewModel.isRefreshingPlusMemberContent()) {
                    ui.profileSwipeRefresh.isRefreshing = false
                } else {
                    // Start watching for refresh completion
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        // The watcher starts before refreshScreenState so it sees every emission;
                        // index 0 is skipped so a state that was already ready cannot stop the
                        // spinner at once. Example: ready PlusMember at index 0 is skipped,
                        // PlusMember with coupons loading at index 1 keeps spinning, and a ready
                        // PlusMember at index 2 stops it. Any other state type stops it at any
                        // index.
                        viewModel.screenState.collectIndexed { index, state ->
                            if (state is ProfileScreenState.LoggedIn.PlusMember) {
                                // Stop refreshing indicator and stop watching when content becomes ready
                                if (index > 0 && state.isContentReady()) {
                                    stopRefreshing(this@launchWhenStarted)
                                }
                            } else {
                                stopRefreshing(this@launchWhenStarted)
                            }
                        }
                    }

                    // Start refreshing
                    viewModel.refreshScreenState()
                }
            }
        }
    }

    /**
     * Cancelling the launchWhenStarted scope ends the collectIndexed watcher, so each pull starts
     * exactly one watcher and ends it here.
     */
    private fun stopRefreshing(stopWatchingJob: CoroutineScope) {
        ui.profileSwipeRefresh.isRefreshing = false
        stopWatchingJob.cancel()
    }

    /**
     * Called on every state emission to disable refresh and from showPlusMemberState to enable it
     * again.
     */
    fun toggleSwipeToRefresh(isEnabled: Boolean) {
        ui.profileSwipeRefresh.isEnabled = isEnabled
    }

    /**
     * The failure is always logged, but it is acted on only while the fragment is added.
     */
    private fun handleAuthFailure(authFailure: AuthResult.Failure) {
        Logger.logError("NET", "An error occurred when authenticating user.", authFailure.throwable)
        if (isAdded()) {
            // A reset-password request starts the reset flow in place of an error; a user
            // cancellation shows nothing.
            if (authFailure.isResetPasswordRequest()) {
                context?.let {
                    AuthFlowHelper.launchResetPasswordFlow(
                        context = it,
                        fragment = this@MainProfileFragment,
                        activityLauncher = activityResetPasswordLauncher
                    )
                }
            } else if (authFailure.isNotCancelledByUser()) {
                // user didn't cancel
                context?.let {
                    Dialogs.showError(
                        it, null, R.string.ge_output_auth_login_failed_desc
                    )
                }
            }
        }
    }

    private fun showState(screenState: ProfileScreenState) {
        val isNotLoggedIn = screenState is ProfileScreenState.NotLoggedIn
        val isLoggedIn = screenState is ProfileScreenState.LoggedIn

        // NotLoggedIn and LoggedIn exclude each other, so at most one of the two containers is
        // visible after each render.
        ui.profileNotLoggedInContainer.root.showIf(isNotLoggedIn)
        ui.profileLoggedInContainer.root.showIf(isLoggedIn)

        when {
            // The casts below are checked by the is tests above, so they cannot fail.
            isNotLoggedIn -> showNotLoggedInState(
                ui.profileNotLoggedInContainer,
                screenState as ProfileScreenState.NotLoggedIn
            )
            isLoggedIn -> showLoggedInState(
                ui.profileLoggedInContainer,
                screenState as ProfileScreenState.LoggedIn
            )
        }
    }

    private fun updateTitle(screenState: ProfileScreenState) {
        val title = when (screenState) {
            is ProfileScreenState.NotLoggedIn -> {
                getString(screenState.screenTitle)
            }
            is ProfileScreenState.LoggedIn -> {
                // The logged-in title resource is formatted with the profile's given name; the
                // not-logged-in title takes no argument.
                getString(screenState.screenTitle, screenState.userProfile.givenName)
            }
        }
        ui.profileCollapsingToolbar.title = title
    }

    private fun showNotLoggedInState(
        binding: FragmentMainProfileNotLoggedInBinding,
        screenState: ProfileScreenState.NotLoggedIn
    ) {
        // For a NotLoggedIn subtype other than Content or Loading, both the buttons and the loader
        // stay hidden.
        binding.profileAuthButtonsContainer.showIf(screenState is ProfileScreenState.NotLoggedIn.Content)
        binding.notLoggedInLoader.showIf(screenState is ProfileScreenState.NotLoggedIn.Loading)
    }

    private fun showLoggedInState(
        binding: FragmentMainProfileLoggedInBinding,
        screenState: ProfileScreenState.LoggedIn
    ) {
        // Global loading state
        binding.loggedInLoader.showIf(screenState is ProfileScreenState.LoggedIn.Loading)

        // Under-age state
        binding.profileUnderAgeContainer.root.showIf(screenState is ProfileScreenState.LoggedIn.UnderAge)

        // Missing consent states
        binding.profileNotPlusMemberContainer.root.showIf(screenState is ProfileScreenState.LoggedIn.MissingConsent.NotPlusMember)
        binding.profileNoBonusPermissionContainer.root.showIf(screenState is ProfileScreenState.LoggedIn.MissingConsent.NoBonusPermission)

        // Show Plus-member content
        binding.profilePlusMemberContainer.root.showIf(screenState is ProfileScreenState.LoggedIn.PlusMember)


        // An empty phone number hides the field, but its text and content description are still
        // set from chunkedPhoneNumber.
        binding.profilePhone.showIf(screenState.userProfile.phoneNumber.isNotEmpty())
        binding.profilePhone.text = screenState.userProfile.chunkedPhoneNumber
        binding.profilePhone.contentDescription = "${resources.getString(R.string.pr_output_phonenumber_title)}: ${screenState.userProfile.chunkedPhoneNumber}"
        binding.profileEmail.text = screenState.userProfile.email
        binding.profileEmail.contentDescription = "${resources.getString(R.string.pr_output_email_title)}: ${screenState.userProfile.email}"

        // The bonus nudge opens whenever a MissingConsent state with shouldNudgeForBonus is
        // rendered, and its result is discarded.
        if (screenState is ProfileScreenState.LoggedIn.MissingConsent &&
            screenState.shouldNudgeForBonus
        ) {
            openBonusNudgeScreen()
        }

        if (screenState is ProfileScreenState.LoggedIn.PlusMember) {
            showPlusMemberState(binding.profilePlusMemberContainer, screenState)
        }

    }

    private fun showPlusMemberState(
        binding: FragmentMainProfilePlusMemberBinding,
        screenState: ProfileScreenState.LoggedIn.PlusMember
    ) {
        // Offers

        binding.offersLoader.showIf(screenState.offers is ProfileData.Loading)
        binding.offersList.showIf(screenState.offers is ProfileData.Content)
        binding.offersError.showIf(screenState.offers is ProfileData.Error)


        // Coupons
        binding.couponsContainer.showIf(screenState.coupons !is ProfileData.Loading)

        binding.couponsTitle.showIf(
            hasCoupons(screenState) ||
                    screenState.coupons is ProfileData.Error
        )
        binding.couponList.showIf(hasCoupons(screenState))
        binding.couponsError.showIf(screenState.coupons is ProfileData.Error)


        // Swipe-to-refresh is enabled only after a plus-member state has been applied.
        toggleSwipeToRefresh(isEnabled = true)

        // Voucher store items
        (screenState.coupons as? ProfileData.Content<List<VoucherStoreItem.Coupon>>)?.let {
            couponsAdapter.updateItems(it.data)
        }
        (screenState.offers as? ProfileData.Content<List<VoucherStoreItem.Offer>>)?.let {
            offersAdapter.updateItems(it.data)
        }

        // Points value
        showInitialPointsValue(binding, screenState.lastKnownPoints)
        (screenState.points as? ProfileData.Content<*>)?.let {
            updatePointsValue(it.data as Int)
        }
    }

    /**
     * stateIfNot allows hiding with INVISIBLE, but every call in this file uses the default GONE.
     */
    private fun View.showIf(state: Boolean, stateIfNot: Int = View.GONE) {
        visibility = if (state) View.VISIBLE else stateIfNot
    }

    private fun openSettings() = context?.let { startActivity(GenericActivity.newInstanceSettings(it)) }
    private fun openPointsOverview() = context?.let { startActivity(GenericActivity.newInstanceForBonusHistory(it)) }
    private fun openConsentsScreen() = context?.let {
        startActivity(GenericActivity.newInstanceDsbPlusSettings(it))
    }
    private fun openBonusNudgeScreen() = context?.let {
        // The intent carries the extra RECEIVED_RESULT_CODE with 444; the launcher's callback
        // ignores whatever comes back.
        val intent = Intent(it, BonusConsentActivity::class.java)
            .also { intent -> intent.putExtra("RECEIVED_RESULT_CODE", 444) }
        activityConsentLauncher.launch(intent)
    }

    private fun showInitialPointsValue(
        binding: FragmentMainProfilePlusMemberBinding,
        knownPoints: Int
    ) = with(binding) {
        // The empty-text check keeps later emissions from overwriting a value that was animated or
        // already shown.
        if (profilePoints.text.isNullOrEmpty()) {
            showPointsValue(knownPoints)
        }
    }

    private fun hasCoupons(screenState: ProfileScreenState.LoggedIn.PlusMember): Boolean =
        screenState.coupons is ProfileData.Content && screenState.coupons.data.isNotEmpty()

    private fun showPointsValue(value: Int) {
        // Updated on every call, including each animation frame, so a later updatePointsValue
        // animates from the value actually on screen.
        lastShownPointsValue = value
        val formattedValue = String.format(
            getString(R.string.pr_output_profile_bonushistoric_bold_desc),
            value.formatAsNumber(6, "M"),
        )
        ui.profileLoggedInContainer.profilePlusMemberContainer.profilePoints.setText(
            String.format(
                "%s %s",
                getString(R.string.pr_output_profile_bonushistoric_regular_desc),
                formattedValue
            )
        )
        ui.profileLoggedInContainer.profilePlusMemberContainer.profilePoints.setContentDescription(
            String.format(
                "%s %s",
                getString(R.string.pr_output_profile_bonushistoric_regular_desc),
                String.format(getString(R.string.pr_output_profile_bonushistoric_bold_desc), value),
            )
        )
    }

    private fun updatePointsValue(fetchedValue: Int) {
        // Nothing is animated until a first value has been shown, and an unchanged value is
        // skipped.
        val lastShownValue = lastShownPointsValue ?: return
        if (lastShownValue != fetchedValue) {
            animatePointsValue(lastShownValue, fetchedValue)
        }
    }

    private fun animatePointsValue(oldValue: Int, newValue: Int) {
        // Don't animate if we're already at it
        if (isAnimatingPointsValue.getAndSet(true))
            return

        // Tracks the last drawn integer so frames whose interpolated value has not changed do not
        // rewrite the text. Example: 100 to 103 over 2500 ms redraws only at 101, 102 and 103.
        var displayValue = oldValue
        pointsAnimator = ValueAnimator.ofInt(oldValue, newValue).apply {
            duration = 2500
            addUpdateListener {
                val currentValue = it.animatedValue as Int
                if (currentValue != displayValue) {
                    showPointsValue(currentValue)
                    displayValue = currentValue
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Reached both on normal completion and after cancel, so the flag cannot stay
                    // set after onDestroyView.
                    isAnimatingPointsValue.set(false)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
            start()
        }
    }


    private fun openCouponDetails(coupon: VoucherStoreItem.Coupon) = context?.let {
        val intent = coupon.toVoucherStoreCouponActivityIntent(it)
        activityCouponLauncher.launch(intent)
    }

    private fun openOfferDetails(offer: VoucherStoreItem.Offer) = context?.let {
        // The offer intent is built with the view model's last known bonus points, alongside the
        // offer itself.
        val intent = offer.toVoucherStoreShopOfferActivityIntent(it, viewModel.getLastKnownBonusPoints())
        activityShopLauncher.launch(intent)
    }
    private fun showItemDetails(item: VoucherStoreItem) {
        // The when covers both VoucherStoreItem subtypes and sends each to the launcher whose
        // result codes it watches.
        when (item) {
            is VoucherStoreItem.Coupon -> openCouponDetails(item)
            is VoucherStoreItem.Offer -> openOfferDetails(item)
        }
    }
}
