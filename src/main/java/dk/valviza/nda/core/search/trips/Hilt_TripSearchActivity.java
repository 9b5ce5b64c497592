/*
 * Abstract BaseActivity subclass keeping a single z6 per instance, created on first access and
 * driven by onCreate through c() and onDestroy through a().
 */
package dk.valviza.nda.core.search.trips;

import android.os.Bundle;

import dk.valviza.nda.core.BaseActivity;

import unnamed.ActivityContextListener;
import unnamed.pn3;
import unnamed.tp3;
import unnamed.x2a;
import unnamed.z6;

public abstract class Hilt_TripSearchActivity extends BaseActivity implements pn3 {
  /**
   * Volatile for the double-checked creation in componentManager(); without it a thread could
   * observe a partly constructed z6.
   */
  public volatile z6 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TripSearchActivity() {
    q(new ActivityContextListener(this, 6));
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
    return tp3.v(this, super.f());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    componentManager().c();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().a();
  }
}
