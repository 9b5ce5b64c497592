/*
 * Static helpers for an Android app built with Jetpack Compose, grouped by task. These include
 * HTTP status range checks, crash and ANR log reports, and unsigned decimal parsing. A
 * stream-to-byte-array reader uses joinChunks. Painter loading either parses vector XML into an
 * image-vector builder or decodes a bitmap, caching each result. Other helpers walk Modifier.Node
 * trees, and several screens and dialogs follow Compose's protocol: open a restart group, fold
 * each parameter's change state into a flag word, run or skip the body, then register a restart
 * lambda. The screens call one another, as checkoutSummaryScreen draws dateLockedSheet and
 * bookingFulfillmentRoute draws permissionDialogs and errorDialog. Report builders name files with
 * the same prefixes that buildLogReport later reads back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Window;

import androidx.compose.ui.res.ResourceResolutionException;

import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.ProductSummary;
import dk.valviza.nda.repo.model.journey.Location;
import dk.valviza.nda.repo.model.journey.Schedule;
import dk.valviza.nda.repo.model.journey.Transit;
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.RandomAccess;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract holder for the shared static helpers. An instance only carries a kind value, which
 * changes how toString and hashCode behave.
 */
public abstract class ResponseChecks {

	/**
	 * Fixed at construction. The value 25 switches hashCode and toString to a class-name form;
	 * every other value falls back to Object's behaviour.
	 */
	public final int kind;

	public static final ColorRole SURFACE_COLOR = ColorRole.Surface;
	public static final ColorRole ON_SURFACE_COLOR = ColorRole.OnSurface;
	public static final ColorRole SURFACE_CONTAINER_COLOR = ColorRole.SurfaceContainer;
	public static final ColorRole ON_SURFACE_VARIANT_COLOR = ColorRole.OnSurfaceVariant;
	/**
	 * These two are aliases of ON_SURFACE_COLOR and ON_SURFACE_VARIANT_COLOR. They are declared
	 * after them so the referenced constants are already set when these initializers run.
	 */
	public static final ColorRole CONTENT_COLOR = ResponseChecks.ON_SURFACE_COLOR;
	public static final ColorRole SECONDARY_CONTENT_COLOR = ResponseChecks.ON_SURFACE_VARIANT_COLOR;
	/**
	 * These final fields have no initializer here; they are assigned once in the static block at
	 * the end of the class.
	 */
	public static final ComposableContent PRIMARY_CONTENT;
	public static final ComposableContent SECONDARY_CONTENT;
	public static final ComposableContent TRAILING_CONTENT;
	public static final ColorRole OUTLINE_COLOR;
	public static final float OUTLINE_THICKNESS;
	/**
	 * Ordering that filterIndexRange applies to its result after filtering.
	 */
	public static final IndexComparator INDEX_COMPARATOR;
	/**
	 * Passed to the stylus hover icon element that applyStylusHover adds.
	 */
	public static final HoverTouchBounds HOVER_TOUCH_BOUNDS;

	public ResponseChecks(int i) {
		this.kind = i;
	}

	/**
	 * Half-open range 400 to 499. For example, 404 gives true and 500 gives false.
	 */
	public static final boolean isClientError(HttpResponse response) {
		int i = response.statusCode;
		return 400 <= i && i < 500;
	}

	/**
	 * Half-open range 100 to 199, so 100 is included and 200 is not.
	 */
	public static final boolean isInformational(HttpResponse response) {
		int i = response.statusCode;
		return 100 <= i && i < 200;
	}

	/**
	 * In strict mode a level above the threshold is refused before anything else. For example,
	 * strict with level 5 and threshold 3 gives false whatever the other fields hold. Otherwise
	 * the config must be enabled, and the tags set works as an exclusion list: a level found in it
	 * is refused, and a null set excludes nothing. The level is boxed to Integer for the contains
	 * check, so the set must hold Integer values to match.
	 */
	public static final boolean isLoggable(LogConfig cfg, int level, int threshold) {
		if(level > threshold && cfg.strict) {
			return false;
		}
		Set tags = cfg.tags;
		return cfg.enabled && !(tags != null && tags.contains(level));
	}

	/**
	 * Builds a report from a stored log file. The type comes from the file-name prefix and the
	 * details come from the file's JSON content.
	 */
	public static final LogReport buildLogReport(File file) {
		LogReport report = new LogReport();
		String fileName = file.getName();
		report.fileName = fileName;
		// Prefixes are tested in this order and the first match wins. A name such as
		// "anr_log_12.json" becomes AnrReport, and a name with none of the prefixes becomes
		// Unknown.
		report.type = StringExtensions.startsWith(fileName, "crash_log_", false) ? LogType.CrashReport
				: StringExtensions.startsWith(fileName, "shield_log_", false) ? LogType.CrashShield
				: StringExtensions.startsWith(fileName, "thread_check_log_", false) ? LogType.ThreadCheck
				: StringExtensions.startsWith(fileName, "analysis_log_", false) ? LogType.Analysis
				: StringExtensions.startsWith(fileName, "anr_log_", false) ? LogType.AnrReport
				: LogType.Unknown;
		// The JSON is looked up by the bare file name, not the File's full path. When nothing is
		// returned, the report keeps only its name and type.
		JSONObject json = ResourceLookup.readJsonFile(fileName);
		if(json != null) {
			// Missing keys give a timestamp of 0 and null strings. feature_names stays null when
			// absent or when it is not an array.
			report.timestamp = json.optLong("timestamp", 0L);
			report.appVersion = json.optString("app_version", null);
			report.reason = json.optString("reason", null);
			report.callstack = json.optString("callstack", null);
			report.featureNames = json.optJSONArray("feature_names");
		}
		return report;
	}

