/*
 * Activity base that owns one lazily created ComponentManager and ties it to the lifecycle.
 * onCreate calls attach after the superclass has run, and onDestroy calls detach after it. provide
 * returns the manager's component, and the default view-model factory is wrapped by
 * ViewModelFactories together with this activity. The variant code only chooses which injector
 * listener the constructor registers; every other method does the same work for all variants.
 */
package unnamed;

import android.os.Bundle;

import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionActivity;
import dk.valviza.nda.core.search.commuter.MainCommuterActivity;
import dk.valviza.nda.core.search.trips.TripSearchActivity;

public abstract class ComponentActivityBase extends TimerActivity implements ValueProvider2 {
  /**
   * Volatile, so the double-checked creation in getComponentManager publishes a fully built
   * manager to threads that skip the lock.
   */
  public volatile ComponentManager componentManager;

  public final int variant;

  /**
   * Dedicated lock for creating the manager.
   */
  public final Object componentManagerLock;
  public boolean injected;

  public ComponentActivityBase(int variant) {
    super();
    this.variant = variant;
    this.componentManagerLock = new Object();
    this.injected = false;

    // Variant 1 registers an injector for MainCommuterActivity, variant 2 one for
    // TripSearchActivity, and any other value one for CommuterExtensionActivity. The cast throws
    // ClassCastException if this activity is not of that type.
    switch (variant) {
      case 1:
        addContextListener(new ActivityInjector((MainCommuterActivity) this, 4));
        return;

      case 2:
        addContextListener(new ActivityInjector((TripSearchActivity) this, 6));
        return;

      default:
        addContextListener(new ActivityInjector((CommuterExtensionActivity) this, 1));
        return;
    }
  }

  public final ComponentManager getComponentManager() {
    switch (this.variant) {
      case 0:
        // Checks once without the lock and again inside it, so concurrent first calls create only
        // one manager.
        if (this.componentManager == null) {
          synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
              this.componentManager = new ComponentManager(this);
            }
          }
        }
        return this.componentManager;
      case 1:
        if (this.componentManager == null) {
          synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
              this.componentManager = new ComponentManager(this);
            }
          }
        }
        return this.componentManager;
    }

    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object provide() {
    switch (this.variant) {
      case 0:
        return getComponentManager().component();
      case 1:
        return getComponentManager().component();
    }
    return getComponentManager().component();
  }

  @Override
  public ViewModelFactoryProvider getDefaultViewModelProviderFactory() {
    switch (this.variant) {
      case 0:
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
      case 1:
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
    return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    switch (this.variant) {
      case 0:
        super.onCreate(bundle);
        getComponentManager().attach();
        return;
      case 1:
        super.onCreate(bundle);
        getComponentManager().attach();
        return;
    }
    super.onCreate(bundle);
    getComponentManager().attach();
  }

  @Override
  public void onDestroy() {
    switch (this.variant) {
      case 0:
        super.onDestroy();
        getComponentManager().detach();
        return;
      case 1:
        super.onDestroy();
        getComponentManager().detach();
        return;
    }
    super.onDestroy();
    getComponentManager().detach();
  }
}
