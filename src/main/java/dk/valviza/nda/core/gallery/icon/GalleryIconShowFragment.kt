/*
 * Shows one drawable, whose resource id comes in the "icon" argument, as its entry name, drawable
 * class and intrinsic size. It then draws the drawable into two previews and into every child of
 * eight sample rows. requireArguments throws when the fragment was created without arguments, and
 * a missing key reads as 0, which getResourceEntryName rejects.
 */
package dk.valviza.nda.core.gallery.icon

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentGalleryIconShowBinding
import unnamed.ActionBarHelper

class GalleryIconShowFragment : Fragment(R.layout.fragment_gallery_icon_show)
{
    val ui: FragmentGalleryIconShowBinding by ActionBarHelper.viewBinding(this, FragmentGalleryIconShowBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val icon = requireArguments().getInt("icon")
        ui.toolbar.title.text = "Icon"
        ui.toolbar.backButton.setOnClickListener { activity?.onBackPressed() }
        ui.toolbar.actionButton.visibility = View.INVISIBLE

        ui.nameText.text = ui.root.resources.getResourceEntryName(icon)
        // Shows the drawable's runtime class name, such as VectorDrawable for a vector resource.
        // If ResourcesCompat returns null, the text ends after "Type: ".
        ui.typeText.text = String.format("Type: %s", ResourcesCompat.getDrawable(ui.root.context.resources, icon, null)?.let { it::class.java.simpleName } ?: "")
        val drawable = ui.root.resources.getDrawable(icon, null)
        // Intrinsic sizes are in pixels and are -1 for a drawable with no natural size, so that
        // case prints "-1x-1".
        ui.aspectRatioText.text = String.format("Aspect ratio: %sx%s (measured)", drawable.intrinsicWidth, drawable.intrinsicHeight)

        ui.previewImage.setImageResource(icon)
        ui.secondPreviewImage.setImageResource(icon)
        // Each row's children are cast to ImageView, so a child of any other type throws
        // ClassCastException.
        ui.firstSampleRow.children.forEach { (it as ImageView).setImageResource(icon) }
        ui.secondSampleRow.children.forEach { (it as ImageView).setImageResource(icon) }
        ui.thirdSampleRow.children.forEach { (it as ImageView).setImageResource(icon) }
        ui.fourthSampleRow.children.forEach { (it as ImageView).setImageResource(icon) }
        ui.fifthSampleRow.children.forEach { (it as ImageView).setImageResource(icon) }
        ui.sixthSampleRow.children.forEach { (it as ImageView).setImageResource(icon) }
        ui.seventhSampleRow.children.forEach { (it as ImageView).setImageResource(icon) }
        ui.eighthSampleRow.children.forEach { (it as ImageView).setImageResource(icon) }
    }
}
