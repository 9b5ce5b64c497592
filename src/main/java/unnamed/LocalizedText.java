package unnamed;

public final class LocalizedText extends ComposeModifier {
    public final String tag;

    /**
     * Null-checks value, location, locale and lang after calling super; key, category and tag may
     * be null.
     */
    public LocalizedText(String key, String value, String category, String location, String locale, String lang, int index, int version, String tag) {
        super(key, value, category, location, locale, lang, index, version);
        value.getClass();
        location.getClass();
        locale.getClass();
        lang.getClass();
        this.tag = tag;
    }
}
