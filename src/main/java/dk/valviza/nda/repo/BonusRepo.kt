/*
 * Declares suspending bonus calls for points, history, content, consent and shop offers, plus
 * setting consent and buying an offer; all of them return Any?.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.profile.OfferType

interface BonusRepo {

    suspend fun getBonusPoints(): Any?
    suspend fun getBonusHistory(): Any?
    suspend fun getBonusContent(): Any?
    suspend fun getBonusConsent(): Any?
    suspend fun setBonusConsent(value: Boolean): Any?
    suspend fun getBonusShopOffers(): Any?
    suspend fun buyBonusShopOffer(token: String, price: Int, id: Int, type: OfferType): Any?
}
