/*
 * Supplies a fixed value or a freshly built object chosen by an integer index, as a Function0
 * whose invoke switches on that index. Indexes 0 to 28 each have their own case. Every other value
 * falls to the default and yields a new AnalyticsEvents(0), including the 29 set by the
 * WorkDatabase_Impl constructor. Several indexes return shared singletons, while the timer,
 * converter, route-serializer and settings cases build a new object on every call.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import dk.valviza.nda.core.auth.UserProfile;

import java.lang.annotation.Annotation;

public final class ConstantSupplier implements Function0 {
    /**
     * Selects the case in invoke. It is fixed at construction, so one instance always returns the
     * same kind of result.
     */
    public final int index;

    /**
     * The impl argument is not read. Index 29 has no case of its own, so invoke reaches the
     * default branch.
     */
    public ConstantSupplier(WorkDatabase_Impl impl) {
        this.index = 29;
    }

    public ConstantSupplier(int i) {
        this.index = i;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Nothing is cached: each call re-runs its case, so cases that construct objects hand out
        // a new instance every time.
        switch (this.index) {
            case 0:
                return DefaultConfig.DEFAULT;
            case 1:
                return NoOpConfig.INSTANCE;
            case 2:
                return new DelayTimer(0L);
            case 3:
                return new DelayTimer(0L);
            case 4:
                return Placeholder.INSTANCE;
            case 5:
                // Reads the repository base-URL system property at call time and falls back to a
                // localhost address when it is unset. Indexes 8, 17, 18, 20, 23 and 25 to 28 do
                // the same lookup.
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 6:
                return new ConverterOne();
            case 7:
                return new ConverterTwo();
            case 8:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 9:
                // Each route case pairs a route class name with its serializer singleton and an
                // empty annotation array.
                return new RouteSerializer("dk.valviza.nda.core.trafficinfo.detail.main.TrafficInfoDetailMainScreenRoute", DetailMainSerializer.INSTANCE, new Annotation[0]);
            case 10:
                return new RouteSerializer("dk.valviza.nda.core.trafficinfo.subscribe.days.TrafficInfoSubscribeDaysScreenRoute", SubscribeDaysSerializer.INSTANCE, new Annotation[0]);
            case 11:
                return new RouteSerializer("dk.valviza.nda.core.trafficinfo.subscribe.finalize.TrafficInfoSubscribeFinalizeScreenRoute", SubscribeFinalizeSerializer.INSTANCE, new Annotation[0]);
            case 12:
                return new RouteSerializer("dk.valviza.nda.core.trafficinfo.subscribe.frequency.TrafficInfoSubscribeFrequencyScreenRoute", SubscribeFrequencySerializer.INSTANCE, new Annotation[0]);
            case 13:
                return new RouteSerializer("dk.valviza.nda.core.trafficinfo.subscribe.journeys.TrafficInfoSubscribeJourneysScreenRoute", SubscribeJourneysSerializer.INSTANCE, new Annotation[0]);
            case 14:
                return new RouteSerializer("dk.valviza.nda.core.trafficinfo.subscribe.search.TrafficInfoSubscribeSearchScreenRoute", SubscribeSearchSerializer.INSTANCE, new Annotation[0]);
            case 15:
                return new RouteSerializer("dk.valviza.nda.core.trafficinfo.subscribe.types.TrafficInfoSubscribeTypesScreenRoute", SubscribeTypesSerializer.INSTANCE, new Annotation[0]);
            case 16:
                return new IntValue(0);
            case 17:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 18:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 19:
                return Boolean.TRUE;
            case 20:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 21:
                // Builds settings with all eleven optional arguments passed as null.
                return new OptionalSettings(null, null, null, null, null, null, null, null, null, null, null, 32767);
            case 22:
                return new EmptySettings();
            case 23:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 24:
                return UserProfile.childSerializers();
            case 25:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 26:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 27:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 28:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            default:
                return new AnalyticsEvents(0);
        }
    }
}
