/*
 * Shows one drawable passed as the "illustration" int argument: its entry name, drawable class and
 * intrinsic size as text, and the image in one preview and in every child of ten sample rows. The
 * argument is read once in onViewCreated, and all views are filled from it in the same pass.
 */
package dk.valviza.nda.core.gallery.illustration

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentGalleryIllustrationShowBinding
import unnamed.ActionBarHelper

class GalleryIllustrationShowFragment : Fragment(R.layout.fragment_gallery_illustration_show)
{
    val ui: FragmentGalleryIllustrationShowBinding by ActionBarHelper.viewBinding(this, FragmentGalleryIllustrationShowBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no arguments were set. A missing "illustration" key yields
        // 0, which the resource lookups below reject by throwing.
        val illustration = requireArguments().getInt("illustration")
        ui.toolbar.title.text = "Illustration"
        ui.toolbar.backButton.setOnClickListener { activity?.onBackPressed() }
        ui.toolbar.actionButton.visibility = View.INVISIBLE

        ui.nameText.text = ui.root.resources.getResourceEntryName(illustration)
        // ResourcesCompat may return null, in which case the text is just "Type: " with nothing
        // after it.
        ui.typeText.text = String.format("Type: %s", ResourcesCompat.getDrawable(ui.root.context.resources, illustration, null)?.let { it::class.java.simpleName } ?: "")
        // Loads the same resource a second time, used only for its intrinsic width and height in
        // pixels, which are -1 when the drawable has no natural size.
        val drawable = ui.root.resources.getDrawable(illustration, null)
        ui.aspectRatioText.text = String.format("Aspect ratio: %sx%s (measured)", drawable.intrinsicWidth, drawable.intrinsicHeight)

        ui.previewImage.setImageResource(illustration)
        // Every child in each row must be an ImageView, or the cast throws.
        ui.firstSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
        ui.secondSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
        ui.thirdSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
        ui.fourthSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
        ui.fifthSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
        ui.sixthSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
        ui.seventhSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
        ui.eighthSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
        ui.ninthSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
        ui.tenthSampleRow.children.forEach { (it as ImageView).setImageResource(illustration) }
    }
}
