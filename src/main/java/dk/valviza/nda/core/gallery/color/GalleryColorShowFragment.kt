/*
 * Shows one color taken from the fragment's "color" argument. It displays the color's resource
 * entry name and its value as text. It applies the color to a square, a rectangle, a circle and
 * two text views, and tints every arrow image in two rows with it, while a third arrow row gets a
 * fixed color.
 */
package dk.valviza.nda.core.gallery.color

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import unnamed.ClickHandler
import unnamed.FragmentGalleryColorShowBinding
import unnamed.viewBinding

class GalleryColorShowFragment : Fragment(2131558480) {

    private val ui by viewBinding(FragmentGalleryColorShowBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments were set; a missing
        // "color" key yields 0, and the resource lookups below then throw
        // Resources.NotFoundException.
        val color = requireArguments().getInt("color")
        ui.apply {
            galleryColorShowActionBar.apply {
                galleryActivityTitle.text = "Color"
                galleryActivityBack.setOnClickListener(
                    ClickHandler(8, this@GalleryColorShowFragment)
                )
                galleryActivityFilter.visibility = View.INVISIBLE
            }
            colorName.text = root.resources.getResourceEntryName(color)
            // The resource's value is read as a string and upper-cased, so any hex letters in it
            // show in capitals.
            colorCode.text = String.format(
                "Code: %s",
                root.resources.getString(color).uppercase()
            )
            colorSquare.setBackgroundColor(root.context.getColor(color))
            colorText.setTextColor(root.context.getColor(color))
            colorArrows1.children.forEach {
                // Each child of the row must be an ImageView; any other child makes this cast
                // throw ClassCastException.
                it as ImageView
                it.imageTintList = ColorStateList.valueOf(root.context.getColor(color))
            }
            colorTextBody1.setTextColor(root.context.getColor(color))
            colorArrows2.children.forEach {
                it as ImageView
                it.imageTintList = ColorStateList.valueOf(root.context.getColor(color))
            }
            colorRectangle.setBackgroundColor(root.context.getColor(color))
            colorCircle.setBackgroundColor(root.context.getColor(color))
            // The last arrow row always uses the same fixed color
            colorArrows3.children.forEach {
                it as ImageView
                it.imageTintList =
                    ColorStateList.valueOf(root.context.getColor(2131099733))
            }
        }
    }
}
