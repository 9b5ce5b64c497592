/*
 * Banner configuration holding a key extractor and a flag for whether the banner is shown. It also
 * has a class-wide default horizontal position of LEFT and a shared companion.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

public final class UsercentricsBannerConfig {
    public static final BannerConfigCompanion Companion = new BannerConfigCompanion();
    public static final HorizontalPosition defaultPosition;
    public final KeyExtractor storage;
    public final boolean isBannerShown;

    static {
        defaultPosition = HorizontalPosition.LEFT;
    }

    public UsercentricsBannerConfig(UsercentricsSettings usercentricsSettings, KeyExtractor keyExtractor, boolean z) {
        this.storage = keyExtractor;
        this.isBannerShown = z;
    }
}
