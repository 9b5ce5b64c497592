/*
 * Decides whether encoded image data is an animated format it handles, and decodes it through the
 * platform ImageDecoder. The kind field picks the source shape: 0 means a ByteBuffer and any other
 * value means an InputStream. Both matches and decode cast the source by that same rule. matches
 * sniffs the type with the helper's header parsers, and decode passes a platform source, the
 * target size and the options to AnimatedImageHelper.decodeSource.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageSourceDecoder implements DataDecoder {
   public final int kind;
   public final AnimatedImageHelper decoderFactory;

   public AnimatedImageSourceDecoder(AnimatedImageHelper decoderFactory, int kind) {
      this.kind = kind;
      this.decoderFactory = decoderFactory;
   }

   @Override
   public final boolean matches(Object source, DecodeOptions options) {
      boolean result;
      int kind = this.kind;
      AnimatedImageHelper helper = this.decoderFactory;
      ImageType type;
      if (kind != 0) {
         InputStream stream = (InputStream) source;
         // Stream sniffing borrows buffers from the helper's array pool; buffer sniffing needs
         // none.
         type = ImageTypeUtils.getTypeFromStream((ArrayList) helper.headerParsers, stream, (BufferPool) helper.arrayPool);
      } else {
         ByteBuffer buffer = (ByteBuffer) source;
         type = ImageTypeUtils.getTypeFromBuffer((ArrayList) helper.headerParsers, buffer);
      }

      // animated AVIF is only accepted from API 31 on
      if (type != ImageType.ANIMATED_WEBP) {
         result = false;
         if (Build.VERSION.SDK_INT < 31) {
            return result;
         }

         if (type != ImageType.ANIMATED_AVIF) {
            return result;
         }
      }

      // Reached only for ANIMATED_WEBP on any API level, or for ANIMATED_AVIF on API 31 and up.
      result = true;
      return result;
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      switch (this.kind) {
         case 0:
            return AnimatedImageHelper.decodeSource(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
         default:
            // The whole stream is read into a ByteBuffer first, because this path builds the
            // platform source from a buffer.
            return AnimatedImageHelper.decodeSource(
                  ImageDecoder.createSource(ByteStreams.toByteBuffer((InputStream) source)), width, height, options);
      }
   }
}
