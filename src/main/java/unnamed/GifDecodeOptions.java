/*
 * Defines two option constants, each made by y86.a from a default value and a Glide GIF option key
 * string.
 */
package unnamed;

public abstract class GifDecodeOptions {
    public static final y86 decodeFormat =
            y86.a(Defaults.FORMAT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    public static final y86 disableAnimation =
            y86.a(
                Boolean.FALSE,
                "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation"
            );

}
