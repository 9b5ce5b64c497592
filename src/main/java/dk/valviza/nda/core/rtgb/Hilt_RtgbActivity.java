/*
 * Extends ComponentActivity directly rather than the app's own base activities, adding a lazily
 * built z6 whose c() and a() follow onCreate and onDestroy.
 */
package dk.valviza.nda.core.rtgb;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.ActivityContextListener;
import unnamed.pn3;
import unnamed.tp3;
import unnamed.x2a;
import unnamed.z6;

public abstract class Hilt_RtgbActivity extends ComponentActivity implements pn3 {
  public volatile z6 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RtgbActivity() {
    q(new ActivityContextListener(this, 5));
  }

  public final z6 componentManager() {
    // Fast path: once set, the field is read without locking, so only the first callers contend
    // for componentManagerLock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new z6(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object d() {
    return componentManager().d();
  }

  @Override
  public final x2a f() {
    return tp3.v(this, super.f());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    componentManager().c();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Called after super.onDestroy, and the field is not cleared, so the same z6 stays referenced
    // afterwards.
    componentManager().a();
  }
}
