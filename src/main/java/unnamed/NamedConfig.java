package unnamed;

public final class NamedConfig extends ExtendedRequestSpec {
    public NamedConfig(String profileName, String clientName, String apiKey, String method, String path, String expect, int timeoutMs, int retryCount) {
        super(profileName, clientName, apiKey, method, path, expect, timeoutMs, retryCount);
        // Null checks after super: only profileName and apiKey may be null.
        clientName.getClass();
        method.getClass();
        path.getClass();
        expect.getClass();
    }
}
