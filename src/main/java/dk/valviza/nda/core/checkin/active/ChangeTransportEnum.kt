package dk.valviza.nda.core.checkin.active

/**
 * The rail kinds of transport that a checked-in user may change to, by the backend's icon type:
 * their stops are named by station, and their badge is an icon.
 */
enum class ChangeTransportEnum(val iconType: String) {
    TRAIN("train"),
    S_TRAIN("s-train"),
    METRO("metro"),
    LIGHTRAIL("lightrail"),
}
