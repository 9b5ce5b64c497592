/*
 * Shows a user profile taken from the fragment arguments and lets the user start the edit,
 * edit-email, reset-password and delete flows. onCreate reads the profile, and init then creates
 * an EditProfilePresenter, attaches this view to it and asks it to build the fields from that
 * profile. The contract's setter methods write each value into its label and text pair, or hide
 * the pair. Each external flow starts through AuthFlowHelper with its own result launcher. Every
 * result goes through handleResult to the presenter, tagged with the matching ProfileRequest, and
 * the presenter is detached when the view is destroyed.
 */
package dk.valviza.nda.core.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.mvp.BaseMvpFragment
import dk.valviza.nda.core.profile.OnProfileListInteractionListener
import dk.valviza.nda.core.profile.ProfileOptionsAdapter
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.core.utils.Dialogs as DialogUtils
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.core.utils.PreferencesStore
import dk.valviza.nda.core.profile.edit.EditProfileContract
import dk.valviza.nda.core.profile.edit.EditProfilePresenter
import dk.valviza.nda.core.profile.utils.ProfileOption
import dk.valviza.nda.core.R.string as StringIds
import dk.valviza.nda.logging.Logger

/**
 * Serves both as the contract view the presenter drives and as the click listener handed to
 * ProfileOptionsAdapter, so option taps come back to onProfileOptionClick.
 */
class EditProfileFragment : BaseMvpFragment(), EditProfileContract.View, OnProfileListInteractionListener {

    /**
     * Assigned in onCreate from the arguments and replaced by updateUserProfile; init reads it, so
     * reading it before either assignment throws.
     */
    private lateinit var userProfile: UserProfile
    /**
     * Set only through setPresenter in init; the click handlers, result handlers and onDestroyView
     * all use it.
     */
    private lateinit var presenter: EditProfileContract.Presenter
    private lateinit var preferencesStore: PreferencesStore

    private fun onDeleteResult(result: ActivityResult) =
            handleResult(result.data, result.resultCode, ProfileRequest.DELETE)

