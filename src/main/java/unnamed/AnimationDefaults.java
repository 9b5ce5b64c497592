/*
 * Holds three shared defaults, one of each type, all built once when the class loads and each
 * given the argument 13.
 */
package unnamed;

public final class AnimationDefaults {
    public static final AppEventHelper floatDefault;
    public static final UtilityHub intDefault;
    public static final ApiClientFactory vectorDefault;

    static {
        floatDefault = new AppEventHelper(13);
        intDefault = new UtilityHub(13);
        vectorDefault = new ApiClientFactory(13);
    }
}
