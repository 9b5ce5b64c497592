package dk.valviza.nda.core.checkin.summary

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ErrorDialog
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.EmailSendingRequest
import kotlinx.coroutines.launch

/**
 * The check-out summary's receipt by email, on the order of the intent's SUMMARY_EMAIL_ORDER_ID.
 * Written from the holders' cases that stand for it (its content, `ComposeLambdaFunction` case 8,
 * and its send, `ComposeSwitchLambda` case 13); their other version's receipt screen for an
 * IS_CSF_ORDER order (`ReceiptComposableScreen`, `ReceiptState`) and its prefilled email (this
 * `EmailView` takes none) stand nowhere.
 */
class CheckInSummaryEmailActivity : BaseActivity() {
    val sendingState = mutableStateOf(false)
    val errorState = mutableStateOf(false)
    val successState = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Missing extras render nothing; a missing order id opens the error dialog, which
            // closes the screen.
            val extras = intent.extras ?: return@setContent
            val orderId = extras.getString(SUMMARY_EMAIL_ORDER_ID)
            val coroutineScope = rememberCoroutineScope()
            if (orderId != null) {
                EmailView(
                    orderId,
                    sendingState.value,
                    errorState.value,
                    successState.value,
                    onBack = { finish() },
                    dialogDismiss = { errorState.value = false },
                    sendReceipt = { id, email -> coroutineScope.launch { sendReceipt(id, email) } }
                )
            } else {
                ErrorDialog(
                    true,
                    stringResource(R.string.ge_output_error_title),
                    stringResource(R.string.ge_output_somethinggonewrongtitle_title)
                ) { finish() }
            }
        }
    }

    /** Sends the order's receipt to the address; the screen shows sending, then success or the error. */
    suspend fun sendReceipt(orderId: String, email: String) {
        sendingState.value = true
        val result = RepoManager.getInstance().orderRepo.sendReceiptByEmail(EmailSendingRequest(orderId, email)) as MiddlewareResult<*>
        sendingState.value = false
        if (result.middlewareError != null) errorState.value = true else successState.value = true
    }

    companion object {
        const val SUMMARY_EMAIL_ORDER_ID = "SUMMARY_EMAIL_ORDER_ID"
    }
}
