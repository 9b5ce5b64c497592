package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;
import java.util.Objects;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/** Flag set and metadata read from the binary flags blob format. */
public final class FlagsBlobCodec {
  /**
   * Empty flag set with default metadata, for use where no blob was parsed.
   */
  public static final FlagsBlobCodec DEFAULT =
      new FlagsBlobCodec(FlagSet.EMPTY, BlobMetadata.getDefaultInstance());

  public final FlagSet format;
  public final BlobMetadata metadata;

  public FlagsBlobCodec(FlagSet format, BlobMetadata metadata) {
    // The flag set must not be null. Metadata is stored as given, and no null check is applied to
    // it.
    this.format = Objects.requireNonNull(format);
    this.metadata = metadata;
  }

  /**
   * Parses the provided {@link CodedReader} as a flags blob.
   *
   * @param reader the CodedReader to read bytes from
   * @param limit whether the compressed flags are streamed from a length-delimited section of the
   *     reader instead of being read as one byte array
   * @throws zzaeh when parsing fails
   */
  public static FlagsBlobCodec parse(CodedReader reader, boolean limit) throws IOException {
    // The header is read in this order: version, an ignored field, a length-delimited metadata
    // section, then the compressed flag set. The reads depend on this order.
    int version = reader.readUInt32();
    // Only versions up to 1 are accepted, including 0. A newer version is rejected before anything
    // else is read.
    if (version > 1) {
      // The capacity 44 plus the digit count is only a sizing hint for the builder. A wrong
      // estimate changes nothing but reallocation.
      throw new zzaeh(
          new StringBuilder(44 + String.valueOf(version).length())
              .append("Unsupported version: ")
              .append(version)
              .append(". Current version is: 1")
              .toString());
    }

    // The second header field is read and ignored.
    reader.readUInt32();

    // Confines metadata parsing to its declared length. popLimit then restores the outer limit so
    // the flag section is read past it.
    int metadataLimit = reader.pushLimit(reader.readLength());
    ParseOptions defaultOptions = ParseOptions.DEFAULT;
    int defaultValue = ParserDefaults.VALUE;
    BlobMetadata metadata = BlobMetadata.parseFrom(reader, ParseOptions.EMPTY);
    reader.popLimit(metadataLimit);

    FlagSet flagSet;
    // Try-with-resources closes the holder and its inflater on every exit path, including a parse
    // error.
    try (InflaterHolder holder = new InflaterHolder()) {
      Inflater inflater = holder.inflater;
      if (limit) {
        int nestedLimit = reader.pushLimit(reader.readLength());
        int remaining = reader.getBytesUntilLimit();
        // The inflater read buffer is capped at 4096 bytes and shrinks for small sections. For
        // example, 100 bytes left gives 100, 10000 gives 4096, and a negative count gives 4096.
        int bufferSize = remaining < 0
            ? 4096
            : Math.min(remaining, 4096);

        try {
          BufferedInputFeed feed = new BufferedInputFeed(holder, reader);
          flagSet = FlagSet.parseFrom(
              CodedReader.newInstance(new InflaterInputStream(feed, inflater, bufferSize), 4096));

        } finally {
          // Resets in finally so the inflater holds no input state after either a successful or a
          // failed parse.
          inflater.reset();
        }

        // The compressed section must be consumed exactly. Trailing bytes inside its limit are
        // treated as a parse failure.
        if (reader.getBytesUntilLimit() != 0) {
          throw new zzaeh("Unexpected bytes remaining after FlagsBlob parsing.");
        }

        reader.popLimit(nestedLimit);

      } else {
        // This path reads the whole compressed section into one array and inflates from memory,
        // with no nested limit to pop.
        inflater.setInput(reader.readByteArray());
        try {
          flagSet = FlagSet.parseFrom(CodedReader.newInstance(new BufferedInputFeed(holder, 1), 4096));

        } finally {
          inflater.reset();
        }
      }
    }

    return new FlagsBlobCodec(flagSet, metadata);
  }
}
