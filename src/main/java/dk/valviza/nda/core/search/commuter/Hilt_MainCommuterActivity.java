/*
 * Abstract BaseActivity subclass sharing one lazily created z6 between lifecycle callbacks and the
 * pn3 method d(), which returns that manager's d() result.
 */
package dk.valviza.nda.core.search.commuter;

import android.os.Bundle;

import dk.valviza.nda.core.BaseActivity;

import unnamed.ActivityContextListener;
import unnamed.pn3;
import unnamed.tp3;
import unnamed.x2a;
import unnamed.z6;

public abstract class Hilt_MainCommuterActivity extends BaseActivity implements pn3 {
  public volatile z6 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MainCommuterActivity() {
    // The value 4 is passed with this activity to ActivityContextListener, which is handed to the
    // inherited q during construction.
    q(new ActivityContextListener(this, 4));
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
    // Decorates super.f() via tp3.v; because the method is final, subclasses see only the wrapped
    // result.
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
