/*
 * Suspend helpers that query a repository or wait, then write the outcome into state flows held by
 * the given view model or activity. Each takes its owner plus one Boolean that picks a branch. For
 * repository calls, the response's middlewareError decides whether new state is stored, an error
 * message is set, or an earlier value is put back. Progress flags are raised before a refresh and
 * always lowered after it.
 */
package unnamed

import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.model.family.Consent
import dk.valviza.nda.repo.model.family.ConsentType
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.update

suspend fun loadDepartures(viewModel: DepartureBoardViewModel) {
    val location = viewModel.location
    // The station id wins, and the location id is used only when stationId is null.
    val loc = location.stationId ?: location.locationId
    NdaApplication.instance
    // The start time is the current instant in UTC minus one minute, e.g. 12:00:30 becomes
    // 11:59:30.
    val now = OffsetDateTime.ofInstant(ModifierHelper.now(), ZoneOffset.UTC).minusMinutes(1)
    // Read once, so the value sent to the repository is the same one later stored in
    // isAccessibleFlow.
    val isAccessible = viewModel.isAccessible
    val response = viewModel.boardsRepo.searchLocationDepartures(
        loc,
        now,
        isAccessible,
        viewModel.limit,
        viewModel.offset,
    )

    val departures = response.data

    // When data is null, departures, event messages and the accessibility flow keep their old
    // values.
    departures?.let { board ->
        viewModel.departures.update { board.departures }
        viewModel.eventMessages.update { board.eventMessages }
        viewModel.isAccessibleFlow.update { isAccessible }
        AnalyticsEvents.log(
            4,
            "STATE",
            "Found: ${board.departures.size} departures!",
        )
    }
    // Written on every call, even when data is null, so the flow always holds the latest
    // response's error value.
    viewModel.middlewareError.update { response.middlewareError }
}

suspend fun updateCheckinConsent(viewModel: OnboardingViewModel2, enabled: Boolean) {
    val mwResponse = viewModel.profileRepo.setCheckinConsentPreference(enabled)
    // On success the new flag is stored and an earlier save error is cleared. On failure
    // checkinConsentEnabled keeps its old value, and a fallback text is used when the error has no
    // message.
    if (mwResponse.middlewareError == null) {
        viewModel.uiState.update {
            it.copy(
                checkinConsentEnabled = enabled,
                saveError = null,
            )
        }
    } else {
        viewModel.uiState.update {
            it.copy(
                saveError = mwResponse.middlewareError?.message ?: "Failed to update consent",
            )
        }
    }
}

suspend fun setFamilyVisibility(viewModel: FamilyViewModel, hidden: Boolean) {
    val progress = viewModel.loadingFlow
    // Progress is raised only when hidden is false, but it is always reset to false once refresh
    // returns.
    if (!hidden) {
        progress.value = true
    }
    FamilyViewModel.refresh(viewModel)
    progress.value = false
}

suspend fun refreshFamilyMembers(viewModel: FamilyMembersViewModel, loading: Boolean) {
    val progress = viewModel.loadingFlow
    // Progress is raised only when loading is false, but it is always reset to false after
    // refresh.
    if (!loading) {
        progress.value = true
    }
    FamilyMembersViewModel.refresh(viewModel)
    progress.value = false
}

suspend fun delayMainActivityState(activity: MainActivity, enabled: Boolean) {
    val state = activity.consentState
    // False is applied at once, while true is set only after yx1.F(1000) returns.
    if (!enabled) {
        state.value = false
    } else {
        yx1.F(1000)
        state.value = true
    }
}

suspend fun createFamilyConsent(viewModel: FamilyConsentViewModel, granted: Boolean) {
    // The consent sent carries the negation of granted, e.g. granted=true sends false.
    val response = viewModel.familyRepo.createFamilyConsent(
        viewModel.organizerId,
        viewModel.memberId,
        Consent(
            ConsentType.CHECK_IN,
            !granted,
        ),
    )
    // restore the previous choice when the update failed
    if (response.middlewareError != null) {
        viewModel.consentGrantedState.value = granted
    }
}

suspend fun applyLayoutDefaults(helper: LayoutHelper, animate: Boolean) {
    // When animate is false nothing happens. Otherwise defaults are applied after yx1.F(100)
    // returns.
    if (animate) {
        yx1.F(100)
        LayoutHelper.applyLayoutDefaults(helper)
    }
}

suspend fun postSessionClip(manager: wq8, cancelSelection: Boolean) {
    var text: oq? = null
    // Text is taken, and the selection may change, only when nt8.d on the current value is false.
    if (!nt8.d(manager.n().b)) {
        text = vm3.J(manager.n())
        if (cancelSelection) {
            // collapse the selection to its end
            val end = nt8.f(manager.n().b)
            val value = wq8.e(manager.n().a, ns6.o(end, end))
            manager.c.j(value)
            manager.q(mr3.None)
        }
    }
    // Copying needs both a produced text and a non-null manager.g, and otherwise it is skipped.
    if (text != null) {
        val clipboard = manager.g
        if (clipboard != null) {
            clipboard.a(x74.V(text))
        }
    }
}
