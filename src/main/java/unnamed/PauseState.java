/*
 * Five states of a pause setting, ranging from unknown and not paused, through time-limited, to
 * open-ended.
 */
package unnamed;

public enum PauseState {
    UNKNOWN,
    NOT_PAUSED,
    NEXT_HOUR,
    REST_OF_DAY,
    NO_END
}
