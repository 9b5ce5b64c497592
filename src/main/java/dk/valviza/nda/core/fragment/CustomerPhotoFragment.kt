/*
 * Shows the customer photo from a delivery's ticket on a screen without the app bar, and closes
 * when the photo is tapped. newInstance puts the Delivery into the arguments Bundle under
 * ARG_DELIVERY. onCreateView inflates the layout. onViewCreated then reads the parcel back,
 * decodes the photo bytes and sets the bitmap on the image view.
 */
package dk.valviza.nda.core.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentCustomerPhotoBinding
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery

class CustomerPhotoFragment : BaseFragment() {

    private val ui: FragmentCustomerPhotoBinding by viewBinding(FragmentCustomerPhotoBinding::bind)

    override fun isAppBarShown(): Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_customer_photo, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen logs another view.
        Logger.logScreenView(requireActivity(), Logger.Screen.YOUTH_CARD_CUSTOMER_PHOTO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments, delivery, ticket or photo are missing, the image is left unset and
        // nothing fails.
        val delivery: Delivery? = arguments?.getParcelable(ARG_DELIVERY)
        delivery?.ticket?.customerPhoto?.let { imageArray ->
            val bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.size)
            ui.fragmentCustomerPhotoImageview.setImageBitmap(bitmap)
        }

        // Tapping the photo closes the screen
        ui.customerPhotoLayout.setOnClickListener {
            // Pops the top back stack entry. This does nothing if the fragment is no longer
            // attached.
            activity?.supportFragmentManager?.popBackStack()
        }

    }

    companion object {

        const val ARG_DELIVERY = "ARG_DELIVERY"

        /**
         * Storing the delivery in the arguments lets it survive fragment recreation.
         */
        fun newInstance(delivery: Delivery): CustomerPhotoFragment {
            val fragment = CustomerPhotoFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_DELIVERY, delivery)
            }
            return fragment
        }

    }
}
