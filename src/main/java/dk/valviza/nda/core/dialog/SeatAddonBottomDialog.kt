/*
 * Shows a bottom sheet in which the user picks one seat add-on of a product, sets how many seats
 * to add and, through a PramAddonWidget, a count for a related product. The starting counts come
 * from the arguments that newInstance sets. onCreate reads them, and onViewCreated builds one
 * SeatProductItemWidget per add-on, selects one and adds the first related product. Widget
 * callbacks and the increment and decrement buttons change the shared counts, and
 * updateIncrementDecrement pushes each change to the view. OK hands the result to the callback
 * given to setCallback, then the sheet closes.
 */
package dk.valviza.nda.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.DialogSeatAddonLayoutBinding
import dk.valviza.nda.core.widget.PramAddonWidget
import dk.valviza.nda.core.widget.PramAddonWidget.PramCountListener
import dk.valviza.nda.core.widget.SeatProductItemWidget
import dk.valviza.nda.core.widget.SeatProductItemWidget.UpsaleSeatProductCallback
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.AddonProduct
import dk.valviza.nda.repo.model.journey.Product

class SeatAddonBottomDialog : BottomSheetDialogFragment(),
    UpsaleSeatProductCallback,
    PramCountListener {

    private var _ui: DialogSeatAddonLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a read outside that window throws on the
     * !!.
     */
    private val ui get() = _ui!!

    private lateinit var chosenProduct: Product
    /**
     * These defaults are overwritten in onCreate whenever arguments are set, which newInstance
     * always does.
     */
    private var seatCount = 1
    private var addonAvailableSeatCount = 0
    private var relatedProduct: AddonProduct? = null
    private var relatedProductCount = 1
    private var chosenAddOn: AddonProduct? = null
    private var callback: SeatAddonBottomDialogCallback? = null
    private var selectedProductCode: String? = null
    /**
     * True until the first add-on selection, so the count taken from the arguments survives that
     * selection, even when it is zero.
     */
    private var maintainCount = true
    private var selectedSeatProductItemWidget: SeatProductItemWidget? = null
    private var seatProductItemWidgetList = mutableListOf<SeatProductItemWidget>()
    private var pramAddonWidget: PramAddonWidget? = null

    /**
     * Caps the count at the app-wide passenger limit: if that limit were 8, an available count of
     * 12 gives 8 and 5 gives 5.
     */
    private fun getMaxAllowedSeatCount(availableCount: Int): Int {
        return if (availableCount > NdaApplication.instance.maxAmountPassengers)
            NdaApplication.instance.maxAmountPassengers
        else
            availableCount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (inflater.inflate(R.layout.dialog_seat_addon_layout, container, false)).also {
            _ui = DialogSeatAddonLayoutBinding.bind(it)
        }
    }

    /**
     * Drops the view references; onViewCreated builds the widgets again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _ui = null
        seatProductItemWidgetList.clear()
        selectedSeatProductItemWidget = null
        pramAddonWidget = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            chosenProduct = bundle.getParcelable(CHOSEN_PRODUCT)!!

            bundle.getParcelable<AddSeatsResponse?>(ADD_SEAT_RESPONSE)?.let { response ->
                when {
                    response.relatedSeats.isNullOrEmpty() -> {
                        // A response for the related product alone starts with zero seats and
                        // moves its count to the related product; any other response without
                        // related seats restores that seat product and its count.
                        if (response.code == "PRAM_SEAT") {
                            seatCount = 0
                            relatedProductCount = response.count.toInt()
                        } else {
                            seatCount = response.count.toInt()
                            relatedProductCount = 0
                            selectedProductCode = response.code
                        }
                    }
                    else -> {
                        seatCount = response.count.toInt()
                        // Only the first related seat's count is used.
                        relatedProductCount = response.relatedSeats!![0].count.toInt()
                        selectedProductCode = response.code
                    }
                }
            } ?: {
                seatCount = bundle.getInt(INIT_COUNT)
                relatedProductCount = 0
            }()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.seatDialogOk.setOnClickListener(clickListener)
        ui.seatDialogCancel.setOnClickListener(clickListener)
        ui.addonSeatIncrement.setOnClickListener(clickListener)
        ui.addonSeatDecrement.setOnClickListener(clickListener)

        chosenProduct.addonProducts.forEach { productItem ->
            val seatProduct = SeatProductItemWidget(requireContext(), productItem, this)
            // Selects the add-on whose code matches the restored one or, when there is no code,
            // the first add-on; the add-ons after it are only added to the list.
            if (selectedSeatProductItemWidget == null) {
                if (selectedProductCode != null) {
                    if (productItem.code == selectedProductCode)
                        setSelectedWidget(seatProduct, productItem.availableCount.toInt())
                } else
                    setSelectedWidget(seatProduct, productItem.availableCount.toInt())
            }

            ui.seatListContent.addView(seatProduct)
            seatProductItemWidgetList.add(seatProduct)
        }

        // No code matched, so the first add-on is chosen; an empty add-on list throws here.
        if (selectedSeatProductItemWidget == null)
            setSelectedWidget(seatProductItemWidgetList.first(), chosenProduct.addonProducts.first().availableCount.toInt())

        chosenProduct.addonRelatedProducts?.forEach { item ->
            val pramWidget = PramAddonWidget(item, relatedProductCount, this, requireContext())

            // Only the first related product is shown, and pramAddonWidget points at that one.
            if (ui.pramListContent.childCount == 0) {
                pramAddonWidget = pramWidget
                ui.pramListContent.addView(pramWidget)
                // A restored related count is replaced by the item's own count, and the item
                // becomes relatedProduct so OK can report it.
                if (relatedProductCount > 0) {
                    relatedProduct = item
                    relatedProductCount = item.count.toInt()
                }
            }
        }

        setSelectedProduct()
        updateIncrementDecrement()
    }

    private val clickListener = View.OnClickListener {
        when (it?.id) {
            ui.seatDialogOk.id -> {
                // Nothing is reported without a chosen add-on, but the sheet still closes.
                chosenAddOn?.let { chosenAddOn ->
                    if (seatCount != 0)
                        if (relatedProductCount == 0)
                            callback?.onSeatAddonChosen(chosenAddOn, seatCount, null)
                        else
                            callback?.onSeatAddonChosen(
                                chosenAddOn,
                                seatCount,
                                relatedProduct
                            )
                    else
                        if (relatedProduct != null)
                            callback?.onSeatAddonChosen(
                                relatedProduct!!,
                                relatedProductCount,
                                null
                            )
                }
                dismiss()
            }
            ui.seatDialogCancel.id -> dismiss()
            // The buttons' enabled states keep seatCount between 0 and addonAvailableSeatCount.
            ui.addonSeatIncrement.id -> {
                seatCount += 1
                updateIncrementDecrement()
            }
            ui.addonSeatDecrement.id -> {
                seatCount -= 1
                updateIncrementDecrement()
            }
        }
    }

    override fun onAddonSeatProductChosen(
        seatWidget: SeatProductItemWidget,
        addOnProduct: AddonProduct
    ) {
        chosenAddOn = addOnProduct

        addonAvailableSeatCount = getMaxAllowedSeatCount(addOnProduct.availableCount.toInt())

        // After the first selection, switching products turns a zero count into one; the count is
        // then clamped, so 5 seats on an add-on that allows 3 becomes 3.
        if (maintainCount)
            maintainCount = false
        else
            if (seatCount == 0)
                seatCount = 1

        if (seatCount > addonAvailableSeatCount)
            seatCount = addonAvailableSeatCount

        updateIncrementDecrement()

        selectedSeatProductItemWidget = seatWidget
        setSelectedProduct()
    }

    /**
     * Marks the widget selected, clicks it as the user would, and records its seat limit.
     */
    private fun setSelectedWidget(widget: SeatProductItemWidget, availableCount: Int) {
        widget.setSelected(true)
        selectedSeatProductItemWidget = widget
        selectedSeatProductItemWidget!!.performClick()
        addonAvailableSeatCount = getMaxAllowedSeatCount(availableCount)
    }

    override fun onCountChange(product: AddonProduct) {
        relatedProduct = product
        relatedProductCount = product.count.toInt()
        // OK stays enabled while either count is positive.
        ui.seatDialogOk.isEnabled = relatedProductCount > 0 || seatCount > 0
    }

    private fun setSelectedProduct() {
        seatProductItemWidgetList.forEach { widget ->
            widget.setSelected(widget == selectedSeatProductItemWidget)
        }

        selectedSeatProductItemWidget?.let {
            // The related product's counter is shown only while the selected add-on reports
            // isSeatQuietZone.
            togglePramView(it.isSeatQuietZone())
        }
    }

    private fun updateChosenSeatCheckMark(show: Boolean) {
        // Needs a selected widget; onViewCreated sets one before the first call.
        selectedSeatProductItemWidget!!.updateCheckMark(show)
    }

    private fun updateIncrementDecrement() {
        ui.addonSeatCount.text = seatCount.toString()
        ui.addonSeatDecrement.isEnabled = seatCount != 0
        // Increment turns off once the count equals the add-on's limit.
        ui.addonSeatIncrement.isEnabled = seatCount != addonAvailableSeatCount
        ui.seatDialogOk.isEnabled = relatedProductCount > 0 || seatCount > 0

        // The selected widget's check mark shows whether any seats are chosen.
        updateChosenSeatCheckMark(seatCount > 0)
    }

    private fun togglePramView(show: Boolean) {
        pramAddonWidget?.toggleCounter(show)
    }

    /**
     * relatedProduct is null when no related product goes with the seats.
     */
    interface SeatAddonBottomDialogCallback {
        fun onSeatAddonChosen(
            chosenAddOn: AddonProduct,
            seatCount: Int,
            relatedProduct: AddonProduct?
        )
    }

    fun setCallback(callback: SeatAddonBottomDialogCallback) {
        this.callback = callback
    }

    companion object {
        private const val CHOSEN_PRODUCT = "CHOSEN_PRODUCT"
        private const val ADD_SEAT_RESPONSE = "RESPONSE"
        private const val INIT_COUNT = "INIT_COUNT"

        /**
         * Puts the values into the fragment arguments, which onCreate reads; an addSeatResponse,
         * when given, restores an earlier selection and takes precedence over seatcount.
         */
        fun newInstance(
            chosenProduct: Product?,
            seatcount: Int,
            addSeatResponse: AddSeatsResponse? = null
        ) =
            SeatAddonBottomDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(CHOSEN_PRODUCT, chosenProduct)
                    putParcelable(ADD_SEAT_RESPONSE, addSeatResponse)
                    putInt(INIT_COUNT, seatcount)
                }
            }
    }
}
