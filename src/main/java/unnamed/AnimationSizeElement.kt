/*
 * Carries a fixed width and height into an AnimationSizeNode, copying both on creation and on
 * every update, and compares by value so two elements with the same size are equal.
 */
package unnamed

internal class AnimationSizeElement(
    val width: Int,
    val height: Int,
) : NodeElement<AnimationSizeNode>() {

    override fun create() = AnimationSizeNode().apply {
        width = this@AnimationSizeElement.width
        height = this@AnimationSizeElement.height
    }

    override fun update(node: AnimationSizeNode) {
        node.width = width
        node.height = height
    }

    override fun equals(other: Any?) = this === other || other is AnimationSizeElement &&
        width == other.width &&
        height == other.height

    override fun hashCode() = 31 * width.hashCode() + height.hashCode()

    override fun toString() = "LottieAnimationSizeElement(width=$width, height=$height)"
}
