/*
 * Maps a JSON payload to a UserProfile; the Azure and CIAM extractors implement it.
 */
package dk.valviza.nda.core.profile.utils

import dk.valviza.nda.core.auth.UserProfile
import org.json.JSONObject

public interface ProfileExtractor {

    public fun extract(json: JSONObject): UserProfile
}
