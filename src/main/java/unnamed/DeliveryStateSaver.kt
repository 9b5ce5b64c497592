package unnamed

/**
 * Element that creates a [DeliveryState] node and keeps its style set to the default style.
 */
class DeliveryStateSaver : NodeElement() {
  override fun create(): ElementNode {
    val style = NodeDefaults.style
    val node = DeliveryState()
    node.style = style
    return node
  }

  override fun update(node: ElementNode) {
    (node as DeliveryState).style = NodeDefaults.style
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Any other DeliveryStateSaver compares equal; the style check compares the default style with
    // itself, so it never changes the result.
    if ((other as? DeliveryStateSaver) == null) {
      return false
    }
    val style = NodeDefaults.style
    return style == style
  }

  override fun hashCode(): Int {
    // A constant hash keeps all instances in one bucket, consistent with every instance being
    // equal.
    return 0f.hashCode()
  }
}
