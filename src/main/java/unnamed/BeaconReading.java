/*
 * Decodes and caches a UUID and two 16-bit numbers from one raw byte payload, matches the reading
 * to a station, and converts it into a check-in Position. getUuid scans a short window of offsets
 * for a two-byte marker and hex-formats the 16 bytes that follow it; getMajor and getMinor read
 * fixed byte pairs. findMatchingEntry builds a lookup key from the UUID and major and searches
 * StationData's grouped station lists. toPosition combines the cached station, the operator chosen
 * from the UUID, and the decoded numbers into a Beacon and a Position. Parcelling writes only the
 * payload, so every decoded value is rebuilt lazily after a round trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import dk.valviza.nda.repo.model.checkin.Beacon;
import dk.valviza.nda.repo.model.checkin.Coordinate;
import dk.valviza.nda.repo.model.checkin.Operator;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.PositionSource;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * Parcelable wrapper around a raw payload. The UUID, major and minor are decoded lazily from the
 * bytes and cached in fields, and the matched station is cached in matchedStation.
 */
public final class BeaconReading implements Parcelable {
    /**
     * Refers to the same array as payload; the decoders index into it directly, so a payload
     * shorter than 29 bytes makes getMajor or getMinor throw ArrayIndexOutOfBoundsException.
     */
    public final byte[] bytes;
    /**
     * Null until findMatchingEntry finds a station; a miss leaves it null, so the search is
     * repeated on the next call.
     */
    public BeaconStation matchedStation;
    /**
     * Set once in the constructor. It is not parcelled, so a reading rebuilt from a Parcel gets
     * the time of unparcelling.
     */
    public final OffsetDateTime createdAt;
    /**
     * Null means not yet decoded. getMinor fills it on first use.
     */
    public Integer minor;
    /**
     * Null means not yet decoded. getMajor fills it on first use.
     */
    public Integer major;
    public final byte[] payload;
    /**
     * The empty string marks "not decoded yet". getUuid keeps retrying the scan on every call
     * while it stays empty.
     */
    public String uuid;

    /**
     * Reads back the single byte array written by writeToParcel and runs the normal constructor,
     * so every cache starts empty again.
     */
    public static final Creator<BeaconReading> CREATOR = new Creator<BeaconReading>() {
        @Override
        public BeaconReading createFromParcel(Parcel source) {
            return new BeaconReading(source.createByteArray());
        }

        @Override
        public BeaconReading[] newArray(int size) {
            return new BeaconReading[size];
        }
    };

    /**
     * The payload array is held by both bytes and payload. getClass() throws
     * NullPointerException on a null payload. createdAt records the UTC time of construction.
     */
    public BeaconReading(byte[] payload) {
        // Dereferences payload only to fail fast with NullPointerException when it is null.
        payload.getClass();
        this.payload = payload;
        // Starts empty so that the first getUuid call decodes the UUID.
        this.uuid = "";
        this.bytes = payload;
        this.createdAt = OffsetDateTime.ofInstant(Instant.now(), ZoneOffset.UTC);
    }

    /**
     * Resolve operator from beacon UUID.
     */
    public final Operator resolveOperator() {
        // Lower-casing makes the comparison case-insensitive; getUuid produces upper-case hex. If
        // no UUID was found, the empty string falls through to UNKNOWN.
        String lowerUuid = getUuid().toLowerCase(Locale.ROOT);
        switch (lowerUuid) {
            case "a68a45ce-5824-059e-0447-caee1f96ca8c":
                return Operator.METROSELSKABET;
            case "f32d6206-17c6-2882-ea4c-0069f78514d2":
                return Operator.DSB_S_TOG;
            case "470f8282-5f79-8c6b-0cb2-05f8750af5f6":
                return Operator.DSB;
            default:
                return Operator.UNKNOWN;
        }
    }

    /**
     * Finds the station whose key equals "<uuid>:<major>:1", ignoring case, and caches it. A miss
     * caches null, so the search runs again on every call until a station matches.
     */
    public final BeaconStation findMatchingEntry() {
        BeaconStation result = matchedStation;
        if (result == null) {
            // Example: UUID "AB…" with bytes 25 and 26 of 0x01 and 0x2C gives major 300 and key
            // "AB…:300:1".
            String key = getUuid() + ":" + getMajor() + ":1";
            BeaconStation matched = null;
            // The label lets the inner loop leave both loops at the first match, so the first
            // station found in the map's value iteration order wins.
            search:
            for (Object group : StationData.stationsByOperatorId.values()) {
                // Each map value is treated as a List of BeaconStation; the casts throw
                // ClassCastException if the map holds anything else.
                for (Object entry : (List) group) {
                    BeaconStation station = (BeaconStation) entry;
                    // Both sides are lower-cased, so a station key stored in upper or mixed case
                    // still matches the upper-case hex UUID.
                    if (station.key.toLowerCase(Locale.ROOT).equals(key.toLowerCase(Locale.ROOT))) {
                        matched = station;
                        break search;
                    }
                }
            }
            matchedStation = matched;
            result = matched;
        }
        return result;
    }

    public final int getMajor() {
        if (this.major == null) {
            // Big-endian: byte 25 is the high byte. The & 0xFF stops sign extension, so the result
            // is in the range 0..65535. These are fixed offsets and do not move with the offset at
            // which getUuid found its marker.
            this.major = (this.bytes[25] & 0xFF) * 256 + (this.bytes[26] & 0xFF);
        }
        Integer val = this.major;
        val.getClass();
        return val;
    }

