/*
 * Sends the stored subscription token, the installation id and the current language to the
 * traffic-info endpoint. It then emits whether the response had no middleware error, and hands the
 * token to Emarsys push when that component is set up.
 */
package unnamed

import com.emarsys.Emarsys
import com.emarsys.di.isEmarsysComponentSetup
import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.flow.FlowCollector

private class TrafficInfoUpdater(private val owner: PurchaseDoneFragment) {
    suspend fun update(collector: FlowCollector<Boolean>) {
        val subscriptionRepo = RepoManager.getInstance().subscriptionRepo
        val currentLanguage = InstallationIdProvider.instance().getCurrentLanguage()
        // Without a stored token, nothing is sent or emitted.
        val token = owner.preferences.subscriptionTokens ?: return
        val trafficInfoResponse = subscriptionRepo.updateTrafficInfoUser(
            InstallationIdProvider.instance().getInstallationId(), token,
            currentLanguage, isEmarsysComponentSetup()
        )
        collector.emit(trafficInfoResponse.middlewareError == null)
        // This runs after the emit, so collectors see the result before the push token is set.
        if (isEmarsysComponentSetup()) Emarsys.push.setPushToken(token)
    }
}
