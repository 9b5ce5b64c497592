/*
 * Google Play services API call that sends a fixed installation-id message, with a target id and a
 * byte payload, to a bound service and takes the reply through a callback binder. A failure
 * produces a MessageResult carrying the status and -1.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class InstallationIdRequest extends ApiMethodCall {
  public final String targetId;
  public final byte[] payload;

  public InstallationIdRequest(RequestHolder holder, String targetId, byte[] payload) {
    super(holder);
    this.targetId = targetId;
    this.payload = payload;
  }

  @Override
  public final ConfigSource createFailedResult(Status status) {
    return new MessageResult(status, -1);
  }

  @Override
  public final void execute(ApiClient client) {
    BinderProxy service = (InstallationService) ((BinderClient) client).service();
    ForwardingHandler callback = new ForwardingHandler(this, 3);
    // The write order (callback, target id, message name, payload) is the request layout the
    // service reads. The parcel is sent with transaction code 12.
    Parcel parcel = service.obtainData();
    parcel.writeStrongBinder(callback);
    parcel.writeString(this.targetId);
    parcel.writeString("MSG_INSTALLATION_ID");
    parcel.writeByteArray(this.payload);
    service.transact(parcel, 12);
  }
}
