/*
 * Shows a full-screen, non-cancelable dialog that asks the user to accept or reject marketing
 * permissions, in one of two modes: current terms or new terms. The mode travels in the fragment
 * arguments, and the callback comes either from the constructor or from the host activity. When a
 * remote-config flag is on, the dialog asks ConsentViewModel for consent HTML, adds its own
 * styling, and loads the result into a WebView. When the flag is off, it loads a terms URL picked
 * by the mode. Either button logs the tap, calls the callback and dismisses the dialog.
 */
package dk.valviza.nda.core.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentMarketingPermissionDialogBinding
import dk.valviza.nda.core.extension.textOrGone
import dk.valviza.nda.core.fragment.BaseDialogFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.logging.Logger

/**
 * A mode other than CURRENT_TERMS or NEW_TERMS sets no title text and loads no page. The default
 * of 0 is one such mode.
 */
class UpdateMarketingPermissonsDialogFragment(private var callback: MarketingVersionPermissionCallback? = null, private var mode: Int = 0) : BaseDialogFragment() {

    init {
        // Kept in the arguments, which the system hands back when it re-creates the dialog.
        arguments = Bundle().apply { putInt(ARG_MODE, mode) }
    }

    private val ui: FragmentMarketingPermissionDialogBinding by viewBinding {
        FragmentMarketingPermissionDialogBinding.bind(it)
    }
    /**
     * The ViewModel is scoped to this fragment, so it survives a configuration change but is not
     * shared with the host.
     */
    private val consentViewModel: ConsentViewModel by lazy { ViewModelProvider(this)[ConsentViewModel::class.java] }


    /**
     * Converts the color resource 8 digit hex string
     * to the non-transparent 6 digit hex string suitable for use in HTML
     */
    private fun Int.getHtmlHexColorString(): String {
        // The resource is read as a string, so the color must be defined as a hex literal.
        // Upper-casing keeps the output in a single form.
        val colorString: String = ui.root.resources.getString(this)
        val normalizedColorString = colorString.uppercase()

        // Example: "#ff1a2b3c" becomes "#FF1A2B3C", which has length 9. substring(3) then drops
        // "#FF", and the result is "#1A2B3C". A 7-character value is returned as it is.
        return if (normalizedColorString.length == 9) { // has transparent color hex which we need to remove
            val nonTransparentColorString = normalizedColorString.substring(3)
            "#$nonTransparentColorString"
        } else {
            normalizedColorString
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created dialog gets its mode back and reports to its host, the callback that every caller gives.
        mode = requireArguments().getInt(ARG_MODE)
        // If no callback was passed, the host activity must implement the interface, or this cast
        // throws.
        if (callback == null) callback = requireActivity() as MarketingVersionPermissionCallback
        this.setStyle(STYLE_NORMAL, R.style.SearchFullscreenDialog)
        // With cancel turned off, back presses and outside taps do nothing, so the two buttons are
        // the only way out.
        isCancelable = false

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_marketing_permission_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.MARKETING_PERMISSION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.webview.webViewClient = WebViewClient()

        // Only this branch sets the title and description; the URL branch leaves them as the
        // layout has them.
        if(NdaApplication.instance.remoteConfigManager.getBoolean("FEATURE_CIAM_PERMISSION_ENABLED")){
            // The observer is registered before the read at the end of this branch, so the first
            // HTML value it emits is caught.
            consentViewModel.marketingConsentHtmlValue.observe(this) {
                // The three colors are looked up again on every emission, so the page follows the
                // current theme resources.
                val containerPrimaryColor = R.color.colorContainerPrimary.getHtmlHexColorString()
                val bodyPrimaryColor = R.color.colorBodyPrimary.getHtmlHexColorString()
                val style: String =
                    "<style>" +
                            "body {" +
                            "font-family: via_office,Helvetica,Arial,sans-serif;" +
                            "font-size: 14px;" +
                            "margin: 0;" +
                            "color: ${bodyPrimaryColor};" +
                            "background-color: ${containerPrimaryColor};" +
                            "}" +
                            "ol {" +
                            "list-style: none;" +
                            "padding-left: 0;" +
                            "}" +
                            "li {" +
                            "margin-left: 1.875em;" +
                            "margin-bottom: 1.5em;" +
                            "}" +
                            "li::before {" +
                            "width: 1.25em;" +
                            "height: 1.25em;" +
                            "line-height: 17px;" +
                            "margin-left: -1.875em;" +
                            "margin-right: 0.625em;" +
                            "padding: 0px;" +
                            "display: inline-block;" +
                            "font-family: via_office,Helvetica,Arial,sans-serif;" +
                            "content: counter(list-item);" +
                            "font-weight: 700;" +
                            "font-size: 14px;" +
                            "text-align: center;" +
                            "background-color: ${R.color.colorContainerSecondary.getHtmlHexColorString()};" +
                            "color: ${bodyPrimaryColor};" +
                            "border-radius: 100%;" +
                            "}" +
                            ".show-more {" +
                            "display: none;" +
                            "}" +
                            "</style>"

                // The style block is appended after the server HTML. It hides any .show-more
                // element and draws each list item's number in a circular badge.
                val html: String = "$it$style"

                // A null base URL and no history entry means the content is shown as a standalone
                // document.
                ui.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            }
            when (mode) {
                CURRENT_TERMS -> {
                    ui.titleText.textOrGone = getString(R.string.pr_output_subscribemarketing_title_title)
                    ui.descriptionText.textOrGone = getString(R.string.pr_output_subscribemarketing_description_title)
                    ui.divider.visibility = View.VISIBLE
                }
                NEW_TERMS -> {
                    ui.titleText.textOrGone = getString(R.string.pr_output_updatemarketing_title_title)
                    ui.descriptionText.textOrGone = getString(R.string.pr_output_updatemarketing_description_title)
                    ui.divider.visibility = View.VISIBLE
                }
            }
            // This triggers the fetch whose result reaches the observer above.
            consentViewModel.readMarketingConsentHtml()
        }else {
            when (mode) {
                CURRENT_TERMS -> ui.webview.loadUrl(getString(R.string.pr_action_marketingterms_url))
                NEW_TERMS -> ui.webview.loadUrl(getString(R.string.pr_action_newmarketingterms_url))
            }
        }
        // The callback is called before dismiss(), so it runs while the dialog is still attached.
        ui.noThanksBtn.setOnClickListener {
            Logger.logEventAction(Logger.Screen.MARKETING_PERMISSION, Logger.Source.REJECT_MARKETING_BUTTON, Logger.ActionType.TAP)
            callback?.onReject()
            dismiss()
        }

        ui.acceptPermissionButton.setOnClickListener {
            Logger.logEventAction(Logger.Screen.MARKETING_PERMISSION, Logger.Source.ACCEPT_MARKETING_BUTTON, Logger.ActionType.TAP)
            callback?.onAccept()
            dismiss()
        }
    }

    /**
     * These values select both the texts and the URL. ARG_MODE is the key under which the mode is
     * stored in the arguments.
     */
    companion object {
        const val CURRENT_TERMS = 1
        const val NEW_TERMS = 2
        private const val ARG_MODE = "ARG_MODE"
    }

    /**
     * Exactly one of these methods is called per dialog, because each button dismisses the dialog
     * right after calling it.
     */
    interface MarketingVersionPermissionCallback {
        fun onAccept()
        fun onReject()
    }
}
