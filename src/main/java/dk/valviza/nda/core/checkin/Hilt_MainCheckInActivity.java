/*
 * Abstract base for an activity built on AggressiveLocationAwareActivity that owns a lazily
 * created z6, calls c() on it once the superclass onCreate has run, and calls a() after onDestroy.
 */
package dk.valviza.nda.core.checkin;

import android.os.Bundle;

import dk.valviza.nda.core.AggressiveLocationAwareActivity;

import unnamed.ActivityContextListener;
import unnamed.pn3;
import unnamed.tp3;
import unnamed.x2a;
import unnamed.z6;

public abstract class Hilt_MainCheckInActivity extends AggressiveLocationAwareActivity implements pn3 {
  public volatile z6 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MainCheckInActivity() {
    // Registers a listener holding this activity and the value 3 through the inherited q, before
    // any lifecycle callback runs.
    q(new ActivityContextListener(this, 3));
  }

  public final z6 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked inside componentManagerLock so concurrent first calls create only one z6; the
        // volatile field publishes it to threads that skip the lock.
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
    componentManager().a();
  }
}