    public final int getMinor() {
        if (this.minor == null) {
            // Same big-endian decoding as getMajor, from bytes 27 and 28. For example, 0x00 and
            // 0x05 give minor 5, and 0xFF and 0xFF give 65535.
            this.minor = (this.bytes[27] & 0xFF) * 256 + (this.bytes[28] & 0xFF);
        }
        Integer val = this.minor;
        val.getClass();
        return val;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses only the decoded UUID, major and minor, so two readings with different
        // payload bytes elsewhere, or different createdAt values, are equal.
        if (this == obj) return true;
        Class<?> cls = obj != null ? obj.getClass() : null;
        // The exact class must match. Because the class is final, this also rejects null.
        if (!BeaconReading.class.equals(cls)) return false;
        obj.getClass();
        BeaconReading other = (BeaconReading) obj;
        // Compares the UUID, major and minor through their getters, so the caches are filled
        // before they are compared.
        return this.getUuid().equals(other.getUuid())
                && this.getMajor() == other.getMajor()
                && this.getMinor() == other.getMinor();
    }

    public final String getUuid() {
        // Runs the scan only while no UUID has been decoded, so a payload with no marker is
        // scanned again on every call.
        if (this.uuid.length() == 0) {
            // The scan tries offsets 2 to 5, so it checks byte pairs (4,5) through (7,8) for the
            // values 2 and 21.
            int offset = 2;
            while (true) {
                if (offset > 5) break;
                int b2 = this.bytes[offset + 2] & 0xFF;
                int b3 = this.bytes[offset + 3] & 0xFF;
                // When the pair matches, the 16 bytes starting two bytes after the pair (offset+4)
                // are taken as the UUID. The payload must therefore hold at least offset+20 bytes,
                // or arraycopy throws IndexOutOfBoundsException.
                if (b2 == 2 && b3 == 21) {
                    byte[] segment = new byte[16];
                    System.arraycopy(this.bytes, offset + 4, segment, 0, 16);
                    char[] hexChars = new char[32];
                    char[] hexDigits = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
                    for (int i = 0; i < 16; i++) {
                        int v = segment[i] & 0xFF;
                        // The high nibble comes first, so a byte 0x3C becomes "3C". The output is
                        // always upper-case.
                        hexChars[i * 2] = hexDigits[v >>> 4];
                        hexChars[i * 2 + 1] = hexDigits[v & 0x0F];
                    }
                    String hexStr = new String(hexChars);
                    if (hexStr.length() > 0) {
                        // Splits the 32 hex characters into 8-4-4-4-12 groups with dashes. This is
                        // the form UUID.fromString accepts in toPosition.
                        this.uuid = hexStr.substring(0, 8) + "-"
                                + hexStr.substring(8, 12) + "-"
                                + hexStr.substring(12, 16) + "-"
                                + hexStr.substring(16, 20) + "-"
                                + hexStr.substring(20, 32);
                        // Stops at the first offset whose marker matches; later offsets are not
                        // examined.
                        break;
                    }
                }
                offset++;
            }
        }
        return this.uuid;
    }

    /** Convert this beacon reading to a Position. */
    public final Position toPosition() {
        // The position time is taken at conversion, not at construction; createdAt is not used
        // here.
        OffsetDateTime time = OffsetDateTime.ofInstant(Instant.now(), ZoneOffset.UTC);
        // Three calls are made, but after the first match the cached station is returned. When
        // nothing matches, latitude, longitude and uic all fall back to 0.
        BeaconStation match = findMatchingEntry();
        double matchLat = match != null ? match.coordinates.latitude : 0.0;
        BeaconStation match2 = findMatchingEntry();
        double matchLng = match2 != null ? match2.coordinates.longitude : 0.0;
        // The third argument, 100.0, is passed alongside the coordinates; the Position below also
        // receives 100.0.
        Coordinate coordinate = new Coordinate(matchLat, matchLng, 100.0);

        Operator op = resolveOperator();
        BeaconStation match3 = findMatchingEntry();
        int uic = match3 != null ? match3.uic : 0;
        // If no UUID was decoded, getUuid returns "" and UUID.fromString throws
        // IllegalArgumentException, so conversion requires a payload that carries the marker.
        UUID uuid = Objects.requireNonNull(UUID.fromString(getUuid()));

        Beacon beacon = new Beacon(op, uic, uuid, getMajor(), getMinor());

        // Every Position from this path is tagged with the BEACON source, carries the Beacon built
        // above, and has zero in each of the five numeric slots that follow.
        return new Position(
                time,
                false,
                PositionSource.BEACON,
                coordinate,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                100.0,
                null,
                beacon
        );
    }

    @Override
    public final int hashCode() {
        // Uses the same three values as equals, read through their getters.
        int result = this.getUuid().hashCode() * 31;
        // Example: for uuid hash h, major 300 and minor 5, the result is (h*31 + 300)*31 + 5, with
        // int overflow wrapping.
        result = (result + this.getMajor()) * 31;
        result += this.getMinor();
        return result;
    }

    @Override
    public final String toString() {
        // The getters fill the caches, so printing a reading also decodes it.
        String uuid = getUuid();
        int major = getMajor();
        int minor = getMinor();
        return "@Beacon \n - UUID: " + uuid + "\n - Major: " + major + "\n - Minor: " + minor + "\n";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // Only the payload is written; the decoded caches and createdAt are not, and CREATOR
        // restores them lazily.
        dest.writeByteArray(this.payload);
    }
}
