package dk.valviza.nda.core.fragment

import mvp.MvpFragment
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
import options.OptionClickListener
import options.OptionsAdapter
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.ProfileRequest
import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.core.utils.DialogUtils
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.core.utils.PreferencesStore
import editprofile.EditProfilePresenter
import editprofile.ProfilePresenter
import editprofile.ProfileView
import optionmodel.ProfileOption
import res.ActionIds
import res.LayoutIds
import res.StringIds
import analytics.AnalyticsTracker

/**
 * Shows one profile and its options, forwards option clicks and edit, delete and reset results to
 * the presenter.
 */
class EditProfileFragment : MvpFragment(), ProfileView, OptionClickListener {

    private lateinit var userProfile: UserProfile
    private lateinit var presenter: ProfilePresenter
    private lateinit var preferencesStore: PreferencesStore

    private fun onDeleteResult(result: ActivityResult) =
            handleResult(result.data, result.resultCode, ProfileRequest.DELETE)

    /**
     * Launchers are registered at construction because registerForActivityResult must be called
     * before the fragment is created.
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

    /**
     * Delete results reach handleResult as ProfileRequest.DELETE, like the other launchers with
     * their own request.
     */
    private val deleteProfileLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onDeleteResult(result)
            }

    /**
     * Views are looked up in the activity on first access and cached, so a recreated view still
     * holds the old references.
     */
    private val editButton by lazy { findEditButton() }
    private val deleteButton by lazy { findDeleteButton() }
    private val optionsList by lazy { findOptionsList() }
    private val nameView by lazy { findNameView() }
    private val nameLabel by lazy { findNameLabel() }
    private val phoneView by lazy { findPhoneView() }
    private val phoneLabel by lazy { findPhoneLabel() }
    private val birthdayView by lazy { findBirthdayView() }
    private val birthdayLabel by lazy { findBirthdayLabel() }
    private val addressView by lazy { findAddressView() }
    private val addressLabel by lazy { findAddressLabel() }

    private fun onEditResult(result: ActivityResult) =
            handleResult(result.data, result.resultCode, ProfileRequest.EDIT)

    private fun onEditFullResult(result: ActivityResult) =
            handleResult(result.data, result.resultCode, ProfileRequest.EDIT_FULL)

    private fun onResetPasswordResult(result: ActivityResult) =
            handleResult(result.data, result.resultCode, ProfileRequest.RESET_PASSWORD)

    private fun findNameLabel() = activity?.findViewById<TextView>(ActionIds.name_label)
    private fun findNameView() = activity?.findViewById<TextView>(ActionIds.name_value)
    private fun findPhoneLabel() = activity?.findViewById<TextView>(ActionIds.phone_label)
    private fun findPhoneView() = activity?.findViewById<TextView>(ActionIds.phone_value)
    private fun findAddressLabel() = activity?.findViewById<TextView>(ActionIds.address_label)
    private fun findAddressView() = activity?.findViewById<TextView>(ActionIds.address_value)
    private fun findBirthdayLabel() = activity?.findViewById<TextView>(ActionIds.birthday_label)
    private fun findBirthdayView() = activity?.findViewById<TextView>(ActionIds.birthday_value)
    private fun findDeleteButton() = activity?.findViewById<TextView>(ActionIds.delete_profile_button)
    private fun findOptionsList() = activity?.findViewById<RecyclerView>(ActionIds.profile_options_list)
    private fun findEditButton() = activity?.findViewById<TextView>(ActionIds.edit_profile_button)

    /**
     * The view passed in is always disabled whatever the state; only the presenter gets the flag.
     */
    private fun setLoadingState(_view: View, state: Boolean) {
        _view.isEnabled = false
        presenter.setLoading(state)
    }

    private fun submitOption(option: ProfileOption) {
        presenter.submitOption(option, false)
    }

    private fun showConfirmDialog(callback: () -> Unit) =
            context?.let {
                DialogUtils.confirm(
                    it,
                    getString(StringIds.confirm_dialog_title),
                    getString(StringIds.confirm_dialog_message),
                    getString(StringIds.confirm_dialog_positive),
                    callback,
                    getString(StringIds.confirm_dialog_negative),
                    null
                )
            }

    private fun onEditClicked(_view: View) {
        showConfirmDialog { confirmEdit(_view) }
    }

    /**
     * Passing false marks the presenter as not loading while the clicked button stays disabled
     * until a result arrives.
     */
    private fun confirmEdit(_view: View) {
        setLoadingState(_view, false)
    }

    private fun onDeleteClicked(_view: View) {
        launchDeleteProfile()
    }

    private fun setPresenter(presenter: ProfilePresenter) {
        this.presenter = presenter
        presenter.attachView(this)
    }

    /**
     * The edit button is re-enabled on every result, even a cancelled one, so a confirmed edit
     * never leaves it stuck.
     */
    private fun handleResult(data: Intent?, resultCode: Int, request: ProfileRequest) {
        editButton?.isEnabled = true
        // A result without data is logged and not forwarded, so the presenter sees only results
        // that carry an intent.
        if (data != null) {
            // requireContext would throw once the fragment is detached, so late results are
            // dropped.
            if (isAdded) {
                presenter.handleResult(requireContext(), request.code, resultCode, data)
            }
        } else {
            AnalyticsTracker.logMissingResult(EditProfileFragment::class.java.simpleName)
        }
    }

    /**
     * The lambda is built and invoked at once so the override returns Unit; with no context
     * nothing is launched.
     */
    override fun startResetPassword() =
            {
                context?.let {
                    AuthFlowHelper.launchResetPasswordFlow(it, this, resetPasswordLauncher)
                }
                Unit
            }()

    override fun layoutResId() = LayoutIds.fragment_edit_profile

    override fun onFragmentViewCreated(savedInstanceState: Bundle?) {
        // The presenter is created and attached before load, so view callbacks from load reach
        // this fragment.
        setPresenter(EditProfilePresenter())
        val activity = activity
        if (null != activity) {
            // userProfile must already be set by onCreate or setUserProfile, otherwise the
            // lateinit access throws.
            presenter.load(activity, userProfile)
            editButton?.setOnClickListener(::onEditClicked)
            // The two description strings are joined with a space, e.g. "Edit" + " " + "profile".
            editButton?.contentDescription =
                    resources.getString(StringIds.edit_profile_description) +
                            " " +
                            resources.getString(StringIds.edit_profile_description_suffix)
            deleteButton?.setOnClickListener(::onDeleteClicked)
            // The delete description uses ". " as its separator, unlike the edit button.
            deleteButton?.contentDescription =
                    resources.getString(StringIds.delete_profile_description) +
                            ". " +
                            resources.getString(StringIds.delete_profile_description_suffix)
        }
    }

    fun launchDeleteProfile() =
            {
                context?.let {
                    AuthFlowHelper.launchDeleteProfileFlow(it, this, deleteProfileLauncher)
                }
                Unit
            }()

    override fun startEditEmail() =
            {
                context?.let {
                    AuthFlowHelper.launchEditEmailFlow(it, this, editEmailLauncher)
                }
                Unit
            }()

    override fun showName(_name: String, _visibility: Boolean) {
        nameView?.text = _name
        if (_visibility) {
            nameLabel?.visibility = View.VISIBLE
            nameView?.visibility = View.VISIBLE
        } else {
            nameLabel?.visibility = View.GONE
            nameView?.visibility = View.GONE
        }
    }

    override fun startEditProfile() =
            {
                context?.let {
                    AuthFlowHelper.launchEditProfileFlow(it, this, editProfileLauncher)
                }
                Unit
            }()

    override fun setUserProfile(_userProfile: UserProfile) {
        userProfile = _userProfile
    }

    /**
     * Arguments, if present, must hold a UserProfile under "editProfileParam"; a missing entry
     * throws on the !! and another type throws on the cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userProfile = it.getParcelable<Parcelable>("editProfileParam")!! as UserProfile
        }
        // requireContext is safe here because onCreate runs only while attached.
        preferencesStore = PersistedPreferencesStore(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching when the view goes keeps the presenter from updating views that no longer
        // exist.
        presenter.detach()
    }

    override fun showBirthday(_birthday: String, _visibility: Boolean) {
        birthdayView?.text = _birthday
        if (_visibility) {
            birthdayLabel?.visibility = View.VISIBLE
            birthdayView?.visibility = View.VISIBLE
        } else {
            birthdayLabel?.visibility = View.GONE
            birthdayView?.visibility = View.GONE
        }
    }

    /**
     * Each call adds another divider decoration, so repeated calls stack dividers on the same
     * list.
     */
    override fun showOptions(_options: List<ProfileOption>) {
        activity?.let {
            val adapter = OptionsAdapter(_options, this@EditProfileFragment)
            optionsList?.layoutManager = LinearLayoutManager(it)
            optionsList?.adapter = adapter
            optionsList?.addItemDecoration(DividerItemDecoration(it, DividerItemDecoration.VERTICAL))
            // Fixed size lets the list skip re-measuring itself when items change.
            optionsList?.setHasFixedSize(true)
        }
    }

    override fun showPhone(_phone: String, _visibility: Boolean) {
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
        AnalyticsTracker.logEvent("UI", EditProfileFragment::class.java.simpleName + ".getTitle() returning " + title)
        return title
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(requireActivity(), AnalyticsTracker.AnalyticsScreen.PROFILE_DETAILS)
    }

    override fun isAppBarShown(): Boolean? {
        AnalyticsTracker.logEvent("UI", EditProfileFragment::class.java.simpleName + ".isAppBarShown() returning true")
        return true
    }

    override fun onOptionClicked(profileOption: ProfileOption) {
        // Options "1" and "2" are only submitted after the user confirms
        if (profileOption.id == "1" ||
            profileOption.id == "2") {
            // Confirmed options are submitted with false as the second argument; the rest use the
            // presenter's default.
            showConfirmDialog { submitOption(profileOption) }
        } else {
            presenter.submitOption(profileOption)
        }
    }

    override fun showAddress(_address: String, _visibility: Boolean) {
        addressView?.text = _address
        if (_visibility) {
            addressLabel?.visibility = View.VISIBLE
            addressView?.visibility = View.VISIBLE
        } else {
            addressLabel?.visibility = View.GONE
            addressView?.visibility = View.GONE
        }
    }

    companion object
}
