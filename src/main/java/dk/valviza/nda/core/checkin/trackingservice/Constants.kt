/*
 * Holds string names for a notification channel and six service actions, each action string equal
 * to its constant's name, plus two distinct notification IDs.
 */
package dk.valviza.nda.core.checkin.trackingservice

object Constants {
    const val NOTIFICATION_CHANNEL_NAME = "Tracking"
    const val ACTION_START_OR_RESUME_SERVICE = "ACTION_START_OR_RESUME_SERVICE"
    const val ACTION_PAUSE_SERVICE = "ACTION_PAUSE_SERVICE"
    const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
    const val ACTION_UPDATE_AZTEC = "ACTION_UPDATE_AZTEC"
    const val ACTION_SHOW_SWIPE_FRAGMENT = "ACTION_SHOW_SWIPE_FRAGMENT"
    const val ACTION_QUERY_RUNNING = "ACTION_QUERY_RUNNING"

    const val NOTIFICATION_ID = 9131
    const val CO_REMINDER_NOTIFICATION_ID = 9132
}
