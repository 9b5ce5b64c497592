package unnamed

import dk.valviza.nda.core.feature.trafficinfo.notification.TrafficInfoNotificationManager

/** The kinds of push message that the messaging service and the traffic-info manager tell apart. */
enum class PushType { EMARSYS, LINK, SUBSCRIPTION_CHANGE, UNKNOWN }

/**
 * A traffic-info subscription's message names its server in appInfo; an Emarsys message carries
 * ems.* fields, and one with a web link carries the link's field.
 */
fun parsePushType(data: Map<String, String>): PushType = when {
    data["appInfo"] == TrafficInfoNotificationManager.MESSAGE_ID_SINGLE_JOURNEY -> PushType.SUBSCRIPTION_CHANGE
    data.containsKey(TrafficInfoNotificationManager.KEY_PUSH_URL) -> PushType.LINK
    data.keys.any { it.startsWith("ems.") } -> PushType.EMARSYS
    else -> PushType.UNKNOWN
}
