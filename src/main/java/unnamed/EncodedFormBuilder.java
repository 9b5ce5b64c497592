/*
 * Collects request parameters in one list and turns them into a request body. add stores each pair
 * as a "key=value" string. findHandler scans the same list for HandlerEntry items. toRequestBody
 * and isSingleParam both look at the first element to pick the body form. A list passed to the
 * constructor is used directly, not copied.
 */
package unnamed;

import j$.net.URLEncoder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EncodedFormBuilder implements FormSink, BodySource {
    public final ArrayList params;

    public EncodedFormBuilder(ArrayList params) {
        this.params = params;
    }

    public EncodedFormBuilder() {
        this(new ArrayList());
    }

    @Override
    public void add(String key, String value) throws UnsupportedEncodingException {
        // Only the value is form-encoded; the key goes in as given. For example, add("q", "a b")
        // stores "q=a+b".
        String encodedKey = key;
        String encodedValue = URLEncoder.encode(value, "UTF-8");
        ArrayList params = this.params;
        // Locale.US keeps the formatting independent of the device locale.
        params.add(String.format(Locale.US, "%s=%s", encodedKey, encodedValue));
    }

    public TypeHandler findHandler(Class type) {

        synchronized (this) {

            // Entries are checked in list order and the first HandlerEntry whose type is the same
            // as, or a supertype of, the requested type wins. If nothing matches, the result is
            // null.
            for (int i = 0; i < params.size(); ++i)

                if (params.get(i) instanceof HandlerEntry
                        && ((HandlerEntry) params.get(i)).type.isAssignableFrom(type))

                    return ((HandlerEntry) params.get(i)).handler;

            return null;
        }
    }

    @Override
    public BodyContent toRequestBody() {
        ArrayList params = this.params;
        // The list needs at least one element, because get(0) throws on an empty list. A composite
        // Keyframe in the first slot selects CompositeBody; anything else gives ListBody.
        return params.get(0) instanceof Keyframe && ((Keyframe) params.get(0)).isComposite()
                ? new CompositeBody(1, params)
                : new ListBody(params);
    }

    @Override
    public List getParams() {
        return this.params;
    }

    @Override
    public boolean isSingleParam() {
        ArrayList params = this.params;
        // True only when the list holds exactly one element and that element is a composite
        // Keyframe.
        return params.size() == 1 && params.get(0) instanceof Keyframe
                && ((Keyframe) params.get(0)).isComposite();
    }
}
