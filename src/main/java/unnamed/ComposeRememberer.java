/*
 * Collects unrelated static helpers in one abstract class. It holds index checks, AES-GCM string
 * encryption keyed from the Android key store, a font-buffer metadata locator, a Bundle builder, a
 * stack-trace feature logger, and descriptor builders for function types and star projections. It
 * also holds a recursive layout pass that places widgets horizontally and vertically, plus a set
 * of composable screens. The layout helpers feed each other: applyHorizontalConstraints and
 * applyVerticalConstraints walk the dependents of each resolved anchor, place one-sided children
 * directly, and pass two-sided children to the center or fill helpers, which place them and
 * recurse back. The composables share one pattern: compute change bits, run or skip the body,
 * cache objects in composer slots, and register a restart block. encrypt and decrypt both depend
 * on the single key that getOrCreateAesKey returns.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.view.KeyEvent;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.checkin.TransportOption;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.ProductDescription;
import dk.valviza.nda.repo.model.journey.UpgradeData;
import dk.valviza.nda.repo.model.search.Transport;
import dk.valviza.nda.repo.model.search.TransportBadge;
import dk.valviza.nda.repo.model.search.Trip;
import dk.valviza.nda.repo.model.search.TripLeg;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;

public abstract class ComposeRememberer {

    /**
     * Gates logAnalysisErrors: while this is false that method returns at once and records
     * nothing. It is a plain mutable static, so whatever sets it decides when analysis logging
     * starts.
     */
    public static boolean debugEnabled;
    /**
     * Vectors of one to four components with every component at positive infinity. Each is built
     * once at class load and shared by every reader. The negative-infinity set below mirrors them.
     */
    public static final FloatVector1 posInfinity1 = new FloatVector1(Float.POSITIVE_INFINITY);
    public static final FloatVector2 posInfinity2 = new FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector3 posInfinity3 = new FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector4 posInfinity4 = new FloatVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector1 negInfinity1 = new FloatVector1(Float.NEGATIVE_INFINITY);
    public static final FloatVector2 negInfinity2 = new FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatVector3 negInfinity3 = new FloatVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatVector4 negInfinity4 = new FloatVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    /**
     * Composable lambda holders built once in the static block, each wrapping an IndexedLambda
     * body (12 and 13) under a fixed integer key, with false as the third constructor argument.
     */
    public static final ComposableLambdaHolder lambda12;
    public static final ComposableLambdaHolder lambda13;
    /**
     * Shared objects created once in the static block and handed out as-is to every caller.
     */
    public static final MeasureParams defaultContext;
    public static final CapacityCache cache10;
    public static final CodeEntry cache1000;
    public static final CodeEntry cache1008;
    public static final CodeEntry cache1002;
    /**
     * A bare Object with no state of its own, so its only use is as a monitor for synchronized
     * blocks.
     */
    public static final Object lock;

    static {
        // Runs once when the class is loaded, so every holder and cache below exists before any
        // static method can read it.
        IndexedLambda body12 = new IndexedLambda(12);
        lambda12 = new ComposableLambdaHolder(body12, 313193802, false);
        IndexedLambda body13 = new IndexedLambda(13);
        lambda13 = new ComposableLambdaHolder(body13, 1466203073, false);
        defaultContext = new MeasureParams();
        cache10 = new CapacityCache(10);
        cache1000 = new CodeEntry(1000);
        new CodeEntry(1007);
        cache1008 = new CodeEntry(1008);
        cache1002 = new CodeEntry(1002);
        lock = new Object();
    }

    /**
     * Checks a half-open range [fromIndex, toIndex) against size. The bounds test runs first: (-1,
     * 2, 4) and (0, 5, 4) both go to indexOutOfBounds. Only a range inside the bounds reaches the
     * order test, where (3, 1, 4) goes to illegalArgument. An empty range such as (2, 2, 4) passes
     * both tests.
     */
    public static final void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (!(fromIndex >= 0 && toIndex <= size)) {
            // The message is assembled from the three values with their labels, so the report
            // shows all three numbers.
            ThrowHelpers.indexOutOfBounds(size, RangeMessages.ofRange(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
            return;
        }
        if (fromIndex <= toIndex) return;
        Failures.illegalArgument(MessageText.ofTwoInts(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Wraps the callback in a ComposedElement and chains it onto the given modifier. The existing
     * modifier stays in front and the new element follows it; the result is a new modifier value.
     */
    public static final UiModifier attachCallback(UiModifier modifier, Callback3 callback) {
        return modifier.chain(new ComposedElement(callback));
    }

    /**
     * Builds the invoke descriptor for a function-type descriptor. The leading run of type
     * parameters whose kind() is 2 becomes the value parameters, in order. The last declared type
     * parameter becomes the return type. For example, with type parameters [P1, P2, R], where P1
     * and P2 are kind 2 and R is not, it yields value parameters p1 (index 0) and p2 (index 1) and
     * returns R.
     */
    public static InvokeDescriptor createFunctionClassDescriptor(FunctionTypeDescriptor descriptor, boolean isSuspend) {
        List typeParameters = descriptor.declaredTypeParameters;
        // The descriptor is created first because each value parameter below needs it as its
        // owner.
        InvokeDescriptor invoke = new InvokeDescriptor(descriptor, null, 1, isSuspend);
        ReceiverParam receiver = descriptor.thisAsReceiver();
        ArrayList leading = new ArrayList();
        // The scan stops at the first parameter of another kind, so a kind-2 parameter after that
        // point is never turned into a value parameter.
        for (Object o : typeParameters) {
            if (((TypeParam) o).kind() != 2) {
                break;
            }
            leading.add(o);
        }
        IndexedIterable indexed = CollectionOps.indexed(leading);
        ArrayList valueParams = new ArrayList(CollectionSizes.sizeOr(indexed, 10));
        Iterator iterator = indexed.iterator();
        // Walks the indexed wrapper by hand. Each item carries the position from the leading run
        // together with the type parameter itself.
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.source.hasNext()) break;
            IndexedItem item = (IndexedItem) indexedIterator.next();
            int index = item.index;
            TypeParam param = (TypeParam) item.value;
            String paramName;
            String name = param.getName().text();
            // Naming rule: "T" becomes "instance", "E" becomes "receiver", and any other name is
            // lower-cased with Locale.ROOT so the result does not depend on the device locale. For
            // example "P1" becomes "p1".
            switch (name) {
                case "T":
                    paramName = "instance";
                    break;
                case "E":
                    paramName = "receiver";
                    break;
                default:
                    paramName = name.toLowerCase(Locale.ROOT);
                    break;
            }
            // requireNonNull fails at once if a parameter has no default type, instead of storing
            // a null type in the descriptor. The index keeps declaration order.
            valueParams.add(new ValueParamDescriptor(invoke, null, index, AnnotationSet.NONE, NameRef.identifier(paramName), Objects.requireNonNull(param.defaultType()), false, false, false, null, SourceRef.NO_SOURCE));
        }
        // The return type comes from the full type-parameter list, not from the leading run
        // collected above.
        SimpleTypeRef returnType = ((TypeParam) CollectionOps.lastOf(typeParameters)).defaultType();
        VisibilityKind visibility = Visibilities.defaultVisibility;
        EmptyListRef emptyList;
        // The same empty-list instance fills both list slots. The constant 4 and the default
        // visibility complete the setup.
        invoke.setup(null, receiver, emptyList = EmptyListRef.INSTANCE, emptyList, valueParams, returnType, 4, visibility);
        // Set only after setup, once every value parameter and the return type are in place.
        invoke.stableNames = true;
        return invoke;
    }

    /**
     * Total extent is the full units times the unit size, plus the rounded partial unit. For
     * example, fullCount 3, unitSize 100 and fraction 0.25 give 300 + round(25.0) = 325. The
     * product is formed in long, so large page counts do not overflow int.
     */
    public static final long calculateTotalExtent(PagedSource pageSource) {
        long l = ((long) pageSource.fullCount()) * pageSource.unitSize();
        return ListUi.roundToLong(pageSource.fraction() * pageSource.unitSize()) + l;
    }

    /**
     * Reverses encrypt. It Base64-decodes the text, splits off the 12-byte IV at the front, and
     * runs AES/GCM/NoPadding decryption with the key-store key. The remaining bytes are the
     * ciphertext followed by its authentication tag, and the plaintext is read back as UTF-8.
     */
    public static String decrypt(String text) {
        try {
            SecretKey key = getOrCreateAesKey();
            // Flag 2 is Base64.NO_WRAP, the same flag encrypt uses, so the encoded text carries no
            // line breaks.
            byte[] combined = Base64.decode(text, 2);
            // An input of exactly 12 bytes or fewer holds no payload and is rejected here. A
            // payload shorter than the 16-byte tag passes this check but then fails inside
            // doFinal.
            if (combined.length > 12) {
                byte[] iv = ArrayOps.copyRange(combined, 0, 12);
                byte[] payload = ArrayOps.copyRange(combined, 12, combined.length);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length has to match the length
                // used when the text was encrypted, or tag verification fails.
                cipher.init(2, key, new GCMParameterSpec(128, iv));
                // doFinal checks the GCM tag before returning anything. A different key or a
                // changed byte makes it throw instead of returning wrong plaintext.
                byte[] plain = cipher.doFinal(payload);
                plain.getClass();
                Charset charset = TextCharsets.UTF8;
                return new String(plain, charset);
            }
            Failures.illegalArgument("Ciphertext too short");
            return null;
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown unchanged through sneakyThrow. The throw
            // keyword only satisfies the compiler, since sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns only the empty string into null. null stays null and any other text, even blank text
     * such as " ", is returned as-is.
     */
    public static final String emptyToNull(String text) {
        if (text != null && text.length() == 0) return null;
        return text;
    }

    /**
     * Encrypts UTF-8 text with AES/GCM/NoPadding under the key-store key. It returns Base64
     * (NO_WRAP) of the IV followed by the ciphertext and tag, the exact layout decrypt expects.
     */
    public static String encrypt(String text) {
        try {
            SecretKey key = getOrCreateAesKey();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher generates one at init,
            // and it has to be read back with getIV before the output is assembled. Because of
            // this, the same text encrypts differently on each call.
            cipher.init(1, key);
            byte[] iv = cipher.getIV();
            byte[] bytes = text.getBytes(TextCharsets.UTF8);
            bytes.getClass();
            byte[] encrypted = cipher.doFinal(bytes);
            // Layout is iv || ciphertext+tag. For "hi": a 12-byte IV, 2 bytes of ciphertext and a
            // 16-byte tag make 30 bytes, which encode to 40 Base64 characters.
            byte[] combined = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, combined, 0, iv.length);
            System.arraycopy(encrypted, 0, combined, iv.length, encrypted.length);
            String encoded = Base64.encodeToString(combined, 2);
            encoded.getClass();
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates to store.update with the key and a fixed SmallLambda. If the update suspends, the
     * suspension marker is passed straight back so the coroutine machinery can resume later. Any
     * other result is replaced by Unit.
     */
    public static final Object launchSuspend(KeyedStore store, String key, ResumeHandle continuation) {
        Object result = store.update(key, new SmallLambda(1), continuation);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) return result;
        return UnitValue.INSTANCE;
    }

    /**
     * Only while debugEnabled is set, this scans every stack frame of the throwable. It maps each
     * frame's class name to an SDK feature by package prefix and stores a marker preference for
     * each matched feature. If uploads are enabled and at least one feature matched, it saves a
     * JSON report listing the features.
     */
    public static final void logAnalysisErrors(Throwable e) {
        if (!debugEnabled) return;
        HashSet set = new HashSet();
        StackTraceElement[] stackTrace = e.getStackTrace();
        stackTrace.getClass();
        // The feature map is consulted once per frame, so a deep trace repeats the prefix search
        // for each frame.
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            className.getClass();
            HashMap features;
            // The shared map is filled only while it is empty and only while holding
            // FeatureRegistry.lock, so a later call, or another frame in this call, finds it
            // already populated. The matching loop below runs after the lock is released.
            synchronized (FeatureRegistry.lock) {
                features = FeatureRegistry.featureMap;
                if (features.isEmpty()) {
                    features.put(SdkFeature.AAM, new String[]{"com.facebook.appevents.aam."});
                    features.put(SdkFeature.CodelessEvents, new String[]{"com.facebook.appevents.codeless."});
                    features.put(SdkFeature.CloudBridge, new String[]{"com.facebook.appevents.cloudbridge."});
                    features.put(SdkFeature.ErrorReport, new String[]{"com.facebook.internal.instrument.errorreport."});
                    features.put(SdkFeature.AnrReport, new String[]{"com.facebook.internal.instrument.anrreport."});
                    features.put(SdkFeature.PrivacyProtection, new String[]{"com.facebook.appevents.ml."});
                    features.put(SdkFeature.SuggestedEvents, new String[]{"com.facebook.appevents.suggestedevents."});
                    features.put(SdkFeature.RestrictiveDataFiltering, new String[]{"com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager"});
                    features.put(SdkFeature.IntelligentIntegrity, new String[]{"com.facebook.appevents.integrity.IntegrityManager"});
                    features.put(SdkFeature.ProtectedMode, new String[]{"com.facebook.appevents.integrity.ProtectedModeManager"});
                    features.put(SdkFeature.MACARuleMatching, new String[]{"com.facebook.appevents.integrity.MACARuleMatchingManager"});
                    features.put(SdkFeature.BlocklistEvents, new String[]{"com.facebook.appevents.integrity.BlocklistEventsManager"});
                    features.put(SdkFeature.FilterRedactedEvents, new String[]{"com.facebook.appevents.integrity.RedactedEventsManager"});
                    features.put(SdkFeature.FilterSensitiveParams, new String[]{"com.facebook.appevents.integrity.SensitiveParamsManager"});
                    features.put(SdkFeature.EventDeactivation, new String[]{"com.facebook.appevents.eventdeactivation."});
                    features.put(SdkFeature.OnDeviceEventProcessing, new String[]{"com.facebook.appevents.ondeviceprocessing."});
                    features.put(SdkFeature.IapLogging, new String[]{"com.facebook.appevents.iap."});
                    features.put(SdkFeature.Monitoring, new String[]{"com.facebook.internal.logging.monitor"});
                    features.put(SdkFeature.GPSARATriggers, new String[]{"com.facebook.appevents.gps.ara.GpsARAManager"});
                    features.put(SdkFeature.GPSPACAProcessing, new String[]{"com.facebook.appevents.gps.pa.PACustomAudienceClient"});
                    features.put(SdkFeature.GPSTopicsObservation, new String[]{"com.facebook.appevents.gps.topics.GpsTopicsManager"});
                }
            }
            // The result is the first entry, in HashMap iteration order, that has a prefix the
            // class name begins with. If no entry matches, the feature stays Unknown and the frame
            // is ignored.
            SdkFeature feature = SdkFeature.Unknown;
            Iterator iterator = features.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                SdkFeature candidate = (SdkFeature) entry.getKey();
                String[] prefixes = (String[]) entry.getValue();
                boolean matched = false;
                for (String prefix : prefixes) {
                    if (TextOps.beginsWith(className, prefix, false)) {
                        matched = true;
                        break;
                    }
                }
                if (matched) {
                    feature = candidate;
                    break;
                }
            }
            // Each match writes a preference whose key is "FBSDKFeature" plus the feature name.
            // apply() commits the edit asynchronously. The HashSet collects names, so a feature
            // hit in many frames appears once in the report.
            if (feature != SdkFeature.Unknown) {
                feature.getClass();
                SdkContext.appContext().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit().putString("FBSDKFeature" + feature, "18.2.3").apply();
                set.add(feature.toString());
            }
        }
        SdkContext sdkContext = SdkContext.INSTANCE;
        // No report is built when uploads are off or when no frame matched a known feature.
        if (!SdkSettings.uploadEnabled() || set.isEmpty()) return;
        JSONArray array = new JSONArray(set);
        InstrumentReport report = new InstrumentReport();
        report.type = ReportType.Analysis;
        // The timestamp is in whole seconds. For example, 12,345,678 ms becomes 12345, which gives
        // the file name "analysis_log_12345.json".
        Long timestamp = report.timestamp = System.currentTimeMillis() / 1000L;
        report.features = array;
        String fileName = new StringBuffer("analysis_log_").append(String.valueOf(timestamp)).append(".json").toString();
        fileName.getClass();
        report.fileName = fileName;
        // save() is called only after type, timestamp, features and fileName are all set.
        report.save();
    }

    /**
     * Returns the AES key stored under a fixed alias in AndroidKeyStore, creating it on first use.
     * encrypt and decrypt both call this, so text stays decryptable only while that stored key
     * exists. If the key is lost, a new one is generated and older ciphertext then fails its tag
     * check in decrypt.
     */
    public static SecretKey getOrCreateAesKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore must be loaded, here with a null parameter, before any entry can be
        // read.
        keyStore.load(null);
        Key key = keyStore.getKey("_dsb_auth_aes_key_", null);
        if (key != null) return (SecretKey) key;
        // Generating through the AndroidKeyStore provider both creates the key and stores it under
        // the alias named in the spec, so the next call takes the early return above.
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // purposes: encrypt | decrypt
        generator.init(new KeyGenParameterSpec.Builder(
                "_dsb_auth_aes_key_",
                3
        ).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setUserAuthenticationRequired(false).build());
        SecretKey newKey = generator.generateKey();
        newKey.getClass();
        return newKey;
    }

    /**
     * Places widgets that depend on this widget's left and right anchors, then recurses into each
     * placed child. A child attached on one side only is placed directly at the anchor value plus
     * or minus its margin. A child with resolved targets on both sides goes to
     * applyCenterAlignment or, when its width is a match-constraint, to applyFillConstraint.
     * horizontalResolved is set at the end so a widget already handled returns immediately.
     */
    public static void applyHorizontalConstraints(int depth, WidgetMeasurer measurer, LayoutWidget widget, boolean optimize) {
        // Short-circuits a widget that an earlier pass, or a path through another anchor, already
        // completed.
        if (widget.horizontalResolved) return;
        // A leaf widget that still needs measuring is measured here when isFullyConstrained allows
        // it, so its width is current before its dependents are placed. Containers are excluded.
        if (!(widget instanceof WidgetContainer) && widget.needsMeasure()) {
            if (isFullyConstrained(widget)) {
                WidgetContainer.measureChild(widget, measurer, new MeasureParams());
            }
        }

        // Values are read once up front and reused for every dependent in both loops.
        WidgetAnchor left = widget.anchorOf(2);
        WidgetAnchor right = widget.anchorOf(4);
        int leftValue = left.finalValue();
        int rightValue = right.finalValue();
        HashSet leftDependents = left.dependents;
        // Dependents of the left anchor are processed only when that anchor has a final value.
        // Otherwise positions would come from an unresolved value.
        if (leftDependents != null && left.resolved) {
            for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) leftDependents) {
                LayoutWidget child = anchor.owner;
                int childDepth = depth + 1;
                boolean canMeasure = isFullyConstrained(child);
                WidgetAnchor childLeft = child.leftAnchor;
                WidgetAnchor childRight = child.rightAnchor;

                // The child is measured before its width is read below. A child that cannot be
                // measured keeps whatever width it has.
                if (child.needsMeasure() && canMeasure) {
                    WidgetContainer.measureChild(child, measurer, new MeasureParams());
                }

                // resolved target on the side opposite to the incoming connection
                WidgetAnchor opposite;
                if (anchor == childLeft && childRight.target != null && childRight.target.resolved) {
                    opposite = childRight.target;
                } else if (anchor == childRight && childLeft.target != null && childLeft.target.resolved) {
                    opposite = childLeft.target;
                } else {
                    opposite = null;
                }

                // Index 0 is the horizontal mode. Mode 3 with a child that cannot be measured
                // skips direct placement and may go to the fill branch instead.
                int mode = child.dimensionModes[0];
                if (mode != 3 || canMeasure) {
                    if (!child.needsMeasure()) {
                        // One-sided on the left: the child's left edge sits at the anchor value
                        // plus the margin. For example, leftValue 100, margin 8 and width 50 give
                        // bounds 108..158, and the child's own dependents are then handled by the
                        // recursive call.
                        if (anchor == childLeft && childRight.target == null) {
                            int position = childLeft.margin() + leftValue;
                            child.setHorizontalBounds(position, child.width() + position);
                            applyHorizontalConstraints(childDepth, measurer, child, optimize);
                        } else if (anchor == childRight && childLeft.target == null) {
                            int position = leftValue - childRight.margin();
                            child.setHorizontalBounds(position - child.width(), position);
                            applyHorizontalConstraints(childDepth, measurer, child, optimize);
                        } else if (opposite != null && !child.inHorizontalChain()) {
                            applyCenterAlignment(childDepth, measurer, child, optimize);
                        }
                    }
                } else if (mode == 3 && child.matchMaxWidth >= 0 && child.matchMinWidth >= 0 && (child.visibility == 8 || (child.widthMatchMode == 0 && child.dimensionRatio == 0.0f))) {
                    if (!child.inHorizontalChain() && !child.excludedFromSolve) {
                        if (opposite != null && !child.inHorizontalChain()) {
                            applyFillConstraint(childDepth, widget, measurer, child, optimize);
                        }
                    }
                }
            }
        }

        // A GuideWidget stops after its left side, so its right-anchor dependents are never
        // visited here.
        if (widget instanceof GuideWidget) return;

        HashSet rightDependents = right.dependents;
        // A missing or unresolved right anchor still marks the widget as resolved, so later calls
        // skip it.
        if (rightDependents == null || !right.resolved) {
            widget.horizontalResolved = true;
            return;
        }

        // Same rules as the left pass, but positions come from rightValue. For example, rightValue
        // 300, a child left margin of 8 and width 50 give bounds 308..358.
        for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) rightDependents) {
            LayoutWidget child = anchor.owner;
            int childDepth = depth + 1;
            boolean canMeasure = isFullyConstrained(child);
            WidgetAnchor childLeft = child.leftAnchor;
            WidgetAnchor childRight = child.rightAnchor;

            if (child.needsMeasure() && canMeasure) {
                WidgetContainer.measureChild(child, measurer, new MeasureParams());
            }

            WidgetAnchor opposite;
            if (anchor == childLeft && childRight.target != null && childRight.target.resolved) {
                opposite = childRight.target;
            } else if (anchor == childRight && childLeft.target != null && childLeft.target.resolved) {
                opposite = childLeft.target;
            } else {
                opposite = null;
            }

            int mode = child.dimensionModes[0];
            if (mode != 3 || canMeasure) {
                if (!child.needsMeasure()) {
                    if (anchor == childLeft && childRight.target == null) {
                        int position = childLeft.margin() + rightValue;
                        child.setHorizontalBounds(position, child.width() + position);
                        applyHorizontalConstraints(childDepth, measurer, child, optimize);
                    } else if (anchor == childRight && childLeft.target == null) {
                        int position = rightValue - childRight.margin();
                        child.setHorizontalBounds(position - child.width(), position);
                        applyHorizontalConstraints(childDepth, measurer, child, optimize);
                    } else if (opposite != null && !child.inHorizontalChain()) {
                        applyCenterAlignment(childDepth, measurer, child, optimize);
                    }
                }
            } else if (mode == 3 && child.matchMaxWidth >= 0 && child.matchMinWidth >= 0 && (child.visibility == 8 || (child.widthMatchMode == 0 && child.dimensionRatio == 0.0f))) {
                if (!child.inHorizontalChain() && !child.excludedFromSolve) {
                    if (opposite != null && !child.inHorizontalChain()) {
                        applyFillConstraint(childDepth, widget, measurer, child, optimize);
                    }
                }
            }
        }

        // Set only after both passes finish. A reentrant call for the same widget during the
        // recursion above still sees it as unresolved.
        widget.horizontalResolved = true;
    }

    /**
     * Tests bit value 2 of the key event's flags, which KeyEvent defines as FLAG_SOFT_KEYBOARD.
     * Other bits in the flags do not affect the result.
     */
    public static final boolean hasFlagSet(KeyEvent event) {
        return (event.getFlags() & 2) == 2;
    }

    /**
     * If any element of the modifier matches IS_COMPOSED, the modifier is returned unchanged.
     * Otherwise it is folded, starting from the empty ModifierRoot, with an IndexedOp bound to the
     * composer. This runs inside a replaceable group with a fixed key, so the slots used by the
     * fold stay grouped across recompositions.
     */
    public static final UiModifier resolveModifier(UiComposer composer, UiModifier modifier) {
        if (modifier.anyMatch(ComposeFn.IS_COMPOSED)) return modifier;
        composer.beginReplaceableGroup(1219399079);
        UiModifier resolved = (UiModifier) modifier.foldInto(new IndexedOp(4, composer), ModifierRoot.INSTANCE);
        composer.endGroup(false);
        return resolved;
    }

    /**
     * Every layout node built in this file passes its modifier through here. The extra replace
     * group with its own fixed key keeps the slot layout the same whether or not resolveModifier
     * folds.
     */
    public static final UiModifier resolveModifierWithKey(UiComposer composer, UiModifier modifier) {
        composer.beginReplaceGroup(439770924);
        UiModifier resolved = resolveModifier(composer, modifier);
        composer.endGroup(false);
        return resolved;
    }

    /**
     * Finds a metadata block inside a big-endian font buffer and returns a reader positioned on
     * it, or calls ioError when the block or the expected table is missing. It first scans the
     * table directory for one table tag, then scans that table's data-map list for either of two
     * tags. At the match it reads little-endian offsets to locate a root object and the table of
     * field offsets that precedes it.
     */
    public static FontMetadata readFontMetadata(MappedByteBuffer buffer) {
        // Works on a duplicate so the caller's buffer keeps its position and byte order. The
        // duplicate is also the buffer handed to the returned object.
        ByteBuffer buffer1 = buffer.duplicate();
        buffer1.order(ByteOrder.BIG_ENDIAN);
        // Skips a 4-byte header field. The count is read as an unsigned 16-bit value: & 65535
        // turns a raw short of -1 into 65535.
        buffer1.position(buffer1.position() + 4);
        int tableCount = buffer1.getShort() & 65535;
        // More than 100 directory entries is treated as unreadable input rather than scanned.
        if (tableCount > 100) {
            IoFailures.ioError("Cannot read metadata.");
            return null;
        }
        // Skips the remaining 6 header bytes so the position is at the first 16-byte directory
        // record.
        buffer1.position(buffer1.position() + 6);
        long metaOffset = -1;

        // Each record is a 4-byte tag, 4 skipped bytes, a 4-byte offset read as unsigned, and 4
        // more skipped bytes. The scan stops at the first record whose tag equals the constant.
        for (int index = 0; index < tableCount; index++) {
            int tag = buffer1.getInt();
            buffer1.position(buffer1.position() + 4);
            long offset = (long) buffer1.getInt() & 4294967295L;
            buffer1.position(buffer1.position() + 4);
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }

        // -1 can never come from an unsigned 32-bit offset, so it safely marks "not found".
        if (metaOffset == -1) {
            IoFailures.ioError("Cannot read metadata.");
            return null;
        }

        // Converts the absolute table offset into a relative skip from the current position, which
        // moves the buffer to the start of that table.
        int skip = (int) (metaOffset - buffer1.position());
        buffer1.position(buffer1.position() + skip);
        // Skips 12 bytes of the table header, then reads the number of data maps as unsigned.
        buffer1.position(buffer1.position() + 12);
        long dataMapCount = (long) buffer1.getInt() & 4294967295L;

        // Each data-map record is 12 bytes: a tag, an offset relative to the table start, and 4
        // skipped bytes. Either of the two tag constants is accepted, and the first match wins.
        for (int index = 0; index < dataMapCount; index++) {
            int tag = buffer1.getInt();
            long dataOffset = (long) buffer1.getInt() & 4294967295L;
            buffer1.getInt();
            if (1164798569 == tag || 1701669481 == tag) {
                // The absolute position is the table offset plus the record's offset. For example,
                // a table at 1000 and a data offset of 200 give 1200.
                buffer1.position((int) (dataOffset + metaOffset));
                FontMetadata metadata = new FontMetadata();
                // The byte order switches to little-endian on this same buffer, and the returned
                // object keeps it in that order.
                buffer1.order(ByteOrder.LITTLE_ENDIAN);
                // The root sits at the current position plus the int stored there. For example,
                // position 1200 holding 16 gives root 1216. If the int at 1216 is 10, vtableStart
                // is 1206 and vtableSize is the short read at 1206.
                int root = buffer1.getInt(buffer1.position()) + buffer1.position();
                metadata.buffer = buffer1;
                metadata.position = root;
                metadata.vtableStart = root - buffer1.getInt(root);
                metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(metadata.vtableStart);
                return metadata;
            }
        }

        // Reached when the table exists but none of its data maps carries either accepted tag.
        IoFailures.ioError("Cannot read metadata.");
        return null;
    }

    /**
     * Remembers a result launcher for this composition. It resolves the registry owner from the
     * composition local or by unwrapping the context. It keeps one LauncherHolder and one
     * ManagedLauncher for the lifetime of the slot, and rebuilds the registration action and its
     * dispose effect when the registry, key or contract change. The returned launcher is the same
     * object on every recomposition.
     */
    public static final ManagedLauncher rememberActivityResultLauncher(ResultContract contract, Callback1 callback, UiComposer composer, int changed) {
        StateFactory.latestState(contract, composer);
        // Reading the callback through latestState gives the registration action a state it can
        // read later, so a new callback lambda alone does not force a new registration.
        StateBox callbackState = StateFactory.latestState(callback, composer);
        Object[] inputs = new Object[0];
        // Slot pattern used throughout this file: nextSlot returns the cached value, or the empty
        // marker on first composition, in which case a new object is built and stored in the same
        // slot.
        Object o = composer.nextSlot();
        SlotMarker empty = ComposerCache.empty;
        if (o == empty) {
            o = new KeySupplier(1);
            composer.storeSlot(o);
        }

        // The key is remembered with no inputs, so KeySupplier produces it only once for this
        // slot. The same key is then used for every later registration.
        String key = (String) Saveables.remember(inputs, (Callback0) o, composer, 48);
        RegistryOwner owner = (RegistryOwner) composer.readLocal(ExecutorHolder.localRegistryOwner);

        // The explicit owner from the composition local takes precedence. The context walk runs
        // only when that local is null.
        if (owner == null) {
            // Each branch opens a group with its own key, so the slot table stays consistent when
            // the owner source changes between compositions.
            composer.beginReplaceGroup(1213380307);
            Context context = (Context) composer.readLocal(CompositionLocals.localContext);

            // unwrap the context until a registry owner is found
            while (true) {
                // The walk unwraps ContextWrapper layers until one is itself a RegistryOwner.
                // Reaching a context that is not a ContextWrapper ends the walk with null.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof RegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (RegistryOwner) context;
                break;
            }
        } else {
            composer.beginReplaceGroup(1213379439);
        }

        composer.endGroup(false);

        // With no owner from either source, this reports an illegal state instead of returning a
        // launcher that could never register.
        if (owner == null) {
            Failures.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            return null;
        }

        ResultRegistry registry = owner.registry();
        Object o1 = composer.nextSlot();

        if (o1 == empty) {
            o1 = new LauncherHolder();
            composer.storeSlot(o1);
        }

        LauncherHolder holder = (LauncherHolder) o1;
        Object o2 = composer.nextSlot();

        if (o2 == empty) {
            o2 = new ManagedLauncher(holder);
            composer.storeSlot(o2);
        }
        ManagedLauncher launcher = (ManagedLauncher) o2;

        // The registration action is rebuilt when the holder, registry, key, contract or callback
        // state changes. Otherwise the cached one is reused.
        boolean z = composer.hasChangedRef(holder) | composer.hasChangedRef(registry) | composer.hasChanged(key) | composer.hasChangedRef(contract) | composer.hasChanged(callbackState);
        Object o3 = composer.nextSlot();

        if (z || o3 == empty) {
            o3 = new MultiAction(holder, registry, key, contract, callbackState, 0);
            composer.storeSlot(o3);
        }

        Callback1 register = (Callback1) o3;
        // The dispose effect is keyed on registry, key and contract only, so a callback change
        // updates the action without re-registering.
        boolean z1 = composer.hasChanged(registry) | composer.hasChanged(key) | composer.hasChanged(contract);
        Object o4 = composer.nextSlot();

        if (z1 || o4 == empty) {
            o4 = new DisposeEffect(register);
            composer.storeSlot(o4);
        }

        DisposeEffect effect = (DisposeEffect) o4;
        return launcher;
    }

    /**
     * Runs the block through a RepeatBlock in a scoped coroutine, unless the lifecycle is already
     * DESTROYED. In that case it returns Unit without starting anything. A suspension marker from
     * runScoped is passed straight back so the caller can suspend.
     */
    public static final Object runWhileStarted(LifecycleRef registry, Callback2 block, ContinuationRef continuation) {
        // The cast assumes the lifecycle is a LifecycleRegistryRef, whose state field is read
        // directly.
        if (((LifecycleRegistryRef) registry).state != LifecycleState.DESTROYED) {
            Object o = AsyncUi.runScoped(new RepeatBlock(registry, block, null, 9), continuation);
            if (o == CoroutineMarkers.COROUTINE_SUSPENDED) return o;
        }

        return UnitValue.INSTANCE;
    }

    /**
     * Takes the lifecycle from the owner and delegates, passing a suspension marker through and
     * turning any other result into Unit.
     */
    public static final Object runWhileStartedOwner(LifecycleOwnerRef owner, Callback2 block, ContinuationRef continuation) {
        Object o = runWhileStarted(owner.getLifecycle(), block, continuation);
        if (o == CoroutineMarkers.COROUTINE_SUSPENDED) return o;
        return UnitValue.INSTANCE;
    }

    /**
     * Places a widget whose left and right targets are both resolved, using its horizontal bias,
     * then recurses into its dependents. Both targets must be non-null here, because finalValue is
     * read from each.
     */
    public static void applyCenterAlignment(int depth, WidgetMeasurer measurer, LayoutWidget widget, boolean optimize) {
        float bias = widget.horizontalBias;
        WidgetAnchor left = widget.leftAnchor;
        int start = left.target.finalValue();
        WidgetAnchor right = widget.rightAnchor;
        int end = right.target.finalValue();
        int startWithMargin = left.margin() + start;
        int endWithMargin = end - right.margin();

        // When both targets have the same value, the bias is forced to 0.5 and the margins are
        // ignored. Otherwise the span is shrunk by the margins.
        if (start == end) {
            bias = 0.5f;
        } else {
            start = startWithMargin;
            end = endWithMargin;
        }

        // Example: targets 0 and 100, margins 10 and 10, width 40 give start 10, end 90 and space
        // 40. Bias 0.5 then gives (int)(20.5) = 20, so position 30 and bounds 30..70.
        int width = widget.width();
        int space = end - start - width;
        // With start past end, the space is measured the other way round, and the bounds are
        // written from position down to position - width.
        if (start > end) {
            space = start - end - width;
        }

        // Adding 0.5 rounds to nearest only when space is positive. Zero or negative space is
        // truncated toward zero: bias 0.3 with space -10 gives -3.
        int position = (int) (space > 0 ? bias * space + 0.5f : bias * space) + start;
        widget.setHorizontalBounds(position, start > end ? position - width : position + width);
        applyHorizontalConstraints(depth + 1, measurer, widget, optimize);
    }

    /**
     * Places a match-constraint widget between its two resolved targets. It sizes the width from
     * the span or from the parent, clamps it to the min and max widths, offsets it by bias within
     * the leftover space, and recurses into its dependents.
     */
    public static void applyFillConstraint(int depth, LayoutWidget parent, WidgetMeasurer measurer, LayoutWidget widget, boolean optimize) {
        float bias = widget.horizontalBias;
        int start = widget.leftAnchor.target.finalValue() + widget.leftAnchor.margin();
        int end = widget.rightAnchor.target.finalValue() - widget.rightAnchor.margin();

        // A span that is inverted after margins leaves the widget unplaced and stops the recursion
        // on this path.
        if (end < start) return;

        int width = widget.width();
        // A gone widget (visibility 8) keeps its current width and skips sizing and clamping.
        if (widget.visibility != 8) {
            int mode = widget.widthMatchMode;

            if (mode == 2) {
                int parentWidth = (parent instanceof WidgetContainer) ? parent.width() : parent.parent.width();
                width = (int) (widget.horizontalBias * 0.5f * parentWidth);
            } else if (mode == 0) {
                // Match mode 0 takes the full span. For example, start 10 and end 90 give width
                // 80.
                width = end - start;
            }

            // The minimum always applies, the maximum only when it is positive. For example, min
            // 20 and max 60 turn a span of 80 into 60, while max 0 leaves 80.
            width = Math.max(widget.matchMinWidth, width);
            int maxWidth = widget.matchMaxWidth;
            if (maxWidth > 0) {
                width = Math.min(maxWidth, width);
            }
        }

        // Example: start 10, end 90, width 60 and bias 0.5 give 10 + (int)(0.5 * 20 + 0.5) = 20,
        // so the bounds are 20..80.
        int position = start + ((int) (bias * (end - start - width) + 0.5f));
        widget.setHorizontalBounds(position, width + position);
        applyHorizontalConstraints(depth + 1, measurer, widget, optimize);
    }

    /**
     * The vertical counterpart of applyCenterAlignment. It places a widget between resolved top
     * and bottom targets by vertical bias, then recurses through applyVerticalConstraints. Equal
     * target values force bias 0.5 and drop the margins.
     */
    public static void applyVerticalCenter(int depth, WidgetMeasurer measurer, LayoutWidget widget) {
        float bias = widget.verticalBias;
        WidgetAnchor top = widget.topAnchor;
        int start = top.target.finalValue();
        WidgetAnchor bottom = widget.bottomAnchor;
        int end = bottom.target.finalValue();
        int startWithMargin = top.margin() + start;
        int endWithMargin = end - bottom.margin();

        if (start == end) {
            bias = 0.5f;
        } else {
            start = startWithMargin;
            end = endWithMargin;
        }

        // Example: targets 0 and 200, margins 0, height 50 and bias 0.25 give space 150 and offset
        // (int)(38.0) = 38, so the bounds are 38..88.
        int height = widget.height();
        int space = end - start - height;
        if (start > end) {
            space = start - end - height;
        }

        int offset = (int) (space > 0 ? bias * space + 0.5f : bias * space);
        int topPosition = start + offset;
        int bottomPosition = topPosition + height;

        // With start past end, the offset is subtracted and the bottom lies below the top in
        // value, mirroring the normal case.
        if (start > end) {
            topPosition = start - offset;
            bottomPosition = topPosition - height;
        }

        widget.setVerticalBounds(topPosition, bottomPosition);
        applyVerticalConstraints(depth + 1, measurer, widget);
    }

    /**
     * The vertical counterpart of applyFillConstraint, using heightMatchMode, the min and max
     * heights, and setVerticalBounds, then recursing vertically.
     */
    public static void applyVerticalFill(int depth, LayoutWidget parent, WidgetMeasurer measurer, LayoutWidget widget) {
        float bias = widget.verticalBias;
        int start = widget.topAnchor.target.finalValue() + widget.topAnchor.margin();
        int end = widget.bottomAnchor.target.finalValue() - widget.bottomAnchor.margin();

        // An inverted span after margins leaves the widget unplaced.
        if (end < start) return;

        int height = widget.height();
        if (widget.visibility != 8) {
            int mode = widget.heightMatchMode;

            if (mode == 2) {
                height = (int) (bias * 0.5f * (parent instanceof WidgetContainer ? parent.height() : parent.parent.height()));
            } else if (mode == 0) {
                height = end - start;
            }

            // Same clamp as the horizontal case: the minimum always applies and the maximum only
            // when positive.
            height = Math.max(widget.matchMinHeight, height);
            int maxHeight = widget.matchMaxHeight;
            if (maxHeight > 0) {
                height = Math.min(maxHeight, height);
            }
        }

        // Example: start 0, end 100, height 40 and bias 1.0 give 0 + (int)(60.5) = 60, so the
        // bounds are 60..100.
        int position = start + ((int) (bias * (end - start - height) + 0.5f));
        widget.setVerticalBounds(position, height + position);
        applyVerticalConstraints(depth + 1, measurer, widget);
    }

    /**
     * Sorts the elements by the key the selector extracts, through a SelectorComparator built in
     * mode 0, and returns a new list. The getClass calls only force null checks on the iterable
     * and the comparator constant.
     */
    public static List sortedCaseInsensitive(Iterable iterable, Callback1 selector) {
        iterable.getClass();
        String.CASE_INSENSITIVE_ORDER.getClass();
        return CollectionOps.sortedBy(iterable, new SelectorComparator(selector, 0));
    }

    /**
     * Builds the type used for a star projection of a type parameter. The parameter's first upper
     * bound is substituted with the type constructors of every type parameter of its owner,
     * whether that owner is a class or a callable. If substitution yields null, the built-ins'
     * default bound is returned. Any other owner kind goes to illegalArgument.
     */
    public static final TypeRef starProjection(TypeParam typeParam) {
        typeParam.getClass();
        DeclarationRef declaration = typeParam.containingDeclaration();
        declaration.getClass();

        if (declaration instanceof ClassDecl) {
            Iterable parameters = ((ClassDecl) declaration).typeConstructor().getParameters();
            parameters.getClass();
            // Collects the type constructor of each of the class's type parameters, in declaration
            // order, for the substitution below.
            ArrayList list = new ArrayList(CollectionSizes.sizeOr(parameters, 10));
            for (Object o : (Iterable<?>) parameters) {
                TypeCtor ctor = ((TypeParam) o).typeConstructor();
                ctor.getClass();
                list.add(ctor);
            }
            List upperBounds = typeParam.getUpperBounds();
            upperBounds.getClass();
            BuiltInsRef builtIns = DescriptorOps.builtInsOf(typeParam);
            CtorSubstitution substitution = new CtorSubstitution(0, list);
            // Only the first upper bound is used, and it is substituted with the constant 3. A
            // null result falls back to the default bound.
            TypeRef type = new TypeSubstitutor(substitution).substitute(3, (TypeRef) CollectionOps.firstOf(upperBounds));
            if (type == null) return builtIns.defaultBound();
            return type;
        } else if (declaration instanceof CallableDecl) {
            // Same steps as the class branch, but the type parameters come from the callable
            // declaration.
            Iterable typeParameters = ((CallableDecl) declaration).getTypeParameters();
            typeParameters.getClass();
            ArrayList list = new ArrayList(CollectionSizes.sizeOr(typeParameters, 10));
            for (Object o : (Iterable<?>) typeParameters) {
                TypeCtor ctor = ((TypeParam) o).typeConstructor();
                ctor.getClass();
                list.add(ctor);
            }
            List upperBounds = typeParam.getUpperBounds();
            upperBounds.getClass();
            BuiltInsRef builtIns = DescriptorOps.builtInsOf(typeParam);
            CtorSubstitution substitution = new CtorSubstitution(0, list);
            TypeRef type = new TypeSubstitutor(substitution).substitute(3, (TypeRef) CollectionOps.firstOf(upperBounds));
            if (type == null) return builtIns.defaultBound();
            return type;
        } else {
            Failures.illegalArgument("Unsupported descriptor type to build star projection type based on type parameters of it");
            return null;
        }
    }

    /**
     * Creates an animated float starting at value with the shared float converter, 0.01f as the
     * third argument, and the constant 8.
     */
    public static AnimValue createFloatAnimatedValue(float value) {
        return new AnimValue(Float.valueOf(value), UiRes.floatConverter, Float.valueOf(0.01f), 8);
    }

    /**
     * Always throws UnsupportedOperationException and never returns.
     */
    public static final void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * Places widgets that depend on this widget's top, bottom and baseline anchors, then recurses
     * into each placed child. The top and bottom passes follow the same rules as the horizontal
     * pass, using dimensionModes[1], the height, and the vertical center and fill helpers. A third
     * pass places children whose baseline is tied to this widget's baseline.
     */
    public static void applyVerticalConstraints(int depth, WidgetMeasurer measurer, LayoutWidget widget) {
        // Short-circuits a widget already completed vertically.
        if (widget.verticalResolved) return;

        if (!(widget instanceof WidgetContainer) && widget.needsMeasure() && isFullyConstrained(widget)) {
            WidgetContainer.measureChild(widget, measurer, new MeasureParams());
        }

        // Anchor indexes 3 and 5 supply the values that the top and bottom loops measure from, and
        // index 6 is read later for the baseline pass.
        WidgetAnchor top = widget.anchorOf(3);
        WidgetAnchor bottom = widget.anchorOf(5);
        int topValue = top.finalValue();
        int bottomValue = bottom.finalValue();
        HashSet topDependents = top.dependents;
        if (topDependents != null && top.resolved) {
            for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) topDependents) {
                LayoutWidget child = anchor.owner;
                int childDepth = depth + 1;
                boolean canMeasure = isFullyConstrained(child);
                WidgetAnchor childTop = child.topAnchor;
                WidgetAnchor childBottom = child.bottomAnchor;

                if (child.needsMeasure() && canMeasure) {
                    WidgetContainer.measureChild(child, measurer, new MeasureParams());
                }

                // Non-null only when the child's other vertical side targets a resolved anchor.
                // That qualifies the child for centering or fill between two known values.
                WidgetAnchor chain;
                if (anchor == childTop && childBottom.target != null && childBottom.target.resolved) {
                    chain = childBottom.target;
                } else if (anchor == childBottom && childTop.target != null && childTop.target.resolved) {
                    chain = childTop.target;
                } else {
                    chain = null;
                }

                int mode = child.dimensionModes[1];
                if (mode != 3 || canMeasure) {
                    if (!child.needsMeasure()) {
                        // Attached at the top only: the child's top sits at topValue plus the
                        // margin. For example, 40 + 8 = 48 with height 20 gives bounds 48..68.
                        if (anchor == childTop && childBottom.target == null) {
                            int position = childTop.margin() + topValue;
                            child.setVerticalBounds(position, child.height() + position);
                            applyVerticalConstraints(childDepth, measurer, child);
                        } else if (anchor == childBottom && childTop.target == null) {
                            int position = topValue - childBottom.margin();
                            child.setVerticalBounds(position - child.height(), position);
                            applyVerticalConstraints(childDepth, measurer, child);
                        } else if (chain != null && !child.inVerticalChain()) {
                            applyVerticalCenter(childDepth, measurer, child);
                        }
                    }
                } else if (mode == 3 && child.matchMaxHeight >= 0 && child.matchMinHeight >= 0 && (child.visibility == 8 || (child.heightMatchMode == 0 && child.dimensionRatio == 0.0f))) {
                    if (!child.inVerticalChain() && !child.excludedFromSolve) {
                        if (chain != null && !child.inVerticalChain()) {
                            applyVerticalFill(childDepth, widget, measurer, child);
                        }
                    }
                }
            }
        }

        // A GuideWidget stops after its top dependents. Its bottom and baseline dependents are not
        // visited by this method.
        if (widget instanceof GuideWidget) return;

        HashSet bottomDependents = bottom.dependents;
        if (bottomDependents != null && bottom.resolved) {
            for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) bottomDependents) {
                LayoutWidget child = anchor.owner;
                int childDepth = depth + 1;
                boolean canMeasure = isFullyConstrained(child);
                WidgetAnchor childTop = child.topAnchor;
                WidgetAnchor childBottom = child.bottomAnchor;

                if (child.needsMeasure() && canMeasure) {
                    WidgetContainer.measureChild(child, measurer, new MeasureParams());
                }

                WidgetAnchor chain;
                if (anchor == childTop && childBottom.target != null && childBottom.target.resolved) {
                    chain = childBottom.target;
                } else if (anchor == childBottom && childTop.target != null && childTop.target.resolved) {
                    chain = childTop.target;
                } else {
                    chain = null;
                }

                int mode = child.dimensionModes[1];
                if (mode != 3 || canMeasure) {
                    if (!child.needsMeasure()) {
                        if (anchor == childTop && childBottom.target == null) {
                            // Same one-sided rules as above, measured from bottomValue. For
                            // example, bottomValue 120 and margin 8 put a top-attached child's top
                            // at 128.
                            int position = childTop.margin() + bottomValue;
                            child.setVerticalBounds(position, child.height() + position);
                            applyVerticalConstraints(childDepth, measurer, child);
                        } else if (anchor == childBottom && childTop.target == null) {
                            int position = bottomValue - childBottom.margin();
                            child.setVerticalBounds(position - child.height(), position);
                            applyVerticalConstraints(childDepth, measurer, child);
                        } else if (chain != null && !child.inVerticalChain()) {
                            applyVerticalCenter(childDepth, measurer, child);
                        }
                    }
                } else if (mode == 3 && child.matchMaxHeight >= 0 && child.matchMinHeight >= 0 && (child.visibility == 8 || (child.heightMatchMode == 0 && child.dimensionRatio == 0.0f))) {
                    if (!child.inVerticalChain() && !child.excludedFromSolve) {
                        if (chain != null && !child.inVerticalChain()) {
                            applyVerticalFill(childDepth, widget, measurer, child);
                        }
                    }
                }
            }
        }

        // Baseline pass: only dependents attached through their own baseline anchor are positioned
        // from this widget's baseline value.
        WidgetAnchor baseline = widget.anchorOf(6);
        if (baseline.dependents != null && baseline.resolved) {
            int baselineValue = baseline.finalValue();
            for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) baseline.dependents) {
                LayoutWidget child = anchor.owner;
                int childDepth = depth + 1;
                boolean canMeasure = isFullyConstrained(child);
                WidgetAnchor childBaseline = child.baselineAnchor;

                if (child.needsMeasure() && canMeasure) {
                    WidgetContainer.measureChild(child, measurer, new MeasureParams());
                }

                // Skips a child that is still unmeasured, a mode-3 child that cannot be measured,
                // and any dependent attached through an anchor other than its baseline. Since &&
                // binds tighter than ||, the mode check only pairs with !canMeasure.
                if (child.dimensionModes[1] == 3 && !canMeasure || child.needsMeasure() || anchor != childBaseline) {
                    continue;
                }
                int position = anchor.margin() + baselineValue;
                // Example: baseline 200, margin 0, baselineDistance 30 and heightValue 60 give top
                // 170 and bottom 230, and the baseline anchor itself is fixed at 200. A child
                // without a baseline keeps its bounds but is still recursed into.
                if (child.hasBaseline) {
                    int topPosition = position - child.baselineDistance;
                    int bottomPosition = child.heightValue + topPosition;
                    child.topPosition = topPosition;
                    child.topAnchor.setFinalValue(topPosition);
                    child.bottomAnchor.setFinalValue(bottomPosition);
                    childBaseline.setFinalValue(position);
                    child.verticalFinal = true;
                }
                applyVerticalConstraints(childDepth, measurer, child);
            }
        }

        // Marked only after all three passes, so the early return above protects later calls, not
        // this call's own recursion.
        widget.verticalResolved = true;
    }

    /**
     * Shows at most one confirm dialog, chosen from two view-model flags. When the first flag is
     * set it shows the first dialog. Otherwise, when the second flag is set, it shows the second
     * dialog, whose content also gets the callback. Otherwise it emits an empty group. Each branch
     * uses its own group key, so switching dialogs replaces the group instead of reusing
     * mismatched slots.
     */
    public static final void SwipeCheckInStatus(CheckInViewModel viewModel, Callback1 callback, UiComposer composer, int changed) {
        composer.beginRestartGroup(1731522258);
        int dirty = changed;
        // When the caller supplied no change bits for the view model (bits 1-2 clear), they are
        // computed here: bit 8 of changed picks reference comparison over hasChanged, and the
        // result contributes 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.hasChanged(viewModel) : composer.hasChangedRef(viewModel)) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.hasChangedRef(callback) ? 32 : 16;
        }

        // The body is skipped only when the masked bits read as "everything unchanged" and bit 0
        // is clear. Then skipRest keeps the previous output.
        if (composer.shouldRun(dirty & 1, (dirty & 19) != 18)) {
            ObservableState firstDialog = viewModel.firstDialogState;
            ObservableState secondDialog = viewModel.secondDialogState;
            boolean booleanValue = (Boolean) firstDialog.getValue();
            SlotMarker empty = ComposerCache.empty;

            if (booleanValue) {
                composer.beginReplaceGroup(1222660286);
                String s = ResourceUi.text(2131953719, composer);
                // The dismiss action is rebuilt when the view-model bits say changed, or when they
                // are uncertain (bit 8) and the reference did change.
                boolean inner = (dirty & 14) == 4 || ((dirty & 8) != 0 && composer.hasChangedRef(viewModel));
                Object o = composer.nextSlot();
                if (inner || o == empty) {
                    o = new ViewModelAction(viewModel, 2);
                    composer.storeSlot(o);
                }
                Dialogs.confirmDialog(s, (Callback0) o, ComposeBits.lambda(1731268516, new ViewModelContent(viewModel, 2), composer), composer, 384);
                composer.endGroup(false);
            } else if ((Boolean) secondDialog.getValue()) {
                composer.beginReplaceGroup(1223473757);
                String s = ResourceUi.text(2131953717, composer);
                boolean inner = (dirty & 14) == 4 || ((dirty & 8) != 0 && composer.hasChangedRef(viewModel));
                Object o = composer.nextSlot();
                if (inner || o == empty) {
                    o = new ViewModelAction(viewModel, 3);
                    composer.storeSlot(o);
                }
                Dialogs.confirmDialog(s, (Callback0) o, ComposeBits.lambda(1520075661, new ContentWithCallback(3, viewModel, callback), composer), composer, 384);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(1225091120);
                composer.endGroup(false);
            }
        } else {
            composer.skipRest();
        }

        // The restart block reruns this function with the original arguments and the original
        // changed value when its scope is invalidated.
        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlock(viewModel, callback, changed, 4);
        }
    }

    /**
     * Builds the check-in bottom sheet plus its dialogs. A remembered selectedOption state starts
     * as null and is set through the callback passed to SwipeCheckInStatus. While it holds a
     * transport option, a transport-option sheet is shown, and its close action resets the state.
     * The countdown banner is always composed last.
     */
    public static final void CheckInDialogSection(CheckInViewModel viewModel, boolean z, Callback0 onDismiss, UiComposer composer, int changed) {
        viewModel.getClass();
        composer.beginRestartGroup(-1818266948);
        int dirty = changed;
        // Each parameter contributes a changed or unchanged bit in its own slot: view model 4/2,
        // the flag 32/16, the dismiss callback 2048/1024.
        dirty |= (composer.hasChanged(viewModel) ? 4 : 2);
        dirty |= (composer.hasChangedBool(z) ? 32 : 16);
        dirty |= (composer.hasChangedRef(onDismiss) ? 2048 : 1024);

        // The skip path still registers the restart block before returning, so a later
        // invalidation can rerun this function.
        if (!composer.shouldRun(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipRest();
            RestartScope restartScope = composer.finishRestartGroup();
            if (restartScope != null) {
                restartScope.block = new DialogRestartBlock(viewModel, z, onDismiss, changed, 2);
            }
            return;
        }

        Context context = (Context) composer.readLocal(CompositionLocals.localContext);
        Object o = composer.nextSlot();
        SlotMarker empty = ComposerCache.empty;

        // Remembered only on first composition, so the selected option survives recomposition but
        // starts empty for a new slot.
        if (o == empty) {
            o = StateFactory.newState(null);
            composer.storeSlot(o);
        }
        StateBox selectedOption = (StateBox) o;

        LayoutBits.trackScreen(ScreenName.SWIPE_ACTIVE_CHECKIN, composer, 6);
        boolean booleanValue = (Boolean) viewModel.sheetOpen.getValue();
        String s = ResourceUi.text(2131952649, composer);
        // The dismiss wrapper is rebuilt only when the dismiss-callback bits (mask 7168) read as
        // changed (2048).
        boolean inner = (dirty & 7168) == 2048;
        Object o1 = composer.nextSlot();
        if (inner || o1 == empty) {
            o1 = new ActionWrapper(21, onDismiss);
            composer.storeSlot(o1);
        }

        // The sheet's open state is read from the view model on every run, so the sheet follows
        // sheetOpen.
        Widgets.bottomSheet(s, booleanValue, 0, null, 0, null, (Callback0) o1, null, ComposeBits.lambda(607427174, new ViewModelContextContent(0, viewModel, context), composer), composer, 100663296, 188);
        Object o2 = composer.nextSlot();
        if (o2 == empty) {
            o2 = new StateSetter(selectedOption, 5);
            composer.storeSlot(o2);
        }
        Callback1 onSelect = (Callback1) o2;
        // The setter is remembered once, because the state object it writes to never changes for
        // this slot.
        SwipeCheckInStatus(viewModel, onSelect, composer, (dirty & 14) | 56);

        // Non-null means an option was picked in a dialog. The sheet stays until onClose resets
        // the state to null.
        if ((TransportOption) selectedOption.getValue() != null) {
            composer.beginReplaceGroup(142878207);
            Object o3 = composer.nextSlot();
            if (o3 == empty) {
                o3 = new StateReset(selectedOption, 13);
                composer.storeSlot(o3);
            }

            Callback0 onClose = (Callback0) o3;
            boolean inner2 = (dirty & 14) == 4;
            Object o4 = composer.nextSlot();
            if (inner2 || o4 == empty) {
                o4 = new StatePairAction(19, selectedOption, viewModel);
                composer.storeSlot(o4);
            }

            // Only the flag's change bits (mask 112) are forwarded, combined with the constant
            // 384.
            CheckInSheets.transportOptionSheet(context, z, onClose, (Callback0) o4, composer, (dirty & 112) | 384);
            composer.endGroup(false);
        } else {
            composer.beginReplaceGroup(143253958);
            composer.endGroup(false);
        }

        SwipeCheckInBanner(0, composer);
        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DialogRestartBlock(viewModel, z, onDismiss, changed, 2);
        }
    }

    /**
     * Renders the payment toggle column. A remembered coroutine scope and a remembered checked
     * flag start false. The toggle's click runs confirmAction while the view model has no current
     * selection, and directAction once it has one. A row below shows a spinner and a text line
     * only while there is no selection.
     */
    public static final void PaymentSection(CheckInViewModel viewModel, UiComposer composer, int changed) {
        composer.beginRestartGroup(-2005454010);
        int dirty = changed;
        dirty |= (composer.hasChangedRef(viewModel) ? 4 : 2);

        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.readLocal(CompositionLocals.localContext);
            Object o = composer.nextSlot();
            SlotMarker empty = ComposerCache.empty;

            if (o == empty) {
                o = UiHelpers.scope(composer);
                composer.storeSlot(o);
            }
            ScopeHandle scope = (ScopeHandle) o;

            o = composer.nextSlot();
            if (o == empty) {
                o = StateFactory.newState(Boolean.FALSE);
                composer.storeSlot(o);
            }
            ReadState checkedState = (StateBox) o;

            String title = ResourceUi.text(2131953784, composer);
            String message = ResourceUi.text(2131953785, composer);
            // The direct action is rebuilt when the view model or the context changes, so it never
            // holds a stale context.
            boolean inner = (dirty & 14) == 4 || composer.hasChangedRef(viewModel);
            boolean inner2 = inner | composer.hasChangedRef(context);
            o = composer.nextSlot();

            Callback0 directAction;
            if (inner2 || o == empty) {
                o = new ContextAction(viewModel, context, 1);
                composer.storeSlot(o);
            }
            directAction = (Callback0) o;

            inner = composer.hasChangedRef(scope);
            inner2 = (dirty & 14) == 4 || composer.hasChangedRef(viewModel);
            // The confirm action captures the scope, view model, checked state, both strings and
            // the direct action, and is rebuilt when any of them changes. It therefore always
            // wraps the current direct action.
            inner = inner2 | inner | composer.hasChanged(title) | composer.hasChanged(message) | composer.hasChanged(directAction);
            o = composer.nextSlot();

            Callback0 confirmAction;
            if (inner || o == empty) {
                o = new PaymentAction(scope, viewModel, directAction, checkedState, title, message, 0);
                composer.storeSlot(o);
            }
            confirmAction = (Callback0) o;

            ColumnPolicy column = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.horizontalCenter, composer, 48);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.localMap();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = resolveModifierWithKey(composer, root);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Node pattern used throughout this file: begin a node, create it when inserting or
            // reuse it otherwise, then set the measure policy, locals, hash and modifier before
            // emitting children.
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, column);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            NodeUpdater.set(NodeSetters.SET_HASH, composer, keyHash);
            NodeUpdater.apply(composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);

            String label = ResourceUi.text(2131953882, composer);
            Buttons.toggleRow(null, (Boolean) viewModel.busyState.getValue(), viewModel.toggleTarget, 2131231025, label, (Boolean) checkedState.getValue(), viewModel.currentSelection() == null ? confirmAction : directAction, composer, 0, 1);
            LayoutBits.spacer(composer, UiElements.paddingOf(root, 0.0f, UiRes.dimen(2131166255, composer), 0.0f, 0.0f, 13));

            VerticalAlignment verticalCenter = Alignments.verticalCenter;
            UiModifier rowModifier = Sizing.sizeIn(root, UiRes.dimen(2131166261, composer), 0.0f, 2);
            RowPolicy row = RowPolicies.measurePolicy(Arrangements.START, verticalCenter, composer, 48);
            int rowHash = Long.hashCode(composer.keyHash);
            LocalMap rowLocals = composer.localMap();
            UiModifier rowResolved = resolveModifierWithKey(composer, rowModifier);
            composer.beginNode();

            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();

            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, row);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, rowLocals);
            ComposeShortcuts.updateHash(rowHash, composer, NodeSetters.SET_HASH, composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rowResolved);

            // The spinner branch and its empty counterpart use different group keys, so the slots
            // for the spinner are dropped cleanly once a selection exists.
            if (viewModel.currentSelection() == null) {
                composer.beginReplaceGroup(-1153937263);
                Widgets.spinner(0, 0, composer, Sizing.size(root, UiRes.dimen(2131166261, composer)));
                LayoutBits.spacer(composer, UiElements.paddingOf(root, UiRes.dimen(2131166272, composer), 0.0f, 0.0f, 0.0f, 14));
                UiHelpers.bodyText(null, ResourceUi.text(2131953815, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-1153644158);
                composer.endGroup(false);
            }

            // The first close ends the row node, the second ends the column node, matching the two
            // beginNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ViewModelRestartBlock(viewModel, changed, 1);
        }
    }

    /**
     * Lays out a commuter-card screen: validity dates, zone header and details in a padded column;
     * a weighted box with the zone map; a journey list; and one primary button. Several view-model
     * flows are collected as state, and a load effect is started. The button's label and action
     * depend on whether the card is a supplement, whether the category is non-public, and whether
     * two products share an upgrade main code.
     */
    public static final void CommuterCardLayout(CommuterViewModel viewModel, Callback0 primaryAction, Callback0 secondaryAction, Callback0 tertiaryAction, UiComposer composer, int changed) {
        HorizontalAlignment horizontalStart = Alignments.horizontalStart;
        viewModel.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        tertiaryAction.getClass();
        composer.beginRestartGroup(-1289749610);
        int dirty = changed;
        dirty |= (composer.hasChangedRef(viewModel) ? 4 : 2);
        dirty |= (composer.hasChangedRef(primaryAction) ? 32 : 16);
        dirty |= (composer.hasChangedRef(secondaryAction) ? 256 : 128);
        dirty |= (composer.hasChangedRef(tertiaryAction) ? 2048 : 1024);

        if (composer.shouldRun(dirty & 1, (dirty & 1171) != 1170)) {
            LayoutBits.trackScreen(ScreenName.COMMUTER_CARD_MAP, composer, 6);
            Context context = (Context) composer.readLocal(CompositionLocals.localContext);
            boolean isSupplement = viewModel.cardKind == CardKind.SUPPLEMENT;
            ReadState validFrom = StateFactory.collectState(viewModel.validFrom, composer);
            ReadState validTo = StateFactory.collectState(viewModel.validTo, composer);
            StateBox categoryState = StateFactory.collectState(viewModel.productCategory, composer);
            StateBox journeysState = StateFactory.collectState(viewModel.journeysResult, composer);
            StateBox journeyState = StateFactory.collectState(viewModel.journey, composer);

            ProductCategory value = (ProductCategory) categoryState.getValue();
            // A flex card is detected by comparing the category code to "COMMUTER_CARD_FLEX" with
            // sameText's flag set. A null category is never flex.
            boolean isFlex = value != null && TextOps.sameText(value.getCode(), "COMMUTER_CARD_FLEX", true);
            boolean loadChanged = composer.hasChanged(journeysState) | composer.hasChanged(categoryState) | composer.hasChangedRef(viewModel) | composer.hasChangedBool(isSupplement);
            Object o = composer.nextSlot();
            SlotMarker empty = ComposerCache.empty;

            // The load effect is rebuilt when the journeys result, the category, the view model or
            // the supplement flag changes, and is passed to launchedEffect with the Unit key.
            if (loadChanged || o == empty) {
                o = new LoadEffect(viewModel, journeysState, categoryState, isSupplement, null);
                composer.storeSlot(o);
            }

            UiHelpers.launchedEffect((Callback2) o, composer, UnitValue.INSTANCE);

            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy column = ColumnPolicies.measurePolicy(top, horizontalStart, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.localMap();
            UiModifier modifier = resolveModifierWithKey(composer, fillMaxSize);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, column);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            NodeUpdater.set(NodeSetters.SET_HASH, composer, keyHash);
            NodeUpdater.apply(composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);

            float padding = UiRes.dimen(2131166255, composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier paddedModifier = UiElements.padding(root, padding);
            ColumnPolicy innerColumn = ColumnPolicies.measurePolicy(top, horizontalStart, composer, 0);
            int innerHash = Long.hashCode(composer.keyHash);
            LocalMap innerLocals = composer.localMap();
            UiModifier innerModifier = resolveModifierWithKey(composer, paddedModifier);
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, innerColumn);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, innerLocals);
            ComposeShortcuts.updateHash(innerHash, composer, NodeSetters.SET_HASH, composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, innerModifier);

            // A flex card's end date is always the valid-from date plus 59 days, ignoring validTo,
            // so validFrom must be non-null when the category is flex.
            ValidityRows.render((OffsetDateTime) validFrom.getValue(),
                    isFlex ? ((OffsetDateTime) validFrom.getValue()).plusDays(59L) : (OffsetDateTime) validTo.getValue(), composer, 0, 0);
            ComposeBits.verticalGap(2131166266, 0, composer);

            // A flex card shows no zone count (null). Other cards show the view model's count.
            Integer zoneCount = isFlex ? null : Integer.valueOf(viewModel.zoneCount());
            ProductCategory value1 = (ProductCategory) categoryState.getValue();
            String zone;

            // The zone label comes from the first product flagged as default in the category. It
            // falls back to "-" when the category, its product list, that product, its description
            // or the description's name is missing.
            if (value1 != null) {
                Iterable products = value1.getProducts();
                if (products != null) {
                    Product defaultProduct = null;
                    for (Object candidate : products) {
                        if (((Product) candidate).getDefaultInCategory()) {
                            defaultProduct = (Product) candidate;
                            break;
                        }
                    }
                    ProductDescription productDescription;
                    if (defaultProduct == null || (productDescription = defaultProduct.getProductDescription()) == null
                            || (zone = productDescription.getName()) == null) {
                        zone = "-";
                    }
                } else {
                    zone = "-";
                }
            } else {
                zone = "-";
            }

            ProductCategory value2 = (ProductCategory) categoryState.getValue();
            ZoneHeaders.render(zone, zoneCount, value2 != null ? CategoryOps.displayValue(value2) : 0, composer, 0);
            ComposeBits.verticalGap(2131166253, 0, composer);
            Widgets.divider(null, 0, composer, 0, 3);
            ComposeBits.verticalGap(2131166253, 0, composer);
            DetailRows.render(null, viewModel.primaryDetail(), null, viewModel.secondaryDetail(), null, composer, 0, 21);
            // Closes the inner padded column. The outer column stays open for the sections below.
            composer.endGroup(true);

            // The weight of 1.0 with fill true lets the map box take the remaining height of the
            // outer column.
            UiModifier weighted = Sizing.FILL_MAX_SIZE.chain(new WeightModifier(1.0f, true));
            BoxAlignment topStart = Alignments.topStart;
            BoxPolicy box = Boxes.policy(topStart, false);
            int boxHash = Long.hashCode(composer.keyHash);
            LocalMap boxLocals = composer.localMap();
            UiModifier boxModifier = resolveModifierWithKey(composer, weighted);
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, box);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, boxLocals);
            NodeUpdater.set(NodeSetters.SET_HASH, composer, boxHash);
            NodeUpdater.apply(composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, boxModifier);

            JourneysResult value3 = (JourneysResult) journeysState.getValue();
            Journey value4 = (Journey) journeyState.getValue();

            List zones = value4 != null ? value4.getZones() : null;
            boolean isOresund = viewModel.cardKind == CardKind.ORESUND;

            ZoneMaps.render(value3, zones, isOresund, false, null, composer, 0, 24);
            composer.endGroup(true);
            ComposeBits.verticalGap(2131166255, 0, composer);

            ColumnPolicy listColumn = ColumnPolicies.measurePolicy(top, horizontalStart, composer, 0);
            int listHash = Long.hashCode(composer.keyHash);
            LocalMap listLocals = composer.localMap();
            UiModifier listModifier = resolveModifierWithKey(composer, root);
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, listColumn);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, listLocals);
            ComposeShortcuts.updateHash(listHash, composer, NodeSetters.SET_HASH, composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, listModifier);

            // The list content is rebuilt when any of the three collected states, the context, the
            // view model or the supplement flag changes.
            boolean listChanged = composer.hasChanged(journeysState) | composer.hasChanged(categoryState) | composer.hasChanged(journeyState) | composer.hasChangedRef(context) | composer.hasChangedRef(viewModel) | composer.hasChangedBool(isSupplement);
            Object o2 = composer.nextSlot();

            if (listChanged || o2 == empty) {
                o2 = new JourneyListContent(journeysState, categoryState, context, viewModel, isSupplement, journeyState);
                composer.storeSlot(o2);
            }

            ListUi.list(null, null, null, null, null, null, false, null, (Callback1) o2, composer, 0, 511);
            composer.endGroup(true);
            ComposeBits.verticalGap(2131166255, 0, composer);

            UiModifier buttonPadding = UiElements.paddingOf(root, UiRes.dimen(2131166264, composer), 0.0f, UiRes.dimen(2131166264, composer), UiRes.dimen(2131166255, composer), 2);
            BoxPolicy buttonBox = Boxes.policy(topStart, false);
            int buttonHash = Long.hashCode(composer.keyHash);
            LocalMap buttonLocals = composer.localMap();
            UiModifier buttonModifier = resolveModifierWithKey(composer, buttonPadding);
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, buttonBox);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, buttonLocals);
            ComposeShortcuts.updateHash(buttonHash, composer, NodeSetters.SET_HASH, composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, buttonModifier);

            ProductCategory value5 = (ProductCategory) categoryState.getValue();
            // Non-public is false whenever the category is null.
            boolean notPublicTransport = value5 != null && CategoryOps.isNonPublic(value5);

            ProductCategory value6 = (ProductCategory) categoryState.getValue();
            boolean hasDuplicateUpgrade = false;

            // Marks a duplicate when any product's upgrade main code is shared by at least two
            // products, counting itself. For example, codes [A, A, B] give A a count of 2, so the
            // result is true. The scan is quadratic in the product count and stops at the first
            // duplicate.
            if (value6 != null && value6.getProducts() != null) {
                for (Product product : (List<Product>) value6.getProducts()) {
                    UpgradeData upgradeData = product.getProductDescription() != null ? product.getProductDescription().getUpgradeData() : null;
                    if (upgradeData != null) {
                        String mainProductCode = upgradeData.getMainProductCode();
                        if (mainProductCode != null) {
                            int matchCount = 0;
                            for (Product innerProduct : (List<Product>) value6.getProducts()) {
                                UpgradeData innerUpgradeData = innerProduct.getProductDescription() != null ? innerProduct.getProductDescription().getUpgradeData() : null;
                                String innerCode = innerUpgradeData != null ? innerUpgradeData.getMainProductCode() : null;
                                if (NullSafe.areEqual(innerCode, mainProductCode)) {
                                    matchCount++;
                                }
                            }
                            if (matchCount > 1) {
                                hasDuplicateUpgrade = true;
                                break;
                            }
                        }
                    }
                }
            }

            // The button action is rebuilt when any of the three flags changes, or when any of the
            // three callbacks' change bits read as changed.
            boolean actionsChanged = composer.hasChangedBool(isSupplement) | composer.hasChangedBool(notPublicTransport) | composer.hasChangedBool(hasDuplicateUpgrade) | (dirty & 7168) == 2048 | (dirty & 112) == 32 | (dirty & 896) == 256;
            Object o3 = composer.nextSlot();

            if (actionsChanged || o3 == empty) {
                o3 = new CommuterActions(isSupplement, notPublicTransport, hasDuplicateUpgrade, tertiaryAction, primaryAction, secondaryAction);
                composer.storeSlot(o3);
            }

            Callback0 onClick = (Callback0) o3;
            String body;

            // Supplements always get the default label. For other cards, non-public takes priority
            // over the duplicate-upgrade label.
            if (!isSupplement && (notPublicTransport || hasDuplicateUpgrade)) {
                composer.beginReplaceGroup(-598006284);
                body = notPublicTransport
                        ? ComposeShortcuts.groupString(composer, -597971657, 2131953948, composer, false)
                        : ComposeShortcuts.groupString(composer, -597862568, 2131953951, composer, false);
                composer.endGroup(false);
            } else {
                body = ComposeShortcuts.groupString(composer, -598113730, 2131953950, composer, false);
            }

            // The button is enabled only once a journey has been selected.
            Buttons.primaryButton(null, body, ((Journey) journeyState.getValue()) != null, 2131230904, 0L, onClick, composer, 0, 17);
            // The first close ends the button box, the second ends the outer column opened at the
            // top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CommuterRestartBlock((Object) viewModel, (Object) primaryAction, (Object) secondaryAction, (Object) tertiaryAction, changed, 9);
        }
    }

    /**
     * Wraps a ProgressContent lambda built from value, navigator and step in a scaffold whose
     * other slots are left at their defaults. The body is skipped when all three parameters read
     * as unchanged.
     */
    public static final void ProgressScreen(FlowStep step, Navigator navigator, int value, UiComposer composer, int changed) {
        composer.beginRestartGroup(1671457252);
        int dirty = changed;

        dirty |= (composer.hasChangedRef(step) ? 4 : 2);
        dirty |= (composer.hasChangedRef(navigator) ? 32 : 16);
        dirty |= (composer.hasChangedInt(value) ? 256 : 128);

        if (composer.shouldRun(dirty & 1, (dirty & 147) != 146)) {
            Scaffolds.scaffold(
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposeBits.lambda(826767541, new ProgressContent(value, navigator, step, 2), composer),
                    composer,
                    805306368,
                    511
            );
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlock(step, navigator, value, changed, 27);
        }
    }

    /**
     * Renders an info card. The title comes from the view model, or falls back to a resource
     * string inside its own group. The message falls back to an empty string, and hasMessage is
     * derived from whether the message state is non-null before that fallback.
     */
    public static final void ConfirmationSection(CheckInViewModel viewModel, UiComposer composer, int changed) {
        composer.beginRestartGroup(-1379833730);
        int dirty = changed;
        dirty |= (composer.hasChangedRef(viewModel) ? 4 : 2);

        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            boolean hasMessage = ((String) viewModel.messageState.getValue()) != null;
            String title = (String) viewModel.titleState.getValue();
            if (title == null) {
                title = ComposeShortcuts.groupString(composer, 1124685516, 2131952301, composer, false);
            } else {
                // An empty group with a different key keeps the group structure matched when the
                // title switches between supplied and fallback.
                composer.beginReplaceGroup(1124684772);
                composer.endGroup(false);
            }

            String message = (String) viewModel.messageState.getValue();
            if (message == null) {
                message = "";
            }

            // The card's action is rebuilt when the view model changes.
            boolean inner = (dirty & 14) == 4 || composer.hasChangedRef(viewModel);
            Object o = composer.nextSlot();
            SlotMarker empty = ComposerCache.empty;

            if (inner || o == empty) {
                o = new ViewModelAction(viewModel, 0);
                composer.storeSlot(o);
            }

            InfoCards.render(hasMessage, title, message, (Callback0) o, null, composer, 0, 16);
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ViewModelRestartBlock(viewModel, changed, 0);
        }
    }

    /**
     * Measures a placeholder box once and then reports its size. Two remembered states start null
     * and are filled by the placement callback. While either is null, a rounded label box is drawn
     * with an onPlaced callback. Once both are set, the box is no longer emitted and onRange is
     * invoked with both values on every run of this body.
     */
    public static final void PriceRangeSection(DensityRef density, String label, Callback2 onRange, UiComposer composer, int changed) {
        composer.beginRestartGroup(-2104299652);
        int dirty = changed;
        dirty |= (composer.hasChanged(density) ? 4 : 2);
        dirty |= (composer.hasChanged(label) ? 32 : 16);
        dirty |= (composer.hasChangedRef(onRange) ? 256 : 128);

        if (composer.shouldRun(dirty & 1, (dirty & 147) != 146)) {
            Object o = composer.nextSlot();
            SlotMarker empty = ComposerCache.empty;
            if (o == empty) {
                o = StateFactory.newState(null);
                composer.storeSlot(o);
            }
            StateBox minState = (StateBox) o;

            Object o1 = composer.nextSlot();
            if (o1 == empty) {
                o1 = StateFactory.newState(null);
                composer.storeSlot(o1);
            }
            StateBox maxState = (StateBox) o1;

            // Both values must be present. The empty group keeps the group key distinct from the
            // drawing branch.
            if ((DpValue) minState.getValue() != null && (DpValue) maxState.getValue() != null) {
                composer.beginReplaceGroup(151969081);
                composer.endGroup(false);
                DpValue minValue = (DpValue) minState.getValue();
                minValue.getClass();
                DpValue maxValue = (DpValue) maxState.getValue();
                maxValue.getClass();
                onRange.invoke(minValue, maxValue);
            } else {
                composer.beginReplaceGroup(152049123);
                long color = ColorRes.color(2131100757, composer);
                ModifierRoot root = ModifierRoot.INSTANCE;
                UiModifier background = IntrinsicOps.intrinsicHeight(Backgrounds.roundedBackground(2131166245, composer, root, color), IntrinsicKind.Max);
                // The placement callback is rebuilt only when density changes, since it converts
                // sizes using density.
                boolean densityChanged = (dirty & 14) == 4;
                Object o2 = composer.nextSlot();

                if (densityChanged || o2 == empty) {
                    o2 = new SizeCaptureAction(density, minState, maxState, 1);
                    composer.storeSlot(o2);
                }

                UiModifier measured = AsyncUi.onPlaced(background, (Callback1) o2);
                BoxPolicy box = Boxes.policy(Alignments.topStart, false);
                int keyHash = Long.hashCode(composer.keyHash);
                LocalMap locals = composer.localMap();
                UiModifier boxModifier = resolveModifierWithKey(composer, measured);
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                composer.beginNode();
                if (composer.isInserting) composer.createNode(factory);
                else composer.reuseNode();
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, box);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                NodeUpdater.set(NodeSetters.SET_HASH, composer, keyHash);
                NodeUpdater.apply(composer, NodeSetters.APPLY_HASH);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, boxModifier);

                BoxAlignment center = Alignments.center;
                UiModifier aligned = BoxScopeRef.INSTANCE.align(root, center);
                float size = UiRes.dimen(2131166285, composer);
                UiModifier padded = UiElements.paddingXY(aligned, UiRes.dimen(2131166285, composer), size);
                BoxPolicy innerBox = Boxes.policy(center, false);
                int innerHash = Long.hashCode(composer.keyHash);
                LocalMap innerLocals = composer.localMap();
                UiModifier innerModifier = resolveModifierWithKey(composer, padded);
                composer.beginNode();

                if (composer.isInserting) composer.createNode(factory);
                else composer.reuseNode();

                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, innerBox);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, innerLocals);
                ComposeShortcuts.updateHash(innerHash, composer, NodeSetters.SET_HASH, composer, NodeSetters.APPLY_HASH);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, innerModifier);

                UiHelpers.labelText(null, label, 0L, 1, 0, 0, null, composer, (dirty & 112) | 3072, 117);
                // Closes the nested boxes opened in this branch together with the branch's replace
                // group.
                GroupEnds.close(composer, true, true, false);
            }
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PriceRestartBlock((Object) density, (Object) label, (Object) onRange, changed, 28);
        }
    }

    /**
     * Draws a rounded, colored square of the given size with a tinted icon centered in it. The
     * body is skipped when size reads as unchanged.
     */
    public static final void LogoPlaceholder(float size, UiComposer composer, int changed) {
        composer.beginRestartGroup(811582816);
        int dirty = changed;
        dirty |= (composer.hasChangedFloat(size) ? 4 : 2);

        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            BoxAlignment center = Alignments.center;
            long color = ColorRes.color(2131100757, composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier sized = Sizing.size(Backgrounds.roundedBackground(2131166245, composer, root, color), size);
            BoxPolicy box = Boxes.policy(center, false);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.localMap();
            UiModifier boxModifier = resolveModifierWithKey(composer, sized);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();

            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, box);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            NodeUpdater.set(NodeSetters.SET_HASH, composer, keyHash);
            NodeUpdater.apply(composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, boxModifier);

            PainterRef painter = UiSupport.painter(2131230973, 0, composer);
            String description = ResourceUi.text(2131952573, composer);
            long tintColor = ColorRes.color(2131100716, composer);
            ColorTint tint = new ColorTint(5, tintColor);
            UiElements.image(painter, description, Sizing.size(root, UiRes.dimen(2131165360, composer)), null, null, 0.0f, tint, composer, 8, 56);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SizedRestartBlock(size, changed, 0);
        }
    }

    /**
     * Routes to the purchase-done view through Screens.route with a handler that captures both
     * journeys, the list, the navigator and onDone. The handler is rebuilt when any captured value
     * changes, and the onDone check uses its change bits (mask 458752 reading 131072). On skip,
     * the restart block is still registered before returning.
     */
    public static final void PurchaseDoneContent(NavState state, Navigator navigator, Journey journey, Journey journey1, List list, Callback0 onDone, UiComposer composer, int changed) {
        state.getClass();
        composer.beginRestartGroup(-1726759158);

        int dirty = changed;
        dirty |= (composer.hasChangedRef(state) ? 4 : 2);
        dirty |= (composer.hasChangedRef(navigator) ? 32 : 16);
        dirty |= (composer.hasChangedRef(journey) ? 256 : 128);
        dirty |= (composer.hasChangedRef(journey1) ? 2048 : 1024);
        dirty |= (composer.hasChangedRef(list) ? 16384 : 8192);
        dirty |= (composer.hasChangedRef(onDone) ? 131072 : 65536);

        // 0x12493 keeps the low bit of each parameter slot plus bit 0. The body is skipped only
        // when every slot reads "unchanged" (74898) and bit 0 is clear.
        if (!composer.shouldRun(dirty & 1, (dirty & 0x12493) != 74898)) {
            composer.skipRest();
            RestartScope restartScope = composer.finishRestartGroup();
            if (restartScope != null) {
                restartScope.block = new PurchaseRestartBlock(state, navigator, journey, journey1, list, onDone, changed, 8);
            }
            return;
        }

        boolean b = composer.hasChangedRef(journey);
        boolean b2 = (composer.hasChangedRef(journey1) | composer.hasChangedRef(list)) | b;
        b2 = (b2 | composer.hasChangedRef(navigator)) | ((dirty & 458752) == 131072);
        Object o = composer.nextSlot();

        if (b2 || o == ComposerCache.empty) {
            o = new MultiAction(journey, journey1, list, navigator, onDone, 13);
            composer.storeSlot(o);
        }
        Callback1 handler = (Callback1) o;

        Screens.route(state, "NAV_VIEW_PURCHASE_DONE", null, null, null, null, null, null, handler, composer, dirty & 14 | 48);
        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PurchaseRestartBlock(state, navigator, journey, journey1, list, onDone, changed, 8);
        }
    }

    /**
     * Finds the first semantics element among this layout node's elements and wraps its node with
     * the merging flag and the node's semantics configuration. A missing configuration is replaced
     * by a fresh empty one.
     */
    public static final SemanticsNodeRef findLayoutNode(LayoutNodeRef node, boolean mergingEnabled) {
        NodeElement element = (NodeElement) node.nodes.head;
        // The aggregate mask on the head says whether any element from here onward has kind bit 8.
        // If none does, the search loop is skipped.
        int mask = element.aggregateMask & 8;
        NodeElement found = null;

        if (mask != 0) {
            search:
            for (; element != null; element = element.child) {
                // Only elements carrying bit 8 are explored. Within one, a depth-first walk looks
                // through delegates for a SemanticsElement.
                if ((element.kindMask & 8) != 0) {
                    NodeElement current = element;
                    NodeStack stack = null;

                    while (current != null) {
                        if (current instanceof SemanticsElement) {
                            found = current;
                            break search;
                        }

                        if ((current.kindMask & 8) != 0 && current instanceof DelegatingElement) {
                            NodeElement delegate = ((DelegatingElement) current).firstDelegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindMask & 8) != 0) {
                                    // A single matching delegate is followed in place without the
                                    // stack. A second match pushes the current candidate and every
                                    // further match, so no branch is lost.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            // The stack is allocated only when a delegating
                                            // element has two or more matching delegates, starting
                                            // with room for 16.
                                            stack = new NodeStack(0, new NodeElement[16]);
                                        }
                                        if (current != null) {
                                            stack.push(current);
                                            current = null;
                                        }
                                        stack.push(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // With zero or several matches, the walk resumes from the next pushed
                        // element, or ends when the stack is empty.
                        current = UiSupport.popOrNull(stack);
                    }
                }
                // Once the aggregate mask shows no bit 8 in the rest of the chain, scanning
                // further children cannot find a match.
                if ((element.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }

        NodeElement semanticsNode = found.node;
        SemanticsConfig config = node.semanticsConfig();
        SemanticsConfig config1 = (config != null) ? config : new SemanticsConfig();
        return new SemanticsNodeRef(semanticsNode, mergingEnabled, node, config1);
    }

    /**
     * Shows a countdown banner while a deadline is published and the user has not dismissed it.
     * The banner's threshold is the deadline minus a configured number of seconds. For example, a
     * configured 300 puts the threshold 5 minutes before the deadline. The dismiss action sets a
     * remembered flag that hides the banner for the lifetime of this slot.
     */
    public static final void SwipeCheckInBanner(int changed, UiComposer composer) {
        composer.beginRestartGroup(1946120977);
        // This function has no parameters of its own, so it skips only when changed is 0 and bit 0
        // is clear.
        if (composer.shouldRun(changed & 1, changed != 0)) {
            ReadState deadline = FlowState.collect(SmartCheckoutState.deadlineFlow, null, composer, 0, 7);
            Object o = composer.nextSlot();
            SlotMarker empty = ComposerCache.empty;

            if (o == empty) {
                o = StateFactory.newState(Boolean.FALSE);
                composer.storeSlot(o);
            }

            StateBox dismissed = (StateBox) o;
            if ((OffsetDateTime) deadline.getValue() != null && !((Boolean) dismissed.getValue()).booleanValue()) {
                composer.beginReplaceGroup(-873151541);
                boolean enabled = SmartCheckoutState.enabled;
                OffsetDateTime deadlineTime = (OffsetDateTime) deadline.getValue();
                deadlineTime.getClass();
                NdaApplication application = NdaApplication.instance;
                // The offset is read from the session config under
                // "SWIPE_SMART_CO_TIMEOUT_SECONDS" each time this branch runs.
                OffsetDateTime threshold = deadlineTime.minusSeconds(AppSession.onPrimaryContainerColor().config().getLong("SWIPE_SMART_CO_TIMEOUT_SECONDS"));
                threshold.getClass();
                // The second value passed to the banner is the deadline itself.
                OffsetDateTime currentTime = (OffsetDateTime) deadline.getValue();
                currentTime.getClass();

                Object o1 = composer.nextSlot();
                if (o1 == empty) {
                    o1 = new StateReset(dismissed, 10);
                    composer.storeSlot(o1);
                }

                Callback0 onDismiss = (Callback0) o1;
                // Both flag actions capture the current enabled value and are rebuilt when it
                // changes.
                boolean inner = composer.hasChangedBool(enabled);
                Object o2 = composer.nextSlot();
                if (inner || o2 == empty) {
                    o2 = new FlagAction(1, enabled);
                    composer.storeSlot(o2);
                }

                Callback0 firstAction = (Callback0) o2;
                inner = composer.hasChangedBool(enabled);
                Object o3 = composer.nextSlot();
                if (inner || o3 == empty) {
                    o3 = new FlagAction(2, enabled);
                    composer.storeSlot(o3);
                }

                TimeoutBanners.countdown(threshold, currentTime, onDismiss, firstAction, (Callback0) o3, composer, 384);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-871054639);
                composer.endGroup(false);
            }
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BannerRestartBlock(changed, 12);
        }
    }

    /**
     * Draws a transport header row with merged semantics. Inside is a rounded badge box holding
     * the transport group's icon and label and the badge's long text, with a thin bar in the
     * badge's background color aligned to the bottom edge at full width.
     */
    public static final void TransportHeader(Transport transport, UiComposer composer, int flags) {
        transport.getClass();
        composer.beginRestartGroup(-16950805);
        int flags1 = flags | (composer.hasChangedRef(transport) ? 4 : 2);

        if (composer.shouldRun(flags1 & 1, (flags1 & 3) != 2)) {
            Object o = composer.nextSlot();
            // The semantics block is created once and cached, since it captures nothing.
            if (o == ComposerCache.empty) {
                o = new SmallLambda(15);
                composer.storeSlot(o);
            }

            Callback1 semanticsBlock = (Callback1) o;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // true is passed as the merge flag, so the row and its children form one semantics
            // unit.
            UiModifier merged = SemanticsOps.semantics(root, true, semanticsBlock);
            VerticalAlignment verticalCenter = Alignments.verticalCenter;
            HorizontalArrangement start = Arrangements.START;
            RowPolicy row = RowPolicies.measurePolicy(start, verticalCenter, composer, 48);
            int rowHash = Long.hashCode(composer.keyHash);
            LocalMap rowLocals = composer.localMap();
            UiModifier rowModifier = resolveModifierWithKey(composer, merged);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.beginNode();

            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();

            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, row);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, rowLocals);
            NodeUpdater.set(NodeSetters.SET_HASH, composer, rowHash);
            NodeUpdater.apply(composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rowModifier);

            UiModifier badgeBackground = IntrinsicOps.intrinsicHeight(ResourceUi.clip(Backgrounds.roundedBackground(2131166245, composer, root, ColorRes.color(2131100757, composer)), CornerShapes.rounded(UiRes.dimen(2131166245, composer))), IntrinsicKind.Max);
            BoxPolicy box = Boxes.policy(Alignments.topStart, false);
            int boxHash = Long.hashCode(composer.keyHash);
            LocalMap boxLocals = composer.localMap();
            UiModifier boxModifier = resolveModifierWithKey(composer, badgeBackground);
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();

            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, box);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, boxLocals);
            ComposeShortcuts.updateHash(boxHash, composer, NodeSetters.SET_HASH, composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, boxModifier);

            BoxAlignment center = Alignments.center;
            BoxScopeRef boxOuter = BoxScopeRef.INSTANCE;
            UiModifier padded = UiElements.padding(boxOuter.align(root, center), UiRes.dimen(2131166285, composer));
            RowPolicy innerRow = RowPolicies.measurePolicy(start, verticalCenter, composer, 48);
            int innerHash = Long.hashCode(composer.keyHash);
            LocalMap innerLocals = composer.localMap();
            UiModifier innerModifier = resolveModifierWithKey(composer, padded);
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();

            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, innerRow);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, innerLocals);
            ComposeShortcuts.updateHash(innerHash, composer, NodeSetters.SET_HASH, composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, innerModifier);

            UiElements.image(UiSupport.painter(TransportVisuals.iconFor(transport.getMeansOfTransportationGroup()), 0, composer),
                    ResourceUi.text(TransportVisuals.labelFor(transport.getMeansOfTransportationGroup()), composer),
                    Sizing.size(root, UiRes.dimen(2131166259, composer)), null, null, 0.0f, null, composer, 8, 120);
            ComposeBits.horizontalGap(2131166287, 0, composer);
            UiHelpers.labelText(null, transport.getBadge().getLongText(), 0L, 1, 0, 0, null, composer, 3072, 117);
            // Closes the inner icon-and-text row. The badge box and the outer row are closed by
            // the last two calls in this branch.
            composer.endGroup(true);

            // The background color is parsed from the badge's hex string by colorFromHex, and the
            // bar height comes from a dimension resource.
            UiModifier colorBar = Sizing.height(NodeUpdater.background(root, StringExtensionsKt.colorFromHex(transport.getBadge().getBackgroundColor()), UiHelpers.RECT),
                    UiRes.dimen(2131166258, composer)).chain(Sizing.FILL_MAX_WIDTH);
            Boxes.empty(boxOuter.align(colorBar, Alignments.centerEnd), composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TransportRestartBlock(flags, 10, transport);
        }
    }

    /**
     * Draws a transport badge whose text can switch from long to short. Two remembered flags start
     * true: one controls the Reveal animation and one chooses long text. The placement callback
     * measures the badge against maxTextWidth and iconSize with the current density and updates
     * both flags.
     */
    public static final void TransportBadgeRow(WeightModifier modifier, DensityRef density, TransportBadge badge, float iconSize, float maxTextWidth, UiComposer composer, int flags) {
        composer.beginRestartGroup(-1748574047);
        int flags1 = flags;

        flags1 |= (composer.hasChanged(modifier) ? 4 : 2);
        flags1 |= (composer.hasChanged(density) ? 32 : 16);
        flags1 |= (composer.hasChangedRef(badge) ? 256 : 128);
        flags1 |= (composer.hasChangedFloat(iconSize) ? 2048 : 1024);
        flags1 |= (composer.hasChangedFloat(maxTextWidth) ? 16384 : 8192);

        // 9362 covers the unchanged pattern of all five parameter slots. Bit 0 is not in this
        // mask; it is passed separately as the first argument.
        if (composer.shouldRun(flags1 & 1, (flags1 & 9362) != 9362)) {
            Object o = composer.nextSlot();
            SlotMarker empty = ComposerCache.empty;
            if (o == empty) {
                o = StateFactory.newState(Boolean.TRUE);
                composer.storeSlot(o);
            }
            StateBox expandedShort = (StateBox) o;

            Object o1 = composer.nextSlot();
            if (o1 == empty) {
                o1 = StateFactory.newState(Boolean.TRUE);
                composer.storeSlot(o1);
            }
            StateBox longText = (StateBox) o1;

            long color = ColorRes.color(2131100757, composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier background = IntrinsicOps.intrinsicHeight(ResourceUi.clip(Backgrounds.roundedBackground(2131166245, composer, root, color),
                    CornerShapes.rounded(UiRes.dimen(2131166245, composer))), IntrinsicKind.Max);

            // The measuring action is rebuilt when iconSize, density or maxTextWidth change,
            // because it captures all three.
            boolean b = (flags1 & 7168) == 2048
                    | ((flags1 & 112) == 32
                    | (flags1 & 57344) == 16384);
            Object o2 = composer.nextSlot();

            if (b || o2 == empty) {
                BadgeMeasureAction action = new BadgeMeasureAction(density, maxTextWidth, iconSize, longText, expandedShort);
                composer.storeSlot(action);
                o2 = action;
            }

            UiModifier revealed = Reveal.apply(AsyncUi.onPlaced(background, (Callback1) o2), (Boolean) expandedShort.getValue(), new ModifierLambda(27, modifier), composer, 0);
            BoxPolicy box = Boxes.policy(Alignments.topStart, false);
            int boxHash = Long.hashCode(composer.keyHash);
            LocalMap boxLocals = composer.localMap();
            UiModifier boxModifier = resolveModifierWithKey(composer, revealed);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.beginNode();

            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();

            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, box);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, boxLocals);
            NodeUpdater.set(NodeSetters.SET_HASH, composer, boxHash);
            NodeUpdater.apply(composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, boxModifier);

            BoxAlignment center = Alignments.center;
            BoxScopeRef boxOuter = BoxScopeRef.INSTANCE;
            UiModifier aligned = boxOuter.align(root, center);
            float m = UiRes.dimen(2131166285, composer);
            UiModifier padded = UiElements.paddingXY(aligned, UiRes.dimen(2131166285, composer), m);
            BoxPolicy innerBox = Boxes.policy(center, false);
            int innerHash = Long.hashCode(composer.keyHash);
            LocalMap innerLocals = composer.localMap();
            UiModifier innerModifier = resolveModifierWithKey(composer, padded);
            composer.beginNode();
            if (composer.isInserting) composer.createNode(factory);
            else composer.reuseNode();

            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, innerBox);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, innerLocals);
            ComposeShortcuts.updateHash(innerHash, composer, NodeSetters.SET_HASH, composer, NodeSetters.APPLY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, innerModifier);

            // True shows the long text. The measuring action can switch to the short text when the
            // long one does not fit.
            String shortText = ((Boolean) longText.getValue()).booleanValue()
                    ? badge.getLongText()
                    : badge.getShortText();

            UiHelpers.labelText(null, shortText, 0L, 1, 0, 0, null, composer, 3072, 117);
            composer.endGroup(true);

            UiModifier colorBar = Sizing.height(NodeUpdater.background(root, StringExtensionsKt.colorFromHex(badge.getBackgroundColor()), UiHelpers.RECT),
                    UiRes.dimen(2131166258, composer)).chain(Sizing.FILL_MAX_WIDTH);
            Boxes.empty(boxOuter.align(colorBar, Alignments.centerEnd), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BadgeRestartBlock(modifier, density, badge, iconSize, maxTextWidth, flags);
        }
    }

    /**
     * Shows a trip summary card with the first leg, or null when there are no legs, and the trip
     * duration in whole minutes. minutes stays 0 when the duration string is null. A duration
     * parsing to 90 minutes yields 90, and any fraction of a minute is dropped by the int cast.
     */
    public static final void TripLegsSummary(Trip trip, UiComposer composer, int flags) {
        trip.getClass();
        composer.beginRestartGroup(1953029613);

        int flags1 = flags;
        flags1 |= (composer.hasChangedRef(trip) ? 4 : 2);
        int minutes = 0;

        if (composer.shouldRun(flags1 & 1, (flags1 & 3) != 2)) {
            // Density is read from the composition local, so the card content gets the current
            // screen density.
            DensityRef density = (DensityRef) composer.readLocal(UiLocals.DENSITY);
            List<TripLeg> legs = trip.getTripLegs();
            TripLeg leg = legs != null ? (TripLeg) CollectionOps.firstOrNullOf(legs) : null;
            String duration = trip.getDuration();
            if (duration != null) {
                DurationParser parser = DurationOps.COMPANION;
                minutes = (int) DurationOps.toUnit(DurationParser.parse(duration), TimeScale.MINUTES);
            }

            TransportVisuals.card(null, null, ComposeBits.lambda(1918222659, new TripContent(trip, leg, density, minutes, 1), composer), composer, 3072, 7);
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TripRestartBlock(trip, flags, 2);
        }
    }

    /**
     * Draws a single tinted icon at the given size. The body is skipped when size reads as
     * unchanged.
     */
    public static final void EmptyIcon(float size, UiComposer composer, int flags) {
        composer.beginRestartGroup(-196124820);
        int flags1 = flags;
        flags1 |= (composer.hasChangedFloat(size) ? 4 : 2);

        if (composer.shouldRun(flags1 & 1, (flags1 & 3) != 2)) {
            PainterRef painter = UiSupport.painter(2131231045, 0, composer);
            String description = ResourceUi.text(2131952573, composer);

            ColorTint tint = new ColorTint(5, ColorRes.color(2131100725, composer));

            UiModifier sized = Sizing.size(ModifierRoot.INSTANCE, size);
            UiElements.image(painter, description, sized, null, null, 0.0f, tint, composer, 8, 56);
        } else {
            composer.skipRest();
        }

        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SizedRestartBlock(size, flags, 1);
        }
    }

    /**
     * Picks one style from the theme's state set by the kind's ordinal. Ordinals 0 to 4 each map
     * to a fixed style. Any other ordinal goes to noWhenBranchMatched.
     */
    public static final ItemStateStyle selectItemState(ItemKind kind, ItemTheme items) {
        ItemStateStyle result;
        StateSet states = items.states;

        switch (kind.ordinal()) {
            case 0:
                result = states.primary;
                break;
            case 1:
                result = states.secondary;
                break;
            case 2:
                result = states.quaternary;
                break;
            case 3:
                result = states.tertiary;
                break;
            case 4:
                result = states.quinary;
                break;
            default:
                ThrowHelpers.noWhenBranchMatched();
                result = null;
                break;
        }

        return result;
    }

    /**
     * Returns a new array with only the non-empty strings, in the original order: ("a", "", "b")
     * gives ["a", "b"]. A null element fails at the length() call.
     */
    public static final String[] nonEmptyStrings(String... pairs) {
        ArrayList list = new ArrayList();

        for (String s : pairs) {
            if (s.length() > 0) {
                list.add(s);
            }
        }

        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Builds a Bundle sized to the number of pairs, choosing the typed put method from each
     * value's runtime type. Boxed primitives, Bundle, CharSequence and the primitive arrays are
     * tested before the broad Serializable check. Since those types are also Serializable, testing
     * them later would store them as serializables instead of their own types.
     */
    public static final Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);

        for (KeyValuePair pair : pairs) {
            String s = (String) pair.first;
            Object t = pair.second;
            // A null value is stored with putString, so the key is present with a null value.
            if (t == null) {
                bundle.putString(s, null);
            } else if (t instanceof Boolean) {
                bundle.putBoolean(s, (Boolean) t);
            } else if (t instanceof Byte) {
                bundle.putByte(s, ((Number) t).byteValue());
            } else if (t instanceof Character) {
                bundle.putChar(s, (Character) t);
            } else if (t instanceof Double) {
                bundle.putDouble(s, ((Number) t).doubleValue());
            } else if (t instanceof Float) {
                bundle.putFloat(s, ((Number) t).floatValue());
            } else if (t instanceof Integer) {
                bundle.putInt(s, ((Number) t).intValue());
            } else if (t instanceof Long) {
                bundle.putLong(s, ((Number) t).longValue());
            } else if (t instanceof Short) {
                bundle.putShort(s, ((Number) t).shortValue());
            } else if (t instanceof Bundle) {
                bundle.putBundle(s, (Bundle) t);
            } else if (t instanceof CharSequence) {
                bundle.putCharSequence(s, (CharSequence) t);
            } else if (t instanceof Parcelable) {
                bundle.putParcelable(s, (Parcelable) t);
            } else if (t instanceof boolean[]) {
                bundle.putBooleanArray(s, (boolean[]) t);
            } else if (t instanceof byte[]) {
                bundle.putByteArray(s, (byte[]) t);
            } else if (t instanceof char[]) {
                bundle.putCharArray(s, (char[]) t);
            } else if (t instanceof double[]) {
                bundle.putDoubleArray(s, (double[]) t);
            } else if (t instanceof float[]) {
                bundle.putFloatArray(s, (float[]) t);
            } else if (t instanceof int[]) {
                bundle.putIntArray(s, (int[]) t);
            } else if (t instanceof long[]) {
                bundle.putLongArray(s, (long[]) t);
            } else if (t instanceof short[]) {
                bundle.putShortArray(s, (short[]) t);
            } else if (t instanceof Object[]) {
                Class componentType = t.getClass().getComponentType();
                componentType.getClass();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(s, (Parcelable[]) t);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(s, (String[]) t);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(s, (CharSequence[]) t);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(s, (Serializable) t);
                } else {
                    ErrorBuilders.illegalArgument("Illegal value array type ", componentType.getCanonicalName(), " for key \"", s, 34);
                    return null;
                }
            } else if (t instanceof Serializable) {
                bundle.putSerializable(s, (Serializable) t);
            } else if (t instanceof IBinder) {
                bundle.putBinder(s, (IBinder) t);
            } else if (t instanceof Size) {
                bundle.putSize(s, (Size) t);
            } else {
                // Size and SizeF are the final cases tried. Any value matching none of the
                // branches goes to illegalArgument with its class name and key.
                if (!(t instanceof SizeF)) {
                    ErrorBuilders.illegalArgument("Illegal value type ", t.getClass().getCanonicalName(), " for key \"", s, 34);
                    return null;
                }
                bundle.putSizeF(s, (SizeF) t);
            }
        }
        return bundle;
    }

    /**
     * Decides whether a widget can be measured now. Each axis counts as constrained when its mode
     * is 1 or 2, when it is fixed, or when it is mode 3 and either its match mode is 0 with no
     * ratio and an open dimension, or its match mode is 1 with resolved targets for its current
     * size. A widget with a positive ratio needs only one constrained axis; otherwise both are
     * required. For example, horizontal mode 1 with vertical mode 3 and heightMatchMode 2 returns
     * false unless a ratio is set.
     */
    public static boolean isFullyConstrained(LayoutWidget widget) {
        int constraintHorizontal = widget.dimensionModes[0];
        int constraintVertical = widget.dimensionModes[1];
        LayoutWidget parent = widget.parent;

        if (parent == null) {
            parent = null;
        }
        if (parent != null) {
            int parentHDim = parent.dimensionModes[0];
        }
        if (parent != null) {
            int parentVDim = parent.dimensionModes[1];
        }

        boolean horizontallyConstrained = false;
        if (constraintHorizontal == 1 || widget.horizontalFixed()
                || constraintHorizontal == 2
                || (constraintHorizontal == 3 && widget.widthMatchMode == 0 && widget.dimensionRatio == 0.0f && widget.hasOpenDimension(0))
                || (constraintHorizontal == 3 && widget.widthMatchMode == 1 && widget.hasResolvedTargets(0, widget.width()))) {
            horizontallyConstrained = true;
        }

        boolean verticallyConstrained = false;
        if (constraintVertical == 1 || widget.verticalFixed()
                || constraintVertical == 2
                || (constraintVertical == 3 && widget.heightMatchMode == 0 && widget.dimensionRatio == 0.0f && widget.hasOpenDimension(1))
                || (constraintVertical == 3 && widget.heightMatchMode == 1 && widget.hasResolvedTargets(1, widget.height()))) {
            verticallyConstrained = true;
        }

        return (widget.dimensionRatio > 0.0f && (horizontallyConstrained || verticallyConstrained))
                || (horizontallyConstrained && verticallyConstrained);
    }

    /**
     * Accepts an index from 0 up to size - 1. With size 3, index 3 is rejected, unlike
     * checkPositionIndex.
     */
    public static final void checkElementIndex(int index, int size) {
        if (!(index >= 0 && index < size)) {
            ErrorBuilders.indexOutOfBounds(MessageText.ofTwoInts(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Accepts an index from 0 up to size inclusive, as for insertion points. With size 3, index 3
     * passes and 4 is rejected.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (!(index >= 0 && index <= size)) {
            ErrorBuilders.indexOutOfBounds(MessageText.ofTwoInts(index, size, "index: ", ", size: "));
        }
    }

    /**
     * The cast to the type variable is erased at run time, so any Throwable, checked or not, is
     * thrown as-is without being declared. The RuntimeException return type lets callers write
     * "throw sneakyThrow(t)", but the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
