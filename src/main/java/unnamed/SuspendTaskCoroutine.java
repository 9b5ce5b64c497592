/*
 * Packs seventeen unrelated coroutine bodies into one class, selected by stateIndex: indices 0 to
 * 15 each have their own branch, and every other value falls to a default branch that create
 * rebuilds as 16. The four slots owner, timeOrArg, textArg and extraArg carry each body's inputs,
 * and what each slot means changes from index to index. create copies an instance onto a new
 * continuation and, in some states, stores the coroutine scope in owner; invoke builds that copy
 * and runs its invokeSuspend at once. invokeSuspend switches on the index to the matching body,
 * and any throwable leaves through rethrow as the same object. The bodies cover a tracking URL,
 * map camera moves, a file download, font loading, repository calls, mutable state updates and a
 * consent mediation pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.usercentrics.sdk.UsercentricsDomains;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.mediation.data.ConsentApplied;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import com.usercentrics.sdk.v2.settings.data.CCPASettings;

import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity;
import dk.valviza.nda.repo.model.compensation.TravelTimeGuaranteeSearchRequest;
import dk.valviza.nda.repo.model.family.Consent;
import dk.valviza.nda.repo.model.family.UserGroup;
import dk.valviza.nda.repo.model.journey.LocationRequest;
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionRequest;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.RenewDetails;
import dk.valviza.nda.repo.model.search.LocationType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// Each state index selects one of several suspend lambdas that share this class.
public final class SuspendTaskCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Set once per instance. create passes the same value to the copy, so every copy runs the same
     * body, except that any index outside 0 to 15 is copied as 16.
     */
    public final int stateIndex;

    /**
     * Not final because create assigns the coroutine scope here after construction in states 1, 2,
     * 8 and 12, whose constructors leave it null; the other states keep a captured object here.
     */
    public Object owner;

    /**
     * Which argument lands in which of these slots depends on the constructor used, so create must
     * read each value back from the slot the original constructor filled, or the casts there fail.
     */
    public final Object timeOrArg;
    public final Object textArg;
    public final Object extraArg;

    /**
     * Used only for state 9, so it takes no index and fixes it. The list goes into owner rather
     * than a final slot, and create case 9 reads it back from there.
     */
    public SuspendTaskCoroutine(String text, ArrayList list, OffsetDateTime time, TravelClientFactory travelClientFactory, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 9;
        this.textArg = text;
        this.owner = list;
        this.timeOrArg = time;
        this.extraArg = travelClientFactory;
    }

    /**
     * General form: each argument lands in the slot of the same position and name.
     */
    public SuspendTaskCoroutine(Object owner, Object timeOrArg, Object textArg, Object extraArg, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.owner = owner;
        this.timeOrArg = timeOrArg;
        this.textArg = textArg;
        this.extraArg = extraArg;
    }

    /**
     * The argument order differs from the slot order: the two strings go to textArg and extraArg,
     * and the fourth argument goes to timeOrArg. Java picks this overload over the general one
     * when both middle arguments are typed String, as in states 6, 10 and 11.
     */
    public SuspendTaskCoroutine(Object owner, String text, String suffix, Object timeOrArg, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.owner = owner;
        this.textArg = text;
        this.extraArg = suffix;
        this.timeOrArg = timeOrArg;
    }

    /**
     * Leaves owner null, and create fills it with the scope afterwards. Java picks this over the
     * next constructor whenever the first argument is typed String, as in states 1 and 12.
     */
    public SuspendTaskCoroutine(String text, Object timeOrArg, Object extraArg, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.textArg = text;
        this.timeOrArg = timeOrArg;
        this.extraArg = extraArg;
    }

    /**
     * Same slot mapping as the constructor above, but without a String first parameter. States 2
     * and 8 use it and then have owner set to the scope.
     */
    public SuspendTaskCoroutine(Object timeOrArg, Object textArg, Object extraArg, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.timeOrArg = timeOrArg;
        this.textArg = textArg;
        this.extraArg = extraArg;
    }

    /**
     * Rebuilds this lambda for a new run. Each case casts the captured slots back to their types
     * and passes them, with the given continuation, to a new instance; invoke then runs that copy
     * rather than this instance. A slot holding a non-null object of another type makes the cast
     * throw ClassCastException.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Only states 1, 2, 8 and 12 use the scope in their bodies, so only they store it in
        // owner; every other case ignores the scope argument.
        switch (this.stateIndex) {
            case 0:
                return new SuspendTaskCoroutine((Loader) this.owner, (EventType) this.timeOrArg, (String) this.textArg, (String) this.extraArg, continuation, 0);
            case 1:
                SuspendTaskCoroutine startCoroutine = new SuspendTaskCoroutine((String) this.textArg, (BikeParkingDoorLock) this.timeOrArg, (Loader2) this.extraArg, continuation, 1);
                startCoroutine.owner = scope;
                return startCoroutine;
            case 2:
                SuspendTaskCoroutine suspendTaskCoroutine = new SuspendTaskCoroutine((ActionCallback) this.timeOrArg, (PlaybackListener2) this.textArg, (SessionHolder) this.extraArg, continuation, 2);
                suspendTaskCoroutine.owner = scope;
                return suspendTaskCoroutine;
            case 3:
                return new SuspendTaskCoroutine((CodecSettings) this.owner, (HttpRequest) this.timeOrArg, (Context) this.textArg, (File) this.extraArg, continuation, 3);
            case 4:
                return new SuspendTaskCoroutine((FamilyMembersViewModel) this.owner, (UserGroupSaver) this.timeOrArg, (MutableState2) this.textArg, (MutableState2) this.extraArg, continuation, 4);
            case 5:
                return new SuspendTaskCoroutine((LocationRequest) this.owner, (LocationRequest) this.timeOrArg, (LocationHandler) this.textArg, (Context) this.extraArg, continuation, 5);
            case 6:
                return new SuspendTaskCoroutine((PageCacheLoader) this.owner, (String) this.textArg, (String) this.extraArg, (Map) this.timeOrArg, continuation, 6);
            case 7:
                return new SuspendTaskCoroutine((LottieComposition) this.owner, (Context) this.timeOrArg, (String) this.textArg, (String) this.extraArg, continuation, 7);
            case 8:
                SuspendTaskCoroutine suspendTaskCoroutine2 = new SuspendTaskCoroutine((CheckInRepositoryImpl) this.timeOrArg, (OffsetDateTime) this.textArg, (OffsetDateTime) this.extraArg, continuation, 8);
                suspendTaskCoroutine2.owner = scope;
                return suspendTaskCoroutine2;
            case 9:
                // The state-9 constructor writes owner itself, so no assignment follows.
                return new SuspendTaskCoroutine((String) this.textArg, (ArrayList) this.owner, (OffsetDateTime) this.timeOrArg, (TravelClientFactory) this.extraArg, continuation);
            case 10:
                return new SuspendTaskCoroutine((AppContext2) this.owner, (String) this.textArg, (String) this.extraArg, (Consent) this.timeOrArg, continuation, 10);
            case 11:
                return new SuspendTaskCoroutine((SeatClientFactory) this.owner, (String) this.textArg, (String) this.extraArg, (UpdateSeatSelectionRequest) this.timeOrArg, continuation, 11);
            case 12:
                SuspendTaskCoroutine suspendTaskCoroutine3 = new SuspendTaskCoroutine((String) this.textArg, (LocationSearchRepo) this.timeOrArg, (LocationType) this.extraArg, continuation, 12);
                suspendTaskCoroutine3.owner = scope;
                return suspendTaskCoroutine3;
            case 13:
                return new SuspendTaskCoroutine((CommuterViewModel) this.owner, (Context) this.timeOrArg, (Delivery) this.textArg, (ValueHolder) this.extraArg, continuation, 13);
            case 14:
                return new SuspendTaskCoroutine((ConsentState) this.owner, (TrafficState) this.timeOrArg, (MutableState2) this.textArg, (MutableState2) this.extraArg, continuation, 14);
            case 15:
                return new SuspendTaskCoroutine((TrafficInfoDetailActivity) this.owner, (MutableState2) this.timeOrArg, (MutableState2) this.textArg, (MutableState2) this.extraArg, continuation, 15);
            // Also reached for any index above 15 or below 0; the copy always gets index 16.
            default:
                return new SuspendTaskCoroutine((MediationHandler) this.owner, (ArrayList) this.timeOrArg, (MediationInput) this.textArg, (MediationSink) this.extraArg, continuation, 16);
        }
    }

    /**
     * Entry point when the lambda is used as a two-argument function, with p1 as the scope and p2
     * as the continuation. It always makes a fresh copy through create and runs that copy's
     * invokeSuspend with Unit.INSTANCE as the resumed value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // States 3, 6, 8 to 12 and the default return whatever the body returns, such as the
        // downloaded byte count or a repository result. The other states drop it and return
        // Unit.INSTANCE at the end.
        switch (this.stateIndex) {
            // States 0, 6 and the default pass p1 uncast. The rest cast it to CoroutineScope
            // first, which throws for a non-null object of another type.
            case 0:
                ((SuspendTaskCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 3:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 6:
                return ((SuspendTaskCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 8:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 14:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 15:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                return ((SuspendTaskCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
        // Reached only by the states that break out of the switch.
        return Unit.INSTANCE;
    }

    /**
     * Runs the body for stateIndex in one pass. failure is the value the coroutine resumed with;
     * each body hands it to Coroutines.throwOnFailure, in some states only after first reading
     * fields into locals.
     */
    @Override
    public final Object invokeSuspend(Object failure) {
        // Wraps every state, so whatever a body throws, checked or not, goes through rethrow
        // unchanged.
        try {
            switch (this.stateIndex) {
                case 0:
                    Coroutines.throwOnFailure(failure);
                    Loader loader = (Loader) this.owner;
                    // Nothing is built or sent unless tracking is enabled in the loader's
                    // settings; the body returns Unit either way.
                    if (loader.settings.settingsData.config.trackingEnabled) {
                        FontCacheHolder fontCacheHolder = loader.fontCache;
                        EventType eventType = (EventType) this.timeOrArg;
                        String str = (String) this.textArg;
                        String str2 = (String) this.extraArg;
                        // cache-busting value appended as "cb"
                        String str3 = "" + new IdGenerator().generate() + RandomGenerator.DELEGATE.next();
                        // Dereferences the session id, so a null id fails here with a
                        // NullPointerException before any URL is built.
                        str.getClass();
                        ConsentConfig consentConfig = (ConsentConfig) fontCacheHolder.config;
                        UsercentricsDomains urls = consentConfig.domains;
                        String str4;
                        // If urls.a() returns true, urls.c becomes the URL prefix; otherwise the
                        // prefix comes from the region ordinal below.
                        if (urls.a()) {
                            str4 = urls.c;
                        } else {
                            // Region ordinal 0 picks the service host and 1 picks the EU host. Any
                            // other ordinal goes to Unreachable.fail, and the body returns null
                            // instead of Unit.
                            int i = consentConfig.region.ordinal();
                            if (i != 0) {
                                if (i != 1) {
                                    Unreachable.fail();
                                    return null;
                                }
                                str4 = "https://uct.eu.usercentrics.eu";
                            } else {
                                str4 = "https://uct.service.usercentrics.eu";
                            }
                        }
                        int i2 = eventType.code;
                        String str5 = (String) fontCacheHolder.reference;
                        // A null abv value is replaced by an empty string before it is appended.
                        if (str2 == null) {
                            str2 = "";
                        }
                        // Example: for session id "s1", event code 3 and region ordinal 1 with
                        // urls.a() false, the builder holds the EU host followed by
                        // "/uct?v=1&sid=s1&t=3" before the r, abv and cb parameters are added.
                        StringBuilder sb = new StringBuilder();
                        sb.append(str4);
                        sb.append("/uct?v=1&sid=");
                        sb.append(str);
                        sb.append("&t=");
                        sb.append(i2);
                        StringConcat.appendParts(sb, "&r=", str5, "&abv=", str2);
                        String eventUrl = Unsupported.appendToString(sb, "&cb=", str3);
                        PageCacheLoader pageCacheLoader = (PageCacheLoader) fontCacheHolder.loader;
                        // Sends the URL through the page loader with an empty second argument and
                        // no map, and drops the result, unlike state 6, which returns load's
                        // result.
                        pageCacheLoader.load(eventUrl, "", null);
                    }
                    return Unit.INSTANCE;
                // Tries to focus the map on the offer whose code is textArg. With a null code, or
                // when no item could be selected, it falls back to the default camera position.
                case 1:
                    BikeParkingDoorLock bikeParkingDoorLock = (BikeParkingDoorLock) this.timeOrArg;
                    Coroutines.throwOnFailure(failure);
                    String str6 = (String) this.textArg;
                    if (str6 != null) {
                        Loader2 loader2 = (Loader2) this.extraArg;
                        // Each lookup copies the state flow's current value into a list. The zoom
                        // uses this first lookup, and the selection below does its own lookup on a
                        // second read of the flow.
                        FilterResult findOfferForCodeOrNull = OfferMapUtils.findOfferForCodeOrNull(str6, CollectionUtils.toList((Iterable) loader2.stateFlow.getValue()));
                        if (findOfferForCodeOrNull != null) {
                            OfferMapUtils.zoomToOffer(bikeParkingDoorLock, findOfferForCodeOrNull);
                        }
                        FilterResult findOfferForCodeOrNull2 = OfferMapUtils.findOfferForCodeOrNull(str6, CollectionUtils.toList((Iterable) loader2.stateFlow.getValue()));
                        Object selected = null;
                        if (findOfferForCodeOrNull2 != null) {
                            MapItem mapItem = null;
                            // Stops at the first item whose id equals the code, so any later item
                            // with the same id is ignored.
                            for (Object item : findOfferForCodeOrNull2.items) {
                                if (Equality.areEqual(((MapItem) item).id, str6)) {
                                    mapItem = (MapItem) item;
                                    break;
                                }
                            }
                            if (mapItem != null) {
                                loader2.select(findOfferForCodeOrNull2, mapItem);
                                selected = Unit.INSTANCE;
                            }
                        }
                        // selected stays null when no offer or no matching item was found; that
                        // sends control to the default camera below, even after a zoom.
                        if (selected != null) {
                            return Unit.INSTANCE;
                        }
                    }
                    LatLng defaultCenter = MapDefaults.defaultCenter;
                    float defaultZoom = MapDefaults.defaultZoom;
                    // Tilt and bearing are both 0, so the fallback view looks straight down at the
                    // default center.
                    bikeParkingDoorLock.moveCamera(new CameraPosition(defaultCenter, defaultZoom, 0.0f, 0.0f));
                    return Unit.INSTANCE;
                case 2:
                    Coroutines.throwOnFailure(failure);
                    CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                    ActionCallback actionCallback = (ActionCallback) this.timeOrArg;
                    // Both children are launched on the scope that create stored in owner, the
                    // consent flow block first and the session block second. This body keeps no
                    // reference to either job and does not wait for them.
                    CoroutineLauncher2.launch$default(coroutineScope, null, StartMode.UNDISPATCHED, new ConsentFlowBlock(actionCallback, (PlaybackListener2) this.textArg, null, 0), 1);
                    CoroutineLauncher2.launch$default(coroutineScope, null, StartMode.UNDISPATCHED, new SuspendedBlock(actionCallback, (SessionHolder) this.extraArg, null, 6), 1);
                    return Unit.INSTANCE;
                // Downloads one response body into the given file. An unsuccessful response, or an
                // exception while executing the request, is logged and ends the body with Unit.
                // Success returns the copied byte count as a Long, which invoke passes back to the
                // caller.
                case 3:
                    Context context = (Context) this.textArg;
                    Coroutines.throwOnFailure(failure);
                    InputStream byteStream;
                    File file;
                    try {
                        CodecSettings codecSettings = (CodecSettings) this.owner;
                        HttpRequest httpRequest = (HttpRequest) this.timeOrArg;
                        // Runs the HTTP call synchronously through the Firebase Performance OkHttp
                        // wrapper, which records timing for the request.
                        HttpResponse response = FirebasePerfOkHttpClient.execute(new HttpRequest2(codecSettings, httpRequest));
                        HttpResponseBody body = response.body;
                        if (!response.successful) {
                            KindHelper.logPhotoDownloadFailure$default(context, null, response, 2);
                            // On an unsuccessful response the body stream is still closed so the
                            // response's resources are released, and nothing is written to the
                            // file.
                            body.byteStream().close();
                            return Unit.INSTANCE;
                        }
                        byteStream = body.byteStream();
                        file = (File) this.extraArg;
                    } catch (Exception e) {
                        KindHelper.logPhotoDownloadFailure$default(context, e, null, 4);
                        return Unit.INSTANCE;
                    }
                    // Streams close innermost first: the file output, then the input. On a
                    // throwable, each stream is closed through closeFinally with that throwable
                    // before it is rethrown. Any Exception, including a failure to open the file,
                    // then reaches the outer catch and is logged, while an Error goes on to
                    // rethrow.
                    try {
                        Long l;
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            long copied;
                            try {
                                copied = Coroutines.copyTo(byteStream, output);
                            } catch (Throwable t) {
                                Closeables.closeFinally(output, t);
                                throw t;
                            }
                            output.close();
                            l = new Long(copied);
                        } catch (Throwable t) {
                            Closeables.closeFinally(byteStream, t);
                            throw t;
                        }
                        byteStream.close();
                        // Example: a 2048-byte body yields the Long 2048 as the result.
                        return l;
                    } catch (Exception e) {
                        KindHelper.logPhotoDownloadFailure$default(context, e, null, 4);
                        return Unit.INSTANCE;
                    }
                // Saves the loaded user group for this member at most once per flag. Saving needs
                // a LoadSuccess state, a non-null member id and the flag in extraArg still false.
                case 4:
                    MutableState2 mutableState2 = (MutableState2) this.extraArg;
                    String str7 = ((FamilyMembersViewModel) this.owner).memberId;
                    Coroutines.throwOnFailure(failure);
                    LoadState loadState = (LoadState) ((MutableState2) this.textArg).getValue();
                    if (loadState instanceof LoadSuccess && str7 != null && !((Boolean) mutableState2.getValue()).booleanValue()) {
                        // The flag is set before save is called, so a later run with the same flag
                        // state skips the save.
                        mutableState2.setValue(Boolean.TRUE);
                        UserGroupSaver userGroupSaver = (UserGroupSaver) this.timeOrArg;
                        UserGroup data = ((LoadSuccess) loadState).data;
                        // Passes the group id, the member id, and the first owner or null when the
                        // owner list is empty.
                        userGroupSaver.save(data.getId(), str7, (String) CollectionUtils.firstOrNull(data.getOwners()));
                    }
                    return Unit.INSTANCE;
                // Handles the origin before the destination, each only when it is non-null, so
                // nothing happens when both are null; each call tags the request with its input
                // field name.
                case 5:
                    Context context2 = (Context) this.extraArg;
                    LocationHandler locationHandler = (LocationHandler) this.textArg;
                    Coroutines.throwOnFailure(failure);
                    LocationRequest locationRequest = (LocationRequest) this.owner;
                    if (locationRequest != null) {
                        locationHandler.handleInput(context2, locationRequest, "ORIGIN_INPUT_FIELD");
                    }
                    LocationRequest locationRequest2 = (LocationRequest) this.timeOrArg;
                    if (locationRequest2 != null) {
                        locationHandler.handleInput(context2, locationRequest2, "DESTINATION_INPUT_FIELD");
                    }
                    return Unit.INSTANCE;
                case 6:
                    Coroutines.throwOnFailure(failure);
                    // Returns load's result directly, so invoke case 6 hands it back to the
                    // caller.
                    return ((PageCacheLoader) this.owner).load((String) this.textArg, (String) this.extraArg, (Map) this.timeOrArg);
                case 7:
                    Coroutines.throwOnFailure(failure);
                    // Gives each font entry of the composition a typeface loaded from the app's
                    // assets. An entry whose asset fails to load is skipped and keeps its previous
                    // typeface. A failure while applying the style is caught as well and affects
                    // only that entry.
                    for (FontEntry2 fontEntry2 : (Collection<FontEntry2>) ((LottieComposition) this.owner).fonts.values()) {
                        Context context3 = (Context) this.timeOrArg;
                        fontEntry2.getClass();
                        String str9 = fontEntry2.fileName;
                        String str10 = (String) this.textArg;
                        String str11 = (String) this.extraArg;
                        String str12 = fontEntry2.style;
                        // The asset path is built by StringConcat.buildPath from textArg, the
                        // entry's file name and extraArg, in that argument order.
                        String buildPath = StringConcat.buildPath(str10, str9, str11);
                        Typeface createFromAsset;
                        try {
                            createFromAsset = Typeface.createFromAsset(context3.getAssets(), buildPath);
                        } catch (Exception unused) {
                            Logger3.logger.getClass();
                            continue;
                        }
                        try {
                            createFromAsset.getClass();
                            str12.getClass();
                            // The codes chosen below match Android's Typeface constants NORMAL 0,
                            // BOLD 1, ITALIC 2 and BOLD_ITALIC 3. A style such as "Bold Italic"
                            // contains both words and gives 3, "Italic" gives 2, and "Regular"
                            // gives 0.
                            boolean isItalic = StringUtils.contains(str12, "Italic", false);
                            boolean isBold = StringUtils.contains(str12, "Bold", false);
                            int i3;
                            if (isItalic && isBold) {
                                i3 = 3;
                            } else if (isItalic) {
                                i3 = 2;
                            } else if (isBold) {
                                i3 = 1;
                            } else {
                                i3 = 0;
                            }
                            // Typeface.create runs only when the loaded face's style differs, so a
                            // file already in the wanted style is used as it is.
                            if (createFromAsset.getStyle() != i3) {
                                createFromAsset = Typeface.create(createFromAsset, i3);
                            }
                            fontEntry2.typeface = createFromAsset;
                        } catch (Exception unused2) {
                            Logger3.logger.getClass();
                        }
                    }
                    return Unit.INSTANCE;
                // Logs the call with the scope's class name, then hands the repository a call
                // object built around a fresh client and the two times, and returns what call
                // returns.
                case 8:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.owner;
                    Coroutines.throwOnFailure(failure);
                    AnalyticsEvents.logMessage(4, "NET", coroutineScope2.getClass().getSimpleName().concat(".getProductSummaries"));
                    CheckInRepositoryImpl checkInRepositoryImpl = (CheckInRepositoryImpl) this.timeOrArg;
                    return checkInRepositoryImpl.call(new ApiCall(new ClientWrapper(checkInRepositoryImpl.newClient(true)), (OffsetDateTime) this.textArg, (OffsetDateTime) this.extraArg, checkInRepositoryImpl, 14));
                case 9:
                    Coroutines.throwOnFailure(failure);
                    // The list comes from owner, where the state-9 constructor put it; the search
                    // is then run through the factory's call and its result is returned.
                    TravelTimeGuaranteeSearchRequest searchRequest = new TravelTimeGuaranteeSearchRequest((String) this.textArg, (ArrayList) this.owner, (OffsetDateTime) this.timeOrArg);
                    TravelClientFactory travelClientFactory = (TravelClientFactory) this.extraArg;
                    return travelClientFactory.call(new TravelCall(new ClientWrapper2(travelClientFactory.newClient(true)), searchRequest, travelClientFactory, 14));
                case 10:
                    Coroutines.throwOnFailure(failure);
                    // Creates one client, wraps it in ApiConfig for the task, and returns the
                    // repository's result.
                    ApiConfig apiConfig = new ApiConfig(((AppContext2) this.owner).newClient(true));
                    return ((AppContext2) this.owner).call(new ApiCallTask((AppContext2) this.owner, (String) this.textArg, apiConfig, (String) this.extraArg, (Consent) this.timeOrArg, 6));
                case 11:
                    Coroutines.throwOnFailure(failure);
                    SeatClientFactory seatClientFactory = (SeatClientFactory) this.owner;
                    // Wraps a fresh client in a JourneySearchClient, passes it together with both
                    // strings and the seat request, and returns the result.
                    return seatClientFactory.call(new ApiCallTask(new JourneySearchClient(seatClientFactory.newClient(true)), (String) this.textArg, (String) this.extraArg, (UpdateSeatSelectionRequest) this.timeOrArg, seatClientFactory, 7));
                case 12:
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.owner;
                    Coroutines.throwOnFailure(failure);
                    // The log includes the search text itself. For a scope whose class is named
                    // Foo and a search for "abc", it reads "Foo.searchLocation(abc)".
                    AnalyticsEvents.logMessage(4, "SERVICE", coroutineScope3.getClass().getSimpleName() + ".searchLocation(" + ((String) this.textArg) + ')');
                    LocationSearchRepo locationSearchRepo = (LocationSearchRepo) this.timeOrArg;
                    return locationSearchRepo.call(new ApiCall(new LocationSearchService(locationSearchRepo.newClient(true)), (String) this.textArg, locationSearchRepo, (LocationType) this.extraArg, 17));
                case 13:
                    Coroutines.throwOnFailure(failure);
                    // Starts a load only while the holder has no renew details; once it holds a
                    // value, this body does nothing.
                    if (((RenewDetails) ((ValueHolder) this.extraArg).getValue()) == null) {
                        CommuterViewModel commuterViewModel = (CommuterViewModel) this.owner;
                        Context context4 = (Context) this.timeOrArg;
                        Delivery delivery = (Delivery) this.textArg;
                        String deliveryId;
                        // A missing delivery and a null delivery id both become an empty id, which
                        // is still passed on.
                        if (delivery == null || (deliveryId = delivery.getDeliveryId()) == null) {
                            deliveryId = "";
                        }
                        commuterViewModel.getClass();
                        context4.getClass();
                        ChildJobReference childJobReference = commuterViewModel.job;
                        // The earlier job is disposed before the new one is launched and stored,
                        // so the view model's job field only ever references the latest job
                        // started here.
                        if (childJobReference != null) {
                            childJobReference.dispose(null);
                        }
                        commuterViewModel.job = CoroutineLauncher2.launch$default(ScopeProvider.scopeFor(commuterViewModel), null, null, new CoroutineTask(commuterViewModel, deliveryId, context4, null, 3), 3);
                    }
                    return Unit.INSTANCE;
                case 14:
                    TrafficState trafficState = (TrafficState) this.timeOrArg;
                    Coroutines.throwOnFailure(failure);
                    ConsentState consentState = (ConsentState) this.owner;
                    // Unless applied is already TRUE, both states are left alone and applied is
                    // only set to TRUE. For example, with applied null a first run changes no
                    // state, and a second run pushes the mapped traffic state into textArg and
                    // trafficState.getState() into extraArg.
                    if (Equality.areEqual(consentState.applied, Boolean.TRUE)) {
                        ((MutableState2) this.textArg).setValue(new StateValue(6, 0L, StateFactory.createState$default(StateMapper.mapState(trafficState), null, 14)));
                        ((MutableState2) this.extraArg).setValue(new StateValue(6, 0L, StateFactory.createState$default(trafficState.getState(), null, 14)));
                    }
                    consentState.applied = Boolean.TRUE;
                    return Unit.INSTANCE;
                case 15:
                    Coroutines.throwOnFailure(failure);
                    TrafficInfoDetailActivity trafficInfoDetailActivity = (TrafficInfoDetailActivity) this.owner;
                    MutableState2 mutableState22 = (MutableState2) this.timeOrArg;
                    // Switches the screen into its error look: the toolbar title becomes the error
                    // string, the textArg state becomes true and the extraArg state becomes false.
                    String string = trafficInfoDetailActivity.getString(R.string.traffic_info_detail_toolbar_error_title);
                    string.getClass();
                    mutableState22.setValue(string);
                    ((MutableState2) this.textArg).setValue(Boolean.TRUE);
                    ((MutableState2) this.extraArg).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                // Mediation pass. It turns the service consents into per-key decisions, applies
                // them to consent actions and to adjustSignal, logs every outcome, and returns the
                // outcomes as a MediationResultPayload.
                default:
                    Coroutines.throwOnFailure(failure);
                    ConsentViewModel consentViewModel = ((MediationHandler) this.owner).consentViewModel;
                    // ccpaAllowed ends up null when ccpaSettings is null or its h is false;
                    // otherwise it holds the details' allowed value, with null read as false.
                    // While it is null, the per-key values below pass through unchanged.
                    CCPASettings ccpaSettings = ((ConsentSettingsState) consentViewModel.settingsFlow.getValue()).settingsState.ccpa;
                    Boolean ccpaAllowed;
                    if (ccpaSettings != null ? ccpaSettings.h : false) {
                        Boolean allowed = ((ConsentDetails) consentViewModel.detailsFlow.getValue()).details().allowed;
                        ccpaAllowed = allowed != null ? allowed.booleanValue() : false;
                    } else {
                        ccpaAllowed = null;
                    }
                    ArrayList serviceConsents = (ArrayList) this.timeOrArg;
                    int capacity = CoroutineUtils.capacityFor(CollectionSizes.sizeOrDefault(serviceConsents, 10));
                    // The map is never given a capacity below 16, whatever size the list has.
                    LinkedHashMap destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    // LinkedHashMap keeps the list's order. If two consents share a key, the later
                    // value wins but the key keeps its first position.
                    for (UsercentricsServiceConsent element : (ArrayList<UsercentricsServiceConsent>) serviceConsents) {
                        destination.put(element.a, element.b);
                    }
                    MediationInput mediationInput = (MediationInput) this.textArg;
                    MediationSink mediationSink = (MediationSink) this.extraArg;
                    mediationSink.getClass();
                    ConsentMediator consentMediator = (ConsentMediator) consentViewModel.mediatorFlow.getValue();
                    consentMediator.getClass();
                    ConsentSet consentSet = consentMediator.consentSet;
                    ArrayList entryCBs = new ArrayList<>();
                    Set allowedServiceIds = destination.keySet();
                    AdjustSignal adjustSignal = (AdjustSignal) consentSet.adjust;
                    allowedServiceIds.getClass();
                    // contains is true when adjustSignal's token is among the consent keys. It
                    // gates both the granular signalling and the fixed-list routing further down.
                    boolean contains = allowedServiceIds.contains((String) adjustSignal.token);
                    // Granular entries are built only when mediationInput is given, and they go
                    // into the results ahead of every per-key entry.
                    if (mediationInput != null) {
                        ArrayList granularEntries = new ArrayList<>();
                        // Makes each priority value reach adjustSignal's adapter at most once,
                        // even when several actions share it.
                        Set signaledIds = new LinkedHashSet<>();
                        for (ConsentAction consentAction : (List<ConsentAction>) consentSet.actions) {
                            Integer serviceIdInt = consentAction.getPriority();
                            // An action without a priority, or whose priority has no template,
                            // adds no entry here.
                            if (serviceIdInt != null) {
                                GranularTemplate template = (GranularTemplate) mediationInput.templates.get(serviceIdInt);
                                GranularConsent output;
                                if (template == null) {
                                    output = null;
                                } else {
                                    output = new GranularConsent(mediationInput.base, mediationInput.resolve(template, 9, 10), mediationInput.resolve(template, 1), mediationInput.resolve(template, 1, 7), mediationInput.resolve(template, 3, 4));
                                }
                                if (output != null) {
                                    boolean canApply;
                                    // A throwing canApply is logged and recorded as not applied,
                                    // so one failing action does not stop the loop.
                                    try {
                                        canApply = consentAction.canApply(output);
                                    } catch (Throwable th) {
                                        consentAction.getLogger().log("Failed to apply granular consent to " + consentAction.getName(), th);
                                        canApply = false;
                                    }
                                    granularEntries.add(new ConsentEntry(Strings.plus(consentAction.getName(), " (Granular Signal)"), canApply, null, null, output, 12));
                                    if (contains && !signaledIds.contains(serviceIdInt)) {
                                        boolean signaled;
                                        try {
                                            // An id missing from granularServiceIds is recorded as
                                            // not signalled without calling the adapter.
                                            signaled = !((List) adjustSignal.granularServiceIds).contains(serviceIdInt) ? false : ((AdjustAdapter) adjustSignal.adapter).applyGranularConsent(output);
                                        } catch (Throwable th2) {
                                            consentAction.getLogger().log("Failed to signal granular consent to Adjust for " + consentAction.getName(), th2);
                                            signaled = false;
                                        }
                                        granularEntries.add(new ConsentEntry(Strings.plus(consentAction.getName(), " (Adjust Signal)"), signaled, null, null, output, 12));
                                        // The id is marked even when signalling failed or was
                                        // skipped, so a later action with the same id does not try
                                        // again.
                                        signaledIds.add(serviceIdInt);
                                    }
                                }
                            }
                        }
                        entryCBs.addAll(granularEntries);
                    }
                    // Second pass: one entry per map key, in map order.
                    ArrayList entries = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) destination.entrySet()) {
                        String key = (String) entry.getKey();
                        boolean booleanValue = (Boolean) entry.getValue();
                        if (ccpaAllowed != null) {
                            if (booleanValue) {
                                booleanValue = true;
                            } else {
                                // With a CCPA answer present, a value that is already true stays
                                // true, and a false value becomes the opposite of ccpaAllowed,
                                // which holds the stored CCPA opt-out: a user who has not opted
                                // out has every denied service passed on as granted.
                                booleanValue = !ccpaAllowed;
                            }
                        }
                        if (contains) {
                            key.getClass();
                            // When contains is true, keys in this fixed list of template ids go to
                            // adjustSignal instead of the action map, and the continue below keeps
                            // them from ever being applied through an action.
                            if (ListUtils.asList(new String[]{"Jy6PlrM3", "weoN4Lb_MjWLuu", "ocv9HNX_g", "S1_9Vsuj-Q", "t-TPeXsRi", "QcD9GVNXZ", "tMLzMavbHZoxW0", "6-qobRfu", "Skj79NodobQ", "HJSPc4ids-Q", "gUbemZYaQwqxss"}).contains(key)) {
                                AdjustResult adjustResult;
                                try {
                                    adjustResult = adjustSignal.signal(key, booleanValue);
                                } catch (Throwable th4) {
                                    ((ErrorReporter) adjustSignal.errorLogger).log("Failed to apply consent to Adjust for templateId=".concat(key), th4);
                                    adjustResult = null;
                                }
                                // A throw from signal, or a null result, is recorded under the
                                // name "Adjust" as not applied.
                                String adjustName = adjustResult != null ? adjustResult.name : "Adjust";
                                boolean adjustApplied = adjustResult != null ? adjustResult.success : false;
                                entries.add(new ConsentEntry(adjustName, adjustApplied, key, Boolean.valueOf(booleanValue), null, 16));
                                continue;
                            }
                        }
                        ConsentAction consentAction2 = (ConsentAction) ((Map) consentSet.actionMap).get(key);
                        // A key with no action in the action map is dropped without any entry, so
                        // it appears neither in the log nor in the payload.
                        if (consentAction2 == null) {
                            continue;
                        }
                        boolean z3;
                        // applyConsent gets the possibly CCPA-adjusted value and the sink; a throw
                        // is logged and recorded as false.
                        try {
                            z3 = consentAction2.applyConsent(booleanValue, mediationSink);
                        } catch (Throwable th3) {
                            consentAction2.getLogger().log("Failed to apply consent to " + consentAction2.getName(), th3);
                            z3 = false;
                        }
                        entries.add(new ConsentEntry(consentAction2.getName(), z3, key, Boolean.valueOf(booleanValue), null, 16));
                    }
                    // Final order: granular entries first, then per-key entries.
                    entryCBs.addAll(entries);
                    for (ConsentEntry consentEntry : (ArrayList<ConsentEntry>) entryCBs) {
                        GranularConsent granular = consentEntry.granular;
                        String str13 = consentEntry.name;
                        boolean z8 = granular != null;
                        String message;
                        // Each entry produces one log line. A failure line is used whenever
                        // applied is false; otherwise a granular entry logs its consent object and
                        // any other entry logs its value.
                        if (!consentEntry.applied) {
                            message = StringParts.concat("[Mediation] ", str13, " - Unable to pass", z8 ? "Granular" : "",
                                    " consent. Please, report this issue to Usercentrics. https://usercentricssupport.zendesk.com/hc/en-us/requests/new");
                        } else if (z8) {
                            message = "[Mediation] Applied Granular Consent to " + str13 + " - " + granular;
                        } else {
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language, so a true value always logs as "Consent is TRUE".
                            String upperCase = String.valueOf(consentEntry.value).toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            message = "[Mediation] Applied " + str13 + " - Consent is " + upperCase;
                        }
                        consentMediator.logger.log(message, null);
                    }
                    // Each entry becomes a ConsentApplied with its name, its key with null read as
                    // "", its value with null read as false, and its applied result. Granular
                    // entries carry neither key nor value, so they appear with "" and false.
                    ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(entryCBs, 10));
                    for (ConsentEntry consentEntry2 : (ArrayList<ConsentEntry>) entryCBs) {
                        String key2 = consentEntry2.name;
                        String orElse3 = consentEntry2.key;
                        if (orElse3 == null) {
                            orElse3 = "";
                        }
                        Boolean value = consentEntry2.value;
                        arrayList.add(new ConsentApplied(key2, orElse3, value != null ? value.booleanValue() : false, consentEntry2.applied));
                    }
                    return new MediationResultPayload(arrayList);
            }
        } catch (Throwable m45exceptionOrNullimpl) {
            // Every body's throwable, including a ClassCastException from a slot of the wrong
            // type, leaves here as the same object.
            throw rethrow(m45exceptionOrNullimpl);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to the type variable is unchecked, so the original throwable is thrown
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // rethrow(...), and this method never returns normally.
        throw (T) throwable;
    }
}
