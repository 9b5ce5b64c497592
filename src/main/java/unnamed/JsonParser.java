/*
 * Declares a parser that builds a `ParsedModel` from JSON, using the given `PoolFactory`.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    ParsedModel parseFromJson(PoolFactory policies, JSONObject json) throws JSONException;
}
