package unnamed;

import net.openid.appauth.AuthorizationException;

/**
 * Receives an authorization response together with an authorization exception.
 */
public interface AuthorizationCallback {

    /**
     * Both arguments are delivered together in one call.
     */
    void onFailure(AuthResponse response, AuthorizationException e);
}
