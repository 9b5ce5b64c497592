package unnamed

/** A screen that answers the marketing permission's question: accepted, or declined (1 marketing, 2 SMS). */
interface BonusViewHost {
    fun onAccept()
    fun onDecline(permission: Int)
}
