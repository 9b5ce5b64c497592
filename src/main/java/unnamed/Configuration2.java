/*
 * Holds a versioned set of configuration options and a locale list. It indexes the options by key
 * for equality and printing, and writes everything to a Parcel as a sectioned record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeMap;

public final class Configuration2 extends SafeParcelableBase implements Comparable {

  public static final Parcelable.Creator<Configuration2> CREATOR = new ParcelableCreator2(27);
  public final ConfigurationOption[] options;
  public final String[] locales;
  public final int versionCode;
  public final TreeMap optionsByKey;

  /**
   * When two options share a key, optionsByKey keeps only the last one, while the options array
   * keeps both. The locales array is sorted in place and stored as the same reference, so the
   * caller's array is reordered too.
   */
  public Configuration2(int versionCode, ConfigurationOption[] options, String[] locales) {
    this.versionCode = versionCode;
    this.options = options;
    this.optionsByKey = new TreeMap();
    int len = options.length;
    for (int i = 0; i < len; i++) {
      ConfigurationOption option = options[i];
      this.optionsByKey.put(option.key, option);
    }
    this.locales = locales;
    if (locales != null) {
      Arrays.sort(locales);
    }
  }

  @Override
  public final int compareTo(Object o) {
    return versionCode - ((Configuration2) o).versionCode;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof Configuration2)) {
      Configuration2 other = (Configuration2) o;
      return (versionCode == other.versionCode) && (ObjectUtils2.equal(optionsByKey, other.optionsByKey)) && (Arrays.equals(locales, other.locales));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the option keys, not the options. This stays consistent with equals, because
    // equal maps have equal key sets.
    int result = versionCode;
    result = 31 * result + optionsByKey.keySet().hashCode();
    result = 31 * result + Arrays.hashCode(locales);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Configuration(");
    builder.append(versionCode);
    builder.append(", (");
    // Options print in key order, each followed by ", ". Version 3 with locales [a, b] gives
    // "Configuration(3, (..., ), (a, b, ))", and null locales print as "null".
    for (ConfigurationOption option : (Collection<ConfigurationOption>) optionsByKey.values()) {
      builder.append(option);
      builder.append(", ");
    }
    builder.append("), (");
    if (locales != null) {
      int i = 0;
      while (i < locales.length) {
        builder.append(locales[i]);
        builder.append(", ");
        i += 1;
      }
    } else {
      builder.append("null");
    }
    builder.append("))");
    return builder.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginParcelSection(parcel, 20293);
    // Field 2 gets a header with a fixed size of 4 bytes, for the int written next.
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(versionCode);
    ParcelWriter.writeParcelableArray(parcel, 3, options, flags);
    String[] locales = this.locales;
    // Field 4 is left out entirely when locales is null.
    if (locales != null) {
      int localesStart = ParcelWriter.beginParcelSection(parcel, 4);
      parcel.writeStringArray(locales);
      ParcelWriter.writeParcelSize(parcel, localesStart);
    }
    // Closes the outer section by writing its size, measured from the recorded start position.
    ParcelWriter.writeParcelSize(parcel, start);
  }
}
