/*
 * Sends one traffic-info subscription update for a user as a coroutine lambda. invoke uses create
 * to build a fresh copy bound to the given continuation, then runs invokeSuspend with Unit.
 * invokeSuspend builds a single channel, wraps it in an update request and returns whatever the
 * client's call returns.
 */
package unnamed;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.model.subscription.Channel;
import dk.valviza.nda.repo.model.subscription.UpdateTrafficInfoUserRequest;

public final class TrafficInfoUpdater2 extends SuspendLambdaBase implements SuspendFunction2 {

    public final boolean useXml;
    public final String userId;
    public final String channelName;
    public final String version;
    public final SubscriptionRepository client;

    public TrafficInfoUpdater2(boolean z, String str, String str2, String str3, SubscriptionRepository subscriptionRepository, CoroutineContinuation continuation) {
        super(2, continuation);
        this.useXml = z;
        this.userId = str;
        this.channelName = str2;
        this.version = str3;
        this.client = subscriptionRepository;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Copies every captured field into a new instance, so each run has its own continuation.
        return new TrafficInfoUpdater2(this.useXml, this.userId, this.channelName, this.version, this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrafficInfoUpdater2) create((TaskScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any request is built.
        CommonUtils.throwOnFailure(obj);
        Channel channel;
        boolean z = this.useXml;
        String str = this.userId;
        if (z) {
            // In XML mode the user id gets an "XML-" prefix, the type is XML and no version is
            // sent; otherwise the plain id, type ANDROID and the version are used. For example, id
            // u1 becomes XML-u1.
            channel = new Channel(MiscUtils.concat("XML-", str), null, this.channelName, "XML", null, null, null, 50, null);
        } else {
            channel = new Channel(this.userId, null, this.channelName, "ANDROID", null, this.version, null, 82, null);
        }
        UpdateTrafficInfoUserRequest updateTrafficInfoUserRequest = new UpdateTrafficInfoUserRequest(null, null, null, null, CollectionUtils.listOf(new Channel[]{channel}), null, 47, null);
        HttpApiClient client2;
        SubscriptionApi api = new SubscriptionApi((client2 = this.client).newClient(true));
        // ApiCall receives the unprefixed userId even in XML mode, together with an API built from
        // a new client.
        return client2.call(new ApiCall(client2, str, api, updateTrafficInfoUserRequest, 26));
    }
}