	/**
	 * Resolves a drawable resource into a Painter. A resource whose value string ends in ".xml" is
	 * parsed as a vector and cached per theme. Any other resource is loaded as a bitmap and
	 * remembered in the composition. Every Throwable, checked ones included, leaves through
	 * sneakyThrow unchanged.
	 */
	public static final Painter loadVectorPainter(int resId, int changed, Composer composer) {
		try {
			Context context = (Context) composer.consume(CompositionLocals.LocalContext);
			Resources res = (Resources) composer.consume(CompositionLocals.LocalResources);
			ResourceIdCache idCache = (ResourceIdCache) composer.consume(CompositionLocals.LocalImageVectorCache);
			TypedValue t;
			// The id cache comes from a composition local and can be shared, so the lookup and the
			// insert happen under one lock. On a miss the resource value is resolved once,
			// following references, and stored at the slot findInsertIndex returns.
			synchronized(idCache) {
				t = (TypedValue) idCache.cache.get(resId);
				if(t == null) {
					t = new TypedValue();
					res.getValue(resId, t, true);
					IntObjectCache cache = idCache.cache;
					int slot = cache.findInsertIndex(resId);
					Object[] values = cache.values;
					Object previous = values[slot];
					cache.keys[slot] = resId;
					values[slot] = t;
				}
			}
			CharSequence tstr = t.string;
			// The XML branch. Its replace group key differs from the bitmap branch so each branch
			// keeps its own slots when the resource type changes.
			if(tstr != null && StringUtils.endsWith(tstr, ".xml")) {
				composer.startReplaceGroup(-1771798434);
				Resources.Theme theme = context.getTheme();
				int config = t.changingConfigurations;
				VectorCacheHolder vectorCache = (VectorCacheHolder) composer.consume(CompositionLocals.LocalVectorCache);
				// The key pairs the theme with the id, so one vector resource parsed under two
				// themes gives two entries. The weak reference lets an unused vector be collected,
				// and a cleared reference is handled like a miss and parsed again.
				VectorCacheKey cacheKey = new VectorCacheKey(theme, resId);
				Reference reference = (WeakReference) vectorCache.map.get(cacheKey);
				CachedVector vector;
				if(reference != null) {
					vector = (CachedVector) reference.get();
				}
				else {
					vector = null;
				}
				if(vector == null) {
					XmlResourceParser parser = res.getXml(resId);
					int type;
					// Skips leading events until START_TAG (2) or END_DOCUMENT (1). A document
					// without any start tag ends at END_DOCUMENT and is rejected just below.
					do {
						type = parser.next();
					}
					while(type != 2 && type != 1);
					if(type != 2) {
						throw new XmlPullParserException("No start tag found");
					}
					// The root tag must be vector. Any other root reports an error and makes the
					// whole call return null instead of throwing.
					if(!ObjectUtils.equal(parser.getName(), "vector")) {
						ParseErrors.report("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
						return null;
					}
					AttributeSet attr = Xml.asAttributeSet(parser);
					VectorParseState state = new VectorParseState(parser);
					TypedArray arr = Composables.obtainAttributes(res, theme, attr, VectorAttrs.vector);
					state.updateConfigurations(arr.getChangingConfigurations());
					// autoMirrored is read only when the attribute is written in the XML, so a
					// theme value cannot turn mirroring on by itself.
					boolean flipH = Composables.hasAttribute(parser, "autoMirrored") ? arr.getBoolean(5, false) : false;
					state.updateConfigurations(arr.getChangingConfigurations());
					float fWidth = state.getNamedFloat(arr, "viewportWidth", 7, 0.0f);
					float fHeight = state.getNamedFloat(arr, "viewportHeight", 8, 0.0f);
					// A viewport of zero or below would make the scale from viewport to size
					// undefined, so such a vector is rejected with the parser position in the
					// message.
					if(fWidth <= 0.0f) {
						throw new XmlPullParserException(arr.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0");
					}
					if(fHeight <= 0.0f) {
						throw new XmlPullParserException(arr.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0");
					}
					// Dimensions come back in pixels and are divided by density below. For
					// example, 48px at density 2.0 becomes 24.
					float width = arr.getDimension(3, 0.0f);
					state.updateConfigurations(arr.getChangingConfigurations());
					float height = arr.getDimension(2, 0.0f);
					state.updateConfigurations(arr.getChangingConfigurations());
					long tint = PackedColor.TRANSPARENT;
					// The tint is taken only when the value is not an unresolved theme attribute
					// (TypedValue type 2). Otherwise the default colour of the parsed
					// ColorStateList is used. Without a usable tint, it stays transparent.
					if(arr.hasValue(1)) {
						TypedValue typedValue = new TypedValue();
						arr.getValue(1, typedValue);
						if(typedValue.type != 2) {
							ColorStateList csl = Composables.readColorStateList(arr, parser, theme);
							state.updateConfigurations(arr.getChangingConfigurations());
							if(csl != null) {
								tint = ParcelWriter.intToColorBits(csl.getDefaultColor());
							}
						}
					}
					// An absent attribute reads as -1 and becomes 5. The values 3, 5 and 9 pass
					// through unchanged, 14 becomes 13, 15 becomes 14 and 16 becomes 12. Every
					// other value also becomes 5.
					int tintBlendMode = arr.getInt(6, -1);
					state.updateConfigurations(arr.getChangingConfigurations());
					tintBlendMode = tintBlendMode == -1 ? 5 :
							tintBlendMode == 3 ? 3 :
							tintBlendMode == 5 ? 5 :
							tintBlendMode == 9 ? 9 :
							tintBlendMode == 14 ? 13 :
							tintBlendMode == 15 ? 14 :
							tintBlendMode == 16 ? 12 : 5;
					float dw = width / res.getDisplayMetrics().density;
					float dh = height / res.getDisplayMetrics().density;
					arr.recycle();
					// Root of the builder's group stack. Groups and clip-paths are pushed on it,
					// and paths are added to whatever entry is on top.
					GroupNode builder = new GroupNode(null, dw, dh, fWidth, fHeight, tint, tintBlendMode, flipH, 1);
					// counts clip-path groups that are closed together with the enclosing group
					int openGroups = 0;
					// Walks the rest of the document. It stops at END_DOCUMENT, or at an END_TAG
					// (3) seen at depth below 1, which is the closing vector tag.
					while(parser.getEventType() != 1 && (parser.getDepth() >= 1 || parser.getEventType() != 3)) {
						List pathNodes = EmptyList.values;
						XmlPullParser current = state.parser;
						PathDataParser pathParser = state.pathParser;
						int eventType = current.getEventType();
						if(eventType != 2) {
							// On a closing group tag, openGroups+1 entries are popped: each
							// clip-path opened since the last close, then the group itself. Each
							// popped entry is wrapped as a group node in the children of the new
							// top. For example, <group><clip-path/><path/></group> pushes G then C
							// (openGroups 1). The path goes into C. The close raises the count to
							// 2 and pops C into G, then G into its parent.
							if(eventType == 3 && "group".equals(current.getName())) {
								openGroups++;
								for(int n = 0; n < openGroups; n++) {
									ArrayList stack = builder.stack;
									if(builder.consumed) {
										Preconditions.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
									}
									GroupNodeItem popped = (GroupNodeItem) stack.remove(stack.size() - 1);
									((GroupNodeItem) StringFormatter.elementFromEnd(1, stack)).children
											.add(new VectorGroupNode(popped.name, popped.rotation, popped.pivotX, popped.pivotY, popped.scaleX, popped.scaleY, popped.translationX, popped.translationY, popped.clipPathData, popped.children));
								}
								openGroups = 0;
							}
						}
						else {
							String tagName = current.getName();
							if(tagName != null) {
								switch(tagName) {
								// A clip-path is modelled as a pushed group that carries clip path
								// data. Later paths therefore nest inside it until the enclosing
								// group closes.
								case "clip-path": {
									TypedArray arr1 = Composables.obtainAttributes(res, theme, attr, VectorAttrs.clipPath);
									state.updateConfigurations(arr1.getChangingConfigurations());
									String pathName = arr1.getString(0);
									state.updateConfigurations(arr1.getChangingConfigurations());
									// A missing name becomes an empty string. A missing pathData
									// keeps the empty node list set at the start of the iteration.
									pathName = pathName == null ? "" : pathName;
									String pathDataStr = arr1.getString(1);
									state.updateConfigurations(arr1.getChangingConfigurations());
									if(pathDataStr == null) {
										int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
									}
									else {
										pathNodes = PathDataParser.parseToNodes(pathParser, pathDataStr);
									}
									arr1.recycle();
									if(builder.consumed) {
										Preconditions.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
									}
									// The clip group has an identity transform: rotation 0, pivot
									// 0,0, scale 1,1 and translation 0,0.
									GroupNodeItem clipGroup = new GroupNodeItem(pathName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes, 512);
									builder.stack.add(clipGroup);
									++openGroups;
									break;
								}
								// Reads the group transform with defaults of rotation 0, pivot 0,
								// scale 1 and translate 0. Only the pivots are read with getFloat
								// directly instead of through the named-attribute helper.
								case "group": {
									TypedArray arr2 = Composables.obtainAttributes(res, theme, attr, VectorAttrs.group);
									state.updateConfigurations(arr2.getChangingConfigurations());
									float rot = state.getNamedFloat(arr2, "rotation", 5, 0.0f);
									float pivotX = arr2.getFloat(1, 0.0f);
									state.updateConfigurations(arr2.getChangingConfigurations());
									float pivotY = arr2.getFloat(2, 0.0f);
									state.updateConfigurations(arr2.getChangingConfigurations());
									float scaleX = state.getNamedFloat(arr2, "scaleX", 3, 1.0f);
									float scaleY = state.getNamedFloat(arr2, "scaleY", 4, 1.0f);
									float translationX = state.getNamedFloat(arr2, "translateX", 6, 0.0f);
									float translationY = state.getNamedFloat(arr2, "translateY", 7, 0.0f);
									String name = arr2.getString(0);
									state.updateConfigurations(arr2.getChangingConfigurations());
									name = name == null ? "" : name;
									arr2.recycle();
									int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
									if(builder.consumed) {
										Preconditions.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
									}
									// A plain group carries no clip data, because pathNodes is
									// still the empty list at this point.
									GroupNodeItem group = new GroupNodeItem(name, rot, pivotX, pivotY, scaleX, scaleY, translationX, translationY, pathNodes, 512);
									builder.stack.add(group);
									break;
								}
								case "path": {
									TypedArray arr3 = Composables.obtainAttributes(res, theme, attr, VectorAttrs.path);
									state.updateConfigurations(arr3.getChangingConfigurations());
									// The raw android:pathData attribute must be present. If it is
									// absent, the error is reported and the whole painter load
									// returns null, not just this path.
									if(current.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
										ParseErrors.report("No path data available");
										return null;
									}
									String pathName1 = arr3.getString(0);
									state.updateConfigurations(arr3.getChangingConfigurations());
									pathName1 = pathName1 == null ? "" : pathName1;
									String pathData1 = arr3.getString(2);
									state.updateConfigurations(arr3.getChangingConfigurations());
									if(pathData1 == null) {
										int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
									}
									else {
										pathNodes = PathDataParser.parseToNodes(pathParser, pathData1);
									}
									ResolvedColor fillColor = Composables.readComplexColor(arr3, state.parser, theme, "fillColor", 1);
									state.updateConfigurations(arr3.getChangingConfigurations());
									float fillAlpha = state.getNamedFloat(arr3, "fillAlpha", 12, 1.0f);
									int strokeLineCap = Composables.hasAttribute(state.parser, "strokeLineCap") ? arr3.getInt(8, -1) : -1;
									state.updateConfigurations(arr3.getChangingConfigurations());
									// Caps 0, 1 and 2 are kept, and anything else falls back to 0,
									// including -1 when the attribute is not written. Line joins
									// use the same mapping.
									int lineCap = strokeLineCap == 0 ? 0 :
											strokeLineCap == 1 ? 1 :
											strokeLineCap == 2 ? 2 : 0;
									int strokeLineJoin = Composables.hasAttribute(state.parser, "strokeLineJoin") ? arr3.getInt(9, -1) : -1;
									state.updateConfigurations(arr3.getChangingConfigurations());
									int lineJoin = strokeLineJoin == 0 ? 0 :
											strokeLineJoin == 1 ? 1 :
											strokeLineJoin == 2 ? 2 : 0;
									// Stroke defaults are miter limit 4, stroke alpha 1 and width
									// 1. Trim defaults run from start 0 to end 1 with offset 0,
									// which means the full path.
									float fMiterLimits = state.getNamedFloat(arr3, "strokeMiterLimit", 10, 4.0f);
									ResolvedColor strokeColor = Composables.readComplexColor(arr3, state.parser, theme, "strokeColor", 3);
									state.updateConfigurations(arr3.getChangingConfigurations());
									float strokeAlpha = state.getNamedFloat(arr3, "strokeAlpha", 11, 1.0f);
									float strokeWidth = state.getNamedFloat(arr3, "strokeWidth", 4, 1.0f);
									float trimPathEnd = state.getNamedFloat(arr3, "trimPathEnd", 6, 1.0f);
									float trimPathOffset = state.getNamedFloat(arr3, "trimPathOffset", 7, 0.0f);
									float trimPathStart = state.getNamedFloat(arr3, "trimPathStart", 5, 0.0f);
									// fillType is read only when written in the XML. It maps 0 to
									// 0 and any other value to 1.
									int fillType = Composables.hasAttribute(state.parser, "fillType") ? arr3.getInt(13, 0) : 0;
									state.updateConfigurations(arr3.getChangingConfigurations());
									arr3.recycle();
									Shader fillShader = (Shader) fillColor.shader;
									// A shader wins over a plain colour. A colour of 0 without a
									// shader gives a null brush, so that fill or stroke is left
									// out rather than painted transparent.
									Brush fillBrush = fillShader != null || fillColor.color != 0 ? fillShader != null ? new ShaderBrush(fillShader) : new SolidBrush(ParcelWriter.intToColorBits(fillColor.color)) : null;
									Shader strokeShader = (Shader) strokeColor.shader;
									Brush strokeBrush = strokeShader != null || strokeColor.color != 0 ? strokeShader != null ? new ShaderBrush(strokeShader) : new SolidBrush(ParcelWriter.intToColorBits(strokeColor.color)) : null;
									int pathFillType = fillType == 0 ? 0 : 1;
									if(builder.consumed) {
										Preconditions.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
									}
									((GroupNodeItem) StringFormatter.elementFromEnd(1, builder.stack)).children
											.add(new ImagePath(pathName1, pathNodes, pathFillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin, fMiterLimits, trimPathStart, trimPathEnd, trimPathOffset));
									break;
								}
								}
							}
						}
						// The loop reads the current event through state.parser and advances this
						// parser, which was handed to that state when it was created.
						parser.next();
					}
					// The resource's changing-configuration mask is merged with every mask
					// gathered while reading attributes, and the result is stored with the cached
					// vector.
					config |= state.configurations;
					// build consumes the builder. The "single use" checks above throw if the same
					// builder is touched afterwards.
					vector = new CachedVector(builder.build(), config);
					vectorCache.map.put(cacheKey, new WeakReference<>(vector));
				}
				VectorPainter painter = ImageVectors.rememberVectorPainter(vector.imageVector, composer);
				composer.endGroup(false);
				return painter;
			}
			// Bitmap branch. The value is remembered in the composition and reloaded only when the
			// value string, the id or the theme changes.
			composer.startReplaceGroup(-1771643000);
			Resources.Theme theme = context.getTheme();
			// The id's change slot is bits 1 to 3 of changed. When the caller's flags leave it
			// undetermined, the composer is asked. A slot already marked as different (value 4)
			// forces a reload.
			boolean changedKey = composer.changedInstance(tstr)
					| ((changed & 0xe ^ 6) > 4 && composer.changedInt(resId) || (changed & 6) == 4);
			boolean changedTheme = composer.changedInstance(theme) | changedKey;
			Object remembered = composer.rememberedValue();
			// The empty marker means nothing has been remembered yet, as on the first composition
			// of this group.
			if(changedTheme || remembered == EmptyHolder.EMPTY) {
				try {
					Drawable d = res.getDrawable(resId, null);
					// A null drawable or one that is not a BitmapDrawable throws here. The catch
					// wraps it in ResourceResolutionException together with the resource string.
					d.getClass();
					Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
					remembered = new ComposeColorsKey(bitmap);
				}
				catch(Exception e) {
					throw new ResourceResolutionException("Error attempting to load resource: " + tstr, e);
				}
				composer.updateRememberedValue(remembered);
			}
			ComposeColorsKey image = (ComposeColorsKey) remembered;
			BitmapPainter painter = new BitmapPainter(image);
			composer.endGroup(false);
			return painter;
		}
		catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Requests autofill for the node's layout node. Nothing happens when the node is detached or
	 * the owner has no autofill helper. The request is stored under the layout node's key.
	 */
	public static final void requestAutofill(LayoutNodeHolder node) {
		LayoutNode layoutNode = requireLayoutNode(node);
		if(!layoutNode.isDetached) {
			AutofillHelper helper = ((AndroidOwner) OwnerAccessor.ownerOf(layoutNode)).autofillHelper;
			if(helper != null) {
				helper.requests.pending.set(layoutNode.key, new AutofillRequestFunction(helper, layoutNode));
			}
		}
	}

	/**
	 * Returns the node's own coordinator, unless that coordinator is attached to this same node
	 * and the type counts as layout-invalidating. In that case the parent coordinator is returned.
	 */
	public static final Node requireCoordinator(LayoutNodeHolder node, int type) {
		Node coordinator = ((ModifierNode) node).nodeState.coordinator;
		if(coordinator.getAttachedNode() != node || !NodeInvalidation.isLayoutInvalidated(type)) {
			return coordinator;
		}
		Node parent = coordinator.parent;
		return parent;
	}

	/**
	 * Both the Modifier.Node and the coordinator found for type 2 must be attached, or an
	 * IllegalStateException is raised.
	 */
	public static final Node requireLayoutCoordinates(LayoutNodeHolder node) {
		if(!((ModifierNode) node).nodeState.attached) {
			Preconditions.throwIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
		}
		Node nodeCoordinator = requireCoordinator(node, 2);
		if(!nodeCoordinator.getAttachedNode().attached) {
			Preconditions.throwIllegalState("LayoutCoordinates is not attached.");
		}
		return nodeCoordinator;
	}

	/**
	 * A node with no coordinator has not been attached yet, so this throws instead of returning
	 * null.
	 */
	public static final LayoutNode requireLayoutNode(LayoutNodeHolder node) {
		Node coordinator = ((ModifierNode) node).nodeState.coordinator;
		if(coordinator == null) {
			throw PlatformHelpers.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
		}
		return coordinator.layoutNode;
	}

	/**
	 * Throws when the node's layout node has no owner, so callers always get a non-null Owner.
	 */
	public static final Owner requireOwner(LayoutNodeHolder node) {
		Owner owner = requireLayoutNode(node).owner;
		if(owner == null) {
			throw PlatformHelpers.illegalState("This node does not have an owner.");
		}
		return owner;
	}

	/**
	 * Picks a wrapper by list type. An UnmodifiableList supplies its own view, and a ListView is
	 * unwrapped to its delegate, so wrapping twice gives the original back. RandomAccess lists get
	 * a wrapper that keeps that marker, and any other list gets a plain ListView.
	 */
	public static List reverseView(List list) {
		if(list instanceof UnmodifiableList) {
			return ((UnmodifiableList) list).unmodifiableView();
		}
		if(list instanceof ListView) {
			return ((ListView) list).delegate;
		}
		if(list instanceof RandomAccess) {
			return new RandomAccessListView(list);
		}
		return new ListView(list);
	}

	/**
	 * Adds hover support only when the caller asks for stylus hover and DebugFlags.enabled is set;
	 * otherwise the modifier comes back unchanged. The icon element, when requested, is chained
	 * before the action.
	 */
	public static final UiModifier applyStylusHover(UiModifier modifier, boolean dispatchStylusHover, boolean includeIcon, Function0 onHover) {
		if(dispatchStylusHover && DebugFlags.enabled) {
			if(includeIcon) {
				modifier = modifier.then(new StylusHoverIconElement(HOVER_TOUCH_BOUNDS));
			}
			modifier = modifier.then(new StylusHoverAction(onHover));
		}
		return modifier;
	}

	// Reads the whole source in growing chunks, up to the largest array size.
	public static byte[] readAllBytes(InputSource src) throws IOException {
		// Holds each chunk in read order so joinChunks can copy them into one array at the end.
		ArrayDeque chunks = new ArrayDeque<>(20);
		// highestOneBit(0) is 0, so this evaluates to min(8192, 128), giving a first chunk of 128
		// bytes.
		int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
		int totalBytes = 0;
		// The cap is 8 below Integer.MAX_VALUE. The last chunk is shrunk so the total never passes
		// it.
		while(totalBytes < 2147483639) {
			int w = Math.min(bufSize, 2147483639 - totalBytes);
			byte[] chunk = new byte[w];
			chunks.add(chunk);
			int wr = 0;
			// Each chunk is filled completely before a new one is allocated. Hitting end of stream
			// returns the bytes read so far, so a short final chunk is trimmed by joinChunks.
			while(wr < w) {
				int n = src.read(chunk, wr, w - wr);
				if(n == -1) {
					return joinChunks(chunks, totalBytes);
				}
				wr += n;
				totalBytes += n;
			}

			// Chunk sizes grow fourfold below 4096 and double from there on: 128, 512, 2048, 8192,
			// 16384 and so on. The long product is clamped to the int range instead of wrapping.
			long g = (long) bufSize * (bufSize < 4096 ? 4 : 2);
			bufSize = g > 2147483647L ? Integer.MAX_VALUE : g < -2147483648L ? Integer.MIN_VALUE : (int) g;
		}

		// After the cap is reached, one more byte is probed. Any further data means the input
		// cannot fit in an array, so OutOfMemoryError is thrown.
		if(src.read() != -1) {
			throw new OutOfMemoryError("input is too large to fit in a byte array");
		}
		return joinChunks(chunks, 2147483639);
	}

	/**
	 * Builds a debug label for a continuation. A DispatchedContinuation uses its own toString. Any
	 * other gets "toString@identity-hex", and if its toString throws, the label falls back to the
	 * class name with the same hex suffix.
	 */
	public static final String toDebugString(Continuation c) {
		if(c instanceof DispatchedContinuation) {
			return ((DispatchedContinuation) c).toString();
		}
		Object obj;
		try {
			obj = c + "@" + hexIdentity(c);
		}
		catch(Throwable e) {
			obj = new Failure(e);
		}
		return (String) (Result.exceptionOrNull(obj) != null ? c.getClass().getName() + "@" + hexIdentity(c) : obj);
	}

	/**
	 * Returns null when the location, either coordinate string, or either parsed double is
	 * missing. For example, latitude "55.6" with longitude "abc" gives null.
	 */
	public static final LatLng toLatLng(Transit transit) {
		Location location = transit.getLocation();
		if(location != null) {
			String latitude = location.getLatitude();
			if(latitude != null) {
				Double lat = DoubleParser.parseDoubleOrNull(latitude);
				if(lat != null) {
					double latValue = lat;
					String longitude = location.getLongitude();
					if(longitude != null) {
						Double lng = DoubleParser.parseDoubleOrNull(longitude);
						if(lng != null) {
							double lngValue = lng;
							return new LatLng(latValue, lngValue);
						}
					}
				}
			}
		}
		return null;
	}

	// Parses a decimal string as an unsigned 32-bit value; null on bad input or overflow.
	public static final UnsignedInt toUIntOrNull(String str) {
		// A character below '0' is treated as a sign. Only '+' is accepted and it must be followed
		// by digits, so "+7" gives 7, while "-1" and "+" give null.
		DeliveryHeader.checkRadix(10);
		int length = str.length();
		if(length != 0) {
			int result = 0;
			char firstChar = str.charAt(0);
			int start;
			if(ObjectUtils.compare(firstChar, 48) < 0) {
				start = 1;
				if(length == 1 || firstChar != '+') {
					return null;
				}
			}
			else {
				start = 0;
			}
			// A cheap first bound on the running value. When it is passed, it is swapped once for
			// the exact unsigned limit, -1/10 = 429496729. A value above that would overflow when
			// multiplied by 10, so the result is null.
			int limitBeforeMul = 119304647;
			for(; start < length; start++) {
				int digit = Character.digit((int) str.charAt(start), 10);
				if(digit < 0) {
					return null;
				}
				if(Integer.compareUnsigned(result, limitBeforeMul) > 0) {
					if(limitBeforeMul != 119304647) {
						return null;
					}
					limitBeforeMul = Integer.divideUnsigned(-1, 10);
					if(Integer.compareUnsigned(result, limitBeforeMul) > 0) {
						return null;
					}
				}
				int next = result * 10;
				result = digit + next;
				// Adding the digit can still wrap past the unsigned maximum, which shows up as a
				// sum smaller than the product. "4294967295" ends as 4294967290 + 5 and passes.
				// "4294967296" wraps to 0 and gives null.
				if(Integer.compareUnsigned(result, next) < 0) {
					return null;
				}
			}
			return new UnsignedInt(result);
		}
		return null;
	}

	// Parses a decimal string as an unsigned 64-bit value; null on bad input or overflow.
	public static final UnsignedLong toULongOrNull(String str) {
		// Same algorithm as toUIntOrNull on 64 bits. The exact bound becomes -1L/10 unsigned,
		// 1844674407370955161. "18446744073709551615" is accepted and "18446744073709551616" wraps
		// and gives null.
		DeliveryHeader.checkRadix(10);
		int length = str.length();
		if(length != 0) {
			int start = 0;
			char firstChar = str.charAt(0);
			if(ObjectUtils.compare(firstChar, 48) < 0) {
				start = 1;
				if(length == 1 || firstChar != '+') {
					return null;
				}
			}
			long result = 0L;
			long limitBeforeMul = 512409557603043100L;
			for(; start < length; start++) {
				int digit = Character.digit((int) str.charAt(start), 10);
				if(digit < 0) {
					return null;
				}
				if(Long.compareUnsigned(result, limitBeforeMul) > 0) {
					if(limitBeforeMul != 512409557603043100L) {
						return null;
					}
					limitBeforeMul = Long.divideUnsigned(-1L, 10L);
					if(Long.compareUnsigned(result, limitBeforeMul) > 0) {
						return null;
					}
				}
				long next = result * 10L;
				// The digit is widened through an unsigned mask before adding, so the sum is
				// computed entirely in long arithmetic.
				result = (digit & 0xffffffffL) + next;
				if(Long.compareUnsigned(result, next) < 0) {
					return null;
				}
			}
			return new UnsignedLong(result);
		}
		return null;
	}

	/**
	 * An empty list returns the shared empty list and ignores the collector. Otherwise the result
	 * starts with a copy of the collector's items and adds each entry whose index lies in the
	 * inclusive range. The whole result is then sorted. For example, range 2..4 over indices 1, 3,
	 * 4, 5 keeps 3 and 4.
	 */
	public static final List filterIndexRange(int startIndex, int endIndex, ArrayList list, List collector) {
		if(list.isEmpty()) {
			return EmptyList.values;
		}
		ArrayList filtered = new ArrayList<>(collector);
		int size = list.size();
		for(int i = 0; i < size; ++i) {
			KeyedEntry element = (KeyedEntry) list.get(i);
			int index = element.getIndex();
			if(startIndex <= index && index <= endIndex) {
				filtered.add(element);
			}
		}
		CollectionUtils.sortWith(filtered, INDEX_COMPARATOR);
		return filtered;
	}

	/**
	 * The bits of i2 mark parameters left at their default: 2 for the back action, 8 for the
	 * payment state, 64 for z and 128 for z2. A defaulted parameter gets a fixed value in its slot
	 * of the flag word instead of a comparison with the composer.
	 */
	public static final void checkoutSummaryScreen(PaymentViewModel paymentViewModel, Function0 function0, ProductSummary productSummary, PaymentState paymentState, String str, String str2, boolean z, boolean z2, Function0 function02, Composer composer, int i, int i2) {
		composer.startGroup(-61447936);
		int i4 = i | (composer.changed(paymentViewModel) ? 4 : 2);
		int defaultBack = i2 & 2;
		Function0 function03;
		if(defaultBack != 0) {
			i4 |= 48;
			function03 = function0;
		}
		else if((i & 48) == 0) {
			function03 = function0;
			i4 |= composer.changed(function0) ? 32 : 16;
		}
		else {
			function03 = function0;
		}
		int i5 = i4 | (composer.changed(productSummary) ? 256 : 128);
		int defaultState = i2 & 8;
		int flags = (defaultState != 0 ? i5 | 3072 : i5 | (composer.changedInt(paymentState == null ? -1 : paymentState.ordinal()) ? 2048 : 1024))
				| (composer.changedInstance(str) ? 16384 : 8192) | (composer.changedInstance(str2) ? 131072 : 65536);
		int defaultReturn = i2 & 64;
		if(defaultReturn != 0) {
			flags |= 1572864;
		}
		else if((i & 1572864) == 0) {
			flags |= composer.changedBoolean(z) ? 1048576 : 524288;
		}
		int defaultClose = i2 & 128;
		if(defaultClose != 0) {
			flags |= 12582912;
		}
		else if((i & 12582912) == 0) {
			flags |= composer.changedBoolean(z2) ? 8388608 : 4194304;
		}
		Function0 closeAction = function02;
		int i6 = (composer.changed(function02) ? 67108864 : 33554432) | flags;
		PaymentState state;
		// Runs the body unless bit 0 is clear and every tracked slot reports the same value as
		// before. In that case the group is skipped and its slots are reused.
		if(composer.shouldExecute(i6 & 1, (0x2492493 & i6) != 38347922)) {
			EmptyMarker empty = EmptyHolder.EMPTY;
			// The default back action is created once and then read back from the composition, so
			// it keeps the same identity across recompositions.
			if(defaultBack != 0) {
				Object remembered = composer.rememberedValue();
				if(remembered == empty) {
					remembered = new ResetAction();
					composer.updateRememberedValue(remembered);
				}
				function03 = (Function0) remembered;
			}
			if(defaultState != 0) {
				state = null;
			}
			else {
				state = paymentState;
			}
			if(defaultReturn != 0) {
				z = false;
			}
			if(defaultClose != 0) {
				z2 = false;
			}
			Context context = (Context) composer.consume(CompositionLocals.LocalContext);
			CoroutineLauncher2.ScreenEntry(AnalyticsScreen.SWIPE_CHECKOUT_SUMMARY, composer, 6);
			Object effect = composer.rememberedValue();
			if(effect == empty) {
				effect = new ScreenEffect(19);
				composer.updateRememberedValue(effect);
			}
			Function1 bh = (Function1) effect;
			ComposeEffects.disposableEffect(Unit.INSTANCE, bh, composer);
			boolean returnMenuVisible;
			// When z is set, the return menu shows only if the last leg ended at most 1440 minutes
			// (24 hours) ago. A leg ending in the future gives a negative count and also shows it.
			// For example, ending 90 minutes ago gives true, and 25 hours ago gives false. When z
			// is clear, the menu always shows.
			if(z) {
				NdaApplication application = NdaApplication.INSTANCE;
				OffsetDateTime now = OffsetDateTime.ofInstant(PlatformHelpers.now(), ZoneOffset.UTC);
				if(productSummary != null) {
					OffsetDateTime lastLegEnd = ProductSummaryTimes.lastLegEnd(productSummary);
					if(lastLegEnd != null && ChronoUnit.MINUTES.between(lastLegEnd, now) <= 1440L) {
						returnMenuVisible = true;
					}
					else {
						returnMenuVisible = false;
					}
				}
				else {
					returnMenuVisible = false;
				}
			}
			else {
				returnMenuVisible = true;
			}

			UserProfile profile = AuthSessionKt.getProfile(AuthStateManager.INSTANCE);
			String userEmail = profile != null ? profile.getEmail() : null;
			// Without a summary, only an empty replace group is emitted. The date-locked sheet
			// below is still drawn in both branches.
			if(productSummary == null) {
				composer.startReplaceGroup(-938152907);
				composer.endGroup(false);
			}
			else {
				composer.startReplaceGroup(-938152906);
				boolean processing = (Boolean) paymentViewModel.processing.getValue();
				composer.startReplaceGroup(-521281679);
				String topBarTitle;
				// z selects a fixed title. Otherwise the title holds the first leg's short date,
				// or a fallback string when no start time is known. Each branch closes its inner
				// group and then the wrapping group, so the group count matches on every path.
				if(z) {
					topBarTitle = StringFormatter.format(composer, 1099366412, 2131953929, composer, false);
				}
				else {
					composer.startReplaceGroup(1099457521);
					OffsetDateTime firstLegStart = ProductSummaryTimes.firstLegStart(productSummary);
					if(firstLegStart == null) {
						composer.startReplaceGroup(1099480677);
						composer.endGroup(false);
						composer.startReplaceGroup(1099681434);
						topBarTitle = StringResources.getStringRes(2131954078, composer);
						composer.endGroup(false);
						composer.endGroup(false);
					}
					else {
						composer.startReplaceGroup(1099480678);
						topBarTitle = String.format(StringResources.getStringRes(2131953883, composer), Arrays.copyOf(new Object[]{DateFormatter.formatShortDate(firstLegStart, context)}, 1));
						composer.endGroup(false);
						composer.endGroup(false);
					}
				}

				composer.endGroup(false);
				// The close callback reaches the screen only when z2 is set. Otherwise the top bar
				// receives null.
				Function0 onClose = z2 ? closeAction : null;
				CheckoutSummaryContent content = new CheckoutSummaryContent(paymentViewModel, z2, z, productSummary, context, state, str2, returnMenuVisible, str, userEmail, function02);
				ColumnLayout.screen(topBarTitle, processing, 0, null, 0, null, onClose, null, ComposableLambdas.rememberComposableLambda(-1216662830, content, composer), composer, 100663296, 188);
				composer.endGroup(false);
			}

			// The mask 126 forwards the view-model and back-action slots (bits 1 to 6) to the
			// sheet in the same positions.
			dateLockedSheet(paymentViewModel, function03, composer, i6 & 126);
		}
		else {
			composer.skipToGroupEnd();
			state = paymentState;
		}

		ComposerScope scope = composer.endRestartGroup();
		if(scope != null) {
			// The restart lambda captures the resolved back action and state but the original i
			// and i2. A restart therefore re-applies the same defaults.
			scope.updateScope = new CheckoutSummaryRestart(paymentViewModel, function03, productSummary, state, str, str2, z, z2, function02, i, i2);
		}
	}

	/**
	 * Shows nothing for a null error. The title comes from getTitle when it is not blank, and
	 * otherwise a default string. The detail uses getDetail when not blank, then getMessage, and
	 * then a default string only when that is null. A blank message is shown as it is.
	 */
	public static final void errorDialog(MiddlewareError serviceError, Function0 function0, Composer composer, int i) {
		composer.startGroup(-1997384907);
		int flags = (composer.changed(serviceError) ? 4 : 2) | i | (composer.changed(function0) ? 32 : 16);
		if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
			if(serviceError == null) {
				composer.startReplaceGroup(-1616739973);
				composer.endGroup(false);
			}
			else {
				composer.startReplaceGroup(-1616739972);
				String rawTitle = serviceError.getTitle();
				String title;
				if(rawTitle != null && !StringUtils.isBlank(rawTitle)) {
					title = serviceError.getTitle();
				}
				else {
					title = null;
				}
				String rawDetail = serviceError.getDetail();
				String detail;
				if(rawDetail != null && !StringUtils.isBlank(rawDetail)) {
					detail = serviceError.getDetail();
				}
				else {
					detail = serviceError.getMessage();
				}
				if(title == null) {
					title = StringFormatter.format(composer, 1622924820, 2131952301, composer, false);
				}
				else {
					composer.startReplaceGroup(1622924541);
					composer.endGroup(false);
				}
				if(detail == null) {
					detail = StringFormatter.format(composer, 1622927334, 2131952371, composer, false);
				}
				else {
					composer.startReplaceGroup(1622926993);
					composer.endGroup(false);
				}
				// flags << 6 & 7168 moves the callback's change slot (bits 4 to 6) into bits 10 to
				// 12, the fourth parameter slot of infoDialog. For example, 32 << 6 = 2048.
				ComposeDialogs.infoDialog(false, title, detail, function0, null, composer, flags << 6 & 7168, 17);
				composer.endGroup(false);
			}
		}
		else {
			composer.skipToGroupEnd();
		}

		ComposerScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ErrorDialogRestart(serviceError, function0, i, 1);
		}
	}

	public static final void bookingFulfillmentRoute(BookingFulfillmentViewModel viewModel, SuspendFunction2 onContinueShopping, Function0 onShowTerms, Function0 onShowPurchaseOptions, Function0 onClosePage, Composer composer, int i) {
		composer.startGroup(1121640247);
		int flags = i | (composer.changed(viewModel) ? 4 : 2) | (composer.changed(onContinueShopping) ? 32 : 16) | (composer.changed(onShowTerms) ? 256 : 128)
				| (composer.changed(onShowPurchaseOptions) ? 2048 : 1024) | (composer.changed(onClosePage) ? 16384 : 8192);
		if(composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
			// The current route is read from the navigation entry's destination. It stays null
			// when no entry or destination exists, and the title below then uses the default
			// string.
			PurchaseState purchaseState = TicketComposables2.wrapWithScaffold(new TrackingSource[0], composer);
			StateSource bookingResponse = viewModel.bookingResponse;
			String route = null;
			ObservedState uiState = ArrayHelper.collectAsStateWithLifecycleDefault(bookingResponse, null, composer, 0, 7);
			ObservedState errorState = ArrayHelper.collectAsStateWithLifecycleDefault(viewModel.errorState, null, composer, 0, 7);
			ObservedState mapState = ArrayHelper.collectAsStateWithLifecycleDefault(viewModel.mapState, null, composer, 0, 7);
			MutableState2 extraState = ArrayHelper.collectAsStateWithLifecycleDefault(viewModel.extraState, null, composer, 0, 7);
			SelectedLegItemRes entry = (SelectedLegItemRes) TicketComposables2.readRouteState(purchaseState, composer).getValue();
			if(entry != null) {
				Selection destination = entry.destination;
				if(destination != null) {
					route = (String) destination.routeInfo.route;
				}
			}

			// Two remembered flags, created once: one shows the prompt dialog, the other is the
			// refreshing flag that the remembered toggle flips.
			Object remembered = composer.rememberedValue();
			EmptyMarker empty = EmptyHolder.EMPTY;
			if(remembered == empty) {
				remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(remembered);
			}
			MutableState2 promptVisible = (MutableState2) remembered;
			Object remembered1 = composer.rememberedValue();
			if(remembered1 == empty) {
				remembered1 = SnapshotStates.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(remembered1);
			}
			MutableState2 isRefreshing = (MutableState2) remembered1;
			boolean standaloneFlow = ComposeRouteBuilder.isStandaloneFlow(viewModel.flowType);
			AccessibilityUtils.findActivity((Context) composer.consume(CompositionLocals.LocalContext));
			boolean refreshing = (Boolean) isRefreshing.getValue();
			boolean mapShown = (Boolean) mapState.getValue();
			Object toggle = composer.rememberedValue();
			if(toggle == empty) {
				toggle = new StateToggle(isRefreshing, 28);
				composer.updateRememberedValue(toggle);
			}
			// The refreshing flag controls the confirm dialog and the map state controls the info
			// dialog. The constant 384 marks the toggle's slot as needing no comparison.
			permissionDialogs(refreshing, mapShown, (Function0) toggle, composer, 384);
			MiddlewareError error = (MiddlewareError) errorState.getValue();
			boolean changed = composer.changed(viewModel);
			Object dismissError = composer.rememberedValue();
			if(changed || dismissError == empty) {
				dismissError = new FulfillmentAction(viewModel, 0);
				composer.updateRememberedValue(dismissError);
			}
			// The dismiss action is rebuilt whenever the view model changes, so it never calls an
			// old instance.
			errorDialog(error, (Function0) dismissError, composer, 0);
			// The prompt dialog is drawn only while its flag is true. Its dismiss action keeps the
			// same instance, while the confirm action is rebuilt when the view model changes.
			if((Boolean) promptVisible.getValue()) {
				composer.startReplaceGroup(-59664299);
				Prompt prompt = (Prompt) viewModel.dialogState().prompt;
				boolean changed1 = composer.changed(viewModel);
				Object confirm = composer.rememberedValue();
				if(changed1 || confirm == empty) {
					confirm = new FulfillmentCallback(19, viewModel, promptVisible);
					composer.updateRememberedValue(confirm);
				}
				Function1 onConfirm = (Function1) confirm;
				Object dismiss = composer.rememberedValue();
				if(dismiss == empty) {
					dismiss = new DismissAction(promptVisible, 1);
					composer.updateRememberedValue(dismiss);
				}
				ComposableNavigator.promptDialog(384, (Function0) dismiss, onConfirm, composer, prompt);
				composer.endGroup(false);
			}
			else {
				composer.startReplaceGroup(-59366389);
				composer.endGroup(false);
			}

			// Each known route gets its own title string and group key. Any other route, or a null
			// route, falls back to the default title.
			boolean loading = ((BookingUiState) uiState.getValue()).loading;
			String title;
			if(route != null) {
				switch(route) {
				case "NAV_VIEW_TRIP_SEATS":
					title = StringFormatter.format(composer, 1161117974, 2131951870, composer, false);
					break;
				case "NAV_VIEW_TRIP_CONFIRM":
					title = StringFormatter.format(composer, 1161129598, 2131951787, composer, false);
					break;
				case "NAV_VIEW_TRIP_PASSENGERS":
					title = StringFormatter.format(composer, 1161107001, 2131951746, composer, false);
					break;
				case "NAV_VIEW_TRIP_B2B":
					title = StringFormatter.format(composer, 1161111067, 2131953697, composer, false);
					break;
				case "NAV_VIEW_TRIP_SEARCH":
					title = StringFormatter.format(composer, 1161103264, 2131952786, composer, false);
					break;
				case "NAV_VIEW_TRIP_PRODUCTS":
					title = StringFormatter.format(composer, 1161114586, 2131951868, composer, false);
					break;
				case "NAV_VIEW_TRIP_SEATS_VISUAL_SELECTION":
					title = StringFormatter.format(composer, 1161121887, 2131952747, composer, false);
					break;
				default:
					title = StringFormatter.format(composer, 1161132034, 2131952625, composer, false);
					break;
				}
			}
			else {
				title = StringFormatter.format(composer, 1161132034, 2131952625, composer, false);
			}
			// The search route picks a different first resource value. 0x380000 & flags << 6 moves
			// the close callback's slot (bits 13 to 15) up to bits 19 to 21. For example, 16384 <<
			// 6 = 1048576.
			ColumnLayout.screen(title, loading, ObjectUtils.equal(route, "NAV_VIEW_TRIP_SEARCH") ? 2131100751 : 2131100749, 2131100749, 2131165343, null, onClosePage,
					ComposableLambdas.rememberComposableLambda(-285740192, new TopBarActions(route, promptVisible, isRefreshing, 27), composer),
					ComposableLambdas.rememberComposableLambda(-1554410271, new FulfillmentContent(purchaseState, viewModel, onContinueShopping, extraState, standaloneFlow, onShowTerms, onShowPurchaseOptions), composer),
					composer, 0x380000 & flags << 6 | 0x6c00000, 32);
		}
		else {
			composer.skipToGroupEnd();
		}

		ComposerScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new FulfillmentRouteRestart(viewModel, onContinueShopping, onShowTerms, onShowPurchaseOptions, onClosePage, i, 17);
		}
	}

	/**
	 * Shows a confirm dialog for payment state ordinals 0, 1 and 6, each with its own strings and
	 * confirm and dismiss action codes. A null state or any other ordinal emits only an empty
	 * group.
	 */
	public static final void paymentStateDialogs(PaymentViewModel paymentViewModel, Composer composer, int i) {
		composer.startGroup(780827040);
		int flags = (composer.changed(paymentViewModel) ? 4 : 2) | i;
		if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
			PaymentState paymentStateValue = (PaymentState) paymentViewModel.paymentState.getValue();
			if(paymentStateValue == null) {
				composer.startReplaceGroup(75629652);
				composer.endGroup(false);
			}
			else {
				composer.startReplaceGroup(75629653);
				int ordinal = paymentStateValue.ordinal();
				EmptyMarker empty = EmptyHolder.EMPTY;
				switch(ordinal) {
				case 0: {
					composer.startReplaceGroup(-587690183);
					String failTitle = StringResources.getStringRes(2131953779, composer);
					String failMessage = StringResources.getStringRes(2131953778, composer);
					String dismissLabel = StringResources.getStringRes(2131952241, composer);
					String confirmLabel = StringResources.getStringRes(2131953655, composer);
					boolean changed = composer.changed(paymentViewModel);
					Object confirm = composer.rememberedValue();
					// Every action is rebuilt when the view model changes, so a new view model
					// never receives callbacks bound to the old one.
					if(changed || confirm == empty) {
						confirm = new PaymentAction(paymentViewModel, 4);
						composer.updateRememberedValue(confirm);
					}
					Function0 onConfirm = (Function0) confirm;
					boolean changed1 = composer.changed(paymentViewModel);
					Object dismiss = composer.rememberedValue();
					if(changed1 || dismiss == empty) {
						dismiss = new PaymentAction(paymentViewModel, 5);
						composer.updateRememberedValue(dismiss);
					}
					ComposeDialogs.confirmDialog(false, failTitle, failMessage, confirmLabel, onConfirm, dismissLabel, (Function0) dismiss, composer, 0, 1);
					composer.endGroup(false);
					break;
				}
				case 1: {
					composer.startReplaceGroup(-586902008);
					String failTitle = StringResources.getStringRes(2131953773, composer);
					String failMessage = StringResources.getStringRes(2131953772, composer);
					String dismissLabel = StringResources.getStringRes(2131952241, composer);
					String confirmLabel = StringResources.getStringRes(2131953651, composer);
					boolean changed = composer.changed(paymentViewModel);
					Object confirm = composer.rememberedValue();
					if(changed || confirm == empty) {
						confirm = new PaymentAction(paymentViewModel, 6);
						composer.updateRememberedValue(confirm);
					}
					Function0 onConfirm = (Function0) confirm;
					boolean changed1 = composer.changed(paymentViewModel);
					Object dismiss = composer.rememberedValue();
					if(changed1 || dismiss == empty) {
						dismiss = new PaymentAction(paymentViewModel, 7);
						composer.updateRememberedValue(dismiss);
					}
					ComposeDialogs.confirmDialog(false, failTitle, failMessage, confirmLabel, onConfirm, dismissLabel, (Function0) dismiss, composer, 0, 1);
					composer.endGroup(false);
					break;
				}
				case 6: {
					composer.startReplaceGroup(-586091513);
					String failTitle = StringResources.getStringRes(2131953776, composer);
					String failMessage = StringResources.getStringRes(2131953775, composer);
					String dismissLabel = StringResources.getStringRes(2131952241, composer);
					String confirmLabel = StringResources.getStringRes(2131953652, composer);
					boolean changed = composer.changed(paymentViewModel);
					Object confirm = composer.rememberedValue();
					if(changed || confirm == empty) {
						confirm = new PaymentAction(paymentViewModel, 8);
						composer.updateRememberedValue(confirm);
					}
					Function0 onConfirm = (Function0) confirm;
					boolean changed1 = composer.changed(paymentViewModel);
					Object dismiss = composer.rememberedValue();
					if(changed1 || dismiss == empty) {
						dismiss = new PaymentAction(paymentViewModel, 9);
						composer.updateRememberedValue(dismiss);
					}
					ComposeDialogs.confirmDialog(false, failTitle, failMessage, confirmLabel, onConfirm, dismissLabel, (Function0) dismiss, composer, 0, 1);
					composer.endGroup(false);
					break;
				}
				default:
					composer.startReplaceGroup(-585355790);
					composer.endGroup(false);
					break;
				}
				composer.endGroup(false);
			}
		}
		else {
			composer.skipToGroupEnd();
		}

		ComposerScope endRestartGroup = composer.endRestartGroup();
		if(endRestartGroup != null) {
			endRestartGroup.updateScope = new PaymentStateRestart(paymentViewModel, i, 2);
		}
	}

