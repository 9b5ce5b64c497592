/*
 * Runs one of six timer jobs chosen by kind, casting the shared payload to that job's type. Kinds
 * 0 to 4 fire a timeout callback, decide whether AppMessages are due, post work to an activity's
 * UI thread, feed a random long to a receiver, or post work to a fragment's view. Any other kind
 * captures the current activity's view tree and a screenshot as JSON and hands it to an SDK
 * executor, consulting CrashGuard before each read of the indexer and routing its throwables
 * there.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import dk.valviza.nda.core.NdaApplication;

import java.lang.ref.Reference;
import java.time.OffsetDateTime;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask extends TimerTask {
   public final int kind;
   public final Object payload;

   /**
    * kind selects the branch in run; payload must be of the type that branch casts it to.
    */
   public BackgroundTask(int kind, Object payload) {
      super();
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      boolean enabled = false;
      Handler handler = null;
      OffsetDateTime time = null;
      Object payload = this.payload;
      switch(kind) {
         case 0:
            {
               ((TimeoutHolder)payload).callback.onTimeout();
               return;
            }
         case 1:
            {
               AppMessageSync sync = (AppMessageSync)payload;
               LogHelper.log(4, "STATE", "Checking if it's time to fetch new AppMessages");
               NdaApplication application = NdaApplication.instance;
               SharedPreferences sharedPreferences = AppServices.getApplication().getSharedPreferences("SyncFile", 0);
               sharedPreferences.getClass();
               // The stored time is parsed as an ISO offset date-time; a missing value leaves time
               // null, which counts as overdue below.
               String string = sharedPreferences.getString("APPMESSAGES_LAST_SYNC_TIME", null);
               if(string == null) {
                  LogHelper.log(4, "STATE", "AppMessages have never been fetched before");
               } else {
                  LogHelper.log(4, "STATE", "AppMessages were synced last time at ".concat(string));
                  time = OffsetDateTime.parse(string);
               }

               // Within 15 minutes of the last sync, messages are fetched only if the app launched
               // after that sync; if never synced or over 15 minutes ago they are fetched at once.
               // Example: sync at 10:00, now 10:10, launch at 10:05 fetches, launch at 9:50 skips;
               // at 10:20 it fetches regardless.
               if(time != null && OffsetDateTime.now().compareTo(time.plusMinutes(15L)) <= 0) {
                  Object value = AppServices.getApplication().appLaunchTime.getValue();
                  // Null check on the launch time before comparing.
                  value.getClass();
                  if(time.compareTo((OffsetDateTime)value) < 0) {
                     LogHelper.log(4, "STATE", "App launched after last sync timestamp, so check for AppMessages regardless");
                     sync.fetchMessages(time);
                  } else {
                     LogHelper.log(4, "STATE", "Not long enough time has passed, no checking for AppMessages");
                  }
               } else {
                  LogHelper.log(4, "STATE", "Long enough time has passed, it's time to check for AppMessages");
                  sync.fetchMessages(time);
               }

               return;
            }
         case 2:
            {
               Activity activity = (BaseActivity)payload;
               // Work is posted to the UI thread because a TimerTask runs on the timer's
               // background thread.
               activity.runOnUiThread(new ActivityTask(8, activity));
               return;
            }
         case 3:
            {
               LongReceiver receiver = (SeedState)payload;
               DefaultRandomSource defaultSource = RandomSource.Default;
               receiver.receive(RandomSource.platform.getImpl().nextLong());
               return;
            }
         case 4:
            {
               RefreshingFragment fragment = (RefreshingFragment)payload;
               View view = fragment.getView();
               // A fragment without a view has nothing to post to, so this tick is skipped.
               if(view != null) {
                  view.post(new FragmentTask(fragment, 1));
               }

               return;
            }
         default:
            {
               ViewTreeIndexer indexer = (ViewTreeIndexer)payload;
               Throwable error;
               Exception failure;
               guarded: {
                  String tree;
                  try {
                     Reference reference;
                     // Each read of an indexer field is skipped when CrashGuard lists the class as
                     // crashing, and a throwable from the read is reported to CrashGuard instead
                     // of propagating.
                     if(!CrashGuard.crashingObjects.contains(ViewTreeIndexer.class)) {
                        try {
                           reference = indexer.activityReference;
                        } catch (Throwable e) {
                           CrashGuard.handleThrowable(ViewTreeIndexer.class, e);
                           reference = null;
                        }
                     } else {
                        reference = null;
                     }

                     Activity activity = (Activity)reference.get();
                     View rootView = ViewUtils.getRootView(activity);
                     // Indexing needs both a live activity and its root view; without either the
                     // run ends quietly.
                     if(activity == null || rootView == null) {
                        return;
                     }

                     String simpleName = activity.getClass().getSimpleName();
                     CodelessState codelessState = CodelessState.INSTANCE;
                     if(!CrashGuard.crashingObjects.contains(CodelessState.class)) {
                        try {
                           enabled = CodelessState.enabled.get();
                        } catch (Throwable e) {
                           CrashGuard.handleThrowable(CodelessState.class, e);
                        }
                     }

                     // enabled starts false, so indexing also stops when the codeless flag cannot
                     // be read or its class is flagged as crashing.
                     if(!enabled) {
                        return;
                     }

                     // The screenshot is taken on the UI thread through the indexer's handler;
                     // this thread waits at most one second, and on timeout or failure the
                     // screenshot stays the empty string.
                     FutureTask task = new FutureTask<>(new ScreenshotCallable(rootView));
                     if(!CrashGuard.crashingObjects.contains(ViewTreeIndexer.class)) {
                        try {
                           handler = indexer.uiHandler;
                        } catch (Throwable e) {
                           CrashGuard.handleThrowable(ViewTreeIndexer.class, e);
                        }
                     }

                     handler.post(task);
                     String screenshot = "";
                     try {
                        screenshot = (String)task.get(1L, TimeUnit.SECONDS);
                     } catch (Exception e) {
                        Log.e(ViewTreeIndexer.getTag(), "Failed to take screenshot.", e);
                     }

                     // A JSON failure is logged, but the partly filled object is still serialized
                     // and sent.
                     JSONObject object = new JSONObject();
                     try {
                        object.put("screenname", simpleName);
                        object.put("screenshot", screenshot);
                        JSONArray array = new JSONArray();
                        array.put(ViewHierarchyHelper.describe(rootView));
                        object.put("view", array);
                     } catch (JSONException e) {
                        Log.e(ViewTreeIndexer.getTag(), "Failed to create JSONObject");
                     }

                     tree = object.toString();
                     tree.getClass();
                     // Before sending, the run stops if CrashGuard now lists the class or this
                     // indexer.
                     Set crashing = CrashGuard.crashingObjects;
                     if(crashing.contains(ViewTreeIndexer.class)) {
                        return;
                     }

                     try {
                        if(crashing.contains(indexer)) {
                           return;
                        }
                     } catch (Throwable e) {
                        error = e;
                        // A throwable from the membership check leaves the guarded block and is
                        // reported against the class below.
                        break guarded;
                     }
                  } catch (Exception e) {
                     failure = e;
                     Log.e(ViewTreeIndexer.getTag(), "UI Component tree indexing failure!", failure);
                     return;
                  }

                  try {
                     // A throwable from the hand-off is reported against this indexer, and if that
                     // report throws, against the class.
                     SdkExecutors.getExecutor().execute(new IndexedTask(9, tree, indexer));
                     return;
                  } catch (Throwable e) {
                     try {
                        CrashGuard.handleThrowable(indexer, e);
                        return;
                     } catch (Throwable nested) {
                        error = nested;
                     }
                  }
               }

               try {
                  CrashGuard.handleThrowable(ViewTreeIndexer.class, error);
                  return;
               } catch (Exception e) {
                  // If even the class-level report fails, the exception is logged as an indexing
                  // failure.
                  failure = e;
               }

               Log.e(ViewTreeIndexer.getTag(), "UI Component tree indexing failure!", failure);
               return;
            }
      }
   }
}
