/*
 * Wraps profile and bonus lookups in cold flows and keeps the last shown bonus point count in
 * preferences. updateBonusPoints reuses fetchBonusPoints, saves each emitted count, and
 * retrieveBonusPoints later reads that saved count synchronously.
 */
package dk.valviza.nda.core.common

import dk.valviza.nda.core.utils.PreferencesStore
import dk.valviza.nda.repo.BonusRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.ProfileRepo
import dk.valviza.nda.repo.model.bonus.BonusPoints
import dk.valviza.nda.repo.model.profile.Discount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CustomerInfoRepository(
    private val persistedPreferences: PreferencesStore,
    private val profileRepo: ProfileRepo,
    private val bonusRepo: BonusRepo,
) {

    // Bonus points are only fetched when the customer has an active bonus consent
    fun fetchBonusPoints(): Flow<Int> {

        return flow {
            // Null data or a missing consent counts as inactive, so the filter drops it and the
            // flow completes without emitting.
            emit(profileRepo.getBonusConsent().data?.active == true)
        }
            .filter { it }
            .flatMapConcat {
                flow {
                    // Null data emits 0 rather than nothing.
                    emit((bonusRepo.getBonusPoints() as MiddlewareResult<BonusPoints>).data?.creditedPoints ?: 0)
                }
            }
    }

    fun retrieveBonusPoints(defaultValue: Int = 0): Int = persistedPreferences.getLastShownBonusPoints(defaultValue)

    fun retrieveDiscountAppCode(): Flow<String> = flow {
        emit(profileRepo.getDiscounts() as MiddlewareResult<List<Discount>>)
    }
        .map {
            // Only the first discount's code is emitted; null data or code makes the !! throw
            // during collection.
            it.data?.get(0)?.code!!
        }
        .flowOn(Dispatchers.IO)

    /**
     * Without consent nothing is emitted, so the previously saved count stays unchanged.
     */
    fun updateBonusPoints() = fetchBonusPoints()
        .onEach {
            persistedPreferences.setLastShownBonusPoints(it)
        }
        .flowOn(Dispatchers.IO)
}
