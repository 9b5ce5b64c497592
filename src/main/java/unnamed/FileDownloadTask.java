/*
 * Downloads the whole body at url into memory, writes it to target, and then calls
 * callback.onComplete(target) on the main thread, but only after a successful download.
 * doInBackground hands the work to downloadFile, and onPostExecute reads the Boolean result. Each
 * entry point first checks whether the task is in ClickGuard.disabled; if it is, the method does
 * nothing or returns null, and throwables caught along the way go to ClickGuard.report.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

import kotlin.io.ByteStreamsKt;

// Downloads a URL into a file and hands the file to the callback on success
public final class FileDownloadTask extends AsyncTask {
   public final String url;
   public final File target;
   public final DownloadCallback callback;

   public FileDownloadTask(String url, File target, DownloadCallback callback) {
      super();
      // Fails at once if url is null, instead of later inside the background thread.
      url.getClass();
      this.url = url;
      this.target = target;
      this.callback = callback;
   }

   public final Boolean downloadFile(String... params) {
      // A disabled task returns null instead of FALSE.
      if (ClickGuard.disabled.contains(this)) {
         return null;
      } else {
         try {
            params.getClass();

            try {
               URL source = new URL(this.url);
               // The length comes from one connection, and the body is read from a separate stream
               // opened on the same URL; Firebase Performance instruments both.
               int contentLength = ((URLConnection)FirebasePerfUrlConnection.instrument(source.openConnection())).getContentLength();
               DataInputStream input = new DataInputStream(FirebasePerfUrlConnection.openStream(source));
               byte[] data;
               try {
                  // The buffer is sized from getContentLength. An unknown length of -1 reads the
                  // stream to its end.
                  if (contentLength < 0) {
                     data = ByteStreamsKt.readBytes(input);
                  } else {
                     data = new byte[contentLength];
                     // If the stream ends before contentLength bytes arrive, readFully throws
                     // EOFException, which is caught below and gives FALSE.
                     input.readFully(data);
                  }
               } finally {
                  input.close();
               }
               // The file is opened only after the whole body is in memory, so a failed read
               // leaves an existing target as it was; a successful one overwrites it.
               DataOutputStream output = new DataOutputStream(new FileOutputStream(this.target));
               try {
                  output.write(data);
                  output.flush();
               } finally {
                  output.close();
               }
               return Boolean.TRUE;
            } catch (Exception e) {
               return Boolean.FALSE;
            }
         } catch (Throwable e) {
            ClickGuard.report(this, e);
            return null;
         }
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      if (ClickGuard.disabled.contains(this)) {
         return null;
      } else {
         try {
            return this.downloadFile((String[])params);
         } catch (Throwable e) {
            ClickGuard.report(this, e);
            return null;
         }
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      Set disabled = ClickGuard.disabled;
      if (!disabled.contains(this)) {
         try {
            // A null result, from a disabled or failed background run, fails here on unboxing, and
            // the outer catch reports it.
            boolean success = (Boolean)result;
            // The callback runs only when the result is TRUE; FALSE silently skips it.
            if (!disabled.contains(this) && success) {
               try {
                  this.callback.onComplete(this.target);
               } catch (Throwable e) {
                  ClickGuard.report(this, e);
               }
            }
         } catch (Throwable e) {
            ClickGuard.report(this, e);
         }
      }
   }
}
