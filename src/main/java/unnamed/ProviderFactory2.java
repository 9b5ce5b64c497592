/*
 * Builds one of three objects chosen by kind, reading dependencies from the two modules on each
 * get call. Kind 0 makes a SettingsHolder and kind 1 a DashboardViewModel from the view-model
 * module's preferences. Kind 2 makes an AppPreferences that needs a TrackerBase looked up by
 * class, and any other kind throws AssertionError.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements Provider3 {

    public final AppModule applicationModule;
    public final int kind;
    public final ViewModelModule viewModelModule;

    public ProviderFactory2(AppModule applicationModule, ViewModelModule viewModelModule, int kind) {
        this.applicationModule = applicationModule;
        this.viewModelModule = viewModelModule;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        AppModule module;
        switch (kind) {
            case 0:
                module = applicationModule;
                return new SettingsHolder(module.g.get(), module.f.get());

            case 1:
                AppPreferences appPreferences = viewModelModule.b.get();
                return new DashboardViewModel(appPreferences);

            case 2:
                module = applicationModule;
                Dependencies dependencies = module.o.get();
                Context context = module.a.t;
                ThemeWrapper theme = new ThemeWrapper(context, 0);
                ProcessingState store = module.h.get();
                // getClass makes a null dependency or store fail with NullPointerException.
                dependencies.getClass();
                store.getClass();
                // Looks up the entry keyed by TrackerBase.class in the map derived from store.a;
                // the instanceof check turns a missing or mismatched entry into null.
                NavigatorBase navigator = (NavigatorBase) ColorResources.i0(store.a).get(TrackerBase.class);
                TrackerBase tracker = !(navigator instanceof TrackerBase) ? null : (TrackerBase) navigator;
                if (tracker != null) {
                    return new AppPreferences(dependencies, theme, tracker);
                }
                // Without a tracker, a message naming the missing type is built through
                // StringFormatter.o.
                StringFormatter.o("Tracker of type ", TrackerBase.class.getSimpleName(), " not found");
                return null;

            default:
                throw new AssertionError(kind);
        }

    }
}
