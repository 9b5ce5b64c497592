/*
 * Keeps the seat, baby carriage and bike choices for one order step as an immutable, parcelable
 * State held in SavedStateHandle LiveData, so the choices survive process recreation.
 * loadInitialSharedState has to run first: it stores the shared order state and builds the
 * starting State from the product category, the remote-config passenger limit and the search. Each
 * user action reads the current State, derives a copy with recomputed seat options and add-on
 * availability, and posts that copy. requestSeatReservation turns the latest State into one of
 * four AddSeatsRequest shapes and returns a LiveData that emits Loading, then Success or Failure.
 */
package dk.valviza.nda.core.feature.order.single.seat

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.extension.journey.isSeatRequiredIclynPlus
import dk.valviza.nda.core.extension.journey.getTotalPassengerCount
import dk.valviza.nda.core.extension.journey.defaultProduct
import dk.valviza.nda.core.extension.journey.isCommuterSeat
import dk.valviza.nda.core.extension.journey.isImmediateActivationPossible
import dk.valviza.nda.core.extension.journey.isStandaloneSeat
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.AddSeatsRequest
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import kotlinx.parcelize.parcelableCreator

internal class SeatSelectionViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Assigned only in loadInitialSharedState, and read by requestSeatReservation, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderState: OrderFlowViewModel.State
        private set
    private val journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo

    /**
     * Stored under the "state" key of the SavedStateHandle, which is why State must be Parcelable.
     */
    val state: MutableLiveData<State> = savedStateHandle.getLiveData("state")
    /**
     * Null until the first posted State lands. Because postValue hands the value to the main
     * thread later, two actions fired back to back can both read the same earlier State.
     */
    private val currentState get() = state.value

    /**
     * The derived vals below are computed when the object is constructed, so every copy()
     * recomputes them. Only the constructor fields are written to the parcel.
     */
    data class State(
        val maxPassengerCount: Int,
        val isStandaloneSeatProduct: Boolean,
        val isCommuterSeatProduct: Boolean,
        val isSeatingRequired: Boolean,
        val isImmediateActivationPossible: Boolean,
        val passengerCount: Int,
        val seatOptions: List<SeatOptionItem>,
        val seatCount: Int,
        val selectedSeatOption: SeatOptionItem?,
        val babyCarriage: BabyCarriageOptionItem,
        val bike: BikeOptionItem,
    ) : Parcelable {
        /**
         * Falls back to the passenger limit when no seat option is selected. Example: the selected
         * option allows 4 and seatCount is 4, so canIncrementSeatCount is false.
         */
        private val maxSelectableCount =
            selectedSeatOption?.definition?.maxSelectableCount ?: maxPassengerCount
        /**
         * Commuter seat products have a fixed count, so both the increment and the decrement of
         * seats are blocked for them.
         */
        val canIncrementSeatCount = seatCount < maxSelectableCount && !isCommuterSeatProduct
        val canDecrementSeatCount = seatCount > 0 && !isCommuterSeatProduct
        val canIncrementBabyCarriage =
            babyCarriage.isSelectable && babyCarriage.count < babyCarriage.maxSelectableCount
        val canDecrementBabyCarriage = babyCarriage.isSelectable && babyCarriage.count > 0
        val canIncrementBike =
            bike.isSelectable && bike.count < bike.maxSelectableCount
        val canDecrementBike = bike.isSelectable && bike.count > 0
        fun isSelected(seatOption: SeatOptionItem) =
            selectedSeatOption?.definition?.id == seatOption.definition.id

        /**
         * Seats count as a selection only when an option is chosen and at least one seat is set.
         */
        val isAnythingSelected =
            (selectedSeatOption != null && seatCount > 0)
                    || babyCarriage.isSelected
                    || bike.isSelected
        /**
         * Example: passengerCount 3 and seatCount 3 with an option chosen gives true. With
         * seatCount 2, or with no option, it gives false.
         */
        val isSeatingRequirementFulfilled =
            selectedSeatOption != null && seatCount >= passengerCount
        /**
         * True only on an exact match. Example: seating is required, there are 2 passengers and
         * seatCount is 2, so one more decrement would break the requirement.
         */
        val isSeatingRequirementBlockingDecrement =
            isSeatingRequired && seatCount == passengerCount
        /**
         * Seating requirements are checked before the standalone rule. A product that is neither
         * can continue with nothing selected.
         */
        val isAllowedToContinue =
            if (isSeatingRequired) {
                isSeatingRequirementFulfilled
            } else if (isStandaloneSeatProduct) {
                isAnythingSelected
            } else {
                true
            }

        /**
         * The write order must match the read order in Creator exactly. Booleans are written as
         * 1/0 ints, the list as its size followed by its items, and the nullable option as a 0/1
         * flag followed by the item.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeInt(maxPassengerCount)
            writeInt(if (isStandaloneSeatProduct) 1 else 0)
            writeInt(if (isCommuterSeatProduct) 1 else 0)
            writeInt(if (isSeatingRequired) 1 else 0)
            writeInt(if (isImmediateActivationPossible) 1 else 0)
            writeInt(passengerCount)
            writeInt(seatOptions.size)
            seatOptions.forEach { seatOption -> seatOption.writeToParcel(out, flags) }
            writeInt(seatCount)
            if (selectedSeatOption == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedSeatOption.writeToParcel(out, flags)
            }
            babyCarriage.writeToParcel(out, flags)
            bike.writeToParcel(out, flags)
        }

        override fun describeContents() = 0

        /**
         * Reads the fields back in the same order writeToParcel wrote them. MutableList reads the
         * size first and then runs the lambda that many times, and each run consumes one
         * SeatOptionItem.
         */
        class Creator : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                State(
                    maxPassengerCount = readInt(),
                    isStandaloneSeatProduct = readInt() != 0,
                    isCommuterSeatProduct = readInt() != 0,
                    isSeatingRequired = readInt() != 0,
                    isImmediateActivationPossible = readInt() != 0,
                    passengerCount = readInt(),
                    seatOptions = MutableList(readInt()) {
                        parcelableCreator<SeatOptionItem>().createFromParcel(parcel)
                    },
                    seatCount = readInt(),
                    selectedSeatOption = if (readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<SeatOptionItem>().createFromParcel(parcel)
                    },
                    babyCarriage = parcelableCreator<BabyCarriageOptionItem>().createFromParcel(parcel),
                    bike = parcelableCreator<BikeOptionItem>().createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<out State?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = State.Creator()
        }
    }

    private fun postState(value: State) {
        state.postValue(value)
    }

    /**
     * Keeps the same list when the count is unchanged. Otherwise each option recomputes whether it
     * is selectable against both the baby carriage and the bike, and its price for the new count.
     */
    private fun updatedSeatOptions(state: State, seatCount: Int): List<SeatOptionItem> {
        if (seatCount == state.seatCount) {
            return state.seatOptions
        }
        return state.seatOptions.map { seatOption ->
            val isSelectable = seatOption.isSelectable(seatCount, state.babyCarriage)
                    && seatOption.isSelectable(seatCount, state.bike)
            seatOption.copy(isSelectable = isSelectable, price = seatOption.price(seatCount))
        }
    }

    /**
     * Recomputes selectability only when the baby carriage flips between selected and unselected.
     * Prices stay as they are because the seat count did not change.
     */
    private fun updatedSeatOptions(
        state: State,
        babyCarriage: BabyCarriageOptionItem
    ): List<SeatOptionItem> {
        if (babyCarriage.isSelected == state.babyCarriage.isSelected) {
            return state.seatOptions
        }
        return state.seatOptions.map { seatOption ->
            val isSelectable = seatOption.isSelectable(state.seatCount, babyCarriage)
            seatOption.copy(isSelectable = isSelectable)
        }
    }

    /**
     * Works like the baby carriage variant: options are rebuilt only when the bike's selected flag
     * flips, and prices are untouched.
     */
    private fun updatedSeatOptions(state: State, bike: BikeOptionItem): List<SeatOptionItem> {
        if (bike.isSelected == state.bike.isSelected) {
            return state.seatOptions
        }
        return state.seatOptions.map { seatOption ->
            val isSelectable = seatOption.isSelectable(state.seatCount, bike)
            seatOption.copy(isSelectable = isSelectable)
        }

    }

    /**
     * While bikes are counted, the carriage stays as it is, which keeps the disabled state set by
     * incrementBike. Otherwise it is selectable when no seat is chosen or when the chosen seat
     * supports carriages, and it is re-enabled.
     */
    private fun updatedBabyCarriage(state: State, seat: SeatOptionItem?) =
        if (state.bike.count > 0) {
            state.babyCarriage
        } else {
            state.babyCarriage
                .copy(
                    isSelectable = seat == null || seat.definition.supportsBabyCarriage,
                )
                .enable()
        }

    /**
     * Mirrors updatedBabyCarriage: the bike is left alone while a carriage is counted. Otherwise
     * it follows the chosen seat's supportsBike and is re-enabled.
     */
    private fun updatedBike(state: State, seat: SeatOptionItem?) =
        if (state.babyCarriage.count > 0) {
            state.bike
        } else {
            state.bike
                .copy(
                    isSelectable = seat == null || seat.definition.supportsBike,
                )
                .enable()
        }

    /**
     * Resets the count when it is 0 or above the new option's limit. Examples: count 0, 3
     * passengers and max 2 give 2. Count 5 and max 4 give min(passengers, 4). Count 2 and max 4
     * keep 2.
     */
    private fun updatedSeatCount(state: State, seat: SeatOptionItem) =
        if (state.seatCount == 0 || state.seatCount > seat.definition.maxSelectableCount) {
            minOf(state.passengerCount, seat.definition.maxSelectableCount)
        } else {
            state.seatCount
        }

    /**
     * A count of 0 clears the selection. Otherwise the current option is kept. If there is none,
     * it picks the first option selectable with the current carriage, then the first selectable
     * with the current bike, or null if neither matches.
     */
    private fun updatedSelectedSeat(state: State, seatCount: Int) =
        if (seatCount == 0) null
        else state.selectedSeatOption
            ?: state.seatOptions.find { it.isSelectable(seatCount, state.babyCarriage) }
            ?: state.seatOptions.find { it.isSelectable(seatCount, state.bike) }


    /**
     * Runs its body only once per ViewModel instance.
     */
    fun loadInitialSharedState(sharedState: OrderFlowViewModel.State) {
        if (::orderState.isInitialized) {
            return
        }
        // Set before the restored-state check, so requestSeatReservation also has orderState after
        // process recreation.
        orderState = sharedState

        // A State restored from the SavedStateHandle is kept and not rebuilt.
        if (state.value != null) {
            return
        }

        // Without a product category no State is posted, so every action then returns early.
        val productCategory = sharedState.productCategory ?: return

        val maxPassengerCount =
            NdaApplication.instance.remoteConfigManager.maxAmountPassengers

        // Commuter seat products always reserve for a single passenger, whatever the search asked
        // for.
        val passengerCount =
            if (productCategory.isCommuterSeat()) {
                1
            } else {
                sharedState.search.getTotalPassengerCount()
            }

        val isSeatingRequired =
            productCategory.seatMandatory || sharedState.journey.isSeatRequiredIclynPlus

        // Seats start at one per passenger when seating is mandatory or when the product is a
        // standalone seat. Otherwise they start at zero.
        val initialSeatCount =
            if (isSeatingRequired || productCategory.isStandaloneSeat()) {
                passengerCount
            } else {
                0
            }

        val seatOptions = SeatType
            .createList(productCategory, passengerCount, maxPassengerCount)
            .map {
                SeatOptionItem.from(it, seatCount = initialSeatCount)
            }

        // Picks the first option that is both selectable and marked selectedByDefault, but only
        // when seats start above zero.
        val selectedSeat =
            if (initialSeatCount > 0) {
                seatOptions.find {
                    it.isSelectable && it.definition.selectedByDefault
                }
            } else null

        val initialBabyCarriage = SeatType
            .babyCarriageFrom(productCategory, maxPassengerCount)
            .let {
                // With no seat chosen, the carriage is treated as supported.
                BabyCarriageOptionItem(
                    definition = it,
                    isSupportedBySeat = selectedSeat?.definition?.supportsBabyCarriage ?: true,
                    count = 0
                )
            }

        val initialBike = SeatType
            .bikeFrom(productCategory, passengerCount, maxPassengerCount)
            .let {
                BikeOptionItem(
                    definition = it,
                    isSupportedBySeat = selectedSeat?.definition?.supportsBike ?: true,
                    count = 0
                )
            }

        // seatCount drops to 0 when no default option was found, so the count and the selection
        // agree. Example: seating is required for 2 passengers but no option is a default, so
        // isAllowedToContinue stays false until select is called.
        val initialState = State(
            maxPassengerCount = maxPassengerCount,
            isStandaloneSeatProduct = productCategory.isStandaloneSeat(),
            isCommuterSeatProduct = productCategory.isCommuterSeat(),
            isSeatingRequired = isSeatingRequired,
            isImmediateActivationPossible = productCategory.isImmediateActivationPossible(),
            passengerCount = passengerCount,
            seatOptions = seatOptions,
            seatCount = if (selectedSeat != null) initialSeatCount else 0,
            selectedSeatOption = selectedSeat,
            babyCarriage = initialBabyCarriage,
            bike = initialBike,
        )
        postState(initialState)
    }

    /**
     * Adjusts the seat count to the new option's limit first, so the option list is repriced for
     * that count and the add-ons follow what the new option supports.
     */
    fun select(seat: SeatOptionItem) {
        val state = currentState ?: return
        val newSeatCount = updatedSeatCount(state, seat)
        postState(state.copy(
            seatOptions = updatedSeatOptions(state, newSeatCount),
            seatCount = newSeatCount,
            selectedSeatOption = seat,
            babyCarriage = updatedBabyCarriage(state, seat),
            bike = updatedBike(state, seat)
        ))
    }

    /**
     * Returns the new count, or null when there is no State or the limit is reached. Going from 0
     * to 1 auto-selects an option through updatedSelectedSeat.
     */
    fun incrementSeatCount(): Int? {
        val state = currentState ?: return null
        if (!state.canIncrementSeatCount) {
            return null
        }
        val newSeatCount = state.seatCount + 1
        val newSelectedSeat = updatedSelectedSeat(state, newSeatCount)
        postState(state.copy(
            seatOptions = updatedSeatOptions(state, newSeatCount),
            seatCount = newSeatCount,
            selectedSeatOption = newSelectedSeat,
            babyCarriage = updatedBabyCarriage(state, newSelectedSeat),
            bike = updatedBike(state, newSelectedSeat)
        ))
        return newSeatCount
    }

    /**
     * Returns the new count, or null when blocked. Reaching 0 clears the selected option, which
     * makes both add-ons selectable again because the seat passed in is null.
     */
    fun decrementSeatCount(): Int? {
        val state = currentState ?: return null
        if (!state.canDecrementSeatCount) {
            return null
        }
        val newSeatCount = state.seatCount - 1
        val newSelectedSeat = updatedSelectedSeat(state, newSeatCount)
        postState(state.copy(
            seatOptions = updatedSeatOptions(state, newSeatCount),
            seatCount = newSeatCount,
            selectedSeatOption = newSelectedSeat,
            babyCarriage = updatedBabyCarriage(state, newSelectedSeat),
            bike = updatedBike(state, newSelectedSeat)
        ))
        return newSeatCount
    }

    /**
     * Baby carriages and bikes exclude each other. As soon as a carriage is counted, the bike is
     * disabled.
     */
    fun incrementBabyCarriage(): Int? {
        val state = currentState ?: return null
        if (!state.canIncrementBabyCarriage) {
            return null
        }
        val newBabyCarriage = state.babyCarriage.increment()
        postState(state.copy(
            seatOptions = updatedSeatOptions(state, newBabyCarriage),
            babyCarriage = newBabyCarriage,
            bike =
                if (newBabyCarriage.count > 0) {
                    state.bike.disable()
                } else {
                    state.bike
                }
        ))
        return newBabyCarriage.count
    }

    /**
     * The bike is re-enabled only when the carriage count returns to zero.
     */
    fun decrementBabyCarriage(): Int? {
        val state = currentState ?: return null
        if (!state.canDecrementBabyCarriage) {
            return null
        }
        val newBabyCarriage = state.babyCarriage.decrement()
        postState(state.copy(
            seatOptions = updatedSeatOptions(state, newBabyCarriage),
            babyCarriage = newBabyCarriage,
            bike =
                if (newBabyCarriage.count == 0) {
                    state.bike.enable()
                } else {
                    state.bike
                }
        ))
        return newBabyCarriage.count
    }

    /**
     * Mirrors incrementBabyCarriage: counting a bike disables the baby carriage.
     */
    fun incrementBike(): Int? {
        val state = currentState ?: return null
        if (!state.canIncrementBike) {
            return null
        }
        val newBike = state.bike.increment()
        postState(state.copy(
            seatOptions = updatedSeatOptions(state, newBike),
            babyCarriage =
                if (newBike.count > 0) {
                    state.babyCarriage.disable()
                } else {
                    state.babyCarriage
                },
            bike = newBike
        ))
        return newBike.count
    }

    /**
     * The baby carriage is re-enabled only once no bikes remain.
     */
    fun decrementBike(): Int? {
        val state = currentState ?: return null
        if (!state.canDecrementBike) {
            return null
        }
        val newBike = state.bike.decrement()
        postState(state.copy(
            seatOptions = updatedSeatOptions(state, newBike),
            babyCarriage =
                if (newBike.count == 0) {
                    state.babyCarriage.enable()
                } else {
                    state.babyCarriage
                },
            bike = newBike
        ))
        return newBike.count
    }

    /**
     * Used when no seats are chosen. The ids come from the category's default product, and a
     * missing value becomes an empty string.
     */
    private fun createBabyCarriageOnlyRequest(
        orderState: OrderFlowViewModel.State,
        babyCarriage: BabyCarriageOptionItem
    ) =
        AddSeatsRequest(
            searchResultId = orderState.productCategory?.defaultProduct()?.searchResultId ?: "",
            marketingProductId = orderState.productCategory?.defaultProduct()?.marketingProductId
                ?: "",
            searchProductCode = babyCarriage.definition?.id ?: "",
            count = babyCarriage.count,
        )

    private fun createBikeOnlyRequest(
        orderState: OrderFlowViewModel.State,
        bike: BikeOptionItem
    ) =
        AddSeatsRequest(
            searchResultId = orderState.productCategory?.defaultProduct()?.searchResultId ?: "",
            marketingProductId = orderState.productCategory?.defaultProduct()?.marketingProductId
                ?: "",
            searchProductCode = bike.definition?.id ?: "",
            count = bike.count,
        )

    /**
     * The seat's product ids come from looking up the selected option's id in the order state. A
     * missing option or product leaves those fields as empty strings.
     */
    private fun createStandaloneReservationRequest(
        orderState: OrderFlowViewModel.State,
        state: State
    ): AddSeatsRequest {
        val seatOption = state.selectedSeatOption?.definition?.id
            ?.let { id ->
                orderState.findProduct(id)
            }

        var optionalAddonServiceTypeId: String? = null
        var optionalAddonAmount: Int? = null
        // An add-on is attached only when it is both available and selected.
        if (state.babyCarriage.isAvailable && state.babyCarriage.isSelected) {
            optionalAddonServiceTypeId = state.babyCarriage.definition?.id
            optionalAddonAmount = state.babyCarriage.count
        }
        // A selected bike takes precedence over a selected baby carriage
        if (state.bike.isAvailable && state.bike.isSelected) {
            optionalAddonServiceTypeId = state.bike.definition?.id
            optionalAddonAmount = state.bike.count
        }

        return AddSeatsRequest(
            searchResultId = seatOption?.searchResultId ?: "",
            marketingProductId = seatOption?.marketingProductId ?: "",
            searchProductCode = seatOption?.searchProductCode ?: "",
            count = state.seatCount,
            associatedSeatProductCode = optionalAddonServiceTypeId,
            associatedSeatCount = optionalAddonAmount
        )
    }

    /**
     * Unlike the standalone case, the product ids come from the order's default product, and the
     * selected option's definition id is sent directly as the product code.
     */
    private fun createRegularReservationRequest(
        orderState: OrderFlowViewModel.State,
        state: State
    ): AddSeatsRequest {
        var seatId: String? = null
        var seatAmount: Int? = null
        if (state.babyCarriage.isAvailable && state.babyCarriage.isSelected) {
            seatId = state.babyCarriage.definition?.id
            seatAmount = state.babyCarriage.count
        }
        // A selected bike takes precedence over a selected baby carriage
        if (state.bike.isAvailable && state.bike.isSelected) {
            seatId = state.bike.definition?.id
            seatAmount = state.bike.count
        }

        return AddSeatsRequest(
            searchResultId = orderState.defaultProduct?.searchResultId ?: "",
            marketingProductId = orderState.defaultProduct?.marketingProductId ?: "",
            searchProductCode = state.selectedSeatOption?.definition?.id ?: "",
            count = state.seatCount,
            associatedSeatProductCode = seatId,
            associatedSeatCount = seatAmount
        )
    }

    /**
     * The branch order matters. Example: a standalone product with 0 seats and a bike selected
     * produces a bike-only request, not a standalone one, and a carriage is checked before a bike.
     */
    private fun createReservationRequest(
        orderState: OrderFlowViewModel.State,
        state: State
    ) =
        when {
            state.seatCount == 0 && state.babyCarriage.isSelected ->
                createBabyCarriageOnlyRequest(orderState, state.babyCarriage)
            state.seatCount == 0 && state.bike.isSelected ->
                createBikeOnlyRequest(orderState, state.bike)
            state.isStandaloneSeatProduct ->
                createStandaloneReservationRequest(orderState, state)
            else ->
                createRegularReservationRequest(orderState, state)
        }

    /**
     * Builds the request from the State at call time. The liveData block runs only while it is
     * observed. Returns null when there is no State yet.
     */
    fun requestSeatReservation(): LiveData<*>? {
        val state = currentState ?: return null
        val request = createReservationRequest(orderState, state)
        return liveData {
            emit(AsyncState.Loading)
            val result = journeyRepo.addSeatReservation(request) as MiddlewareResult<AddSeatsResponse>
            // Success is emitted only when the result carries data. Otherwise Failure carries the
            // middleware error.
            emit(result.data?.let { data -> AsyncState.Success(data) }
                ?: AsyncState.Failure(result.middlewareError))
        }
    }
}
