/*
 * Loads media-store Uris in one of three ways chosen by variant. Variant 0 accepts any media-store
 * Uri and builds a MediaStoreFetcher without size limits; 1 accepts only non-video Uris and builds
 * a thumbnail fetcher; any other value accepts only video Uris and builds a thumbnail fetcher when
 * the frame option is -1. handles decides whether a model fits, and buildLoadData then returns a
 * LoadRequest keyed by the Uri, or null when a variant's limits are not met.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public final class MediaStoreUriLoader implements LoaderSpec {
    public final Context context;
    public final int variant; // 0,1,2

    public MediaStoreUriLoader(Context context, int variant) {
        this.variant = variant;
        // Variants 1 and 2 store the application context, so the thumbnail fetchers built later
        // receive it rather than the passed context; variant 0 keeps the context as given.
        this.context = (variant == 1 || variant == 2) ? context.getApplicationContext() : context;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (variant) {
        case 0:
            return PlatformApi.isMediaStoreUri((Uri) obj);
        case 1: {
            final Uri uri = (Uri) obj;
            // "video" is matched as a whole path segment, not a substring: a Uri with a segment
            // "video" is rejected here and accepted by the default variant.
            return PlatformApi.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
        }
        default: {
            final Uri uri = (Uri) obj;
            return PlatformApi.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
        }
        }
    }

    @Override
    public final LoadRequest buildLoadData(Object model, int infoKey, int videoFlag, LoadOptions flags) {
        LoadRequest context;
        switch (variant) {
        case 1:
            final Uri uri2 = (Uri) model;
            context = null;
            // A thumbnail request is built only when both sizes are set (not Integer.MIN_VALUE)
            // and at most 512 and 384; for example 600 by 300 returns null.
            if (infoKey != Integer.MIN_VALUE && videoFlag != Integer.MIN_VALUE
                && infoKey <= 512 && videoFlag <= 384) {
                final Context application =
                    this.context;
                final UriKey part1 = new UriKey(uri2);
                final ContentResolver contentResolver = application.getContentResolver();
                context = new LoadRequest(part1, ThumbFetchers.createFetcher(application, uri2, new HeadersBuilder(1, contentResolver)));
            }
            break;
        case 0:
            final Uri uri3 = (Uri) model;
            // Variant 0 builds its request with no size check at all.
            context = new LoadRequest(new UriKey(uri3), new MediaStoreFetcher(0, this.context, uri3));
            break;
        default:
            final Uri uri = (Uri) model;
            context = null;
            if (infoKey != Integer.MIN_VALUE && videoFlag != Integer.MIN_VALUE
                && infoKey <= 512 && videoFlag <= 384) {
                final Long frame =
                    (Long) flags.getValue(VideoOptions.FRAME_OPTION);
                // The default variant also needs FRAME_OPTION equal to -1; a missing option or any
                // other frame returns null.
                if (frame != null && frame.longValue() == -1L) {
                    final Context application =
                        this.context;
                    final UriKey part1 = new UriKey(uri);
                    final ContentResolver contentResolver = application.getContentResolver();
                    context = new LoadRequest(part1, ThumbFetchers.createFetcher(application, uri, new TypedHolder2(2, contentResolver)));
                }
            }
            break;
        }
        return context;
    }
}
