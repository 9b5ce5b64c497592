package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A request for a token from an authorization server's token endpoint.
 */
public final class OAuthTokenRequest {

    public final String refreshToken;

    public final String codeVerifier;

    /**
     * Unmodifiable, so callers cannot add names after class initialization.
     */
    public static final Set<String> ALLOWED_PARAM_NAMES;

    static {
        String[] paramNames = new String[]{
                "client_id",
                "code",
                "code_verifier",
                "grant_type",
                "redirect_uri",
                "refresh_token",
                "scope"
        };
        Set<String> allowed = new HashSet<String>(Arrays.asList(paramNames));
        ALLOWED_PARAM_NAMES = Collections.unmodifiableSet(allowed);
    }

    /**
     * The token endpoint service configuration.
     */
    public final RequestBuilder config;

    /**
     * The client identifier.
     */
    public final String clientId;

    /**
     * Client secret.
     */
    public final String clientSecret;

    /**
     * The grant type.
     */
    public final String grantType;

    /**
     * The client redirect URI.
     */
    public final Uri redirectUri;

    /**
     * The requested scope, or {@code null} if none was specified.
     */
    public final String scope;

    /**
     * The authorization code.
     */
    public final String code;

    /**
     * Any additional (non-standard) parameters to be included in the
     * token request.
     */
    public final Map<String, String> extraParams;

    /**
     * No argument is checked; extraParams must be non-null or buildParams throws
     * NullPointerException.
     */
    public OAuthTokenRequest(
            RequestBuilder config,
            String clientId,
            String clientSecret,
            String grantType,
            Uri redirectUri,
            String scope,
            String code,
            String refreshToken,
            String codeVerifier,
            Map<String,String> additionalParameters) {
        this.config = config;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.grantType = grantType;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.code = code;
        this.refreshToken = refreshToken;
        this.codeVerifier = codeVerifier;
        this.extraParams = additionalParameters;
    }

    /**
     * Returns the parameters of the token request as a map suitable for POSTing
     * to the token endpoint.
     */
    public HashMap<String, String> buildParams() {
        HashMap<String, String> out = new HashMap<String, String>();
        out.put("grant_type", grantType);
        if (null != redirectUri) {
            out.put("redirect_uri", redirectUri.toString());
        }

        if (null != code) {
            out.put("code", code.toString());
        }

        if (refreshToken != null) {
            out.put("refresh_token", refreshToken.toString());
        }


        if (null != codeVerifier) {
            out.put("code_verifier", codeVerifier.toString());
        }

        if (null != this.scope) {
            out.put("scope", this.scope.toString());
        }

        // Extra parameters are copied last, so a key such as "scope" in extraParams replaces the
        // standard value set above.
        for (Map.Entry<String, String> e : extraParams.entrySet()) {
            out.put(e.getKey(), e.getValue());
        }

        return out;
    }
}
