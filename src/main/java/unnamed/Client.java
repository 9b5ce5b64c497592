/*
 * Sends a session ping for a settings id and records the time it was sent. requestSession picks a
 * regional base address from the options' region and appends the app id and settings id as query
 * parameters. It submits the request on the network client's executor, routes errors to a
 * NoOpHandler and results to a SessionCallback, then stores the timestamp in the TcfStorage
 * preferences.
 */
package unnamed;

public final class Client {
   public static final ClientCompanion Companion = new ClientCompanion();
   public final Executor2 settings;
   public final Store storage;
   public final Cache sessionConfig;
   public final ErrorReporter dispatcher;

   public Client(Executor2 settings, Store storage, Cache sessionConfig, ErrorReporter dispatcher) {
      this.settings = settings;
      this.storage = storage;
      this.sessionConfig = sessionConfig;
      this.dispatcher = dispatcher;
   }

   public final void requestSession(long timestamp, String settingsId) {
      SessionCallback callback = new SessionCallback(this, timestamp, settingsId);
      Cache config = this.sessionConfig;
      // Ordinal 0 selects the default host and 1 the EU host. Any other region ends in
      // ControlFlow.unreachable and returns before any request or storage write.
      int ordinal = config.options.region.ordinal();
      String baseUrl;
      if (ordinal != 0) {
         if (ordinal != 1) {
            ControlFlow.unreachable();
            return;
         }

         baseUrl = "https://app.eu.usercentrics.eu/session/1px.png";
      } else {
         baseUrl = "https://app.usercentrics.eu/session/1px.png";
      }

      String url = baseUrl + "?appId=" + config.appId + "&settingsId=" + settingsId;
      NetworkClient client = config.networkClient;
      PendingResult result = client.executor.submit(new RequestTask(client, url, null, 20));
      result.onError(new NoOpHandler(1, 14));
      result.onResult(new CallbackAdapter(7, callback));
      ((TcfStorage)this.storage).preferences.put("session_timestamp", String.valueOf(timestamp));
   }
}
