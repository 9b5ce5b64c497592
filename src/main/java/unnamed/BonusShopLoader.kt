/*
 * Loads bonus content and bonus shop offers from the bonus repository and turns them into items
 * the app can show, and buys a chosen offer. Each fetch replaces its own in-memory list under a
 * lock on that list, so a reader locking the same list never sees a half-filled copy. Shop offers
 * get keys made from their category and offer positions, and a purchase gives the bought content
 * that same key. Looking up an offer by id always fetches the shop offers again, so it also
 * refreshes the cached groups.
 */
package unnamed

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.BonusRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.bonus.OfferType

class BonusShopLoader(
    private val bonusRepo: BonusRepo,
    private val prefsStore: PreferencesStore
) {

    companion object {
        /**
         * Lazily built shared loader that uses the app-wide repository manager and application
         * context, so the first access needs both to be ready.
         */
        val instance: BonusShopLoader by lazy {
            BonusShopLoader(RepoManager.instance.bonusRepo, PreferencesStore(NdaApplication.instance))
        }
    }

    /**
     * Latest results of fetchShopOffers and fetchBonusContent; each fetch clears and refills its
     * list while holding that list's lock.
     */
    private val shopCategories = mutableListOf<ShopOfferGroup>()
    private val contentItems = mutableListOf<BonusContentItem>()

    suspend fun fetchBonusContent(): List<BonusContentItem>? {
        val res = bonusRepo.getBonusContent()
        // Only the first section's content is used; a missing body, missing sections, an empty
        // section list or null content returns null and leaves the cached list unchanged.
        val content = res.data?.sections?.firstOrNull()?.content ?: return null
        val converted = content.mapIndexed { idx, c ->
            c.toContentItem(idx.toString())
        }.also {
            synchronized(contentItems) {
                contentItems.clear()
                contentItems.addAll(it)
            }
        }
        return converted
    }

    suspend fun fetchShopOffers(): List<ShopOfferGroup>? {
        val res = bonusRepo.getBonusShopOffers()
        val listOfferCategories = res.data?.categories ?: return null
        val groups = listOfferCategories.mapIndexed { idx, sc ->
            var i = idx.toString()
            ShopOfferGroup(
                title = sc.name,
                offers = sc.shopOffers.mapIndexed { idx, sof ->
                    val offerKey = i + idx.toString()
                    when (sof.offerType) {
                        // BENEFIT offers become LocalizedText and also carry a category from
                        // additionalInfo1. Both kinds use an empty string for a missing product
                        // description.
                        OfferType.BENEFIT -> LocalizedText(
                            offerKey = offerKey,
                            title = sof.description,
                            offerToken = sof.offerToken,
                            id = sof.id,
                            retailPrice = sof.retailPrice,
                            description = sof.productDescription ?: "",
                            imageUrl = sof.thumbUrl,
                            url = sof.url,
                            category = sof.additionalInfo1 ?: ""
                        )

                        OfferType.BONUS -> BonusOffer(
                            offerKey = offerKey,
                            title = sof.description,
                            offerToken = sof.offerToken,
                            id = sof.id,
                            retailPrice = sof.retailPrice,
                            description = sof.productDescription ?: "",
                            imageUrl = sof.thumbUrl,
                            url = sof.url
                        )
                    }
                }
            )
        }.also {
            synchronized(shopCategories) {
                shopCategories.clear()
                shopCategories.addAll(it)
            }
        }
        return groups
    }

    /**
     * Runs a new fetchShopOffers instead of reading the cache. Returns null if the fetch fails or
     * no offer in any group has this id; otherwise the first match in group order.
     */
    suspend fun findOfferById(id: Int): RewardItem? {
        return fetchShopOffers()?.flatMap { it.offers }?.firstOrNull { it.id == id }
    }


    suspend fun buyOffer(offer: RewardItem): BonusContentItem? {
        // Turns the offer's subtype back into the OfferType that fetchShopOffers built it from.
        // The when has no else branch, so these two subtypes cover all RewardItem kinds.
        val offerType = when (offer) {
            is BonusOffer -> OfferType.BONUS
            is LocalizedText -> OfferType.BENEFIT
        }
        val res = bonusRepo.buyBonusShopOffer(
            offerToken = offer.offerToken,
            retailPrice = offer.retailPrice,
            offerId = offer.id,
            offerType = offerType
        )

        // The purchase result counts only if it has an expiry date; it is then keyed with the
        // offer's own offerKey. A failed call or a result without an expiry date gives null.
        res.data?.let { content ->
            if (content.expiryDate != null) {
                return content.toContentItem(offer.offerKey)
            }
        }
        return null

    }
}