	public static final void dateLockedSheet(PaymentViewModel paymentViewModel, Function0 function0, Composer composer, int i) {
		composer.startGroup(-840126532);
		int flags;
		// Slot bits that the caller already set in i are trusted as given, and the composer is
		// asked only for slots left at 0.
		if((i & 6) == 0) {
			flags = (composer.changed(paymentViewModel) ? 4 : 2) | i;
		}
		else {
			flags = i;
		}
		if((i & 48) == 0) {
			flags |= composer.changed(function0) ? 32 : 16;
		}

		if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
			Context context = (Context) composer.consume(CompositionLocals.LocalContext);
			// The sheet appears only while the view model reports a date lock. Dismissing it runs
			// action code 12, and the content lambda receives the back action.
			if((Boolean) paymentViewModel.isDateLocked.getValue()) {
				composer.startReplaceGroup(-1434814790);
				String title = StringResources.getStringRes(2131953908, composer);
				boolean changed = composer.changed(paymentViewModel);
				Object rememberedValue = composer.rememberedValue();
				if(changed || rememberedValue == EmptyHolder.EMPTY) {
					rememberedValue = new PaymentAction(paymentViewModel, 12);
					composer.updateRememberedValue(rememberedValue);
				}
				BottomSheets.infoSheet(title, (Function0) rememberedValue, ComposableLambdas.rememberComposableLambda(-1126811734, new DateLockedContent(paymentViewModel, context, function0, 1), composer), composer, 384);
				composer.endGroup(false);
			}
			else {
				composer.startReplaceGroup(-1433757690);
				composer.endGroup(false);
			}
		}
		else {
			composer.skipToGroupEnd();
		}

