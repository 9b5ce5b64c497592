/*
 * Produces a value chosen by the index fixed at construction, so one class serves as many distinct
 * producers. Indexes 0 to 8 yield local values: null, a base URL read from a system property,
 * alpha 1.0, new mutable state holders, 0.0, and a preferences store built on the application
 * context. Indexes 1 and 9 throw instead of returning. Indexes 10 to 28 return the result of a
 * static DefaultEmarsysComponent method. Any index outside 0 to 28, including negatives, reaches
 * the default branch, which calls one more such method.
 */
package unnamed;

import android.content.Context;

import com.emarsys.di.DefaultEmarsysComponent;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.debug.DebugStartFragment;

import java.util.Objects;

import kotlin.KotlinNothingValueException;

public final class DefaultValueProvider implements Producer {
    public final int index;

    public DefaultValueProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object produce() {
        switch (this.index) {
            case 0:
                LocalKey localKey = LocalDefaults.current;
                return null;
            case 1:
                // The explicit throw after fail ends this branch, so a caller using index 1 never
                // receives a value.
                ComposeErrors.fail("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 2:
                // Reads the base URL from the system property and falls back to a localhost
                // address when it is unset; index 4 repeats this exact lookup.
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 3:
                AlphaKey alphaKey = AlphaDefaults.current;
                return Float.valueOf(1.0f);
            case 4:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 5:
                // A new StateValue is built on every call before being wrapped, so repeated calls
                // do not reuse one value object.
                return StateFactory.mutableStateOf(new StateValue(7, 0L, null));
            case 6:
                // Index 6 wraps Boolean.FALSE as its starting state.
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 7:
                return Float.valueOf(0.0f);
            case 8:
                NdaApplication ndaApplication = NdaApplication.instance;
                // The context comes from PriceFormatter.getApplication(), not from the instance
                // field read above; requireNonNull throws NullPointerException if that context is
                // null, before the store is built.
                Context applicationContext = PriceFormatter.getApplication().getApplicationContext();
                return new PreferencesStore(Objects.requireNonNull(applicationContext));
            case 9:
                DelegatedProperty[] properties = DebugStartFragment.delegatedProperties;
                // Index 9 always throws a RuntimeException carrying the forced-crash message
                // instead of producing a value.
                throw new RuntimeException("FORCED CRASH!");
            case 10:
                return DefaultEmarsysComponent.K();
            case 11:
                return DefaultEmarsysComponent.e0();
            case 12:
                return DefaultEmarsysComponent.y0();
            case 13:
                return DefaultEmarsysComponent.u0();
            case 14:
                return DefaultEmarsysComponent.f0();
            case 15:
                return DefaultEmarsysComponent.h0();
            case 16:
                return DefaultEmarsysComponent.Y();
            case 17:
                return DefaultEmarsysComponent.F();
            case 18:
                return DefaultEmarsysComponent.n0();
            case 19:
                return DefaultEmarsysComponent.C0();
            case 20:
                return DefaultEmarsysComponent.k();
            case 21:
                return DefaultEmarsysComponent.K0();
            case 22:
                return DefaultEmarsysComponent.g();
            case 23:
                return DefaultEmarsysComponent.I();
            case 24:
                return DefaultEmarsysComponent.e();
            case 25:
                return DefaultEmarsysComponent.P();
            case 26:
                return DefaultEmarsysComponent.p0();
            case 27:
                return DefaultEmarsysComponent.R();
            case 28:
                return DefaultEmarsysComponent.l();
            default:
                // Any index not listed, such as 29 or -1, lands here.
                return DefaultEmarsysComponent.H0();
        }
    }
}
