package unnamed

import com.emarsys.Emarsys
import com.emarsys.di.isEmarsysComponentSetup
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.notification.firebase.NdaFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope

/**
 * Registers a renewed push token for the installation's traffic information, and hands it to
 * Emarsys once its component is set up, as the main screen does at start.
 */
class TokenRegistrationTask(
    private val service: NdaFirebaseMessagingService,
    private val installationId: String,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.subscriptionsRepo.updateTrafficInfoUser(
            installationId, token, NdaApplication.instance.currentLanguage, isEmarsysComponentSetup()
        )
        if (isEmarsysComponentSetup()) Emarsys.push.setPushToken(token)
    }
}
