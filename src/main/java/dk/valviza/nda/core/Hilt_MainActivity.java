/*
 * Base activity that lazily builds one z6 per instance and ties it to the lifecycle: c() runs
 * after creation, a() after destruction, and d() reads through it.
 */
package dk.valviza.nda.core;

import android.os.Bundle;

import unnamed.ActivityContextListener;
import unnamed.pn3;
import unnamed.tp3;
import unnamed.x2a;
import unnamed.z6;

public abstract class Hilt_MainActivity extends AggressiveLocationAwareActivity implements pn3 {
  /**
   * Volatile so a thread that sees a non-null value after the unlocked check also sees a fully
   * built z6.
   */
  public volatile z6 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    q(new ActivityContextListener(this, 2));
  }

  public final z6 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock stops two racing threads from each building a manager.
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
