package unnamed

/**
 * The part of the main screen that MainActivity hands work to; it holds nothing that MainActivity
 * calls yet.
 */
class MainActivityDelegate
