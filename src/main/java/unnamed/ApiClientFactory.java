/*
 * Groups many small, unrelated services into one class whose instances differ only by `kind`,
 * which picks the branch in getValue4 and parseNotification. Static helpers log app activate,
 * deactivate and suggested events, swap a view's click listener, attach focus trackers, normalize
 * request parameters and build a purchase-done fragment. Each analytics helper first checks
 * ClickGuard.disabled for the class or object involved and passes any Throwable to
 * ClickGuard.reportError rather than throwing. Instance methods cover a cipher-suite cache, key
 * factories, byte streams, size scaling, and a JourneyController save/restore pair whose
 * encodeRecord and decodeRecord must agree on one list layout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import dk.valviza.nda.repo.model.journey.Journey;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClientFactory implements TypeProvider,RecordEncoder,KeyFactoryProvider,NotificationParser,LongCombiner,ValueFactory,HeaderValidator,PairFormatter,ValueProvider5 {
   /**
    * Instance of kind 0 that logAppDeactivate uses to report a negative time between sessions or a
    * negative session length through logClockSkew.
    */
   public static final ApiClientFactory clockChecker;
   /**
    * Ascending bucket limits in milliseconds, 19 entries, from 300000 (5 minutes) up to
    * 31536000000 (365 days). logAppDeactivate reports the index of the first limit that is at
    * least the time between sessions, so any gap longer than the last entry gets index 19.
    */
   public static final long[] SESSION_QUANTA_MS;
   public static final Logger2 sessionCodec;
   public static final ApiClientFactory zeroKind;
   public static final ApiClientFactory oneKind;
   public static final ApiClientFactory fiveKind;
   public static final ApiClientFactory sixKind;
   public static final ApiClientFactory sevenKind;
   public static final ApiClientFactory eightKind;
   public static final ApiClientFactory nineKind;
   public static final ApiClientFactory twentySixKind;
   public static final ApiClientFactory twentySevenKind;
   public static final ApiClientFactory twentyEightKind;
   public static final ApiClientFactory twentyNineKind;
   /**
    * Chooses behaviour in getValue4 (28 against every other value) and parseNotification (only 9
    * does work); the static instances below fix the kinds that are used.
    */
   public final int kind;

   static {
      clockChecker = new ApiClientFactory(0);
      SESSION_QUANTA_MS = new long[]{300000L, 900000L, 1800000L, 3600000L, 21600000L, 43200000L, 86400000L, 172800000L, 259200000L, 604800000L, 1209600000L, 1814400000L, 2419200000L, 5184000000L, 7776000000L, 10368000000L, 12960000000L, 15552000000L, 31536000000L};
      sessionCodec = new Logger2(14);
      zeroKind = new ApiClientFactory(2);
      oneKind = new ApiClientFactory(3);
      fiveKind = new ApiClientFactory(5);
      sixKind = new ApiClientFactory(6);
      sevenKind = new ApiClientFactory(7);
      eightKind = new ApiClientFactory(8);
      nineKind = new ApiClientFactory(9);
      twentySixKind = new ApiClientFactory(26);
      twentySevenKind = new ApiClientFactory(27);
      twentyEightKind = new ApiClientFactory(28);
      twentyNineKind = new ApiClientFactory(29);
   }

   public ApiClientFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Always builds a fresh entry and puts it into the shared cache under javaName, replacing any
    * entry already there; it does not take cipherSuiteFor's lock.
    */
   public static final CipherSuiteEntry registerCipherSuite(ApiClientFactory factory, String javaName) {
      CipherSuiteEntry suite = new CipherSuiteEntry(javaName);
      CipherSuiteEntry.cache.put(javaName, suite);
      return suite;
   }

   /**
    * Stores value under key after a per-key rewrite: "r3" becomes "m" or "f", "r4" and "r5" lose
    * every character outside a-z, "r6" ending in a dash keeps only the text before its first dash,
    * and any other key is stored unchanged.
    */
   public static final void normalizeParam(HashMap params, String key, String value) {
      HashMap trackers = ActivityFocusTracker.trackers;
      String normalized = value;
      // The case labels are the String hash codes of "r3" to "r6", for example 'r' * 31 + '3' =
      // 114 * 31 + 51 = 3585, and each case still calls equals so that a colliding key falls
      // through to a plain put.
      switch(key.hashCode()) {
      case 3585:
         if (key.equals("r3")) {
            // A value starting with "m", "b" or "ge" maps to "m"; anything else, including an
            // empty value, maps to "f".
            if (!StringExtensions.startsWith(value, "m", false) && !StringExtensions.startsWith(value, "b", false) && !StringExtensions.startsWith(value, "ge", false)) {
               normalized = "f";
            } else {
               normalized = "m";
            }
         }
         params.put(key, normalized);
         return;
      case 3586:
         if (key.equals("r4")) {
            // The break leaves the switch for the letter-stripping step below, which is shared by
            // "r4" and "r5".
            break;
         }
         params.put(key, normalized);
         return;
      case 3587:
         if (key.equals("r5")) {
            break;
         }
         params.put(key, normalized);
         return;
      case 3588:
         // Only a value that ends with "-" is split; for "ab-cd-" the loop collects "ab", "cd" and
         // a trailing "", and element 0, "ab", is stored.
         if (key.equals("r6") && StringUtils.endsWith(value, "-", false)) {
            Pattern dash = Pattern.compile("-");
            dash.getClass();
            StringUtils.checkIndex(0);
            Matcher matcher = dash.matcher((CharSequence)value);
            Collection parts;
            if (!matcher.find()) {
               parts = ArrayHelper.singletonListOf(value.toString());
            } else {
               parts = new ArrayList(10);
               int start = 0;

               do {
                  // Unlike String.split, this loop keeps trailing empty pieces, but only the first
                  // piece is read.
                  parts.add(value.subSequence(start, matcher.start()).toString());
                  start = matcher.end();
               } while(matcher.find());

               parts.add(value.subSequence(start, value.length()).toString());
            }

            normalized = ((String[])parts.toArray(new String[0]))[0];
         }
         params.put(key, normalized);
         return;
      default:
         params.put(key, normalized);
         return;
      }

      // Removes uppercase letters, digits and punctuation as well, so "Ab1c" is stored as "bc".
      Pattern nonLetters = Pattern.compile("[^a-z]+");
      nonLetters.getClass();
      value = nonLetters.matcher((CharSequence)value).replaceAll("");
      value.getClass();
      params.put(key, value);
   }

   /**
    * Returns true when key has an entry in ActivityLifecycleTracker.mappings. A mapping of "other"
    * counts as known but schedules nothing, while any other mapping schedules a TaskRunnable2 with
    * the mapped name and value. A disabled tracker or a failed lookup returns false.
    */
   public static final boolean reportEventIfKnown(String key, String value) {
      HashSet hookedViews = ClickListenerHook.hookedViews;
      ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
      boolean trackerDisabled = ClickGuard.disabled.contains(ActivityLifecycleTracker.class);
      String mapped = null;
      if (!trackerDisabled) {
         try {
            LinkedHashMap mappings = ActivityLifecycleTracker.mappings;
            if (mappings.containsKey(key)) {
               mapped = (String)mappings.get(key);
            }
         } catch (Throwable e) {
            ClickGuard.reportError(ActivityLifecycleTracker.class, e);
         }
      }

      if (mapped == null) {
         return false;
      } else {
         if (!mapped.equals("other")) {
            ParcelWriter.execute(new TaskRunnable2(10, mapped, value));
         }

         return true;
      }
   }

   /**
    * Installs a ClickListenerHook on a view at most once, keyed by the view's hashCode, so two
    * views with equal hash codes are treated as one. Nothing is hooked while ClickListenerHook is
    * disabled.
    */
   public static void hookClickListener(View view, View hostView, String name) {
      view.getClass();
      int viewHash = view.hashCode();
      HashSet hookedViews = ClickListenerHook.hookedViews;
      boolean hookDisabled = ClickGuard.disabled.contains(ClickListenerHook.class);
      HashSet registered = null;
      HashSet knownViews;
      if (!hookDisabled) {
         try {
            knownViews = ClickListenerHook.hookedViews;
         } catch (Throwable e) {
            ClickGuard.reportError(ClickListenerHook.class, e);
            knownViews = null;
         }
      } else {
         knownViews = null;
      }

      if (knownViews != null && !knownViews.contains(viewHash)) {
         ClickListenerHook hook = new ClickListenerHook(view, hostView, name);
         if (!ClickGuard.disabled.contains(ListenerFieldReflector.class)) {
            Field listenerInfoField = null;
            try {
               Field clickListenerField;
               try {
                  // Both fields are private Android internals, found by reflection; if either
                  // class or field is missing, the plain setOnClickListener path is taken.
                  listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
                  clickListenerField = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");
               } catch (ClassNotFoundException | NoSuchFieldException e) {
                  clickListenerField = null;
               }

               // Replace the click listener inside the view's ListenerInfo when it exists
               if (listenerInfoField != null && clickListenerField != null) {
                  listenerInfoField.setAccessible(true);
                  clickListenerField.setAccessible(true);

                  Object listenerInfo = null;
                  try {
                     listenerInfoField.setAccessible(true);
                     listenerInfo = listenerInfoField.get(view);
                  } catch (IllegalAccessException e) {
                  }

                  // A null ListenerInfo means the view has no listeners yet, so the public setter
                  // is used and creates that holder.
                  if (listenerInfo == null) {
                     view.setOnClickListener(hook);
                  } else {
                     // Writing the field directly replaces only the click listener stored in the
                     // existing ListenerInfo.
                     clickListenerField.set(listenerInfo, hook);
                  }
               } else {
                  view.setOnClickListener(hook);
               }
            } catch (Exception e) {
            } catch (Throwable e) {
               ClickGuard.reportError(ListenerFieldReflector.class, e);
            }
         }

         if (!ClickGuard.disabled.contains(ClickListenerHook.class)) {
            try {
               registered = ClickListenerHook.hookedViews;
            } catch (Throwable e) {
               ClickGuard.reportError(ClickListenerHook.class, e);
            }
         }

         // Recording the hash makes later calls for the same view skip the hook.
         registered.add(viewHash);
      }
   }

   /**
    * Looks up the descriptor's class id in ReadOnlyTypes.readOnlyToMutable and resolves the mapped
    * name through ClassMapper. A class with no mapping goes to Logger5.fail with a message saying
    * it is not a read-only collection, and null is returned if that call comes back.
    */
   public static ClassDescriptorHolder toReadOnlyType(ClassDescriptorHolder descriptor) {
      ClassKey classKey = ClassIdProvider.classIdOf(descriptor);
      String prefix = ReadOnlyTypes.prefix;
      ClassFqName mutableName = (ClassFqName)ReadOnlyTypes.readOnlyToMutable.get(classKey);
      if (mutableName != null) {
         return ClassMapper.of(descriptor).resolve(mutableName);
      } else {
         Logger5.fail("Given class ", descriptor, " is not a read-only collection");
         return null;
      }
   }

   /**
    * Writes the path text into a new TextBuffer and hands it to SourceFactory.fromBuffer with the
    * flag false; a null path throws at the getClass check.
    */
   public static SourceFile fromString(String path) {
      path.getClass();
      MediaTypeUtil defaults = SourceFactory.defaultValue;
      TextBuffer buffer = new TextBuffer();
      buffer.writeString(path);
      return SourceFactory.fromBuffer(buffer, false);
   }

   /**
    * Uses File.toString, so the path is passed exactly as the File was built, relative or
    * absolute.
    */
   public static SourceFile fromFile(File file) {
      String separator = SourceFile.separator;
      String path = file.toString();
      path.getClass();
      return fromString(path);
   }

   /**
    * Logs the activate-app event with the launch source "Unclassified" only when
    * SessionResult.isEnabled(). It then calls Logger4.flush(1) unless DeliveryUtils2.getMode()
    * returns 2 or this logger is disabled.
    */
   public static final void logAppActivate(Context context, String activityName, String applicationId) {
      Set disabled = ClickGuard.disabled;
      if (!disabled.contains(ApiClientFactory.class)) {
         try {
            context.getClass();
            Bundle params = new Bundle();
            params.putString("fb_mobile_launch_source", "Unclassified");
            ContextStore logger = new ContextStore(activityName, applicationId);
            CoroutineLauncher2 sdk = CoroutineLauncher2.INSTANCE;
            if (SessionResult.isEnabled()) {
               logger.logEvent("fb_mobile_activate_app", params);
            }

            String tag = ContextStore.TAG;
            if (DeliveryUtils2.getMode() != 2 && !disabled.contains(logger)) {
               try {
                  Logger4.flush(1);
               } catch (Throwable e) {
                  ClickGuard.reportError(logger, e);
               }
            }
         } catch (Throwable e) {
            ClickGuard.reportError(ApiClientFactory.class, e);
            return;
         }

      }
   }

   /**
    * Logs the deactivate-app event for a finished session, with the session length in seconds as
    * the value and the gap since the previous session reported as a bucket index. A null session
    * or a disabled class logs nothing.
    */
   public static final void logAppDeactivate(String activityName, SessionInfo session, String applicationId) {
      Set disabled = ClickGuard.disabled;
      if (!disabled.contains(ApiClientFactory.class) && session != null) {
         long noLogTime;
         long sinceLastSession;
         Throwable failure;
         try {
            Long gap = (Long)session.timeBetweenSessions;
            noLogTime = 0L;
            // A missing gap counts as 0 and falls into bucket 0.
            sinceLastSession = gap == null ? 0L : gap;
         } catch (Throwable e) {
            failure = e;
            ClickGuard.reportError(ApiClientFactory.class, failure);
            return;
         }

         ApiClientFactory checker = ApiClientFactory.clockChecker;
         try {
            if (sinceLastSession < 0L) {
               checker.logClockSkew();
               sinceLastSession = 0L;
            }

            Long start = (Long)session.sessionStartTime;
            Number lastEvent;
            long sessionLength;
            // The session length is the last event time minus the start time, or 0 when either is
            // missing; 5000 to 95500 ms gives 90500 ms.
            if (start != null && (lastEvent = (Long)session.sessionLastEventTime) != null) {
               sessionLength = lastEvent.longValue() - start;
            } else {
               sessionLength = 0L;
            }

            if (sessionLength < 0L) {
               checker.logClockSkew();
               sessionLength = 0L;
            }

            Bundle params = new Bundle();
            params.putInt("fb_mobile_app_interruptions", session.interruptionCount);
            Locale locale = Locale.ROOT;
            boolean quantaDisabled = disabled.contains(ApiClientFactory.class);
            int quantaIndex = 0;
            if (!quantaDisabled) {
               int index = 0;
               try {
                  // First quantum that is not shorter than the time between sessions
                  while(true) {
                     long[] quanta = ApiClientFactory.SESSION_QUANTA_MS;
                     // The bound of 19 matches the array length, so a gap above 365 days leaves
                     // the loop with index 19 instead of overrunning the array.
                     if (index >= 19 || quanta[index] >= sinceLastSession) {
                        break;
                     }

                     ++index;
                  }

                  quantaIndex = index;
               } catch (Throwable e) {
                  ClickGuard.reportError(ApiClientFactory.class, e);
               }
            }

            params.putString("fb_mobile_time_between_sessions", String.format(locale, "session_quanta_%d", Arrays.copyOf(new Object[]{Integer.valueOf(quantaIndex)}, 1)));
            LinkLabel source = (LinkLabel)session.launchSource;
            params.putString("fb_mobile_launch_source", source != null ? source.toString() : "Unclassified");
            Long lastEventTime = (Long)session.sessionLastEventTime;
            // The log time is in seconds; without a last event time it is 0.
            params.putLong("_logTime", (lastEventTime != null ? lastEventTime.longValue() : noLogTime) / 1000L);
            ContextStore logger = new ContextStore(activityName, applicationId);
            // 90500 ms becomes the event value 90.5.
            double lengthSeconds = sessionLength / 1000.0D;
            CoroutineLauncher2 sdk = CoroutineLauncher2.INSTANCE;
            // Logging also needs SessionResult.isEnabled() and a logger that is not disabled;
            // otherwise the built bundle is dropped.
            if (SessionResult.isEnabled() && !ClickGuard.disabled.contains(logger)) {
               try {
                  ContextStore.logEventWithValue(logger, "fb_mobile_deactivate_app", lengthSeconds, params, false, Schedule2.current());
                  return;
               } catch (Throwable e) {
                  ClickGuard.reportError(logger, e);
                  return;
               }
            }

            return;
         } catch (Throwable e) {
            failure = e;
         }

         // Any failure after the gap is read is reported once here, under this class.
         ClickGuard.reportError(ApiClientFactory.class, failure);
         return;
      }
   }

   /**
    * Puts all arguments into one Bundle. The delivery list is copied into an ArrayList because
    * putParcelableArrayList needs that type, so a null list throws NullPointerException. Each
    * journey is serialized and then compressed, and a null journey leaves its key out, so the
    * reader must treat a missing key as no journey.
    */
   public static PurchaseDoneFragment createTicketFragment(Journey journey, Journey returnJourney, List deliveries) {
      PurchaseDoneFragment fragment = new PurchaseDoneFragment();
      Bundle arguments = new Bundle();
      arguments.putParcelableArrayList("DELIVERY_OBJECT", new ArrayList(deliveries));
      if (journey != null) {
         arguments.putByteArray("JOURNEY_OBJECT", ComposeHelpers.deflate(ProfileStore.serialize(journey)));
      }

      if (returnJourney != null) {
         arguments.putByteArray("JOURNEY_RETURN_OBJECT", ComposeHelpers.deflate(ProfileStore.serialize(returnJourney)));
      }

      fragment.setArguments(arguments);
      return fragment;
   }

   /**
    * Routes a suggested event by name. A name in directEvents is logged locally with
    * "_is_suggested_event" set to "1" and the button text. A name in predictionEvents is posted to
    * "<application id>/suggested_events" with JSON metadata. Any other name, or a disabled
    * ProductState, does nothing.
    */
   public static void logSuggestedEvent(String eventName, String buttonText, float[] dense) {
      ProductState state = ProductState.INSTANCE;
      boolean stateDisabled = ClickGuard.disabled.contains(ProductState.class);
      int index = 0;
      boolean isDirect;
      if (!stateDisabled) {
         try {
            eventName.getClass();
            isDirect = ProductState.directEvents.contains(eventName);
         } catch (Throwable e) {
            ClickGuard.reportError(ProductState.class, e);
            isDirect = false;
         }
      } else {
         isDirect = false;
      }

      if (isDirect) {
         Context context = CoroutineLauncher2.getApplicationContext();
         ContextStore logger = new ContextStore(context, null);
         if (!ClickGuard.disabled.contains(logger)) {
            try {
               Bundle params = new Bundle();
               params.putString("_is_suggested_event", "1");
               params.putString("_button_text", buttonText);
               logger.logEvent(eventName, params);
            } catch (Throwable e) {
               ClickGuard.reportError(logger, e);
            }
         }
      } else {
         boolean isPrediction;
         if (!ClickGuard.disabled.contains(ProductState.class)) {
            try {
               eventName.getClass();
               isPrediction = ProductState.predictionEvents.contains(eventName);
            } catch (Throwable e) {
               ClickGuard.reportError(ProductState.class, e);
               isPrediction = false;
            }
         } else {
            isPrediction = false;
         }

         if (isPrediction) {
            Bundle params = new Bundle();

            try {
               params.putString("event_name", eventName);
               JSONObject metadata = new JSONObject();
               StringBuilder denseText = new StringBuilder();
               int length = dense.length;

               // Each float is followed by a comma, so {0.5, 1.0} becomes "0.5,1.0,", with a
               // trailing comma; an empty array gives "".
               for(; index < length; ++index) {
                  denseText.append(dense[index]);
                  denseText.append(",");
               }

               metadata.put("dense", denseText.toString());
               metadata.put("button_text", buttonText);
               params.putString("metadata", metadata.toString());
               String tag = ServerRequest.TAG;
               // Locale.US keeps the path format the same on every device locale.
               ServerRequest request = RequestFactory.newRequest(null, String.format(Locale.US, "%s/suggested_events", Arrays.copyOf(new Object[]{CoroutineLauncher2.getApplicationId()}, 1)), null, null);
               request.parameters = params;
               request.execute();
            } catch (JSONException e) {
            }

         }
      }
   }

   /**
    * Keeps one ActivityFocusTracker per activity hash code in the shared trackers map and
    * registers it as a global focus-change listener on the activity's root view.
    */
   public static void trackActivityFocus(Activity activity) {
      int activityHash = activity.hashCode();
      boolean trackerDisabled = ClickGuard.disabled.contains(ActivityFocusTracker.class);
      Map trackers = null;
      if (!trackerDisabled) {
         try {
            trackers = ActivityFocusTracker.trackers;
         } catch (Throwable e) {
            ClickGuard.reportError(ActivityFocusTracker.class, e);
         }
      }

      // A null map means the tracker class is disabled or the lookup failed, and then nothing is
      // created or registered.
      if (trackers == null) {
         return;
      }

      Integer key = activityHash;
      Object existing = trackers.get(key);
      if (existing == null) {
         existing = new ActivityFocusTracker(activity);
         trackers.put(key, existing);
      }

      ActivityFocusTracker tracker = (ActivityFocusTracker)existing;
      Set disabled = ClickGuard.disabled;
      if (!disabled.contains(ActivityFocusTracker.class)) {
         try {
            if (!disabled.contains(tracker)) {
               try {
                  // getAndSet makes the attach step run at most once per tracker, even when this
                  // method is called again for the same activity.
                  if (!tracker.attached.getAndSet(true)) {
                     View rootView = ActivityViews.getRootView((Activity)tracker.activityRef.get());
                     if (rootView != null) {
                        ViewTreeObserver observer = rootView.getViewTreeObserver();
                        // A ViewTreeObserver that is no longer alive throws on addOn... calls, so
                        // registration is skipped instead.
                        if (observer.isAlive()) {
                           observer.addOnGlobalFocusChangeListener(tracker);
                        }
                     }
                  }
               } catch (Throwable e) {
                  ClickGuard.reportError(tracker, e);
               }
            }
         } catch (Throwable e) {
            ClickGuard.reportError(ActivityFocusTracker.class, e);
         }
      }
   }

   /**
    * Saves the controller state as the list [text, rangeStart, rangeEnd, [currentFields or null,
    * serializer record]]. The position of each entry is what decodeRecord reads back.
    */
   @Override
   public Object encodeRecord(SaveScope scope, Object value) {
      JourneyController controller = (JourneyController)value;
      String text = controller.snapshot().text.toString();
      long range = controller.snapshot().range;
      int rangeMarker = PackedRange.defaultValue;
      // The range packs the start in the high 32 bits and the end in the low 32 bits;
      // 0x0000000300000007 splits into 3 and 7.
      Integer rangeStart = (int)(range >> 32);
      Integer rangeEnd = (int)(controller.snapshot().range & 0xffffffffL);
      LoadingState state = controller.state;
      SerializedValue current = (SerializedValue)((ObservableValue)state.valueHolder).getValue();
      List currentFields;
      if (current != null) {
         // Eight entries, in this order: key, label, value, the two halves of startRange, the two
         // halves of endRange, and timestamp.
         Object[] fields = new Object[8];
         fields[0] = current.key;
         fields[1] = current.label;
         fields[2] = current.value;
         long startRange = current.startRange;
         int startMarker = PackedRange.defaultValue;
         Integer startFirst = (int)(startRange >> 32);
         Integer startSecond = (int)(startRange & 0xffffffffL);
         long endRange = current.endRange;
         Integer endFirst = (int)(endRange >> 32);
         Integer endSecond = (int)(endRange & 0xffffffffL);
         Long timestamp = current.timestamp;
         fields[3] = startFirst;
         fields[4] = startSecond;
         fields[5] = endFirst;
         fields[6] = endSecond;
         fields[7] = timestamp;
         currentFields = ArrayHelper.listOf(fields);
      } else {
         currentFields = null;
      }

      Object[] record = new Object[4];
      record[0] = text;
      record[1] = rangeStart;
      record[2] = rangeEnd;
      Object[] nested = new Object[2];
      nested[0] = currentFields;
      SerializerHolder serializer = (SerializerHolder)state.serializer;
      nested[1] = SerializerSupport.saver.encodeRecord(scope, serializer);
      record[3] = ArrayHelper.listOf(nested);
      return ArrayHelper.listOf(record);
   }

   /**
    * Always returns null, whatever the inputs.
    */
   @Override
   public String format(String first, String second) {
      return null;
   }

   /**
    * Kind 28 reads a long flag and narrows it to int. Every other kind reads a string flag, with
    * the values 5L and "https" given next to the flag names.
    */
   @Override
   public Object getValue4() {
      switch(this.kind) {
      case 28: {
         List flags = FlagRegistry.flags;
         FlagSupplier.instance.get();
         return (int)((Long)FlagFactory.factory.getLong(46, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue();
      }
      default: {
         List flags = FlagRegistry.flags;
         FlagSupplier.instance.get();
         return (String)FlagFactory.factory.getString(8, "measurement.config.url_scheme", "https").get();
      }
      }
   }

   /**
    * Matches toInputStream, which produces a ByteArrayInputStream.
    */
   @Override
   public Class getValueClass() {
      return InputStream.class;
   }

   /**
    * Each argument packs two floats into its high and low 32 bits. When both halves of size are no
    * larger than those of bounds, the scale is 1 on both axes. Otherwise the single factor from
    * ComposeNodeUpdater.computeScale is written into both halves.
    */
   @Override
   public long combine(long size, long bounds) {
      // Both sizes hold two floats packed into the high and low 32 bits
      if (Float.intBitsToFloat((int)(size >> 32)) <= Float.intBitsToFloat((int)(bounds >> 32)) && Float.intBitsToFloat((int)(size & 0xffffffffL)) <= Float.intBitsToFloat((int)(bounds & 0xffffffffL))) {
         // floatToRawIntBits(1.0F) is 0x3F800000, so the result is 0x3F8000003F800000.
         long unitScale = (long)Float.floatToRawIntBits(1.0F) << 32 | (long)Float.floatToRawIntBits(1.0F) & 0xffffffffL;
         int scaleMarker = ScaleFactor.value;
         return unitScale;
      } else {
         float scale = ComposeNodeUpdater.computeScale(size, bounds);
         long packedScale = (long)Float.floatToRawIntBits(scale) << 32 | (long)Float.floatToRawIntBits(scale) & 0xffffffffL;
         int scaleMarker = ScaleFactor.value;
         return packedScale;
      }
   }

   /**
    * Checks each argument for null and then always throws IllegalArgumentException.
    */
   @Override
   public ResolvedType createUnsupported(Leg leg, String name, TypeBase lowerBound, TypeBase upperBound) {
      leg.getClass();
      name.getClass();
      lowerBound.getClass();
      upperBound.getClass();
      throw new IllegalArgumentException("This method should not be used.");
   }

   @Override
   public Object getKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      // A null provider uses the default provider lookup; NoSuchAlgorithmException is passed on to
      // the caller.
      return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
   }

   /**
    * Always throws IllegalStateException.
    */
   @Override
   public ResolvedType getType() {
      throw new IllegalStateException("This method should not be called");
   }

   /**
    * Only kind 9 does work: it reads the "notification_data" Intent from the task data, which must
    * be a Bundle, and wraps it. A missing Intent, and every other kind, gives null.
    */
   @Override
   public Object parseNotification(PendingTask task) {
      int kind = this.kind;
      IntentParcelable none = null;
      switch(kind) {
      case 9: {
         Intent notificationData = (Intent)((Bundle)task.getData()).getParcelable("notification_data");
         return notificationData != null ? new IntentParcelable(notificationData) : none;
      }
      default:
         return null;
      }
   }

   @Override
   public Object toInputStream(byte[] bytes) {
      // ByteArrayInputStream does not copy the array, so later writes to bytes show up in the
      // stream.
      return new ByteArrayInputStream(bytes);
   }

   /**
    * Returns one shared entry per name and is synchronized because the cache is a plain
    * LinkedHashMap. On a miss it retries with the other prefix: "TLS_X" looks up "SSL_X" and
    * "SSL_X" looks up "TLS_X". Only if that also misses is a new entry created. Either way the
    * result is stored under the requested name, so both spellings then map to the same object.
    */
   public synchronized CipherSuiteEntry cipherSuiteFor(String javaName) {
      javaName.getClass();
      LinkedHashMap cache = CipherSuiteEntry.cache;
      CipherSuiteEntry suite = (CipherSuiteEntry)cache.get(javaName);
      if (suite == null) {
         // The TLS_ and SSL_ prefixes name the same suite
         suite = (CipherSuiteEntry)cache.get(StringExtensions.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4)) : StringExtensions.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
         if (suite == null) {
            suite = new CipherSuiteEntry(javaName);
         }

         cache.put(javaName, suite);
      }

      return suite;
   }

   /**
    * Checks both arguments for null and stores nothing.
    */
   public void saveEntries(RequestUrl url, List entries) {
      url.getClass();
      entries.getClass();
   }

   /**
    * Returns the value held by SharedInstance.lazyInstance; the lock serializes callers of this
    * method only.
    */
   public synchronized SharedInstance getSharedInstance() {
      return (SharedInstance)SharedInstance.lazyInstance.getValue();
   }

   /**
    * Does nothing while this instance is disabled; a failure while logging is reported, not
    * thrown.
    */
   public void logClockSkew() {
      if (ClickGuard.disabled.contains(this)) {
         return;
      }

      try {
         LoggerHub.instance.log(LogCategory.APP_EVENTS, 3, "xv7", "Clock skew detected");
         return;
      } catch (Throwable e) {
         ClickGuard.reportError(this, e);
         return;
      }
   }

   /**
    * Rebuilds a JourneyController from the four-entry list that encodeRecord makes. Every entry
    * except the saved current value must be non-null, or the getClass checks throw
    * NullPointerException. A null current value gives a LoadingState with no value.
    */
   @Override
   public Object decodeRecord(Object value) {
      List record = (List)value;
      Object first = record.get(0);
      Object second = record.get(1);
      Object third = record.get(2);
      Object fourth = record.get(3);
      first.getClass();
      String text = (String)first;
      second.getClass();
      int rangeStart = (Integer)second;
      third.getClass();
      // Packs the start and end back into one long, the reverse of the split in encodeRecord.
      long range = RangePacking.pack(rangeStart, (Integer)third);
      fourth.getClass();
      List nested = (List)fourth;
      Object savedValue = nested.get(0);
      Object savedSerializer = nested.get(1);
      // The eight-entry list is decoded by SerializedValue.saver, not by code in this class.
      SerializedValue current = savedValue != null ? (SerializedValue)SerializedValue.saver.decodeRecord(savedValue) : null;
      savedSerializer.getClass();
      SerializerHolder serializer = (SerializerHolder)SerializerSupport.saver.decodeRecord(savedSerializer);
      LoadingState state = new LoadingState(current, serializer);
      return new JourneyController(text, range, state);
   }
}
