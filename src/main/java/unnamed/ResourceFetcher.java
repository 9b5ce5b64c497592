/*
 * Looks for cached files that can satisfy a load request and starts a data fetch from the first
 * one that works. startNext first works out which resource classes can be decoded from the model's
 * data classes and then transcoded to the requested class, caching that list per model, resource
 * and transcode class triple. It then walks each key paired with each resource class, builds a
 * CacheRequest for the pair and asks the disk cache for a file. When a file exists, it tries that
 * file's model loaders in order until one gives load data with a usable load path, and it starts
 * that fetcher with this object as callback. The index fields persist between calls, so each later
 * startNext resumes after the last attempt, and results or failures go to the FetchCallback
 * together with the current key and request.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ResourceFetcher implements FetchGenerator, DataFetcherCallback {
   public final FetchContext fetchContext;
   public final FetchCallback callback;
   public int sourceIdIndex = -1;
   public int sourceIndex;
   public List loadPaths;
   public int loadPathPos;
   public volatile LoadData loadData;
   public File cacheFile;
   public ModelKey currentKey;
   public CacheRequest dataFetcherKey;

   public ResourceFetcher(FetchContext fetchContext, FetchCallback fetchCallback) {
      this.fetchContext = fetchContext;
      this.callback = fetchCallback;
   }

   @Override
   public final boolean startNext() {
      ArrayList keys = this.fetchContext.getKeys();
      boolean started = false;
      if (!keys.isEmpty()) {
         FetchContext context = this.fetchContext;
         ComponentRegistry registry = context.components.registry();
         Class modelClass = context.model.getClass();
         Class resourceClass = context.resourceClass;
         Class transcodeClass = context.transcodeClass;
         ClassListCache classListCache = registry.classListCache;
         // Takes the reusable key out of the atomic slot, or creates one, for the lookup, and puts
         // it back afterwards. The map entry is stored under a fresh ClassTriple because the
         // borrowed key is changed on later lookups.
         ClassTriple cacheKey = (ClassTriple) ((AtomicReference) classListCache.keyRef).getAndSet(null);
         if (cacheKey == null) {
            cacheKey = new ClassTriple(modelClass, resourceClass, transcodeClass);
         } else {
            cacheKey.first = modelClass;
            cacheKey.second = resourceClass;
            cacheKey.third = transcodeClass;
         }
         List cacheData;
         synchronized ((KeyedMap) classListCache.entries) {
            cacheData = (List) ((KeyedMap) classListCache.entries).get(cacheKey);
         }
         ((AtomicReference) classListCache.keyRef).set(cacheKey);
         if (cacheData == null) {
            ArrayList found = new ArrayList<>();
            cacheData = found;
            LoaderRegistry loaderRegistry = registry.loaderRegistry;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
               dataClasses = ((LoaderFactory) loaderRegistry.factory).getDataClasses(modelClass);
            }
            for (Class dataClass : (ArrayList<Class>) dataClasses) {
               for (Class registered : (ArrayList<Class>) registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
                  // A resource class is kept only if at least one transcoder to the transcode
                  // class exists, and a class already in the list is not added again.
                  if (!registry.transcoderRegistry.getTranscoders(registered, transcodeClass).isEmpty() && !found.contains(registered)) {
                     found.add(registered);
                  }
               }
            }
            ClassListCache classListCache1 = registry.classListCache;
            // The cached value is an unmodifiable view of the list just built.
            List unmodifiable = Collections.unmodifiableList(cacheData);
            KeyedMap entries = (KeyedMap) classListCache1.entries;
            synchronized (entries) {
               ((KeyedMap) classListCache1.entries).put(new ClassTriple(modelClass, resourceClass, transcodeClass), unmodifiable);
            }
         }
         if (!cacheData.isEmpty()) {
            while (true) {
               List paths = this.loadPaths;
               // While loaders for the current cache file remain, they are tried before moving on
               // to another key and resource class pair.
               if (paths != null && this.loadPathPos < paths.size()) {
                  this.loadData = null;

                  // Each loader taken advances loadPathPos even when it yields nothing, so the
                  // next call continues with the following loader. The method returns true once a
                  // fetch starts and false when this file's loaders run out.
                  while (!started && this.loadPathPos < this.loadPaths.size()) {
                     LoadPath sourceId = (LoadPath) this.loadPaths.get(this.loadPathPos++);
                     File file = this.cacheFile;
                     FetchContext context1 = this.fetchContext;
                     this.loadData = sourceId.load(file, context1.width, context1.height, context1.options);
                     if (this.loadData != null && this.fetchContext.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.fetchContext.priority, this);
                        started = true;
                     }
                  }

                  return started;
               }

               // Resource classes advance fastest, then keys. For example, 2 keys and 3 classes
               // visit (0,0), (0,1), (0,2), (1,0) and so on, then return false after (1,2).
               // sourceIdIndex starts at -1 so that the first increment lands on 0.
               if (++this.sourceIdIndex >= cacheData.size()) {
                  if (++this.sourceIndex >= keys.size()) {
                     return false;
                  }

                  this.sourceIdIndex = 0;
               }

               ModelKey sourceId1 = (ModelKey) keys.get(this.sourceIndex);
               Class resourceClass1 = (Class) cacheData.get(this.sourceIdIndex);
               Transcoder transcoder = this.fetchContext.getTranscoder(resourceClass1);
               FetchContext context2 = this.fetchContext;
               this.dataFetcherKey = new CacheRequest(context2.components.pool, sourceId1, context2.signature, context2.width, context2.height, transcoder, resourceClass1, context2.options);
               File file = context2.cacheProvider.getCache().get(this.dataFetcherKey);
               this.cacheFile = file;
               // With no cached file, loadPaths keeps the previous list, whose position is already
               // at its end, so the next loop pass moves on to the next pair.
               if (file != null) {
                  this.currentKey = sourceId1;
                  this.loadPaths = this.fetchContext.components.registry().getModelLoaders(file);
                  this.loadPathPos = 0;
               }
            }
         }
         // Reached when no resource class qualifies. Unless the target class is File, a message
         // naming the model class and the transcode class is passed to ErrorHelper.fail.
         if (!File.class.equals(this.fetchContext.transcodeClass)) {
            ErrorHelper.fail(new StringBuilder("Failed to find any load path from ").append(this.fetchContext.model.getClass()), " to ", this.fetchContext.transcodeClass);
            return false;
         }
      }
      return false;
   }

   @Override
   public final void cancel() {
      // Reads the volatile field once, so a change made between the null check and the cancel call
      // cannot lead to a null dereference.
      LoadData current = this.loadData;
      if (current != null) {
         current.fetcher.cancel();
      }
   }

   @Override
   public final void onLoadFailed(Exception error) {
      // Reports the cache request and fetcher of the current attempt; loadData is set whenever a
      // fetch was started through this object.
      this.callback.onFetchFailed(this.dataFetcherKey, error, this.loadData.fetcher, 4);
   }

   @Override
   public final void onDataReady(Object data) {
      // Passes along the key whose cache file produced the data, together with the cache request
      // built for it.
      this.callback.onFetchReady(this.currentKey, data, this.loadData.fetcher, 4, this.dataFetcherKey);
   }
}
