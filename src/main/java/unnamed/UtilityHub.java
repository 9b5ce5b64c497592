/*
 * Groups small helpers behind several interfaces, with the int kind choosing behaviour where a
 * method depends on it. A TextView's text and input type decide whether a field counts as
 * sensitive, and the card-number part of that uses a Luhn check. Checks run under CrashShield: an
 * instance or class found in CrashShield.CRASHING is skipped, and any throwable is passed to
 * CrashShield.handleThrowable and counts as false. handleAuthResponse reads an AppAuth result from
 * an intent, stores it in the shared AuthStateManager session, then starts the token exchange or
 * reports the error to the callback. Static helpers build JVM names and descriptors, paths, view
 * model storage and data stores, create directories and launch the browser, with checked
 * exceptions passed out through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.net.ssl.SSLSocket;

import dk.valviza.nda.core.auth.AuthStateManager;

import net.openid.appauth.AuthorizationException;

import org.json.JSONException;
import org.json.JSONObject;

// Shared implementation of several small interfaces; the behaviour of some members depends on kind.
public final class UtilityHub implements BoundsProvider, SocketAdapterFactory, ScrollFeedback, NeighborProvider,
        EngineFactory, HubContract, TaskContinuation, LongCombiner, LineLimits, JsonValueParser, LoaderFactory,
        ValueProvider {
    /**
     * Shared instances, one for each kind the code uses; getFlagValue, toIterable and toString are
     * the only methods that switch on kind, using the values 27, 28, 2 and 8.
     */
    public static final UtilityHub ZERO_VARIANT = new UtilityHub(0);
    public static final UtilityHub ONE_VARIANT = new UtilityHub(1);
    public static final UtilityHub TWO_VARIANT = new UtilityHub(2);
    public static final UtilityHub FOUR_VARIANT = new UtilityHub(4);
    public static final UtilityHub FIVE_VARIANT = new UtilityHub(5);
    public static final UtilityHub SIX_VARIANT = new UtilityHub(6);
    public static final UtilityHub SINGLE_LINE_VARIANT = new UtilityHub(8);
    public static final UtilityHub NINE_VARIANT = new UtilityHub(9);
    public static final UtilityHub TWENTY_SEVEN_VARIANT = new UtilityHub(27);
    public static final UtilityHub TWENTY_EIGHT_VARIANT = new UtilityHub(28);
    public static final UtilityHub TWENTY_NINE_VARIANT = new UtilityHub(29);
    /**
     * Chooses the branch in getFlagValue (27, 28 or default), toIterable (2 or default) and
     * toString (8 or default); the other members never read it.
     */
    public final int kind;

    public UtilityHub(int i) {
        this.kind = i;
    }

    /**
     * Removes all whitespace, rejects lengths outside 12 to 19, then runs the Luhn sum; any
     * character that is not a digit gives false. Example: "4111 1111 1111 1111" becomes 16 digits
     * whose sum is 30, so the result is true.
     */
    public boolean isValidCardNumber(TextView textView) {
        // An instance already listed in CrashShield.CRASHING skips the check and reports false.
        if (CrashShield.CRASHING.contains(this)) {
            return false;
        }
        try {
            String text = ViewTexts.textOf(textView);
            Pattern whitespace = Pattern.compile("\\s");
            String digits = whitespace.matcher(text).replaceAll("");
            int length = digits.length();
            if (length < 12 || length > 19) {
                return false;
            }
            // Luhn checksum, walking from the last digit
            int i = length - 1;
            int sum = 0;
            boolean doubled = false;
            while (-1 < i) {
                char digit = digits.charAt(i);
                if (!Character.isDigit(digit)) {
                    return false;
                }
                int value = DeliveryHeader.digitToInt(digit);
                // Every second digit from the right is doubled; a doubled value above 9 has its
                // digits added, which for 10 to 18 equals value % 10 + 1, so 7 becomes 14 and then
                // 5.
                if (doubled && (value = value * 2) > 9) {
                    value = (value % 10) + 1;
                }
                doubled = !doubled;
                sum += value;
                i--;
            }
            return sum % 10 == 0;
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return false;
        }
    }

    // Input types: 128 password, 96 person name, 112 postal address, 3 phone, 32 e-mail address.
    public static final boolean isSensitiveField(View view) {
        // Only a TextView can count as sensitive: a password field (by input type or by password
        // transformation), a valid card number, one of the listed input types, or text typed or
        // shaped as an e-mail address. Every check runs under ZERO_VARIANT's crash guard, so a
        // failed check counts as not matched and the next check still runs.
        UtilityHub hub = ZERO_VARIANT;
        Set crashing = CrashShield.CRASHING;
        // When the class itself is listed as crashing, the view is not inspected and the result is
        // false.
        boolean contains = crashing.contains(UtilityHub.class);
        boolean sensitive = false;
        if (!contains) {
            try {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    boolean password;
                    if (!crashing.contains(hub)) {
                        try {
                            password = textView.getInputType() == 128 ? true
                                    : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(hub, th);
                            password = false;
                        }
                    } else {
                        password = false;
                    }
                    // Leaving this labelled block, by break or by passing a positive check,
                    // reaches sensitive = true; only a failed e-mail test returns false early.
                    matched: {
                        // isValidCardNumber runs on the same ZERO_VARIANT instance, so its
                        // failures are recorded under the same key as the checks here.
                        if (!password && !hub.isValidCardNumber(textView)) {
                            if (!CrashShield.CRASHING.contains(hub)) {
                                try {
                                    if (textView.getInputType() == 96) {
                                        break matched;
                                    }
                                } catch (Throwable th) {
                                    CrashShield.handleThrowable(hub, th);
                                }
                            }
                            if (!CrashShield.CRASHING.contains(hub)) {
                                try {
                                    if (textView.getInputType() == 112) {
                                        break matched;
                                    }
                                } catch (Throwable th) {
                                    CrashShield.handleThrowable(hub, th);
                                }
                            }
                            if (!CrashShield.CRASHING.contains(hub)) {
                                try {
                                    if (textView.getInputType() == 3) {
                                        break matched;
                                    }
                                } catch (Throwable th) {
                                    CrashShield.handleThrowable(hub, th);
                                }
                            }
                            boolean email;
                            if (!CrashShield.CRASHING.contains(hub)) {
                                try {
                                    if (textView.getInputType() == 32) {
                                        email = true;
                                    } else {
                                        // Text whose input type is not e-mail still counts when
                                        // all of it matches Patterns.EMAIL_ADDRESS; null or empty
                                        // text never matches.
                                        String text = ViewTexts.textOf(textView);
                                        if (text != null && text.length() != 0) {
                                            email = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                        } else {
                                            email = false;
                                        }
                                    }
                                } catch (Throwable th) {
                                    CrashShield.handleThrowable(hub, th);
                                    email = false;
                                }
                            } else {
                                email = false;
                            }
                            if (!email) {
                                return sensitive;
                            }
                        }
                    }
                    sensitive = true;
                }
            } catch (Throwable th) {
                // Failures outside the per-check guards are reported against the class rather than
                // the instance.
                CrashShield.handleThrowable(UtilityHub.class, th);
                return false;
            }
        }
        return sensitive;
    }

    /**
     * Both scroll callbacks ignore their arguments and do nothing.
     */
    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    /**
     * Ignores its argument and builds a new loader on each call from kind 0 and a VariantHub of
     * kind 11.
     */
    @Override
    public ItemLoader createConfig(AdjustSignal adjustSignal) {
        return new MultiTypeModelLoader(0, new VariantHub(11));
    }

    /**
     * Kinds 27 and 28 return the flag value cast to an Integer, and every other kind returns the
     * Long itself. The (int) cast keeps only the low 32 bits, so a value above Integer.MAX_VALUE
     * would wrap. Each branch calls InstanceHolder.INSTANCE.get() before reading its flag.
     */
    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 27: {
                List flags = FlagRegistry.FLAGS;
                InstanceHolder.INSTANCE.get();
                return (int) ((Long) FlagFactory.INSTANCE
                        .longFlag(72, 50000L, "measurement.upload.max_public_events_per_day").get()).longValue();
            }
            case 28: {
                List flags = FlagRegistry.FLAGS;
                InstanceHolder.INSTANCE.get();
                return (int) ((Long) FlagFactory.INSTANCE
                        .longFlag(47, 5000L, "measurement.sgtm.upload.max_queued_batches").get()).longValue();
            }
            default: {
                List flags = FlagRegistry.FLAGS;
                InstanceHolder.INSTANCE.get();
                return (Long) FlagFactory.INSTANCE
                        .longFlag(64, 15000L, "measurement.upload.initial_upload_delay_time").get();
            }
        }
    }

    /**
     * Recognises the socket only by its runtime class name starting with the given package prefix;
     * no class is loaded and no reflection is used.
     */
    @Override
    public boolean isConscryptSocket(SSLSocket socket) {
        return StringExtensions.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * Climbs from the socket's runtime class to the first class whose simple name is
     * OpenSSLSocketImpl and builds the adapter on that class, not on the subclass. If it reaches
     * the top of the hierarchy, it calls Failures.fail with the socket's own class in the message
     * and returns null if that call returns.
     */
    @Override
    public PlatformSocketAdapter findOpenSslSocket(SSLSocket socket) throws NoSuchMethodException {
        Class<?> socketClass = socket.getClass();
        Class<?> current = socketClass;
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                Failures.fail(TextConcat.concat("No OpenSSLSocketImpl superclass of socket of type ", socketClass));
                return null;
            }
        }
        return new ReflectiveSocketAdapter(current);
    }

    /**
     * Kind 2 treats obj as a TypeNode and returns a new list of its children's normalized() forms
     * in iteration order. Every other kind treats obj as an Identity and returns its related()
     * collection directly, or EmptyList when obj or that collection is null.
     */
    @Override
    public Iterable toIterable(Object obj) {
        switch (this.kind) {
            case 2: {
                TypeNode typeNode = (TypeNode) obj;
                int state = TypeNodeSupport.STATE;
                Collection children = typeNode.children();
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(children, 10));
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    arrayList.add(((TypeNode) it.next()).normalized());
                }
                return arrayList;
            }
            default: {
                Identity identity = (Identity) obj;
                Collection collection;
                if (identity != null) {
                    collection = identity.related();
                } else {
                    collection = null;
                }
                return collection == null ? EmptyList.INSTANCE : (Iterable) collection;
            }
        }
    }

    /**
     * Works out one scale from the two arguments through ComposeNodeUpdater.scaleOf and returns it
     * packed as a pair whose two halves are equal, so the result stands for a uniform scale.
     */
    @Override
    public long combine(long x, long y) {
        float scale = ComposeNodeUpdater.scaleOf(x, y);
        // The same scale is packed into both 32-bit halves.
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int marker = ScaleFactorSupport.MARKER;
        return packed;
    }

    /**
     * Tokens 1 and 3 both hand the reader to JsonPoints.readPoint. Token 7 reads two numbers
     * directly as x and y, skips any further values and scales both by f; for example, 2 and 3
     * with f = 1.5 give (3.0, 4.5). Any other token goes to Failures.failParse with the token's
     * name.
     */
    @Override
    public Object parsePointF(JsonTokenReader reader, float f) {
        int token = reader.peekToken();
        if (token == 1) {
            return JsonPoints.readPoint(reader, f);
        }
        if (token == 3) {
            return JsonPoints.readPoint(reader, f);
        }
        if (token == 7) {
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Values after the first two are skipped, so the reader ends past them and the next
            // read is not thrown off.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return new PointF(x * f, y * f);
        }
        Failures.failParse("Cannot convert json to point. Next token is ".concat(BuilderUtils.tokenName(token)));
        return null;
    }

    /**
     * Reads the hidden windowConfiguration field of the activity's current Configuration by
     * reflection and returns a new Rect built from its getBounds() result, so the caller can
     * change it without touching the one the configuration holds.
     */
    @Override
    public Rect getWindowBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(configuration);
            Object bounds = obj.getClass().getDeclaredMethod("getBounds", null).invoke(obj, null);
            Rect rect = (Rect) bounds;
            return new Rect(rect);
        } catch (Exception e) {
            // Only the four reflection failures fall back; any other exception, such as a
            // ClassCastException or a NullPointerException from a null field value, is rethrown as
            // is.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                    && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw e;
            }
            BoundsProvider.Companion.getClass();
            Log.w(BoundsProviderCompanion.TAG, e);
            // The fallback logs the exception under the companion's tag, then asks
            // VariantHub.FALLBACK_BOUNDS for the bounds.
            return VariantHub.FALLBACK_BOUNDS.getWindowBounds(activity);
        }
    }

    /**
     * A null provider means the default provider lookup is used; otherwise the algorithm must come
     * from that provider, and an unknown algorithm raises NoSuchAlgorithmException.
     */
    @Override
    public Object getKeyAgreement(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
    }

    /**
     * Returns the result cast to Bundle only when the task is complete, not cancelled and holds no
     * exception. The checked IOException below leaves through rethrow, because this method
     * declares no checked exceptions.
     */
    @Override
    public Object unwrapBundleResult(PendingTask pendingTask) {
        try {
            if (pendingTask.isComplete() && !pendingTask.isCanceled() && pendingTask.getException() == null) {
                return (Bundle) pendingTask.getResult();
            }
            if (Log.isLoggable("Rpc", 3)) {
                "Error making request: ".concat(String.valueOf(pendingTask.getException()));
            }
            // A task that has not completed successfully is reported as an IOException whose
            // message is SERVICE_NOT_AVAILABLE, with the task's exception as its cause.
            throw new IOException("SERVICE_NOT_AVAILABLE", pendingTask.getException());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the authorization response and exception from the intent extras, where each is a JSON
     * string, and turns malformed JSON into IllegalArgumentException. It then records the outcome
     * in the shared AuthStateManager session and saves it. A response leads to the code-for-token
     * exchange, while an exception is logged and passed to the callback.
     */
    public void handleAuthResponse(Context context, Intent intent, AuthCallback callback) {
        try {
            Set builtInParams = AuthResponse.BUILT_IN_PARAMS;
            AuthResponse response;
            if (!intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                response = null;
            } else {
                try {
                    String stringExtra = intent.getStringExtra("net.openid.appauth.AuthorizationResponse");
                    response = AuthResponse.fromJson(new JSONObject(stringExtra));
                } catch (JSONException e) {
                    throw new IllegalArgumentException("Intent contains malformed auth response", e);
                }
            }
            int exceptionMarker = AuthorizationException.x;
            AuthorizationException authorizationException;
            if (!intent.hasExtra("net.openid.appauth.AuthorizationException")) {
                authorizationException = null;
            } else {
                try {
                    String stringExtra = intent.getStringExtra("net.openid.appauth.AuthorizationException");
                    Composables.checkNotEmpty(stringExtra, "jsonStr cannot be null or empty");
                    authorizationException = AuthorizationException.fromJson(new JSONObject(stringExtra));
                } catch (JSONException e) {
                    throw new IllegalArgumentException("Intent contains malformed exception data", e);
                }
            }
            AuthStateManager authStateManager = AuthStateManager.INSTANCE;
            AuthSession authSession = AuthStateManager.authState;
            // Exactly one of the two must be present; an intent with both or with neither fails
            // this check before anything is saved.
            Composables.checkArgument("exactly one of authResponse or authException should be non-null",
                    authorizationException != null ^ response != null);
            if (authorizationException != null) {
                // Only an exception of type 1 is stored in the session; other types leave the
                // session unchanged, although it is still saved below.
                if (authorizationException.type == 1) {
                    authSession.authorizationException = authorizationException;
                }
            } else {
                // A successful response clears the session's config, token response, refresh token
                // and stored exception. Its scope is the response's scope, or the request's scope
                // when the response has none.
                authSession.lastAuthorizationResponse = response;
                authSession.config = null;
                authSession.lastTokenResponse = null;
                authSession.refreshToken = null;
                authSession.authorizationException = null;
                String str = response.scope;
                authSession.scope = str == null ? response.request.scope : str;
            }
            // Saving comes before the exchange starts, so the stored session already reflects this
            // response whatever the exchange does later.
            authStateManager.saveState(AuthStateManager.authState);
            if (response != null) {
                // Exchange the authorization code for tokens.
                AuthorizationClient client = new AuthorizationClient(context);
                // No extra exchange parameters are sent; the empty map still goes through the
                // check against OAuthTokenRequest.ALLOWED_PARAM_NAMES.
                Map mapEmptyMap = Collections.emptyMap();
                AuthRequest request = response.request;
                Composables.checkNotNull(mapEmptyMap, "additionalExchangeParameters cannot be null");
                String code = response.authorizationCode;
                if (code != null) {
                    RequestBuilder configuration = request.configuration;
                    String clientId = request.clientId;
                    Composables.checkNotEmpty(clientId, "clientId cannot be null or empty");
                    new LinkedHashMap<>();
                    Composables.checkNotEmpty("authorization_code", "grantType cannot be null or empty");
                    Uri uri = request.redirectUri;
                    if (uri != null) {
                        Composables.checkNotNull(uri.getScheme(), "redirectUri must have a scheme");
                    }
                    String codeVerifier = request.codeVerifier;
                    if (codeVerifier != null) {
                        CodeVerifierCheck.check(codeVerifier);
                    }
                    Composables.checkNotEmpty(code, "authorization code must not be empty");
                    Map additionalParams = SequenceBuilder.checkAdditionalParams(mapEmptyMap, OAuthTokenRequest.ALLOWED_PARAM_NAMES);
                    String nonce = request.nonce;
                    // An empty nonce is sent as null.
                    String nonceOrNull = TextUtils.isEmpty(nonce) ? null : nonce;
                    if (uri != null) {
                        // TokenExchangeCallback receives the client, this hub and the caller's
                        // callback; on this path the callback is not called from within this
                        // method.
                        client.performTokenRequest(new OAuthTokenRequest(configuration, clientId, nonceOrNull, "authorization_code", uri, null, code, null, codeVerifier, Collections.unmodifiableMap(additionalParams)), new TokenExchangeCallback(client, this, callback));
                        return;
                    }
                    // When the redirect URI or the authorization code is missing, the exchange is
                    // abandoned through Failures.failState, and the callback is not called here.
                    Failures.failState("no redirect URI specified on token request for code exchange");
                    return;
                }
                Failures.failState("authorizationCode not available for exchange request");
                return;
            }
            AuthError error;
            // Reached only when there is no response; the error is logged with its stack trace
            // text and then handed to the callback.
            if (authorizationException != null) {
                error = new AppAuthFailure(authorizationException);
            } else {
                error = new UnexpectedAuthFailure(new IllegalStateException("Unknown auth error"));
            }
            AnalyticsEvents.logFailure("STATE", "Auth failed", error.getStackTraceText());
            callback.onResult(error);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only kind 8 (SINGLE_LINE_VARIANT) has a readable name; every other kind uses Object's
     * default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                return "TextFieldLineLimits.SingleLine";
            default:
                return super.toString();
        }
    }

    // Binary search over newline-separated entries for the labels starting at index i.
    public static final String searchLines(MultipartType lines, MultipartType[] suffixValue, int i) {
        // lines is a sorted table in which each entry ends with byte 10. The key is the labels
        // from index i onward joined with '.' (byte 46). The matching entry is returned as a
        // string, or null when there is none.
        MultipartType label = LabelConstants.DEFAULT_LABEL;
        int high = lines.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Steps back from the midpoint to the previous byte 10, or to -1, so that lineStart
            // falls on the first byte of the entry that contains mid.
            for (mid = (low + high) / 2; mid > -1 && lines.getByte(mid) != 10; mid--) {
            }
            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            // Scans forward from one byte past lineStart to the entry's terminating byte 10, so
            // the table must end with that byte; lineLength leaves it out.
            while (true) {
                lineEnd = lineStart + offset;
                if (lines.getByte(lineEnd) == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int currentLabel = i;
            boolean expectDot = false;
            int labelByte = 0;
            int lineByte = 0;
            int compareResult;
            // Compares the entry with the key byte by byte, using byte 46 in place of a label byte
            // when moving from one label to the next.
            while (true) {
                int labelValue;
                if (expectDot) {
                    labelValue = 46;
                    expectDot = false;
                } else {
                    byte labelRaw = suffixValue[currentLabel].getByte(labelByte);
                    byte[] bytes = ByteHelpers.EMPTY;
                    labelValue = labelRaw & 0xff;
                }
                byte lineRaw = lines.getByte(lineStart + lineByte);
                byte[] bytes = ByteHelpers.EMPTY;
                compareResult = labelValue - (lineRaw & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByte++;
                labelByte++;
                if (lineByte == lineLength) {
                    break;
                }
                if (suffixValue[currentLabel].size() != labelByte) {
                    continue;
                }
                if (currentLabel == suffixValue.length - 1) {
                    break;
                }
                currentLabel++;
                // Setting labelByte to -1 means that, after the dot is compared, the increment
                // brings it to 0 for the first byte of the next label.
                labelByte = -1;
                expectDot = true;
            }
            // A positive difference means the key sorts after this entry, so the search goes on
            // past its terminating byte; a negative one moves high to mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // When every compared byte matched, the remaining lengths decide. Equal means an
                // exact match, more key left moves right and more entry left moves left. Example:
                // labels com and example against the entry com.example leave 0 and 0, so the entry
                // is returned.
                int lineBytesLeft = lineLength - lineByte;
                int labelBytesLeft = suffixValue[currentLabel].size() - labelByte;
                currentLabel++;
                int length = suffixValue.length;
                for (; currentLabel < length; currentLabel++) {
                    labelBytesLeft += suffixValue[currentLabel].size();
                }
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        return lines.substring(lineStart, lineLength + lineStart).string(CharsetHolder.DEFAULT);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    /**
     * Wraps each parameter descriptor as a JVM constructor descriptor, so "I" becomes
     * "<init>(I)V". Order is kept, and an empty argument list gives an empty array.
     */
    public static String[] constructorDescriptors(String... strArr) {
        ArrayList arrayList = new ArrayList(strArr.length);
        int length = strArr.length;
        int i = 0;
        while (i < length) {
            String str = strArr[i];
            i++;
            arrayList.add("<init>(" + str + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Builds Storage from the owner's view model store, a factory and creation extras; the flag
     * bits in i decide whether the given factory is replaced.
     */
    public static Storage createViewModelProvider(ViewModelStoreOwner instance, ViewModelFactoryProvider viewModelFactoryProvider, int i) {
        // Bit 2 set: use the owner's default factory.
        if ((i & 2) != 0) {
            if (instance instanceof HasCreationExtras) {
                viewModelFactoryProvider = ((HasCreationExtras) instance).getDefaultViewModelProviderFactory();
            } else {
                viewModelFactoryProvider = DefaultFactoryHolder.DEFAULT;
            }
        }
        CreationExtras creationExtras;
        // Creation extras come from the owner whenever it offers them, even when bit 2 is clear
        // and the given factory is kept; otherwise EmptyCreationExtras is used.
        if (instance instanceof HasCreationExtras) {
            creationExtras = ((HasCreationExtras) instance).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = EmptyCreationExtras.INSTANCE;
        }
        return new Storage(instance.getViewModelStore(), viewModelFactoryProvider, creationExtras);
    }

    // Falls back when the native shared-counter library cannot be loaded.
    public static ServiceManager createSharedCounterStore(DataSerializer serializer, CorruptionHandler corruptionHandler, TaskScope scope, FileProducer fileProducer) {
        // Both paths build the same kind of ServiceManager. They differ only in the
        // ProcessingState's second argument: SingleProcessFactory(24) when loading fails,
        // DispatchAction(23, scope) when it succeeds.
        EmptyList emptyList = EmptyList.INSTANCE;
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            ProcessingState processingState = new ProcessingState(serializer, new SingleProcessFactory(24), fileProducer);
            List list = ArrayHelper.listOf(new SuspendedBlock(emptyList, null, 9));
            return new ServiceManager(processingState, list, corruptionHandler, scope);
        }
        return new ServiceManager(new ProcessingState(serializer, new DispatchAction(23, scope), fileProducer), ArrayHelper.listOf(new SuspendedBlock(emptyList, null, 9)), corruptionHandler, scope);
    }

    /**
     * Returns a new open path holding one straight segment from (f, f2) to (f3, f4).
     */
    public static Path linePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Puts str and a dot in front of each name. The LinkedHashSet keeps the order of first
     * insertion and drops duplicates, so ("a", "x", "x") gives {a.x}.
     */
    public static LinkedHashSet qualifyNames(String str, String... strArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        int length = strArr.length;
        int i = 0;
        while (i < length) {
            String str2 = strArr[i];
            i++;
            linkedHashSet.add(str + "." + str2);
        }
        return linkedHashSet;
    }

    public static LinkedHashSet javaLangNames(String str, String... strArr) {
        // The prefix uses a slash-separated package, so javaLangNames("String", "length") yields
        // java/lang/String.length.
        return qualifyNames("java/lang/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    public static LinkedHashSet javaUtilNames(String str, String... strArr) {
        // Same as javaLangNames, but with java/util/ as the prefix.
        return qualifyNames("java/util/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * Makes sure the file's parent exists as a directory; a file without a parent is left alone.
     * If a blocking file cannot be deleted, this is only reported and the method returns without
     * creating the directory.
     */
    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // A plain file named firebaseSessions blocks the directory and is removed first.
                if (parentFile.exists() && !parentFile.isDirectory() && ObjectUtils.areEqual(parentFile.getName(), "firebaseSessions")
                        && !parentFile.delete()) {
                    FileErrorLogger.report(parentFile, "Failed to delete conflicting file: ");
                    return;
                }
                // createDirectories also creates any missing ancestors. A failure is wrapped in an
                // IOException that names the directory, and the outer catch rethrows it unchecked.
                if (!parentFile.isDirectory()) {
                    try {
                        Files.createDirectories(parentFile.toPath());
                        return;
                    } catch (Exception e) {
                        throw new IOException("Failed to create directory: " + parentFile, e);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Starts the browser intent for a result under the request's own request code, so the result
     * comes back to screen.activity under that code. When no activity can handle the intent, a
     * dialog is shown, and the failure is logged and sent as an analytics event.
     */
    public static void launchAuthActivity(AuthScreen screen, BrowserRequest request) {
        try {
            Intent intent = new UiSettingsHandle(9).buildIntent(screen.requireContext(), request);
            int requestCode = request.requestCode;
            screen.activity.startActivityForResult(intent, requestCode, null);
        } catch (ActivityNotFoundException e) {
            Context context = screen.requireContext();
            TrustPrompt.openUrlInBrowser(context, "Portal URL", e.getMessage());
            SharedHelpers.showDialogDefaultTitle(context, context.getString(R.string.new_browser_package_title), context.getString(R.string.new_browser_package_text), null);
            AnalyticsEvents.logMessage(5, "STATE", "AppAuth didn't find compatible browser");
            AnalyticsEvents.sendAnalyticsEvent(TrackedEvent.APPAUTH_COMPAT_BROWSER_NOT_FOUND, new Bundle());
        }
    }

    /**
     * Builds the same intent and has the same fallback as launchAuthActivity, but starts it
     * through the screen's launcher; with no launcher set, nothing is started and no dialog is
     * shown.
     */
    public static void launchBrowser(LauncherScreen screen, BrowserRequest request) {
        try {
            Intent intent = new UiSettingsHandle(9).buildIntent(screen.requireContext(), request);
            IntentLauncher launcher = screen.launcher;
            if (launcher != null) {
                launcher.launch(intent);
            }
        } catch (ActivityNotFoundException e) {
            Context context = screen.requireContext();
            TrustPrompt.openUrlInBrowser(context, "Portal URL", e.getMessage());
            SharedHelpers.showDialogDefaultTitle(context, context.getString(R.string.new_browser_package_title), context.getString(R.string.new_browser_package_text), null);
            AnalyticsEvents.logMessage(5, "STATE", "AppAuth didn't find compatible browser");
            AnalyticsEvents.sendAnalyticsEvent(TrackedEvent.APPAUTH_COMPAT_BROWSER_NOT_FOUND, new Bundle());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, checked or
        // not. Callers write throw rethrow(...) so the compiler treats that call as ending the
        // method.
        throw (T) thrown;
    }
}
