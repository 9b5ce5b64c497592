package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;

public final class RemoteConfigReader {
    public final RemoteConfigHolder settings;

    public RemoteConfigReader(RemoteConfigHolder settings) {
        this.settings = settings;
    }

    public static void logValue(Object obj, String str) {
        LogWriter logWriter = LogWriters.main;
        logWriter.setTag("");
        logWriter.log(str + " = " + obj);
    }

    public final String getBetaEntryKey() {
        String string = getString("BETA_ENTRY_KEY");
        Locale locale = Locale.ROOT;
        locale.getClass();
        String upperCase = string.toUpperCase(locale);
        upperCase.getClass();
        return upperCase;
    }

    public final boolean getBoolean(String str) {
        boolean z;
        ConfigValues values = ((RemoteConfig) this.settings.config.getValue()).values;
        ConfigCache active = values.active;
        String value = ConfigValues.getStringValue(active, str);
        if (value != null) {
            if (ConfigValues.TRUE_PATTERN.matcher(value).matches()) {
                z = true;
                values.recordActivated(str, active.get());
                logValue(Boolean.valueOf(z), str);
                return z;
            }
            if (ConfigValues.FALSE_PATTERN.matcher(value).matches()) {
                z = false;
                values.recordActivated(str, active.get());
                logValue(Boolean.valueOf(z), str);
                return z;
            }
        }
        String defaultValue = ConfigValues.getStringValue(values.defaults, str);
        if (defaultValue != null) {
            if (ConfigValues.TRUE_PATTERN.matcher(defaultValue).matches()) {
                z = true;
            } else {
                if (!ConfigValues.FALSE_PATTERN.matcher(defaultValue).matches()) {
                    ConfigValues.logMissing(str, "Boolean");
                }
                z = false;
            }
        } else {
            ConfigValues.logMissing(str, "Boolean");
            z = false;
        }
        logValue(Boolean.valueOf(z), str);
        return z;
    }

    public final long getCheckoutSpeedLimit(String str) {
        if (!StringUtils.isBlank(str)) {
            return getLong(str);
        }
        logValue(1000L, "checkoutSpeedLimit");
        return 1000L;
    }

    public final long getLong(String str) {
        ConfigValues values = ((RemoteConfig) this.settings.config.getValue()).values;
        ConfigCache active = values.active;
        ConfigSnapshot snapshot = active.get();
        Long activeValue;
        if (snapshot != null) {
            try {
                activeValue = snapshot.json.getLong(str);
            } catch (JSONException e) {
                activeValue = null;
            }
        } else {
            activeValue = null;
        }
        long result = 0;
        if (activeValue != null) {
            values.recordActivated(str, active.get());
            result = activeValue.longValue();
        } else {
            ConfigSnapshot defaults = values.defaults.get();
            Long defaultValue = null;
            if (defaults != null) {
                try {
                    defaultValue = defaults.json.getLong(str);
                } catch (JSONException e) {
                    // handled below as a missing value
                }
            }
            if (defaultValue != null) {
                result = defaultValue.longValue();
            } else {
                ConfigValues.logMissing(str, "Long");
            }
        }
        logValue(Long.valueOf(result), str);
        return result;
    }

    public final int getMaxAmountPassengers() {
        return (int) getLong("MAX_AMOUNT_PASSENGERS");
    }

    public final Set<String> getParkzoneWhitelist() {
        Iterable iterable = StringUtils.split(getString("PARKZONE_STATION_WHITELIST"), new String[]{","}, 0, 6);
        ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(iterable, 10));
        for (String entry : (Iterable<String>) iterable) {
            list.add(StringUtils.trim(entry).toString().toLowerCase(Locale.ROOT));
        }
        return CollectionUtils.toSet(list);
    }

    public final String getString(String str) {
        ConfigValues values = ((RemoteConfig) this.settings.config.getValue()).values;
        ConfigCache active = values.active;
        String value = ConfigValues.getStringValue(active, str);
        if (value != null) {
            values.recordActivated(str, active.get());
        } else {
            value = ConfigValues.getStringValue(values.defaults, str);
            if (value == null) {
                ConfigValues.logMissing(str, "String");
                value = "";
            }
        }
        logValue(value, str);
        return value;
    }
}
