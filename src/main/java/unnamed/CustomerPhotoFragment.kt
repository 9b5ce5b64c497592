/*
 * Shows the customer photo stored on a Delivery's ticket, full screen with no toolbar. The
 * Delivery arrives as the "ARG_DELIVERY" parcelable in the fragment arguments. onViewCreated
 * decodes its photo bytes into the image view, and onResume logs a screen view each time the
 * screen comes back to the foreground.
 */
package unnamed

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.repo.model.order.Delivery

class CustomerPhotoFragment : BaseFragment() {
    private val ui by viewBinding(FragmentCustomerPhotoBinding::bind)

    override fun isToolbarVisible() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_customer_photo, container, false)

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenViewSimple(requireActivity(), AnalyticsScreen.YOUTH_CARD_CUSTOMER_PHOTO)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments, the delivery, its ticket or the photo is null, the image view keeps
        // its layout default. Bytes that BitmapFactory cannot decode give a null bitmap, which
        // leaves the view empty.
        arguments?.getParcelable<Delivery>("ARG_DELIVERY")?.let { delivery ->
            delivery.ticket?.customerPhoto?.let { bytes ->
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ui.customerPhoto.setImageBitmap(bitmap)
            }
        }

        // Closing goes through the activity's back handling, so it leaves the same way as the
        // system back button.
        ui.closeButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object
}
