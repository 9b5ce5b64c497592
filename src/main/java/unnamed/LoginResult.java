package unnamed;

import java.io.Serializable;

/**
 * The login wall's answer to its caller (the "ActivityResult" extra of StandaloneLoginWallActivity's
 * result): whether the user signed in. Written from its callers.
 */
public final class LoginResult implements Serializable {
    public final boolean success;

    public LoginResult(boolean success) {
        this.success = success;
    }
}
