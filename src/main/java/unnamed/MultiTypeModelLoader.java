/*
 * Model loader whose kind selects one of three model types: 0 for byte arrays, 1 for data URI
 * text, and any other value for files. For kind 0 and for files, handles returns true once the
 * cast succeeds. buildLoadData keys each load by its model and pairs it with a fetcher built from
 * payload, cast to the helper that kind needs.
 */
package unnamed;

import java.io.File;

public final class MultiTypeModelLoader implements ModelSource {
   public final int kind;
   public final Object payload;

   public MultiTypeModelLoader(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final boolean handles(Object model) {
      int kind = this.kind;
      if (kind == 0) {
         byte[] bytes = (byte[]) model;
         return true;
      } else if (kind != 1) {
         File file = (File) model;
         return true;
      } else {
         // Kind 1 models are matched by their toString text, so any object whose text starts with
         // data:image qualifies.
         return model.toString().startsWith("data:image");
      }
   }

   @Override
   public final SourceLoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
      int kind = this.kind;
      Object payload = this.payload;
      SourceLoadData loadData;
      if (kind != 0) {
         if (kind != 1) {
            File file = (File) model;
            loadData = new SourceLoadData(new ModelKey(file), new FileFetcher(file, (FileOpener) payload, 0));
         } else {
            loadData = new SourceLoadData(new ModelKey(model), new InlineDataFetcher(model.toString(), (DataUriDecoder) payload));
         }
      } else {
         byte[] bytes = (byte[]) model;
         loadData = new SourceLoadData(new ModelKey(bytes), new InlineDataFetcher(1, bytes, (ByteDataConverter) payload));
      }

      return loadData;
   }
}
