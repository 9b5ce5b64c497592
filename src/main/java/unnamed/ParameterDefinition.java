/*
 * Builds a parameter description from a JSON object: a required name, an optional value and path
 * type, and a list of PathSegment built from the optional path array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ParameterDefinition {
    public final String name;
    public final String value;
    public final ArrayList path;
    public final String pathType;

    public ParameterDefinition(JSONObject json) throws JSONException {
        String str = json.getString("name");
        str.getClass();

        this.name = str;
        // optString gives an empty string for a missing value, and path_type defaults to absolute.
        str = json.optString("value");
        str.getClass();

        this.value = str;
        str = json.optString("path_type", "absolute");
        str.getClass();

        this.pathType = str;
        ArrayList list = new ArrayList();
        JSONArray array = json.optJSONArray("path");
        if (array != null) {
            int size = array.length();

            for(int i = 0; i < size; ++i) {
                // Each array element must be an object, or getJSONObject throws JSONException; a
                // missing path leaves an empty list.
                JSONObject object = array.getJSONObject(i);
                Objects.requireNonNull(object);
                list.add(new PathSegment(object));
            }
        }

        this.path = list;
    }
}
