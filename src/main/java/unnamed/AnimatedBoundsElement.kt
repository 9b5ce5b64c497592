/*
 * Builds and updates a MagnifierNode from a source-center provider, a size-changed callback and a
 * magnifier factory, with fixed zoom, size, corner radius, elevation and flags. Update saves the
 * node's old settings, writes the new ones and compares the two. It rebuilds the platform
 * magnifier only when the node already holds one and a build-time setting differs. Every update
 * ends with updateMagnifier.
 */
package unnamed

import android.view.View

class AnimatedBoundsElement(
    val sizeSpec: SourceCenterProvider,
    val alignment: SizeChangedCallback,
    val offsetSpec: MagnifierFactory,
) : NodeElement() {
    override fun create(): ElementNode = MagnifierNode(sizeSpec, alignment, offsetSpec)

    override fun update(node: ElementNode) {
        val magnifierNode = node as MagnifierNode
        // The old values must be read before the assignments below overwrite them, because the
        // rebuild check compares against them.
        val previousZoom = magnifierNode.zoom
        val previousSize = magnifierNode.size
        val previousCornerRadius = magnifierNode.cornerRadius
        val previousUseTextDefault = magnifierNode.useTextDefault
        val previousElevation = magnifierNode.elevation
        val previousClippingEnabled = magnifierNode.clippingEnabled
        val previousFactory = magnifierNode.platformMagnifierFactory
        val previousView = magnifierNode.view
        val previousDensity = magnifierNode.density
        magnifierNode.sourceCenter = sizeSpec
        magnifierNode.zoom = Float.NaN
        magnifierNode.useTextDefault = true
        magnifierNode.size = 9205357640488583168L
        magnifierNode.cornerRadius = Float.NaN
        magnifierNode.elevation = Float.NaN
        magnifierNode.clippingEnabled = true
        magnifierNode.onSizeChanged = alignment
        magnifierNode.platformMagnifierFactory = offsetSpec
        // View and density come from the node's current attachment, so moving to another view or a
        // density change also forces a rebuild.
        val view: View = requireView(magnifierNode)
        val density = requireLayoutNode(magnifierNode).density
        // The zoom clause reduces to this: the old zoom was a number and the factory cannot update
        // zoom in place. NaN != previousZoom is true for every value. For example, an old zoom of
        // 2f with a factory that can update zoom does not rebuild.
        if (magnifierNode.magnifier != null) {
            // Recreate the magnifier when any setting it was built with has changed.
            if ((!Float.NaN.isNaN() || !previousZoom.isNaN()) && Float.NaN != previousZoom && !offsetSpec.canUpdateZoom()
                || 9205357640488583168L != previousSize
                || !dpEquals(Float.NaN, previousCornerRadius)
                || !dpEquals(Float.NaN, previousElevation)
                || true != previousUseTextDefault
                || true != previousClippingEnabled
                || !offsetSpec.equals(previousFactory)
                || !view.equals(previousView)
                || density != previousDensity
            ) {
                magnifierNode.recreateMagnifier()
            }
        }
        // This runs whether or not a rebuild happened, so unchanged settings still push the latest
        // state to the magnifier.
        magnifierNode.updateMagnifier()
    }

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int {
        // The fixed zoom, size, corner radius, elevation and flags are folded into the hash.
        var hash = sizeSpec.hashCode() * 961
        hash = (hash + Float.NaN.hashCode()) * 31
        hash = (hash + true.hashCode()) * 31
        hash = (hash + 9205357640488583168L.hashCode()) * 31
        hash = (hash + Float.NaN.hashCode()) * 31
        hash = (hash + Float.NaN.hashCode()) * 31
        hash = (hash + true.hashCode()) * 31
        val result = (alignment.hashCode() + hash) * 31
        return offsetSpec.hashCode() + result
    }
}
