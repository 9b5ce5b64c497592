/*
 * Groups 29 small one-argument functions in one class, chosen by an integer id and acting on one
 * stored target object. A single switch in j routes by id. Most branches cast the target and the
 * argument to the types that branch expects, do one step, and return pl9.a or a fixed result
 * object. Any id outside 0 to 28 falls to the default branch. The longest branch, id 8, builds the
 * draw step for a shape border.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.core.CorruptionException;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.debug.DebugStartFragment;
import dk.valviza.nda.core.debug.push.DebugPushFragment;
import dk.valviza.nda.core.feature.journey.AttentionMessageListActivity;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.family.UserGroup;
import dk.valviza.nda.repo.model.subscription.ListTrafficInfoSubscriptionsResponse;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchFunction implements bh3 {
    /**
     * Picks the switch branch that j runs. It is fixed at construction.
     */
    public final int id;
    /**
     * Object the chosen branch acts on. Each branch casts it to its own type, so an id paired with
     * the wrong target fails with a ClassCastException.
     */
    public final Object target;

    /**
     * Fixes the id at 24, so j describes a text edit, with this edit as the one to mark.
     */
    public DispatchFunction(TextEdit textEdit, Reporter reporter) {
        this.id = 24;
        this.target = textEdit;
    }

    @Override
    public final Object j(Object obj) {
        String str;
        DrawHandle result;
        switch (this.id) {
            case 0:
                // Replaces a self-reference with a placeholder, so printing a collection that
                // contains itself cannot recurse.
                return obj == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 1: {
                kotlinx.serialization.json.b element = (kotlinx.serialization.json.b) obj;
                JsonTreeWriter writer = (JsonTreeWriter) this.target;
                // Stores the element under the last entry of the writer's tags list, so a tag must
                // already have been pushed.
                writer.putNode((String) CollectionUtils.lastElement(writer.tags), element);
                return pl9.a;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                BaseMap baseMap = (BaseMap) this.target;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Swaps a key or value that is the map itself for "(this Map)", so an entry prints
                // as, for example, "a=(this Map)" and does not recurse.
                if (key == baseMap) {
                    key = "(this Map)";
                }
                StringBuilder append = sb.append(key).append('=');
                Object value = entry.getValue();
                if (value == baseMap) {
                    value = "(this Map)";
                }
                return append.append(value).toString();
            }
            case 3: {
                CallbackNode node = (CallbackNode) this.target;
                CallbackSubject subject = (CallbackSubject) obj;
                // Passes the subject and the value read from CompositionLocals.targetLocal at this
                // node to the node's callback.
                node.callback.invoke(subject, ComposeHelpers.readLocal(node, CompositionLocals.targetLocal));
                return pl9.a;
            }
            case 4: {
                PropertyReceiver receiver = (PropertyReceiver) obj;
                TimestampSource timestampSource = (TimestampSource) this.target;
                PropertyKey key = HandleProperties.handleInfo;
                long position = timestampSource.getTimeMillis();
                // Writes a cursor-kind EventData, stamped with the source's current millisecond
                // time, under HandleProperties.handleInfo.
                receiver.set(key, new EventData(HandleKind.Cursor, position, SegmentTrigger.Middle, true));
                return pl9.a;
            }
            case 5: {
                String str2 = (String) obj;
                AttentionMessageListActivity context = (AttentionMessageListActivity) this.target;
                // Opens the given string as a URI with a VIEW intent. startActivity throws if no
                // activity can handle it.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                return pl9.a;
            }
            case 6: {
                ScreenStateHolder holder = (ScreenStateHolder) this.target;
                // Ids 6, 7 and 12 each wrap the target in a TaskRunner2 with a fixed selector: 4,
                // 6 and 7.
                return new TaskRunner2(4, holder);
            }
            case 7: {
                LifecycleObserverHolder observerHolder = (LifecycleObserverHolder) this.target;
                return new TaskRunner2(6, observerHolder);
            }
            case 8: {
                DrawCacheScope drawWithCache = (DrawCacheScope) obj;
                BorderNode borderNode = (BorderNode) this.target;
                final float width = borderNode.width;
                // Draws through IndexedLambda(27) instead of a border when density times width is
                // negative, or when the smaller side is not positive.
                if (!(drawWithCache.density() * width >= 0.0f && SizeMath.minDimension(drawWithCache.params.size()) > 0.0f)) {
                    result = drawWithCache.onDraw(new IndexedLambda(27));
                } else {
                    // The stroke is the width in pixels rounded up, capped at half the smaller
                    // side rounded up, with a width equal to 0 treated as 1. Example: width 2 at
                    // density 1.5 on a 100x40 size gives min(ceil 3, ceil 20) = 3.
                    final float min = Math.min(FloatValue.sameValue(borderNode.width, 0.0f) ? 1.0f : (float) Math.ceil(width * drawWithCache.density()), (float) Math.ceil(SizeMath.minDimension(drawWithCache.params.size()) / 2.0f));
                    final float halfMin = min / 2.0f;
                    // offsets and sizes hold two floats in one long, the first in the high 32 bits
                    final long insetOffset = (long) Float.floatToRawIntBits(halfMin) << 32 | Float.floatToRawIntBits(halfMin) & 4294967295L;
                    final float insetWidth = Float.intBitsToFloat((int) (drawWithCache.params.size() >> 32)) - min;
                    final float insetHeight = Float.intBitsToFloat((int) (drawWithCache.params.size() & 4294967295L)) - min;
                    final long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 4294967295L;
                    final float strokeWidth = min * 2.0f;
                    // When twice the stroke exceeds the smaller side, the border would meet
                    // itself, and each outline kind draws the whole shape filled instead of
                    // stroked.
                    final boolean fillsShape = strokeWidth > SizeMath.minDimension(drawWithCache.params.size());
                    final ShapeOutline outline = borderNode.shape.createOutline(drawWithCache.params.size(), drawWithCache.params.getLayoutDirection(), drawWithCache);
                    if (outline instanceof PathOutline) {
                        final SolidFill brush = borderNode.brush;
                        final PathOutline pathOutline = (PathOutline) outline;
                        final ShapePath path = pathOutline.path;
                        if (fillsShape) {
                            result = drawWithCache.onDraw(new BorderDrawer(15, pathOutline, brush));
                        } else {
                            TintFilter tint = null;
                            int config = 0;
                            int reusable = 0;
                            if (brush != null) {
                                // A non-null brush gets a tint of its colour at full alpha and
                                // selects bitmap config 1. Otherwise config stays 0 and no tint is
                                // passed.
                                tint = new TintFilter(5, ColorUtil.withAlpha(1.0f, brush.color));
                                config = 1;
                            }
                            final BoundsRect bounds = path.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache is created lazily on the node, and its path and bitmap are
                            // reused across draws.
                            if (borderNode.cache == null) {
                                borderNode.cache = new BorderCache();
                            }
                            BorderCache borderCache = borderNode.cache;
                            ShapePath cachedPath = borderCache.path;
                            if (cachedPath == null) {
                                cachedPath = PathFactory.create();
                                borderCache.path = cachedPath;
                            }
                            // The cached path is rebuilt each time as the bounds rectangle
                            // combined with the outline using operation 0.
                            cachedPath.reset();
                            ShapePath.addRect(cachedPath, bounds);
                            cachedPath.combine(cachedPath, path, 0);
                            final ValueRef bitmapRef = new ValueRef();
                            int bitmapWidth = (int) (float) Math.ceil(bounds.right - left);
                            // Packs the bitmap size as width in the high 32 bits and height in the
                            // low bits, each rounded up from the bounds. Example: left 0.2 and
                            // right 10.5 give width ceil(10.3) = 11.
                            final long bitmapSize = (int) (float) Math.ceil(bounds.bottom - top) & 4294967295L | (long) bitmapWidth << 32;
                            BorderCache bitmapCache = borderNode.cache;
                            BitmapImage bitmap = bitmapCache.bitmap;
                            BitmapCanvas canvas = bitmapCache.canvas;
                            ConfigValue currentConfig = bitmap != null ? new ConfigValue(bitmap.getConfig()) : null;
                            // The cached bitmap counts as reusable when its config value is 0, or
                            // when it equals the requested config. With no bitmap, reusable stays
                            // 0.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ConfigValue sameConfig = bitmap != null ? new ConfigValue(bitmap.getConfig()) : null;
                                if (sameConfig != null && config == sameConfig.value) {
                                    reusable = 1;
                                }
                            } else {
                                reusable = 1;
                            }
                            // Allocates a new bitmap and canvas when either is missing, when the
                            // draw size is larger than the bitmap in either axis, or when the
                            // config does not match.
                            if (bitmap == null || canvas == null || Float.intBitsToFloat((int) (drawWithCache.params.size() >> 32)) > bitmap.bitmap.getWidth() || Float.intBitsToFloat((int) (drawWithCache.params.size() & 4294967295L)) > bitmap.bitmap.getHeight() || reusable == 0) {
                                bitmap = ImageBitmapFactory.create((int) (bitmapSize >> 32), (int) (bitmapSize & 4294967295L), config);
                                bitmapCache.bitmap = bitmap;
                                canvas = TravelUiUtils.canvasFor(bitmap);
                                bitmapCache.canvas = canvas;
                            }
                            if (bitmapCache.drawScope == null) {
                                bitmapCache.drawScope = new OffscreenDrawScope();
                            }
                            final OffscreenDrawScope drawScope = bitmapCache.drawScope;
                            final DrawingContext drawContext = drawScope.drawContext;
                            final DrawState drawState = drawScope.params;
                            final long scopeSize = MapCameraController.toSize(bitmapSize);
                            final LayoutDirection2 layoutDirection = drawWithCache.params.getLayoutDirection();
                            // Saves the draw state's density, direction, canvas and size, then
                            // points them at the offscreen bitmap. They are restored after drawing
                            // so the shared scope is left as it was found.
                            final DensityProvider previousDensity = drawState.density;
                            final LayoutDirection2 previousDirection = drawState.layoutDirection;
                            final CanvasHandle previousCanvas = drawState.canvas;
                            final long previousSize = drawState.size;
                            drawState.density = drawWithCache;
                            drawState.layoutDirection = layoutDirection;
                            drawState.canvas = canvas;
                            drawState.size = scopeSize;
                            canvas.save();
                            // Draws a rectangle over the whole bitmap scope in
                            // ColorUtil.BASE_COLOR before the border is drawn.
                            DrawingScope.drawRectDefaults(drawScope, ColorUtil.BASE_COLOR, 0L, scopeSize, 0.0f, null, 58);
                            float dx = -left;
                            float dy = -top;
                            ((DrawHandle) drawContext.transform).translate(dx, dy);
                            try {
                                // Strokes the outline at strokeWidth, which is twice min.
                                DrawingScope.drawPathDefaults(drawScope, pathOutline.path, brush, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 52);
                                // Scales each axis by (side + 1) / side about the centre, for
                                // example 12/11 for a width of 11, then draws the combined cached
                                // path. The canvas save and restore, together with resetting the
                                // size, undo this scale.
                                float scaleX = (Float.intBitsToFloat((int) (drawScope.size() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (drawScope.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) + 1.0f) / Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
                                long center = drawScope.center();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((DrawHandle) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPathDefaults(drawScope, cachedPath, brush, 0.0f, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((DrawHandle) drawContext.transform).translate(-dx, -dy);
                            }
                            canvas.restore();
                            drawState.density = previousDensity;
                            drawState.layoutDirection = previousDirection;
                            drawState.canvas = previousCanvas;
                            drawState.size = previousSize;
                            // Readies the bitmap for drawing and hands it to CachedBorderDraw
                            // through a ValueRef, together with the bounds, the size and the tint.
                            bitmap.bitmap.prepareToDraw();
                            bitmapRef.value = bitmap;
                            result = drawWithCache.onDraw(new CachedBorderDraw(bounds, bitmapRef, bitmapSize, tint, 0));
                        }
                    } else {
                        if (outline instanceof RoundedOutline) {
                            final SolidFill roundedBrush = borderNode.brush;
                            final RoundedRect rect = ((RoundedOutline) outline).rect;
                            // Rounded outlines that pass ComposableFunctions.isSimple are drawn
                            // directly from the inset geometry. Any other rounded outline is drawn
                            // as a path.
                            if (ComposableFunctions.isSimple(rect)) {
                                result = drawWithCache.onDraw(new RoundBorderDraw(fillsShape, roundedBrush, rect.topLeft, halfMin, min, insetOffset, insetSize, new StrokeStyle(min, 0.0f, 0, 0, null, 30)));
                            } else {
                                if (borderNode.cache == null) {
                                    borderNode.cache = new BorderCache();
                                }
                                BorderCache roundedCache = borderNode.cache;
                                ShapePath roundedPath = roundedCache.path;
                                if (roundedPath == null) {
                                    roundedPath = PathFactory.create();
                                    roundedCache.path = roundedPath;
                                }
                                roundedPath.reset();
                                ShapePath.addRoundRect(roundedPath, rect);
                                // Unless the border fills the shape, an inner rounded rectangle
                                // from (min, min) to (width - min, height - min), with each corner
                                // shrunk by min, is combined into the outer one using operation 0.
                                if (!fillsShape) {
                                    ShapePath innerPath = PathFactory.create();
                                    float innerRight = (rect.right - rect.left) - min;
                                    float innerBottom = (rect.bottom - rect.top) - min;
                                    long topLeft = rect.topLeft;
                                    long topRight = rect.topRight;
                                    long bottomLeft = rect.bottomLeft;
                                    long bottomRight = rect.bottomRight;
                                    ShapePath.addRoundRect(innerPath, new RoundedRect(min, min, innerRight, innerBottom, CornerMath.shrink(min, topLeft), CornerMath.shrink(min, topRight), CornerMath.shrink(min, bottomRight), CornerMath.shrink(min, bottomLeft)));
                                    roundedPath.combine(roundedPath, innerPath, 0);
                                }
                                result = drawWithCache.onDraw(new BorderDrawer(14, roundedPath, roundedBrush));
                            }
                        } else if (outline instanceof RectOutline) {
                            final SolidFill rectBrush = borderNode.brush;
                            // A filling border covers the full size from offset 0. Otherwise the
                            // inset rectangle is stroked at width min.
                            final long offset = fillsShape ? 0L : insetOffset;
                            final long size = fillsShape ? drawWithCache.params.size() : insetSize;
                            DrawStyleBase style = fillsShape ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                            result = drawWithCache.onDraw(new RectBorderDraw(rectBrush, offset, size, style, 2));
                        } else {
                            // Outlines other than path, rounded and rectangle reach
                            // Unreachable.fail. The branch is then left with a null result.
                            Unreachable.fail();
                            result = null;
                        }
                    }
                }
                return result;
            }
            case 9: {
                AnchorBuilder anchorBuilder = (AnchorBuilder) obj;
                DragRange dragRange = (DragRange) this.target;
                anchorBuilder.at(AnchorEdge.Start, 0.0f);
                // Sets two anchors: Start at 0, and End at the range's endOffset.
                anchorBuilder.at(AnchorEdge.End, dragRange.endOffset());
                return pl9.a;
            }
            case 10: {
                WidthSource widthSource = (WidthSource) this.target;
                // Puts the rounded width in the high 32 bits and leaves the low 32 bits as zero.
                long packed = (long) Rounding.round(widthSource.width()) << 32;
                return new PackedOffset(packed);
            }
            case 11: {
                FloatVector floatVector = (FloatVector) obj;
                CoroutineNode coroutineNode = (CoroutineNode) this.target;
                // Launches an ApplyTask in the node's scope for the given vector, then returns
                // straight away without waiting for it.
                CoroutineLauncher2.launch(coroutineNode.getScope(), null, null, new ApplyTask(coroutineNode, floatVector, null, 1), 3);
                return pl9.a;
            }
            case 12: {
                LifecycleScreenModel viewModel = (LifecycleScreenModel) this.target;
                return new TaskRunner2(7, viewModel);
            }
            case 13: {
                NotificationSettingsModel settingsModel = (NotificationSettingsModel) this.target;
                PriceFormatter.prepare();
                // notificationsOff is true unless app notifications and both checked channels are
                // all enabled. Example: both channels on but app notifications off gives true.
                boolean notificationsEnabled = NdaApplication.isNotificationsEnabled();
                PriceFormatter.prepare();
                boolean expiryEnabled = NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.EXPIRY_CHANNEL");
                PriceFormatter.prepare();
                boolean trafficInfoEnabled = NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.TRAFFICINFO_CHANNEL");
                settingsModel.notificationsOff.update(null, Boolean.valueOf(!(notificationsEnabled && expiryEnabled && trafficInfoEnabled)));
                // Copies the stored preference flag and the traffic channel state into their own
                // state holders. Then returns EffectResult(0).
                settingsModel.preferenceFlag.update(null, ((PreferencesStore) settingsModel.preferences.getValue()).readFlag());
                settingsModel.trafficInfoEnabled.update(null, Boolean.valueOf(trafficInfoEnabled));
                return new EffectResult(0);
            }
            case 14: {
                ActionScope forest = (ActionScope) obj;
                JourneyContext navigator = (JourneyContext) this.target;
                // Adds three items in order: the header, the content lambda bound to this context,
                // and the footer.
                ActionScope.addItem(forest, JourneySingletons.header);
                JourneyContentLambda content = new JourneyContentLambda(navigator, 0);
                ActionScope.addItem(forest, new ComposableLambda2(content, -448334512, true));
                ActionScope.addItem(forest, JourneySingletons.footer);
                return pl9.a;
            }
            case 15: {
                SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) obj;
                DelegatingSerializer serializer = (DelegatingSerializer) this.target;
                SerialDescriptor descriptor = serializer.delegate.getDescriptor();
                List annotations = null;
                // Uses the delegate descriptor's annotations, falling back to ir2.s when the
                // descriptor or its annotation list is null.
                if (descriptor != null) {
                    annotations = descriptor.getAnnotations();
                }
                if (annotations == null) {
                    annotations = ir2.s;
                }
                buildClassSerialDescriptor.annotations = annotations;
                return pl9.a;
            }
            case 16: {
                Throwable th = (Throwable) obj;
                ServiceManager serviceManager = (ServiceManager) this.target;
                ConfigHolder3 database = serviceManager.database;
                // A non-null throwable is offered to the result sink as a FailureResult.
                if (th != null) {
                    serviceManager.resultSink.offer(new FailureResult(th));
                }
                // getValue is reached only when the database holder reports that it is
                // initialized.
                if (database.isInitialized()) {
                    ((ClosableDatabase) database.getValue()).close();
                }
                return pl9.a;
            }
            case 17: {
                ArrowPosition arrowPosition = (ArrowPosition) this.target;
                // Sets the receiver's text to the target's label, cast to String.
                PropertySetters.setText((PropertyReceiver) obj, (String) arrowPosition.label);
                return pl9.a;
            }
            case 18: {
                GoogleCloudToken googleCloudToken = (GoogleCloudToken) this.target;
                // Cancels the token's pending work and returns EffectResult(1).
                googleCloudToken.cancelPending();
                return new EffectResult(1);
            }
            case 19: {
                MiddlewareResult middlewareResult = (MiddlewareResult) obj;
                DebugPushFragment debugPushFragment = (DebugPushFragment) this.target;
                MiddlewareError error = middlewareResult.getMiddlewareError();
                // On a middleware error, a dialog is shown only if the fragment still has a
                // context. Otherwise the subscriptions are shown when data is present.
                if (error != null) {
                    Context context = debugPushFragment.getContext();
                    if (context != null) {
                        SharedHelpers.showErrorDialog(context, error.getTitle(), error.getMessage(), null);
                    }
                } else {
                    ListTrafficInfoSubscriptionsResponse listTrafficInfoSubscriptionsResponse = (ListTrafficInfoSubscriptionsResponse) middlewareResult.getData();
                    if (listTrafficInfoSubscriptionsResponse != null) {
                        debugPushFragment.updateDebugText(listTrafficInfoSubscriptionsResponse.getServiceSubscriptions());
                    }
                }
                return pl9.a;
            }
            case 20: {
                ActionScope mapNavHost = (ActionScope) obj;
                DebugStartFragment debugStartFragment = (DebugStartFragment) this.target;
                // The start entry and its action are always added. The other five entry and action
                // pairs are added only when isReleaseBuild is true, each entry followed by a
                // lambda whose index runs from 1 to 5.
                ActionScope.addItem(mapNavHost, DebugMenuSingletons.startEntry);
                DebugMenuActionLambda h = new DebugMenuActionLambda(debugStartFragment, 0);
                ActionScope.addItem(mapNavHost, new ComposableLambda2(h, 1152480546, true));
                if (debugStartFragment.isReleaseBuild) {
                    ActionScope.addItem(mapNavHost, DebugMenuSingletons.errorsEntry);
                    DebugMenuActionLambda h1 = new DebugMenuActionLambda(debugStartFragment, 1);
                    ActionScope.addItem(mapNavHost, new ComposableLambda2(h1, -1614758851, true));
                    ActionScope.addItem(mapNavHost, DebugMenuSingletons.featureFlagsEntry);
                    DebugMenuActionLambda h2 = new DebugMenuActionLambda(debugStartFragment, 2);
                    ActionScope.addItem(mapNavHost, new ComposableLambda2(h2, -521973569, true));
                    ActionScope.addItem(mapNavHost, DebugMenuSingletons.subscriptionsEntry);
                    DebugMenuActionLambda h3 = new DebugMenuActionLambda(debugStartFragment, 3);
                    ActionScope.addItem(mapNavHost, new ComposableLambda2(h3, 570811713, true));
                    ActionScope.addItem(mapNavHost, DebugMenuSingletons.tokensEntry);
                    DebugMenuActionLambda h4 = new DebugMenuActionLambda(debugStartFragment, 4);
                    ActionScope.addItem(mapNavHost, new ComposableLambda2(h4, 1663596995, true));
                    ActionScope.addItem(mapNavHost, DebugMenuSingletons.togglesEntry);
                    DebugMenuActionLambda h5 = new DebugMenuActionLambda(debugStartFragment, 5);
                    ActionScope.addItem(mapNavHost, new ComposableLambda2(h5, -1538585019, true));
                }
                return pl9.a;
            }
            case 21: {
                ConfigUpdate configUpdate = (ConfigUpdate) this.target;
                TaggedLogger logger = Logging.DEFAULT;
                logger.tag("t52");
                // Logs, under tag "t52", a debug line built from "Activated ", the number of
                // updated keys and " new values".
                logger.debug(BuilderUtils.join(configUpdate.updatedKeys.size(), "Activated ", " new values"));
                return pl9.a;
            }
            case 22: {
                DeleteState deleteState = (DeleteState) obj;
                ProfileDeleteFragment profileDeleteFragment = (ProfileDeleteFragment) this.target;
                // Hidden sets the included root to visibility 8 (GONE) and Loading sets it to 0
                // (VISIBLE). Either throws through throwUninitialized if the binding is not set
                // yet.
                if (deleteState instanceof DeleteHidden) {
                    IncludedLayoutBinding includedLayoutBinding = profileDeleteFragment.binding;
                    if (includedLayoutBinding == null) {
                        ObjectUtils.throwUninitialized("binding");
                        throw null;
                    }
                    ((ConstraintLayout) ((ConsentInfoBinding) includedLayoutBinding.included).root).setVisibility(8);
                } else if (deleteState instanceof DeleteLoading) {
                    IncludedLayoutBinding includedLayoutBinding2 = profileDeleteFragment.binding;
                    if (includedLayoutBinding2 == null) {
                        ObjectUtils.throwUninitialized("binding");
                        throw null;
                    }
                    ((ConstraintLayout) ((ConsentInfoBinding) includedLayoutBinding2.included).root).setVisibility(0);
                } else {
                    // Error states show their own title and message with false. The two failure
                    // kinds use string resources, and only RetryableFailure passes true.
                    if (deleteState instanceof DeleteError) {
                        DeleteError deleteError = (DeleteError) deleteState;
                        profileDeleteFragment.showError(deleteError.title, deleteError.message, false);
                        return pl9.a;
                    }
                    if (deleteState instanceof RetryableFailure) {
                        String string = profileDeleteFragment.getString(2131953285);
                        String string2 = profileDeleteFragment.getString(2131953284);
                        profileDeleteFragment.showError(string, string2, true);
                    } else if (deleteState instanceof FinalFailure) {
                        String string3 = profileDeleteFragment.getString(2131952371);
                        String string4 = profileDeleteFragment.getString(2131952370);
                        profileDeleteFragment.showError(string3, string4, false);
                    } else {
                        // Any other state reaches Unreachable.fail and returns null.
                        Unreachable.fail();
                        return null;
                    }
                }
                return pl9.a;
            }
            case 23: {
                JournalCache journalCache = (JournalCache) this.target;
                // Only sets the journal's error flag. Nothing is reset here.
                journalCache.hasErrors = true;
                return pl9.a;
            }
            case 24: {
                TextEdit edit = (TextEdit) obj;
                TextEdit current = (TextEdit) this.target;
                // Marks the target edit with " > " and indents every other edit by three spaces,
                // so a list of edits can show which one is current.
                String prefix = current == edit ? " > " : "   ";
                if (edit instanceof CommitTextEdit) {
                    // Commit and composing edits print only the text length and the cursor
                    // position, never the text itself.
                    StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextEdit commitTextEdit = (CommitTextEdit) edit;
                    builder.append(commitTextEdit.text.value.length());
                    builder.append(", newCursorPosition=");
                    str = TextJoin.finish(builder, commitTextEdit.newCursorPosition, ')');
                } else if (edit instanceof ComposingTextEdit) {
                    StringBuilder builder2 = new StringBuilder("SetComposingTextCommand(text.length=");
                    ComposingTextEdit composingTextEdit = (ComposingTextEdit) edit;
                    builder2.append(composingTextEdit.text.value.length());
                    builder2.append(", newCursorPosition=");
                    str = TextJoin.finish(builder2, composingTextEdit.newCursorPosition, ')');
                } else if (edit instanceof ComposingRegionEdit) {
                    str = ((ComposingRegionEdit) edit).toString();
                } else if (edit instanceof SurroundingDeleteEdit) {
                    str = ((SurroundingDeleteEdit) edit).toString();
                } else if (edit instanceof CodePointDeleteEdit) {
                    str = ((CodePointDeleteEdit) edit).toString();
                } else if (edit instanceof SelectionEdit) {
                    str = ((SelectionEdit) edit).toString();
                } else if (edit instanceof FinishComposingEdit) {
                    str = "FinishComposingTextCommand()";
                } else if (edit instanceof ia2) {
                    str = "DeleteAllCommand()";
                } else {
                    // Unknown edits are named by the class name b77 returns, or "{anonymous
                    // EditCommand}" when that name is null.
                    String m = b77.a.b(edit.getClass()).m();
                    if (m == null) {
                        m = "{anonymous EditCommand}";
                    }
                    str = "Unknown EditCommand: ".concat(m);
                }
                return prefix.concat(str);
            }
            case 25: {
                BackCallbackOwner backCallbackOwner = (BackCallbackOwner) this.target;
                // Enables the back callback and returns EffectResult(4).
                backCallbackOwner.setEnabled(true);
                return new EffectResult(4);
            }
            case 26: {
                UserGroup userGroup = (UserGroup) obj;
                GroupSelectionModel groupSelectionModel = (GroupSelectionModel) this.target;
                groupSelectionModel.selectGroup(userGroup.getId());
                return pl9.a;
            }
            case 27: {
                FamilyMembersViewModel familyMembersViewModel = (FamilyMembersViewModel) this.target;
                // Refreshes members with true and returns EffectResult(5).
                familyMembersViewModel.refreshMembers(true);
                return new EffectResult(5);
            }
            case 28: {
                CorruptionException ex = (CorruptionException) obj;
                // On corrupt session data, logs a warning and returns fresh SessionData built from
                // factory.create(null), so reading continues with new data instead of failing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                return new SessionData(((SessionDataSerializer) this.target).factory.create(null), null, null);
            }
            default: {
                // Reached by every id outside 0 to 28, including negative ones. It stores the
                // string as the tracker's screen name.
                String it = (String) obj;
                FirebaseEventTracker firebaseEventTracker = (FirebaseEventTracker) this.target;
                firebaseEventTracker.screenName = it;
                return pl9.a;
            }
        }
    }

    /**
     * The id picks a branch of j, and the target must have the type that branch casts to.
     */
    public DispatchFunction(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
