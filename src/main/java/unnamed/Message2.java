/*
 * Immutable view state for a sign-up panel. It holds a registration flag, a title, a description
 * split around a link, an action label, a processing flag, and success and error panel statuses.
 * The mask constructor fills in defaults, and copy builds a changed instance that keeps each field
 * whose mask bit is set. equals, hashCode and toString cover all nine fields, and toString labels
 * the object Content.
 */
package unnamed;

public final class Message2 extends ViewState {
    static {
        // Builds a space-joined string from n65.a.size() words produced through m65 and passes it
        // as descriptionStart with mask 480. 480 has bits 32, 64, 128 and 256 set but none of 2, 4
        // or 16, so the default title, the given description and "The end." are all kept.
        m57 index = new m57();
        int size = n65.a.size();
        vt7 words;
        new Message2(480,
                zz.J(new String[]{xt7.N((words = xt7.L(new m65(size, 0, index))) instanceof lm2 ? ((lm2) words).take()
                : new wl8(words), " ")}).toString(), false);
    }
    public final boolean registered;
    public final String title;
    public final String descriptionStart;
    public final String link;
    public final String descriptionEnd;
    public final String action;
    public final boolean processing;
    public final PanelStatus success;
    public final PanelStatus error;

    public Message2(boolean registered, String title, String descriptionStart, String link, String descriptionEnd, String action, boolean processing, PanelStatus success, PanelStatus error) {
        super();
        // title, both description parts and link must be non-null, because getClass() throws
        // NullPointerException otherwise. action, success and error are not checked here.
        title.getClass();
        descriptionStart.getClass();
        link.getClass();
        descriptionEnd.getClass();
        this.registered = registered;
        this.title = title;
        this.descriptionStart = descriptionStart;
        this.link = link;
        this.descriptionEnd = descriptionEnd;
        this.action = action;
        this.processing = processing;
        this.success = success;
        this.error = error;
    }

    /**
     * Bits 2, 4 and 16 blank the title, descriptionStart and descriptionEnd respectively. link and
     * action are always empty, processing is false, and both statuses are their DEFAULT.
     */
    public Message2(int mask, String descriptionStart, boolean registered) {
        this(registered, (mask & 2) != 0 ? "" : "Sign up for Example Rail's User Panel", (mask & 4) != 0 ? "" : descriptionStart, "", (mask & 16) != 0 ? "" : "The end.", "", false, SuccessPanelStatus.DEFAULT, ErrorPanelStatus.DEFAULT);
    }

    /**
     * A set bit keeps the base's field and ignores the matching argument. For example, mask 510
     * keeps every field except registered, which takes the argument. Unlike the constructor, copy
     * also requires action, success and error to be non-null.
     */
    public static Message2 copy(Message2 base, boolean registered, String title, String descriptionStart, String link, String descriptionEnd, String action, boolean processing, PanelStatus success, PanelStatus error, int mask) {
        if ((mask & 1) != 0) {
            registered = base.registered;
        }
        if ((mask & 2) != 0) {
            title = base.title;
        }
        if ((mask & 4) != 0) {
            descriptionStart = base.descriptionStart;
        }
        if ((mask & 8) != 0) {
            link = base.link;
        }
        if ((mask & 16) != 0) {
            descriptionEnd = base.descriptionEnd;
        }
        if ((mask & 32) != 0) {
            action = base.action;
        }
        if ((mask & 64) != 0) {
            processing = base.processing;
        }
        if ((mask & 128) != 0) {
            success = base.success;
        }
        if ((mask & 256) != 0) {
            error = base.error;
        }
        base.getClass();
        title.getClass();
        descriptionStart.getClass();
        link.getClass();
        descriptionEnd.getClass();
        action.getClass();
        success.getClass();
        error.getClass();
        return new Message2(registered, title, descriptionStart, link, descriptionEnd, action, processing, success, error);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message2)) {
            return false;
        }
        Message2 that = (Message2) other;
        if (this.registered != that.registered) {
            return false;
        }
        if (!x74.m(this.title, that.title)) {
            return false;
        }
        if (!x74.m(this.descriptionStart, that.descriptionStart)) {
            return false;
        }
        if (!x74.m(this.link, that.link)) {
            return false;
        }
        if (!x74.m(this.descriptionEnd, that.descriptionEnd)) {
            return false;
        }
        if (!x74.m(this.action, that.action)) {
            return false;
        }
        if (this.processing != that.processing) {
            return false;
        }
        if (!x74.m(this.success, that.success)) {
            return false;
        }
        if (!x74.m(this.error, that.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains the flag and strings with multiplier 31 through the StringUtils2 helpers, then
        // folds in success and error last. A null status makes this throw.
        int result = StringUtils2.mixBooleanHash(StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(Boolean.hashCode(this.registered) * 31, this.title, 31), this.descriptionStart, 31), this.link, 31), this.descriptionEnd, 31), this.action, 31), this.processing, 31);
        return this.error.hashCode() + ((this.success.hashCode() + result) * 31);
    }

    public final String toString() {
        StringBuilder b = new StringBuilder("Content(registered=");
        b.append(this.registered);
        b.append(", title=");
        b.append(this.title);
        b.append(", descriptionStart=");
        // Each StringConcat.append call adds its four pieces in order to the same builder.
        StringConcat.append(b, this.descriptionStart, ", link=", this.link, ", descriptionEnd=");
        StringConcat.append(b, this.descriptionEnd, ", action=", this.action, ", processing=");
        b.append(this.processing);
        b.append(", success=");
        b.append(this.success);
        b.append(", error=");
        b.append(this.error);
        b.append(")");
        return b.toString();
    }
}
