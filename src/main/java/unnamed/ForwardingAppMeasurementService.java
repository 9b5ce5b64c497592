/*
 * Exposes the AppMeasurementServiceBase operations by passing each call to a MeasurementDelegate
 * given at construction, and keeps no state of its own. Most methods forward their arguments
 * unchanged. getAllUserProperties reuses the delegate's getUserProperties with null string
 * arguments. The five typed property getters call the delegate's getProperty with a fixed index
 * and cast the result.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingAppMeasurementService extends AppMeasurementServiceBase {
    public final MeasurementDelegate delegate;

    public ForwardingAppMeasurementService(MeasurementDelegate delegate) {
        // The delegate is checked before being stored, and every method below dereferences it
        // without a further null test.
        Checks.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void endAdUnitExposure(String str) { this.delegate.endAdUnitExposure(str); }

    @Override
    public final void beginAdUnitExposure(String str) { this.delegate.beginAdUnitExposure(str); }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.clearConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final long generateEventId() { return this.delegate.generateEventId(); }

    @Override
    public final Map getAllUserProperties(boolean z) {
        // Calls the same delegate method as getUserProperties, passing null for both string
        // arguments and only the boolean through.
        return this.delegate.getUserProperties(null, null, z);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final String getAppName() { return this.delegate.getAppName(); }

    /**
     * Index 0 of getProperty is read as a String; if the delegate returns another type, the cast
     * throws ClassCastException.
     */
    @Override
    public final String getStringProperty() { return (String) this.delegate.getProperty(0); }

    /**
     * The typed getters use these fixed index pairs: 0 for String, 1 for Long, 2 for Double, 3 for
     * Integer and 4 for Boolean.
     */
    @Override
    public final Integer getIntegerProperty() { return (Integer) this.delegate.getProperty(3); }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final void unregisterOnMeasurementEventListener(MeasurementListener listener) {
        this.delegate.unregisterOnMeasurementEventListener(listener);
    }

    @Override
    public final String getAppId() { return this.delegate.getAppId(); }

    @Override
    public final void logEventInternal(String str, String str2, Bundle bundle, long j) {
        this.delegate.logEventInternal(str, str2, bundle, j);
    }

    @Override
    public final void registerOnMeasurementEventListener(MeasurementListener listener) {
        this.delegate.registerOnMeasurementEventListener(listener);
    }

    @Override
    public final void registerEventInterceptor(EventInterceptor interceptor) {
        this.delegate.registerEventInterceptor(interceptor);
    }

    @Override
    public final Long getLongProperty() { return (Long) this.delegate.getProperty(1); }

    @Override
    public final Boolean getBooleanProperty() { return (Boolean) this.delegate.getProperty(4); }

    @Override
    public final String getAppInstanceId() { return this.delegate.getAppInstanceId(); }

    @Override
    public final Double getDoubleProperty() { return (Double) this.delegate.getProperty(2); }

    /**
     * Gives untyped access to the same delegate lookup that the typed getters use, so the caller
     * casts as needed.
     */
    @Override
    public final Object getProperty(int i) { return this.delegate.getProperty(i); }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }
}
