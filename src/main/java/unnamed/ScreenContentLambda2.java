/*
 * Holds the arguments of one JourneyComposables.ShowAlertCard call and replays them with the given
 * composer each time it is invoked, returning pl9.a.
 */
package unnamed;

public final class ScreenContentLambda2 implements ph3 {
    public final mn5 content;
    public final String icon;
    public final boolean showIcon;
    public final boolean isEnabled;
    public final String title;
    public final String subtitle;
    public final zg3 onLink;
    public final zg3 primary;
    public final int changed;
    public final int padding;

    /**
     * Each argument is stored in the field at the same position without any check.
     */
    public ScreenContentLambda2(mn5 modifier, String str, boolean z, boolean z2, String str2, String str3, zg3 function0, zg3 function02, int i, int i2) {
        this.content = modifier;
        this.icon = str;
        this.showIcon = z;
        this.isEnabled = z2;
        this.title = str2;
        this.subtitle = str3;
        this.onLink = function0;
        this.primary = function02;
        this.changed = i;
        this.padding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        ck3 composer = (ck3) obj;
        // The stored changed flags are ORed with 1 and passed through jja.d0 before the call,
        // while padding is passed on unchanged.
        i = jja.d0(this.changed | 1);
        JourneyComposables.ShowAlertCard(this.content, this.icon, this.showIcon, this.isEnabled, this.title, this.subtitle, this.onLink, this.primary, composer, i, this.padding);
        return pl9.a;
    }
}
