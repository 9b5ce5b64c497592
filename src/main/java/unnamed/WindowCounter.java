package unnamed;

public final class WindowCounter {

  public static WindowCounter instance;

  // Stream ID for the connection; holds the light state after calculateSunTimes()
  public int streamId;

  // Total tokens sent in window; holds the sunset time after calculateSunTimes()
  public long total;

  // Total acknowledged tokens in window; holds the sunrise time after calculateSunTimes()
  public long acknowledged;

  // 1 when created for a stream, 0 otherwise; selects the toString() format
  public final int variant;

  public WindowCounter(int streamId) {
    variant = 1;
    this.streamId = streamId;
  }

  public WindowCounter() {
    variant = 0;
  }

  // Computes sunset and sunrise for the given position and sets streamId to 0 in daylight, 1 otherwise.
  public void calculateSunTimes(double latitude, double longitude, long currentTimeUnix) {
    // Days since 2000-01-01 12:00 UTC
    float const_delta = (currentTimeUnix - 946728000000L) / 8.64E07F;

    float meanSunAnomalyRad = 0.01720197F * const_delta + 6.24006F; // M in rad
    double meanAnomaly = meanSunAnomalyRad;

    // λ - Ecliptic longitude
    // Deviation from mean anomaly in rad, longitude of perihelion in rad
    double centerFirst = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly;
    double centerSecond = Math.sin(2.0F * meanSunAnomalyRad) * 0.00034906598739326 + centerFirst;
    double meanSunLongitudeRad =
            Math.sin(meanSunAnomalyRad * 3.0F) * 5.236000106378924e-06 + centerSecond
            + 1.796593063 + 3.141592653589793; // + longitude of perihelion in rad

    // Solar transit (solar noon)
    double longitudeFraction = -longitude / 360.0;
    double transitBase =
            Math.round(const_delta - 0.0009F - longitudeFraction) + 0.0009F + longitudeFraction;
    double transitWithAnomaly = Math.sin(meanAnomaly) * 0.0053 + transitBase;
    double transitDeltaDays = Math.sin(2.0 * meanSunLongitudeRad) * -0.0069 + transitWithAnomaly;

    // Sun declination in rad
    double sinLongitude = Math.sin(meanSunLongitudeRad);
    double sunDeclinationRad = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);

    // Observer's latitude in rad
    double latitudeRad = 0.01745329238474369 * latitude;

    // Sun altitude of -6 degrees in rad
    double sinElevation = Math.sin(-0.10471975803375244);
    double sinLatitude = Math.sin(latitudeRad);
    double numerator = sinElevation - Math.sin(sunDeclinationRad) * sinLatitude;
    double cosLatitude = Math.cos(latitudeRad);

    // Cosine of the hour angle ω
    double cosHourAngle = numerator / (Math.cos(sunDeclinationRad) * cosLatitude);

    if (cosHourAngle >= 1.0) {
      // The sun stays below the horizon on this day
      streamId = 1; // There is low levels of light when sun is low (twilight)
      total = -1L;
      acknowledged = -1L;
    } else if (cosHourAngle <= -1.0) {
      // The sun stays above the horizon on this day
      streamId = 0; // We can safely say the environment is well lit.
      total = -1L;
      acknowledged = -1L;
    } else {
      // Hour angle as a fraction of a day
      double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

      // Calculate unix ms for sun set and sun rise
      total = Math.round((transitDeltaDays + hourAngle) * 8.64E07) + 946728000000L;
      acknowledged = Math.round((transitDeltaDays - hourAngle) * 8.64E07) + 946728000000L;

      // Check if current time is between sunrise and sunset
      if (acknowledged < currentTimeUnix && total > currentTimeUnix) {
        streamId = 0;
      } else {
        streamId = 1;
      }
    }
  }

  // Transform unacknowledged into a synchronized derived property
  public synchronized long getUnacknowledged() {
    return total - acknowledged;
  }

  // Bit 1 of defaultMask zeroes the total permits, bit 2 the acknowledged permits.
  public static void addPermits(WindowCounter counter, long total, long acknowledged, int defaultMask) {
    if ((defaultMask & 1) != 0) {
      total = 0L;
    }
    if ((defaultMask & 2) != 0) {
      acknowledged = 0L;
    }

    synchronized (counter) {
      // Permits can only be positive
      if (total < 0L) {
        throw new IllegalStateException("Check failed.");
      }
      if (acknowledged < 0L) {
        throw new IllegalStateException("Check failed.");
      }

      // Update total tokens sent
      long newTotal = counter.total += total;

      // Ensure acknowledged is less than or equal to total
      if ((counter.acknowledged += acknowledged) > newTotal) {
        throw new IllegalStateException("Check failed.");
      }
    }
  }

  @Override
  public String toString() {
    switch (variant) {
      case 1:
        return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged
                + ", unacknowledged=" + getUnacknowledged() + ")";
      default:
        return super.toString();
    }
  }
}
