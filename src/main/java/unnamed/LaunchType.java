package unnamed;

/**
 * What GenericActivity shows, handed over as its TYPE_EXTRA. Written from its callers: the first
 * three are the cases of GenericActivity's switch, by ordinal (the journey assistant of a ticket,
 * of a commuter card's chosen journey, the legacy DSB Plus settings); the others are the screens
 * whose launchers the journey, stop and station views call, then those that the profile tab and its
 * settings call, the trips tab's ticket history, and the saved journeys' list.
 */
public enum LaunchType {
    JOURNEY_TICKET_ASSISTANT,
    JOURNEY_COMMUTER_ASSISTANT,
    LEGACY_DSB_PLUS,
    JOURNEY_DEPARTURE_ASSISTANT,
    STOP_DETAIL,
    STATION_DETAIL,
    JOURNEY,
    SETTINGS,
    BONUS_HISTORY,
    TERMS,
    LOCATION_PERMISSION,
    SEARCH_PREFERENCES,
    MY_STATIONS_AND_STOPS,
    HISTORY,
    GET_NOTIFICATIONS,
    EDIT_PROFILE,
    CREDIT_CARDS,
    TICKET_HISTORY,
    ALL_SAVED_JOURNEYS
}
