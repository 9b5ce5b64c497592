/*
 * Holds the state of a single-ticket order flow as one immutable, parcelable snapshot and keeps it
 * in a SavedStateHandle so it survives recreation. Each mutator builds a new State with copy and
 * assigns it through the private setter, which writes it back under the "state" key. Ids, price
 * and the chosen product are derived from the selected product category and any seat reservation.
 * Where both supply a value, the reservation wins.
 */
package dk.valviza.nda.core.feature.order.single

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dk.valviza.nda.core.extension.journey.getDefaultProduct
import dk.valviza.nda.core.extension.journey.isStandaloneSeat
import dk.valviza.nda.core.extension.journey.isZoneTicket
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory

class OrderFlowViewModel(
    initialState: State,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The derived properties below are computed once per instance, so each copy recomputes them
     * from its new constructor values.
     */
    data class State(
        val search: JourneySearchRequest,
        var journey: Journey,
        val productCategory: ProductCategory?,
        val seating: AddSeatsResponse?,
        val immediateActivation: Boolean,
        val searchType: SearchType,
        val reload: Boolean
    ) : Parcelable {
        val defaultProduct: Product? = productCategory?.let { it.getDefaultProduct() }
        /**
         * Reservation first: with seating present its searchResultId is used even when the
         * category has a default product.
         */
        val searchResultId: String? = seating?.searchResultId ?: defaultProduct?.searchResultId
        val marketingProductId: String? = seating?.marketingProductId ?: defaultProduct?.marketingProductId
        /**
         * Falls back to 0 when neither a reservation nor a default product supplies a price.
         */
        val totalPrice: Int = seating?.totalPrice ?: defaultProduct?.price ?: 0
        val isSearchTypeSingle = searchType == SearchType.JOURNEY_SEARCH_SINGLE
        val isSearchTypeOut = searchType == SearchType.JOURNEY_SEARCH_OUT
        val isSearchTypeHome = searchType == SearchType.JOURNEY_SEARCH_HOME
        /**
         * Only zone tickets carry a validity duration; any other default product gives null.
         */
        val ticketValidityDuration: Int? = defaultProduct?.takeIf { it.isZoneTicket() }?.validityTime
        /**
         * Null means the choice does not apply to the default product; false means it applies but
         * was not chosen.
         */
        val isImmediateActivationChosen: Boolean? =
            if (defaultProduct?.immediatelyActivationPossible == true) immediateActivation else null

        /**
         * Reads fields in exactly the order writeToParcel writes them, so changing one side
         * without the other misreads the parcel. A missing search or journey ends in a
         * RuntimeException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(JourneySearchRequest::class.java.classLoader)
                ?: throw RuntimeException("Invalid state!"),
            parcel.readParcelable(Journey::class.java.classLoader)
                ?: throw RuntimeException("Invalid state!"),
            parcel.readParcelable(ProductCategory::class.java.classLoader),
            parcel.readParcelable(AddSeatsResponse::class.java.classLoader),
            parcel.readByte() != 0.toByte(),
            parcel.readSerializable() as SearchType,
            parcel.readByte() != 0.toByte()
        ) {
        }

        private fun findRegularProduct(searchProductCode: String) =
            productCategory?.products?.find { it.searchProductCode == searchProductCode }

        private fun findRelatedProduct(searchProductCode: String) =
            productCategory?.relatedProducts?.find { it.searchProductCode == searchProductCode }

        /**
         * Regular products are searched before related products, so a code present in both
         * resolves to the regular one.
         */
        fun findProduct(searchProductCode: String) =
            findRegularProduct(searchProductCode) ?: findRelatedProduct(searchProductCode)

        val chosenProduct: Product?
            get() = when {
                productCategory == null -> null
                productCategory.isStandaloneSeat() -> seating?.run {
                    findProduct(searchProductCode)
                }
                else -> productCategory.getDefaultProduct()
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(search, flags)
            parcel.writeParcelable(journey, flags)
            parcel.writeParcelable(productCategory, flags)
            parcel.writeParcelable(seating, flags)
            // Booleans are stored as a single byte, 1 or 0, and read back as true for any nonzero
            // byte.
            parcel.writeByte(if (immediateActivation) 1 else 0)
            parcel.writeSerializable(searchType)
            parcel.writeByte(if (reload) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A state already saved in the handle takes precedence over initialState, so a recreated
     * ViewModel resumes where it left off.
     */
    var state: State = savedStateHandle.get<State>("state") ?: initialState
        /**
         * Writing to the handle on every assignment keeps the saved copy in step with the field.
         */
        private set(value) {
            field = value
            savedStateHandle["state"] = value
        }

    fun selectProductCategory(productCategory: ProductCategory) {
        // A new category drops any earlier seat reservation
        state = state.copy(productCategory = productCategory, seating = null)
    }

    fun setImmediateActivation(immediateActivation: Boolean) {
        state = state.copy(immediateActivation = immediateActivation)
    }

    /**
     * Passing null clears the reservation, so derived values fall back to the category's default
     * product.
     */
    fun setSeatReservation(response: AddSeatsResponse?) {
        state = state.copy(seating = response)
    }
}