    /**
     * The four launchers are registered in property initializers because registerForActivityResult
     * has to be called before the fragment is created; each one hands its result to a handler that
     * tags it with one ProfileRequest.
     */
    private val resetPasswordLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onResetPasswordResult(result)
            }

    private val editEmailLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onEditResult(result)
            }

    private val editProfileLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onEditFullResult(result)
            }

    private val deleteProfileLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onDeleteResult(result)
            }

    /**
     * Views are looked up in the activity on every access, so a recreated view is always the one
     * used.
     */
    private val editButton get() = findEditButton()
    private val deleteButton get() = findDeleteButton()
    private val optionsList get() = findOptionsList()
    private val nameView get() = findNameView()
    private val nameLabel get() = findNameLabel()
    private val phoneView get() = findPhoneView()
    private val phoneLabel get() = findPhoneLabel()
    private val birthdayView get() = findBirthdayView()
    private val birthdayLabel get() = findBirthdayLabel()
    private val addressView get() = findAddressView()
    private val addressLabel get() = findAddressLabel()

    private fun onEditResult(result: ActivityResult) =
            handleResult(result.data, result.resultCode, ProfileRequest.EDIT)

    private fun onEditFullResult(result: ActivityResult) =
            handleResult(result.data, result.resultCode, ProfileRequest.EDIT_FULL)

    private fun onResetPasswordResult(result: ActivityResult) =
            handleResult(result.data, result.resultCode, ProfileRequest.RESET_PASSWORD)

    private fun findNameLabel() = activity?.findViewById<TextView>(R.id.nameHeader)
    private fun findNameView() = activity?.findViewById<TextView>(R.id.nameText)
    private fun findPhoneLabel() = activity?.findViewById<TextView>(R.id.phoneHeader)
    private fun findPhoneView() = activity?.findViewById<TextView>(R.id.phoneText)
    private fun findAddressLabel() = activity?.findViewById<TextView>(R.id.addressHeader)
    private fun findAddressView() = activity?.findViewById<TextView>(R.id.addressText)
    private fun findBirthdayLabel() = activity?.findViewById<TextView>(R.id.dateOfBirthHeader)
    private fun findBirthdayView() = activity?.findViewById<TextView>(R.id.dateOfBirthText)
    private fun findDeleteButton() = activity?.findViewById<TextView>(R.id.deleteProfileText)
    private fun findOptionsList() = activity?.findViewById<RecyclerView>(R.id.editProfileRecyclerView)
    private fun findEditButton() = activity?.findViewById<TextView>(R.id.editProfileText)

    /**
     * Disables the tapped view whatever state is, then forwards state to presenter.editProfile;
     * the edit button is enabled again by handleResult when any flow result arrives.
     */
    private fun setLoadingState(_view: View, state: Boolean) {
        _view.isEnabled = false
        presenter.editProfile(state)
    }

    /**
     * Passes false as the second argument, while onProfileOptionClick uses the one-argument call
     * for options that need no confirmation.
     */
    private fun submitOption(option: ProfileOption) {
        presenter.profileOptionClicked(option, false)
    }

    /**
     * Returns null and shows nothing when the fragment has no context; callback runs only for the
     * positive button, and the negative button has no action.
     */
    private fun showConfirmDialog(callback: () -> Unit) =
            context?.let {
                DialogUtils.showTwoButton(
                    it,
                    getString(StringIds.confirm_dialog_title),
                    getString(StringIds.confirm_dialog_message),
                    getString(StringIds.confirm_dialog_positive),
                    callback,
                    getString(StringIds.confirm_dialog_negative),
                    null
                )
            }

    /**
     * The edit goes ahead through confirmEdit only after the dialog's positive button, which calls
     * setLoadingState with false.
     */
    private fun onEditClicked(_view: View) {
        showConfirmDialog { confirmEdit(_view) }
    }

    private fun confirmEdit(_view: View) {
        setLoadingState(_view, false)
    }

    /**
     * Opens the delete flow directly, with no confirmation dialog, unlike the edit button.
     */
    private fun onDeleteClicked(_view: View) {
        openDeleteProfilePage()
    }

    private fun setPresenter(presenter: EditProfileContract.Presenter) {
        this.presenter = presenter
        presenter.attach(this)
    }

    /**
     * Runs for every launcher result: it first re-enables the edit button, then passes request
     * code, result code and intent to the presenter only when an intent came back and the fragment
     * is still added, because requireContext throws once it is detached; a null intent is only
     * logged.
     */
    private fun handleResult(data: Intent?, resultCode: Int, request: ProfileRequest) {
        editButton?.isEnabled = true
        if (data != null) {
            if (isAdded) {
                presenter.handleAuthResponse(requireContext(), request.code, resultCode, data)
            }
        } else {
            Logger.logWarningNullIntent(EditProfileFragment::class.java.simpleName)
        }
    }

    /**
     * The body is an immediately invoked lambda that ends in Unit, so this expression-bodied
     * override returns Unit; with no context nothing is launched, and the same shape is used by
     * the other open*Page methods.
     */
    override fun openResetPasswordPage() =
            {
                context?.let {
                    AuthFlowHelper.launchResetPasswordFlow(it, this, resetPasswordLauncher)
                }
                Unit
            }()

    override fun getContentResource() = R.layout.fragment_edit_profile

    /**
     * A new presenter is attached every time init runs; the fields and the button listeners are
     * set up only while an activity is present.
     */
    override fun init(savedInstanceState: Bundle?) {
        setPresenter(EditProfilePresenter())
        val activity = activity
        if (null != activity) {
            presenter.buildUIFields(activity, userProfile)
            editButton?.setOnClickListener(::onEditClicked)
            // The edit description joins its two strings with a space, while the delete
            // description below joins them with a period and a space.
            editButton?.contentDescription =
                    resources.getString(StringIds.edit_profile_description) +
                            " " +
                            resources.getString(StringIds.edit_profile_description_suffix)
            deleteButton?.setOnClickListener(::onDeleteClicked)
            deleteButton?.contentDescription =
                    resources.getString(StringIds.delete_profile_description) +
                            ". " +
                            resources.getString(StringIds.delete_profile_description_suffix)
        }
    }

    override fun openDeleteProfilePage() =
            {
                context?.let {
                    AuthFlowHelper.launchDeleteProfileFlow(it, this, deleteProfileLauncher)
                }
                Unit
            }()

    override fun openEditEmailPage() =
            {
                context?.let {
                    AuthFlowHelper.launchEditEmailFlow(it, this, editEmailLauncher)
                }
                Unit
            }()

    /**
     * The text is set even when the pair is hidden, and false uses GONE rather than INVISIBLE, so
     * the hidden label and value take up no layout space.
     */
    override fun setName(_name: String, _visibility: Boolean) {
        nameView?.text = _name
        if (_visibility) {
            nameLabel?.visibility = View.VISIBLE
            nameView?.visibility = View.VISIBLE
        } else {
            nameLabel?.visibility = View.GONE
            nameView?.visibility = View.GONE
        }
    }

    override fun openEditProfilePage() =
            {
                context?.let {
                    AuthFlowHelper.launchEditProfileFlow(it, this, editProfileLauncher)
                }
                Unit
            }()

    /**
     * Only the stored profile changes here; the fields already on screen are not rebuilt by this
     * method.
     */
    override fun updateUserProfile(_userProfile: UserProfile) {
        userProfile = _userProfile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With an arguments bundle, a missing or non-UserProfile value fails here through the
            // !! or the cast; with no bundle the profile stays unset until updateUserProfile.
            userProfile = it.getParcelable<Parcelable>("editProfileParam")!! as UserProfile
        }
        preferencesStore = PersistedPreferencesStore(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in setPresenter, so the presenter is released together with the
        // view rather than the fragment.
        presenter.detach()
    }

    override fun setBirthDay(_birthday: String, _visibility: Boolean) {
        birthdayView?.text = _birthday
        if (_visibility) {
            birthdayLabel?.visibility = View.VISIBLE
            birthdayView?.visibility = View.VISIBLE
        } else {
            birthdayLabel?.visibility = View.GONE
            birthdayView?.visibility = View.GONE
        }
    }

    override fun setOptionsList(_options: List<ProfileOption>) {
        // Does nothing without an activity; otherwise each call builds a new adapter and layout
        // manager, using the activity as context for the divider too.
        activity?.let {
            val adapter = ProfileOptionsAdapter(_options, this@EditProfileFragment)
            optionsList?.layoutManager = LinearLayoutManager(it)
            optionsList?.adapter = adapter
            optionsList?.addItemDecoration(DividerItemDecoration(it, DividerItemDecoration.VERTICAL))
            optionsList?.setHasFixedSize(true)
        }
    }

    override fun setPhoneNumber(_phone: String, _visibility: Boolean) {
        phoneView?.text = _phone
        if (_visibility) {
            phoneLabel?.visibility = View.VISIBLE
            phoneView?.visibility = View.VISIBLE
        } else {
            phoneLabel?.visibility = View.GONE
            phoneView?.visibility = View.GONE
        }
    }

    override fun getTitle(): String {
        val title = getString(StringIds.edit_profile_title)
        Logger.logInfo("UI", EditProfileFragment::class.java.simpleName + ".getTitle() returning " + title)
        return title
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from one of the external flows records the screen
        // view again.
        Logger.logScreenView(requireActivity(), Logger.Screen.PROFILE_DETAILS)
    }

    /**
     * The nullable return type comes from the overridden method; this screen always answers true.
     */
    override fun isAppBarShown(): Boolean? {
        Logger.logInfo("UI", EditProfileFragment::class.java.simpleName + ".isAppBarShown() returning true")
        return true
    }

    override fun onProfileOptionClick(profileOption: ProfileOption) {
        // Options "1" and "2" are only submitted after the user confirms
        if (profileOption.id == "1" ||
            profileOption.id == "2") {
            showConfirmDialog { submitOption(profileOption) }
        } else {
            // All other options go to the presenter at once through the one-argument call.
            presenter.profileOptionClicked(profileOption)
        }
    }

    override fun setAddress(_address: String, _visibility: Boolean) {
        addressView?.text = _address
        if (_visibility) {
            addressLabel?.visibility = View.VISIBLE
            addressView?.visibility = View.VISIBLE
        } else {
            addressLabel?.visibility = View.GONE
            addressView?.visibility = View.GONE
        }
    }

    /**
     * The edit screen is opened over the profile page, so closing it shows that page again.
     */
    override fun openMainProfilePage() {
        activity?.finish()
    }

    companion object
}
