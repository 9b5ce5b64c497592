/*
 * Holds the user's current ticket-flow choices (journey, product category, product, add-on and
 * related products, seat and related counts, immediate activation) as Compose snapshot state, so
 * UI that reads these properties recomposes when they change. Several setters cascade: setting the
 * category resets or picks the product, and setting the add-on can clear the related product and
 * its count. getSeatsReservationRequest turns the current choices into an AddSeatsRequest. It
 * takes the standalone path when the category code is SEAT and the additional path otherwise, and
 * the standalone path can rewrite the selection before it builds the request.
 */
package dk.valviza.nda.core.search.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import dk.valviza.nda.repo.model.journey.AddSeatsRequest
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.AddonProduct
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory

class TicketFlowSelectionState {

    /**
     * Plain var, not snapshot state, so assigning it does not trigger recomposition.
     */
    var seatReservation: AddSeatsResponse? = null

    /**
     * Each public property below is a getter and setter over a private mutableStateOf holder, so
     * Compose tracks every read and write through .value.
     */
    private var _journey = mutableStateOf<Journey?>(null)
    var journey: Journey?
        get() = _journey.value
        set(value) { _journey.value = value }

    private var _category = mutableStateOf<ProductCategory?>(null)
    var category: ProductCategory?
        get() = _category.value
        set(value) {
            _category.value = value
            // Seat categories leave the product unselected, and other categories pick their
            // default product. For example, a category with one product marked defaultInCategory
            // == true gets that product, while a category with none marked leaves the previous
            // product untouched.
            val productCategories = listOf("SEAT", "COMMUTER_SEAT")
            value?.let {
                if (productCategories.contains(value.code)) {
                    _product.value = null
                } else {
                    val default = value.products.firstOrNull() { it.defaultInCategory == true}
                    default?.let {
                        _product.value = it
                        // A default product that cannot be activated immediately forces immediate
                        // activation off; otherwise the flag keeps its current value.
                        if (it.immediatelyActivationPossible != true) {
                            _hasImmediatelyActivated.value = false
                        }
                    }
                }
            } ?: run {
                // Clearing the category also clears the product.
                _product.value = null
            }
        }

    private var _product = mutableStateOf<Product?>(null)
    var product: Product?
        get() = _product.value
        set(value) { _product.value = value }

    private var _standaloneAddonProduct = mutableStateOf<Product?>(null)
    var standaloneAddonProduct: Product?
        get() = _standaloneAddonProduct.value
        set(value) { _standaloneAddonProduct.value = value }

    private var _addonProduct = mutableStateOf<AddonProduct?>(null)
    var addonProduct: AddonProduct?
        get() = _addonProduct.value
        set(value) {
            _addonProduct.value = value
            // The related product stays only while the new add-on lists its code in
            // relatedProductIds. An add-on with a null list drops it, and setting the add-on to
            // null keeps it.
            _relatedProduct.value?.let { selectedRelatedProduct ->
                if (value != null && value.relatedProductIds?.contains(selectedRelatedProduct.code) != true) {
                    _relatedProduct.value = null
                    _relatedCount.intValue = 0
                }
            }
        }

    private var _relatedProduct = mutableStateOf<AddonProduct?>(null)
    var relatedProduct: AddonProduct?
        get() = _relatedProduct.value
        set(value) { _relatedProduct.value = value }

    private var _hasImmediatelyActivated = mutableStateOf(false)
    var immediatelyActivated: Boolean
        get() = _hasImmediatelyActivated.value
        set(value) { _hasImmediatelyActivated.value = value }

    private var _seatCount = mutableIntStateOf(0)
    var seatCount: Int
        get() = _seatCount.intValue
        set(value) { _seatCount.intValue = value }

    private var _relatedCount = mutableIntStateOf(0)
    var relatedCount: Int
        get() = _relatedCount.intValue
        set(value) { _relatedCount.intValue = value }

    private fun getStandaloneSeatsReservationRequest(
        passengerCount: Int,
    ): AddSeatsRequest? {
        // No request is built when every passenger already has a seat and nothing related is
        // chosen; for example, passengerCount 2, seatCount 2 and relatedCount 0 give null.
        return if (passengerCount == seatCount && relatedCount == 0) {
            null
        } else {
            val selectedProduct: Product?
            val productCode: String?
            val count: Int
            val relatedProductId: String?
            val addonCount: Int?
            if (product != null) { // case: seat + related
                selectedProduct = product
                productCode = product?.searchProductCode
                count = seatCount
                relatedProductId = standaloneAddonProduct?.searchProductCode
                addonCount = relatedCount
            } else { // case: only related
                // With no product, the standalone add-on becomes the product, its count becomes
                // the seat count, and the add-on selection is cleared. These writes stay in the
                // state after the call returns.
                product = standaloneAddonProduct
                seatCount = relatedCount
                standaloneAddonProduct = null
                relatedCount = 0
                selectedProduct = product
                productCode = product?.searchProductCode
                count = seatCount
                relatedProductId = null
                addonCount = null
            }
            // Null when no product ends up selected or it has no search product code.
            if (selectedProduct != null && productCode != null) {
                AddSeatsRequest(
                    searchResultId = selectedProduct.searchResultId,
                    marketingProductId = selectedProduct.marketingProductId,
                    count = count,
                    searchProductCode = productCode,
                    associatedSeatCount = addonCount,
                    associatedSeatProductCode = relatedProductId,
                )
            } else {
                null
            }
        }
    }

    /**
     * Builds a request only when a product is selected, and reuses that product's search result
     * and marketing ids in both cases.
     */
    private fun getAdditionalSeatsReservationRequest(): AddSeatsRequest? {
        product?.let { prod ->
            with(
                if (addonProduct != null) { // Case: Unreserved + supplement
                    // With an add-on chosen, the add-on's code is the main product code with
                    // seatCount as its count, and the related product goes along as the associated
                    // seats with relatedCount.
                    with(addonProduct!!) {
                        AddSeatsRequest(
                            searchResultId = prod.searchResultId,
                            marketingProductId = prod.marketingProductId,
                            count = seatCount,
                            searchProductCode = searchProductCode,
                            associatedSeatCount = relatedCount,
                            associatedSeatProductCode = relatedProduct?.searchProductCode,
                        )
                    }
                } else { // Case: Additional seat reservation
                    // Without an add-on, the related product is booked alone with relatedCount; if
                    // it has no code, the whole function returns null.
                    AddSeatsRequest(
                        searchResultId = prod.searchResultId,
                        marketingProductId = prod.marketingProductId,
                        count = relatedCount,
                        searchProductCode = relatedProduct?.searchProductCode ?: return null,
                        associatedSeatCount = null,
                        associatedSeatProductCode = null,
                    )
                }
            ) {
                // Returns the built request only if its searchProductCode is non-null, which
                // matters in the add-on case where that code comes from the add-on.
                return takeIf { searchProductCode != null }
            }
        }
        return null
    }

    /**
     * Category code SEAT routes to the standalone builder, which may change the selection. Every
     * other category, including a null one, goes to the additional builder.
     */
    fun getSeatsReservationRequest(
        passengerCount: Int,
    ): AddSeatsRequest? = if (category?.code == "SEAT") {
         getStandaloneSeatsReservationRequest(passengerCount = passengerCount)
       } else {
         getAdditionalSeatsReservationRequest()
     }
}
