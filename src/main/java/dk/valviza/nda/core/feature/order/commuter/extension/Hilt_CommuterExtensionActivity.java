/*
 * Abstract BaseActivity subclass that gives each instance exactly one z6, created on first use,
 * and forwards d() and its create and destroy callbacks to it.
 */
package dk.valviza.nda.core.feature.order.commuter.extension;

import android.os.Bundle;

import dk.valviza.nda.core.BaseActivity;

import unnamed.ActivityContextListener;
import unnamed.pn3;
import unnamed.tp3;
import unnamed.x2a;
import unnamed.z6;

public abstract class Hilt_CommuterExtensionActivity extends BaseActivity implements pn3 {
  public volatile z6 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CommuterExtensionActivity() {
    q(new ActivityContextListener(this, 1));
  }

  public final z6 componentManager() {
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
    // Wraps the value from the superclass's f() with tp3.v and this activity; the method is final,
    // so subclasses cannot replace it.
    return tp3.v(this, super.f());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, so the superclass setup has finished before c() is called on the
    // manager.
    componentManager().c();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().a();
  }
}