		ComposerScope endRestartGroup = composer.endRestartGroup();
		if(endRestartGroup != null) {
			endRestartGroup.updateScope = new DateLockedRestart(paymentViewModel, function0, i, 7);
		}
	}

	/**
	 * Registers a disposable effect keyed by key while the remembered condition returns true. The
	 * effect receives the activity's window, or null when no activity is found, and is rebuilt
	 * when that window changes.
	 */
	public static final void windowEffect(Object key, Function0 condition, Composer composer, int i) {
		composer.startGroup(62424496);
		int flags = (composer.changed(key) ? 4 : 2) | i | 48;
		if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
			Object rememberedValue = composer.rememberedValue();
			EmptyMarker empty = EmptyHolder.EMPTY;
			if(rememberedValue == empty) {
				rememberedValue = new SupplierHolder(19);
				composer.updateRememberedValue(rememberedValue);
			}

			condition = (Function0) rememberedValue;
			if((Boolean) condition.invoke()) {
				composer.startReplaceGroup(-32530743);
				Activity activity = AccessibilityUtils.findActivity((Context) composer.consume(CompositionLocals.LocalContext));
				Window window;
				if(activity != null) {
					window = activity.getWindow();
				}
				else {
					window = null;
				}
				boolean changed = composer.changed(window);
				Object effect = composer.rememberedValue();
				if(changed || effect == empty) {
					effect = new WindowFlagsEffect(3, window);
					composer.updateRememberedValue(effect);
				}
				ComposeEffects.disposableEffect(key, (Function1) effect, composer);
				composer.endGroup(false);
			}
			else {
				composer.startReplaceGroup(-32245326);
				composer.endGroup(false);
			}
		}
		else {
			composer.skipToGroupEnd();
		}

		ComposerScope endRestartGroup = composer.endRestartGroup();
		if(endRestartGroup != null) {
			endRestartGroup.updateScope = new StatusBarRestart(key, condition, i, 28);
		}
	}

	public static final void workerStatePanel(WorkerState workerState, boolean z, Function1 function1, Function0 function0, Composer composer, int i) {
		composer.startGroup(1222150717);
		int i2;
		// Each parameter's slot is filled from the composer only when the caller left it at 0 in
		// i.
		if((i & 6) == 0) {
			i2 = (composer.changed(workerState) ? 4 : 2) | i;
		}
		else {
			i2 = i;
		}
		if((i & 48) == 0) {
			i2 |= composer.changedBoolean(z) ? 32 : 16;
		}
		if((i & 384) == 0) {
			i2 |= composer.changed(function1) ? 256 : 128;
		}
		if((i & 3072) == 0) {
			i2 |= composer.changed(function0) ? 2048 : 1024;
		}

		if(composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
			FillModifier fillModifier = ColorSchemeValues.FILL_SIZE;
			ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.COLUMN_TOP, Alignments.COLUMN_START, composer, 0);
			int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
			SlotTable locals = composer.currentSlotTable();
			UiModifier modifier = ComposeModifierFactory.materialize(composer, fillModifier);
			NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
			// Node emission: a node is created while inserting and reused otherwise. Then the
			// measure policy, locals, key hash, init step and modifier are applied. endGroup(true)
			// later closes the node.
			composer.startNode();
			if(composer.inserting) {
				composer.createNode(factory);
			}
			else {
				composer.useNode();
			}

			ComposeNodeUpdater.update(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
			ComposeNodeUpdater.update(NodeUpdaters.SET_LOCALS, composer, locals);
			Integer num = keyHash;
			ComposeNodeUpdater.update(NodeUpdaters.SET_KEY_HASH, composer, num);
			ComposeNodeUpdater.reconcile(composer, NodeUpdaters.INIT);
			ComposeNodeUpdater.update(NodeUpdaters.SET_MODIFIER, composer, modifier);
			StateStream headerState = workerState.headerState;
			// i2 >> 3 & 112 moves the callback's slot (bits 7 to 9) down to bits 4 to 6, the
			// second parameter slot of the header and footer. For example, 256 >> 3 = 32.
			int forwardedFlags = i2 >> 3 & 112;
			HeaderSection.show(headerState, function1, composer, forwardedFlags);
			// The orders section and its spacer appear only when z is set. It receives both
			// callbacks, with slots kept at bits 7 to 12 through the mask 8064.
			if(z) {
				composer.startReplaceGroup(-1717294329);
				OrdersSection.show(workerState.orders, workerState.ordersState, function1, function0, composer, i2 & 8064);
				ComposableLambdas.dimensionSpacer(2131166288, 0, composer);
				composer.endGroup(false);
			}
			else {
				composer.startReplaceGroup(-1716979121);
				composer.endGroup(false);
			}

			FooterSection.show(workerState.footerState, function1, composer, forwardedFlags);
			composer.endGroup(true);
		}
		else {
			composer.skipToGroupEnd();
		}

		ComposerScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new WorkerStateRestart(workerState, z, function1, function0, i, 7);
		}
	}

	/**
	 * Two dialogs bound to the current activity. The info dialog is visible when z2 is set, and
	 * the confirm dialog when z is set, with function0 as its second action. Both activity actions
	 * are rebuilt when the activity changes.
	 */
	public static final void permissionDialogs(boolean z, boolean z2, Function0 function0, Composer composer, int i) {
		composer.startGroup(-1338360847);
		int flags = i | (composer.changedBoolean(z) ? 4 : 2) | (composer.changedBoolean(z2) ? 32 : 16);
		if(composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
			Activity activity = AccessibilityUtils.findActivity((Context) composer.consume(CompositionLocals.LocalContext));
			String title = StringResources.getStringRes(2131952837, composer);
			String text = StringResources.getStringRes(2131952836, composer);
			boolean changed = composer.changed(activity);
			Object rememberedValue = composer.rememberedValue();
			EmptyMarker empty = EmptyHolder.EMPTY;
			if(changed || rememberedValue == empty) {
				rememberedValue = new ActivityAction(activity, 11);
				composer.updateRememberedValue(rememberedValue);
			}
			// flags >> 3 & 14 moves z2's slot (bits 4 to 6) down to bits 1 to 3, the first
			// parameter slot of infoDialog.
			ComposeDialogs.infoDialog(z2, title, text, (Function0) rememberedValue, null, composer, flags >> 3 & 14, 16);
			String title2 = StringResources.getStringRes(2131952197, composer);
			String text2 = StringResources.getStringRes(2131952196, composer);
			String confirmLabel = StringResources.getStringRes(2131952274, composer);
			boolean changed1 = composer.changed(activity);
			Object rememberedValue2 = composer.rememberedValue();
			if(changed1 || rememberedValue2 == empty) {
				rememberedValue2 = new ActivityAction(activity, 10);
				composer.updateRememberedValue(rememberedValue2);
			}
			ComposeDialogs.confirmDialog(z, title2, text2, confirmLabel, (Function0) rememberedValue2, StringResources.getStringRes(2131952238, composer), function0, composer, flags & 14 | 1572864, 0);
		}
		else {
			composer.skipToGroupEnd();
		}

		ComposerScope endRestartGroup = composer.endRestartGroup();
		if(endRestartGroup != null) {
			endRestartGroup.updateScope = new ConfirmRestart(z, z2, function0, i, 2);
		}
	}

	public static final void transportEstimateRow(MeansOfTransportationGroup meansOfTransportationGroup, boolean bl, float f, float f2, Function1 function1, Composer composer, int n) {
		composer.startGroup(-456914878);
		int flags;
		if((n & 6) == 0) {
			// The enum is compared by ordinal, and a null group counts as -1, so switching between
			// null and a value is seen as a change.
			flags = (composer.changedInt(meansOfTransportationGroup == null ? -1 : meansOfTransportationGroup.ordinal()) ? 4 : 2) | n;
		}
		else {
			flags = n;
		}
		if((n & 0x30) == 0) {
			flags |= composer.changedBoolean(bl) ? 32 : 16;
		}
		if((n & 0x180) == 0) {
			flags |= composer.changedFloat(f) ? 256 : 128;
		}
		if((n & 0xc00) == 0) {
			flags |= composer.changedFloat(f2) ? 2048 : 1024;
		}
		if((n & 0x6000) == 0) {
			flags |= composer.changed(function1) ? 16384 : 8192;
		}
		if(composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
			// A null group is treated as OTHER in both switches. A switch-map value outside the
			// handled cases throws.
			MeansOfTransportationGroup group = meansOfTransportationGroup == null ? MeansOfTransportationGroup.OTHER : meansOfTransportationGroup;
			int[] switchMap = MeansOfTransportationGroupMap.$SwitchMap$dk$dsb$nda$repo$model$search$MeansOfTransportationGroup;
			int nameGroup;
			int nameRes;
			// Switch-map case 1 and case 7 each get their own name string, while cases 2 to 6
			// share one string.
			switch(switchMap[group.ordinal()]) {
			case 1:
				nameGroup = -1008521427;
				nameRes = 2131951976;
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				nameGroup = -1008511665;
				nameRes = 2131951974;
				break;
			case 7:
				nameGroup = -1008507379;
				nameRes = 2131951975;
				break;
			default:
				throw ComposeBits.unexpectedGroup(-1008525043, composer, false);
			}
			String name = StringFormatter.format(composer, nameGroup, nameRes, composer, false);
			int stateGroup;
			int stateRes;
			if(bl) {
				stateGroup = -1008502862;
				stateRes = 2131951979;
			}
			else {
				stateGroup = -1008499729;
				stateRes = 2131951973;
			}
			String format = StringFormatter.format(composer, stateGroup, stateRes, composer, false);
			String estimateLabel;
			// Cases 6 and 7 show no estimate label, but still emit an empty group so the slot
			// layout matches the other cases.
			switch(switchMap[(meansOfTransportationGroup == null ? MeansOfTransportationGroup.OTHER : meansOfTransportationGroup).ordinal()]) {
			case 1:
			case 2:
			case 4:
			case 5:
				estimateLabel = StringFormatter.format(composer, -1008487981, 2131951978, composer, false);
				break;
			case 3:
				estimateLabel = StringFormatter.format(composer, -1008483633, 2131951977, composer, false);
				break;
			case 6:
			case 7:
				composer.startReplaceGroup(-1198049284);
				composer.endGroup(false);
				estimateLabel = "";
				break;
			default:
				throw ComposeBits.unexpectedGroup(-1008495926, composer, false);
			}
			int suffixGroup;
			int suffixRes;
			if(bl) {
				suffixGroup = -1008475911;
				suffixRes = 2131951971;
			}
			else {
				suffixGroup = -1008472553;
				suffixRes = 2131951969;
			}
			String format2 = StringFormatter.format(composer, suffixGroup, suffixRes, composer, false);
			FillModifier fillWidth = ColorSchemeValues.FILL_WIDTH;
			float topPadding = ResourceLookup.dimensionResource(2131166255, composer);
			// A full-width row padded with one dimension on three sides and a different one at the
			// bottom.
			UiModifier padded = PaddingModifiers.padding(fillWidth, ResourceLookup.dimensionResource(2131166255, composer), topPadding, ResourceLookup.dimensionResource(2131166255, composer), ResourceLookup.dimensionResource(2131166272, composer));
			VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
			HorizontalArrangement rowStart = Arrangements.ROW_START;
			RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 0);
			int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
			SlotTable locals = composer.currentSlotTable();
			UiModifier rowModifier = ComposeModifierFactory.materialize(composer, padded);
			NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
			composer.startNode();
			if(composer.inserting) {
				composer.createNode(factory);
			}
			else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
			ComposeNodeUpdater.update(setMeasurePolicy, composer, rowPolicy);
			NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
			ComposeNodeUpdater.update(setLocals, composer, locals);
			Integer keyHashValue = keyHash;
			NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
			ComposeNodeUpdater.update(setKeyHash, composer, keyHashValue);
			NodeInitializer init = NodeUpdaters.INIT;
			ComposeNodeUpdater.reconcile(composer, init);
			NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
			// The row holds a weighted box with the name and state texts. The name's width is a
			// dimension plus f, which lets callers line up the columns.
			WeightModifier weighted = StringFormatter.weightedModifier(composer, rowModifier, setModifier, 1.0F, true);
			BoxAlignment topStart = Alignments.TOP_START;
			BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
			int keyHash1 = Long.hashCode(composer.currentCompositeKeyHash);
			SlotTable locals1 = composer.currentSlotTable();
			UiModifier boxModifier = ComposeModifierFactory.materialize(composer, weighted);
			composer.startNode();
			if(composer.inserting) {
				composer.createNode(factory);
			}
			else {
				composer.useNode();
			}
			ComposeNodeUpdater.update(setMeasurePolicy, composer, boxPolicy);
			ComposeNodeUpdater.update(setLocals, composer, locals1);
			StringFormatter.updateCompositeKeyHash(keyHash1, composer, setKeyHash, composer, init);
			ComposeNodeUpdater.update(setModifier, composer, boxModifier);
			RowPolicy rowPolicy1 = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 0);
			int keyHash2 = Long.hashCode(composer.currentCompositeKeyHash);
			SlotTable locals2 = composer.currentSlotTable();
			EmptyModifier empty = EmptyModifier.INSTANCE;
			UiModifier innerModifier = ComposeModifierFactory.materialize(composer, empty);
			composer.startNode();
			if(composer.inserting) {
				composer.createNode(factory);
			}
			else {
				composer.useNode();
			}
			ComposeNodeUpdater.update(setMeasurePolicy, composer, rowPolicy1);
			ComposeNodeUpdater.update(setLocals, composer, locals2);
			StringFormatter.updateCompositeKeyHash(keyHash2, composer, setKeyHash, composer, init);
			ComposeNodeUpdater.update(setModifier, composer, innerModifier);
			ComposeEffects.text(TextModifiers.textModifier(ColorSchemeValues.width(empty, ResourceLookup.dimensionResource(2131166253, composer) + f)), name, 0L, 0, 0, 0, null, composer, 0, 124);
			ComposeEffects.text(TextModifiers.textModifier(empty), format, 0L, 0, 0, 0, null, composer, 0, 124);
			composer.endGroup(true);
			composer.endGroup(true);
			// The estimate box has width f2. Inside it, a row aligned top-start with a minimum
			// width reports its laid-out size through function1, and the suffix text sits at
			// center-end.
			UiModifier estimateModifier = ColorSchemeValues.width(empty, f2);
			BoxPolicy boxPolicy2 = BoxPolicies.boxMeasurePolicy(topStart, false);
			int keyHash3 = Long.hashCode(composer.currentCompositeKeyHash);
			SlotTable locals3 = composer.currentSlotTable();
			UiModifier estimateBoxModifier = ComposeModifierFactory.materialize(composer, estimateModifier);
			composer.startNode();
			if(composer.inserting) {
				composer.createNode(factory);
			}
			else {
				composer.useNode();
			}
			ComposeNodeUpdater.update(setMeasurePolicy, composer, boxPolicy2);
			ComposeNodeUpdater.update(setLocals, composer, locals3);
			StringFormatter.updateCompositeKeyHash(keyHash3, composer, setKeyHash, composer, init);
			ComposeNodeUpdater.update(setModifier, composer, estimateBoxModifier);
			UiModifier sized = ColorSchemeValues.sizeIn(empty, ResourceLookup.dimensionResource(2131166270, composer), 0.0F, 2);
			// Slot value 16384 in bits 13 to 15 means function1 changed. The size reporter is then
			// rebuilt so the layout callback calls the current function.
			int callbackChanged = (flags & 0xe000) == 16384 ? 1 : 0;
			Object rememberedValue = composer.rememberedValue();
			if(callbackChanged != 0 || rememberedValue == EmptyHolder.EMPTY) {
				rememberedValue = new SizeReporter(function1, 14);
				composer.updateRememberedValue(rememberedValue);
			}
			UiModifier reporting = LayoutModifiers.onLayout(sized, (Function1) rememberedValue);
			BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
			UiModifier aligned = boxScope.align(reporting, topStart);
			RowPolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(Arrangements.ROW_SPACED, centerVertically, composer, 6);
			int keyHash4 = Long.hashCode(composer.currentCompositeKeyHash);
			SlotTable locals4 = composer.currentSlotTable();
			UiModifier estimateRowModifier = ComposeModifierFactory.materialize(composer, aligned);
			composer.startNode();
			if(composer.inserting) {
				composer.createNode(factory);
			}
			else {
				composer.useNode();
			}
			ComposeNodeUpdater.update(setMeasurePolicy, composer, rowPolicy2);
			ComposeNodeUpdater.update(setLocals, composer, locals4);
			StringFormatter.updateCompositeKeyHash(keyHash4, composer, setKeyHash, composer, init);
			ComposeNodeUpdater.update(setModifier, composer, estimateRowModifier);
			CoroutineLauncher2.spacer(composer, PaddingModifiers.paddingWithDefaults(empty, ResourceLookup.dimensionResource(2131166255, composer), 0.0F, 0.0F, 0.0F, 14));
			ComposeEffects.text(TextModifiers.textModifier(empty), ComposeBits.concat(estimateLabel, " "), 0L, 0, 0, 0, null, composer, 0, 124);
			composer.endGroup(true);
			ComposeEffects.text(TextModifiers.textModifier(boxScope.align(empty, Alignments.CENTER_END)), ComposeBits.concat(format2, " "), 0L, 0, 0, 0, null, composer, 0, 124);
			composer.endGroup(true);
			composer.endGroup(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		ComposerScope endRestartGroup = composer.endRestartGroup();
		if(endRestartGroup != null) {
			endRestartGroup.updateScope = new TransportGroupRestart(meansOfTransportationGroup, bl, f, f2, function1, n);
		}
	}

	/**
	 * Pushes the head node of each z-sorted child, walking from last to first. Popping with
	 * popLast then returns the first child first.
	 */
	public static final void addChildNodes(NodeStack nodeStack, ModifierNode modifierNode) {
		NodeStack children = requireLayoutNode(modifierNode).zSortedChildren();
		int i = children.size - 1;
		Object[] content = children.content;
		if(i < content.length) {
			for(; i >= 0; i--) {
				nodeStack.add((ModifierNode) ((LayoutNode) content[i]).nodes.head);
			}
		}
	}

	/**
	 * The caret is 2 dp wide, rounded to pixels, and starts at the layout's cursor left edge.
	 * Right-to-left mirrors it against width. For example, width 100, left 30 and thickness 4 give
	 * 30..34, or 66..70 when mirrored. Without a layout, the ZERO rect is used.
	 */
	public static final RectBounds cursorRect(DensityScope density, int offset, MappedText text, TextLayoutInfo layout, boolean rtl, int width) {
		RectBounds rect;
		if(layout == null) {
			rect = RectBounds.ZERO;
		}
		else {
			rect = layout.cursorRect(text.offsetMapping.toTransformed(offset));
		}
		float left = rect.left;
		int thickness = density.roundToPx(2.0f);
		float start = rtl ? width - left - thickness : left;
		float end;
		if(rtl) {
			end = width - left;
		}
		else {
			end = thickness + left;
		}
		float top = rect.top;
		float bottom = rect.bottom;
		return new RectBounds(start, top, end, bottom);
	}

	/**
	 * Removes and returns the top entry. A null or empty stack gives null instead of throwing.
	 */
	public static final ModifierNode popLast(NodeStack nodeStack) {
		if(nodeStack != null && nodeStack.size != 0) {
			return (ModifierNode) nodeStack.removeAt(nodeStack.size - 1);
		}
		return null;
	}

	/**
	 * Returns the composition unchanged when it is not null. A null composition reports
	 * "Inconsistent composition" and the failure hook runs.
	 */
	public static final Composition requireComposition(Composition composition) {
		if(composition == null) {
			composition = null;
		}
		if(composition != null) {
			return composition;
		}
		RuntimeErrors.report("Inconsistent composition");
		SnapshotTrace.fail();
		return null;
	}

	/**
	 * Searches only nodes whose kind set has bit 2 set. A delegating node's chain is walked:
	 * nested delegating nodes with that bit are entered, and other nodes move on to their child
	 * link. The first layout-aware node found is returned, or null.
	 */
	public static final LayoutAwareNode findLayoutAwareNode(ModifierNode node) {
		if((node.kindSet & 0x2) != 0x0) {
			if(node instanceof LayoutAwareNode) {
				return (LayoutAwareNode) node;
			}
			if(node instanceof DelegatingNode) {
				ModifierNode current = ((DelegatingNode) node).delegate;
				while(current != null) {
					if(current instanceof LayoutAwareNode) {
						return (LayoutAwareNode) current;
					}
					if(current instanceof DelegatingNode && (current.kindSet & 0x2) != 0x0) {
						current = ((DelegatingNode) current).delegate;
					}
					else {
						current = current.child;
					}
				}
			}
		}
		return null;
	}

	public static final void checkMainThread() {
		if(Looper.getMainLooper() == null) {
			return;
		}
		Looper mainLooper = Looper.getMainLooper();
		ObjectUtils.equal(mainLooper != null ? mainLooper.getThread() : null, Thread.currentThread());
	}

	/**
	 * The timestamp is in whole seconds, and the file name is "anr_log_<seconds>.json", which
	 * buildLogReport maps back to AnrReport. The version stays null when the package is not found.
	 */
	public static final LogReport buildAnrReport(String reason, String callstack) {
		LogReport report = new LogReport();
		report.type = LogType.AnrReport;
		Context context = AppContextHolder.get();
		String packageName = context.getPackageName();
		String versionName = null;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			if(packageInfo != null) {
				versionName = packageInfo.versionName;
			}
		}
		catch(PackageManager.NameNotFoundException nameNotFoundException) {
			// the version stays unknown
		}
		report.appVersion = versionName;
		report.reason = reason;
		report.callstack = callstack;
		Long timestamp = report.timestamp = System.currentTimeMillis() / 1000L;
		String fileName = new StringBuffer("anr_log_").append(String.valueOf(timestamp)).append(".json").toString();
		report.fileName = fileName;
		return report;
	}

	public static final LogReport buildThrowableReport(Throwable throwable, LogType logType) {
		LogReport report = new LogReport();
		report.type = logType;
		Context context = AppContextHolder.get();
		String packageName = context.getPackageName();
		Throwable last = null;
		String versionName;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			if(packageInfo != null) {
				versionName = packageInfo.versionName;
			}
			else {
				versionName = null;
			}
		}
		catch(PackageManager.NameNotFoundException nameNotFoundException) {
			versionName = null;
		}
		report.appVersion = versionName;
		// The reason is the cause's string when one exists. Otherwise it is the throwable's own
		// string.
		report.reason = throwable.getCause() == null ? throwable.toString() : String.valueOf(throwable.getCause());
		JSONArray jSONArray = new JSONArray();
		// walks the cause chain, stopping at self-referencing causes
		while(throwable != null && throwable != last) {
			StackTraceElement[] stackTraceElements = throwable.getStackTrace();
			for(StackTraceElement stackTraceElement : stackTraceElements) {
				jSONArray.put(stackTraceElement.toString());
			}
			Throwable cause = throwable.getCause();
			last = throwable;
			throwable = cause;
		}
		report.callstack = jSONArray.toString();
		Long timestamp = report.timestamp = System.currentTimeMillis() / 1000L;
		StringBuffer buffer = new StringBuffer();
		int ordinal = logType.ordinal();
		// The prefix is chosen by ordinal. Ordinals outside 1 to 5 give "Unknown" with no trailing
		// underscore, so a name looks like "Unknown12.json".
		String fileName = buffer.append(ordinal != 1
				? ordinal != 2
				? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? "Unknown" : "thread_check_log_" : "shield_log_"
				: "crash_log_" : "anr_log_" : "analysis_log_").append(String.valueOf(timestamp)).append(".json").toString();
		report.fileName = fileName;
		return report;
	}

	/**
	 * Each byte becomes two lowercase hex digits. For a Byte, %x adds 256 to negative values, so
	 * the bytes 0x0a and -1 give "0aff".
	 */
	public static String toHex(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for(int index = 0; index < data.length; index++) {
			sb.append(String.format("%02x", Byte.valueOf(data[index])));
		}
		return sb.toString();
	}

	/**
	 * Copies the first n bytes spread across the queued chunks into one array. A first chunk of
	 * exactly n bytes is returned as is. Otherwise copyOf sizes the array to n and later chunks
	 * fill the rest. For example, chunks of 128 and 512 with n = 228 copy 100 bytes from the
	 * second chunk.
	 */
	public static byte[] joinChunks(ArrayDeque deque, int n) {
		if(deque.isEmpty()) {
			return new byte[0];
		}
		byte[] first = (byte[]) deque.remove();
		if(first.length == n) {
			return first;
		}
		int rem = n - first.length;
		byte[] result = Arrays.copyOf(first, n);
		while(rem > 0) {
			byte[] next = (byte[]) deque.remove();
			int chunk = Math.min(rem, next.length);
			System.arraycopy(next, 0, result, n - rem, chunk);
			rem -= chunk;
		}
		return result;
	}

	/**
	 * An int[] is widened element by element into a new long[]. A long[] is returned as the same
	 * array. Any other object gives null.
	 */
	public static long[] toLongArray(Serializable obj) {
		if(obj instanceof int[]) {
			int[] intArray = (int[]) obj;
			long[] arrayLong = new long[intArray.length];
			for(int i = 0; i < intArray.length; i++) {
				arrayLong[i] = intArray[i];
			}
			return arrayLong;
		}
		if(obj instanceof long[]) {
			return (long[]) obj;
		}
		return null;
	}

	/**
	 * Returns the value held by the lookup result, or null when the lookup finds nothing.
	 */
	public static final ColorValue resolve(TripStateHolder tripStateHolder, ColorKey colorKey, ColorSpec props) {
		ValueHolder valueHolder = tripStateHolder.lookup(colorKey, props);
		if(valueHolder != null) {
			return (ColorValue) valueHolder.value;
		}
		return null;
	}

	// Follows the registered steps from start to end, always taking the farthest one in range.
	public static final List findPath(ScopeHolder holder, int start, int end) {
		// Equal endpoints give an empty path. A missing step table at any point, or no usable step
		// in one, gives null.
		if(start == end) {
			return EmptyList.values;
		}
		boolean goUp = end > start;
		ArrayList out = new ArrayList<>();
		while(goUp ? start < end : start > end) {
			LinkedHashMap entries = holder.entries;
			KeyedView view;
			// Going up, keys are scanned in descending order, so the first one in (start, end] is
			// the farthest reachable. Going down, keys run ascending, so the first one in [end,
			// start) is the farthest. For example, going up from 1 to 5 with keys 2, 3 and 7 skips
			// 7 and takes 3, then continues from 3.
			if(goUp) {
				TreeMap map = (TreeMap) entries.get(start);
				if(map != null) {
					NavigableSet keys = map.descendingKeySet();
					view = new KeyedView(map, keys);
				}
				else {
					view = null;
				}
			}
			else {
				TreeMap map = (TreeMap) entries.get(start);
				if(map != null) {
					Set keys = map.keySet();
					view = new KeyedView(map, keys);
				}
				else {
					view = null;
				}
			}

			if(view == null) {
				return null;
			}
			Map targets = (Map) view.map;
			Iterator iterator = ((Iterable) view.keys).iterator();
			boolean found = false;
			while(iterator.hasNext()) {
				int key = ((Number) iterator.next()).intValue();
				if(goUp ? start + 1 > key || key > end : end > key || key >= start) {
					continue;
				}
				Object o = targets.get(key);
				// A null step value throws here rather than being added to the path.
				o.getClass();
				out.add(o);
				found = true;
				start = key;
				break;
			}

			if(!found) {
				return null;
			}
		}
		return out;
	}

	/**
	 * Departure times are used only when asked for and the schedule has a departure; otherwise
	 * arrival times are used. A platform change counts only when both platform strings are
	 * non-blank and differ. For example, platform "3" changed to "4" gives true, and "3" to "3"
	 * gives false.
	 */
	public static TransitInfo toTransitInfo(Transit transit, boolean includeDeparture) {
		LocalDateTime noTime = null;
		boolean scheduledDeparture;
		if(includeDeparture) {
			Schedule schedule = transit.getSchedule();
			scheduledDeparture = (schedule != null ? schedule.getDeparture() : null) != null;
		}
		else {
			scheduledDeparture = false;
		}
		String platformChange = transit.getPlatformChange();
		boolean platformChanged;
		if((platformChange != null ? StringExtensionsKt.nullIfBlank(platformChange) : null) != null) {
			String platform = transit.getPlatform();
			platformChanged = (platform != null ? StringExtensionsKt.nullIfBlank(platform) : null) != null
					&& !ObjectUtils.equal(transit.getPlatformChange(), transit.getPlatform());
		}
		else {
			platformChanged = false;
		}
		Location location = transit.getLocation();
		String locationName;
		String name;
		// A missing or blank location name becomes "-". The platform prefers the changed value and
		// falls back to the planned one.
		if(location == null || (locationName = location.getName()) == null || (name = StringExtensionsKt.nullIfBlank(locationName)) == null) {
			name = "-";
		}
		String platformChange1 = transit.getPlatformChange();
		String platformName;
		if(platformChange1 == null || (platformName = StringExtensionsKt.nullIfBlank(platformChange1)) == null) {
			String platform = transit.getPlatform();
			platformName = platform != null ? StringExtensionsKt.nullIfBlank(platform) : null;
		}
		Schedule schedule = transit.getSchedule();
		OffsetDateTime planned;
		if(scheduledDeparture) {
			planned = schedule != null ? schedule.getDeparture() : null;
		}
		else {
			planned = schedule != null ? schedule.getArrival() : null;
		}
		// toLocalDateTime keeps the clock fields and drops the offset. For example, 10:00+02:00
		// becomes 10:00 with no zone.
		LocalDateTime plannedTime = planned != null ? planned.toLocalDateTime() : null;
		Schedule schedule1 = transit.getSchedule();
		OffsetDateTime delayed;
		if(scheduledDeparture) {
			delayed = schedule1 != null ? schedule1.getDepartureDelay() : null;
		}
		else {
			delayed = schedule1 != null ? schedule1.getArrivalDelay() : null;
		}
		LocalDateTime delayedTime = delayed != null ? delayed.toLocalDateTime() : noTime;
		return new TransitInfo(name, platformName, plannedTime, delayedTime, platformChanged);
	}

	public static final String hexIdentity(Object obj) {
		return Integer.toHexString(System.identityHashCode(obj));
	}

	/**
	 * Returns null in this class. kind does not affect the title or subtitle.
	 */
	public String title() {
		return null;
	}

	public String subtitle() {
		return null;
	}

	/**
	 * For kind 25, the hash comes from the simple class name, so every instance of one class with
	 * that kind hashes alike.
	 */
	@Override
	public int hashCode() {
		switch(kind) {
		case 25:
			return this.toString().hashCode();
		default:
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		switch(kind) {
		case 25: {
			Class klass = this.getClass();
			// Uses the simple name of the class returned by classOf for this instance's runtime
			// class.
			String name = SerializerHolder.INSTANCE.classOf(klass).getSimpleName();
			return name;
		}
		default:
			return super.toString();
		}
	}

	/**
	 * The type parameter is inferred as RuntimeException at the call site, so a checked Throwable
	 * passes through undeclared. It never returns normally, which lets callers write "throw
	 * sneakyThrow(x)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Runs once at class load and assigns every final constant declared without an
		// initializer. Each composable content pairs a lambda with its own fixed key.
		SharedComposables lambda = new SharedComposables(11);
		PRIMARY_CONTENT = new ComposableContent(lambda, 1180300694, false);
		SharedComposables lambda2 = new SharedComposables(12);
		SECONDARY_CONTENT = new ComposableContent(lambda2, 494533076, false);
		SharedComposables lambda3 = new SharedComposables(13);
		new ComposableContent(lambda3, -452182294, false);
		ExtraComposables lambda4 = new ExtraComposables(7);
		TRAILING_CONTENT = new ComposableContent(lambda4, -117329565, false);
		// Outline settings: the OutlineVariant role with a thickness of 1.0.
		OUTLINE_COLOR = ColorRole.OutlineVariant;
		OUTLINE_THICKNESS = 1.0f;
		INDEX_COMPARATOR = new IndexComparator(12);
		HOVER_TOUCH_BOUNDS = new HoverTouchBounds();
	}
}
