/*
 * Drives an android.view.RenderNode as a drawing layer. Transform setters write each value both to
 * a field and to the node, and the property getters return those fields. clipToBoundsRequested and
 * hasOutline feed updateClipping. compositingStrategy, blendMode and layerPaint feed
 * applyCompositingStrategy and applyLayerType. setPosition stores the packed size that record uses
 * to size the display list. record fills the node by lending its canvas and size to the shared
 * draw context for one draw block, and drawInto replays the node onto a hardware canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

import java.util.concurrent.atomic.AtomicBoolean;

// -----------------------------------------------------------------------------------------------------------------
// RenderNodeLayer — layer implementation backed by android.view.RenderNode
// -----------------------------------------------------------------------------------------------------------------
public final class RenderNodeLayer implements RenderLayer {

    /** One-time warm-up flag, shared across all RenderNode instances. */
    public static final AtomicBoolean firstRenderNodeFlag = new AtomicBoolean(true);

    /**
     * Created in the constructor with the name "Compose" and the owner view; every setter, record
     * and drawInto act on it.
     */
    public final RenderNode renderNode;
    public final DensityHolder density;
    public final DrawParams drawParams;

    /** Current size in packed units (long). */
    public long size;
    /** Size most recently passed to setOutline(). */
    public long outlineSize;

    /**
     * Set by setOutline to whether the outline is non-null; together with clipToBoundsRequested it
     * picks bounds or outline clipping.
     */
    public boolean hasOutline;
    /** Paint used as the RenderNode layer paint; carries the blend mode. */
    public Paint layerPaint;
    /**
     * Set by setPivotOffset when the centering marker arrives; while it is true, setPosition moves
     * the pivot to the middle of each new size.
     */
    public boolean pivotCentered;
    public int compositingStrategy;
    /**
     * Starts at 3, the value applyCompositingStrategy treats as the default; any other value
     * forces layer type 1.
     */
    public int blendMode;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotationZ;
    public float rotationX;
    public float rotationY;
    public float cameraDistance;
    /**
     * Both colors default to PackedColor.BLACK; the node receives them only after
     * ParcelWriter.getRedComponent, while the fields keep the packed value.
     */
    public long ambientShadowColor;
    public long spotShadowColor;
    /** User-requested clipping flag. */
    public boolean clipToBoundsRequested;
    /**
     * Caches what updateClipping last sent to the node, so an unchanged flag causes no node call.
     */
    public boolean clipToBoundsApplied;
    /** True only when "clip to outline" is active (requested && has outline). */
    public boolean clipToOutlineApplied;

    public Matrix matrixCache;


    public RenderNodeLayer(OwnerView ownerView, DensityHolder density, DrawParams drawParams) {
        this.density = density;
        this.drawParams = drawParams;
        this.renderNode = RenderNode.create("Compose", ownerView);
        this.size = 0L;
        this.outlineSize = 0L;

        // getAndSet(false) returns true to exactly one constructor call, even across threads, so
        // the block below runs once.
        if (firstRenderNodeFlag.getAndSet(false)) {
            // ---- One-time warm-up calls on the first instance ----
            renderNode.setScaleX(renderNode.getScaleX());
            renderNode.setScaleY(renderNode.getScaleY());
            renderNode.setTranslationX(renderNode.getTranslationX());
            renderNode.setTranslationY(renderNode.getTranslationY());
            renderNode.setElevation(renderNode.getElevation());
            renderNode.setRotation(renderNode.getRotation());
            renderNode.setRotationX(renderNode.getRotationX());
            renderNode.setRotationY(renderNode.getRotationY());
            renderNode.setCameraDistance(renderNode.getCameraDistance());
            renderNode.setPivotX(renderNode.getPivotX());
            renderNode.setPivotY(renderNode.getPivotY());
            renderNode.setClipToOutline(renderNode.getClipToOutline());
            renderNode.setClipToBounds(false);
            renderNode.setAlpha(renderNode.getAlpha());
            renderNode.isValid();
            renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            renderNode.offsetLeftAndRight(0);
            renderNode.offsetTopAndBottom(0);
            RenderNodeShadowColors.setSpotShadowColor(renderNode,
                    RenderNodeShadowColors.getSpotShadowColor(renderNode));
            RenderNodeShadowColors.setAmbientShadowColor(renderNode,
                    RenderNodeShadowColors.getAmbientShadowColor(renderNode));
            RenderNodeCompat.discardDisplayList(renderNode);
            renderNode.setLayerType(0);
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering());
        }

        // Per-instance defaults: no bounds clipping and layer type 0 with a still-null layerPaint.
        // cameraDistance 8 is only recorded in the field, not sent to the node.
        renderNode.setClipToBounds(false);
        applyLayerType(0);
        this.compositingStrategy = 0;
        this.blendMode = 3;
        this.alpha = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.ambientShadowColor = PackedColor.BLACK;
        this.spotShadowColor = PackedColor.BLACK;
        this.cameraDistance = 8.0F;
    }

    @Override public float getTranslationX() { return translationX; }

    @Override
    public void setClipToBoundsRequested(boolean value) {
        this.clipToBoundsRequested = value;
        updateClipping();
    }

    @Override public float getRotationX() { return rotationX; }

    @Override
    public void setCompositingStrategy(int value) {
        this.compositingStrategy = value;
        applyCompositingStrategy();
    }

    @Override
    public void setTranslationX(float value) {
        this.translationX = value;
        renderNode.setTranslationX(value);
    }

    @Override
    public void setAmbientShadowColor(long argb) {
        this.ambientShadowColor = argb;
        RenderNodeShadowColors.setAmbientShadowColor(renderNode,
                ParcelWriter.getRedComponent(argb));
    }

    @Override
    public Matrix getMatrix() {
        // The same cached Matrix is returned on every call and refilled from the node each time,
        // so a held reference is overwritten by the next call.
        Matrix m = this.matrixCache;
        if (m == null) {
            m = new Matrix();
            this.matrixCache = m;
        }
        renderNode.getMatrix(m);
        return m;
    }

    @Override
    public void setCameraDistance(float distance) {
        this.cameraDistance = distance;
        // The field and getter keep the value exactly as passed, while the node is handed its
        // negation.
        renderNode.setCameraDistance(-distance);
    }

    @Override public float getElevation() { return elevation; }

    @Override public float getScaleY() { return scaleY; }

    @Override
    public void setRotationX(float value) {
        this.rotationX = value;
        renderNode.setRotationX(value);
    }

    @Override public int getBlendMode() { return blendMode; }

    @Override
    public void record(ScreenDensity density, LayoutDir layoutDirection,
                       RenderState renderState, DrawBlock drawBlock) {
        // Width sits in the high 32 bits and height in the low 32 bits, and each dimension takes
        // the larger of layer and outline size; e.g. size 100x50 with outline 120x40 starts the
        // node at 120x50.
        int w = Math.max((int) (size >> 32), (int) (outlineSize >> 32));
        int h = Math.max((int) (size & 0xFFFFFFFFL), (int) (outlineSize & 0xFFFFFFFFL));
        DisplayListCanvas displayListCanvas = renderNode.start(w, h);
        try {
            CanvasWrapper canvasWrapper = this.density.canvas;
            Canvas androidCanvas = (Canvas) displayListCanvas;
            Canvas prevCanvas = canvasWrapper.canvas;
            canvasWrapper.canvas = androidCanvas;

            DrawParams params = this.drawParams;
            FontCacheHolder drawContext = params.drawContext;
            long newSize = AppUiUtils.swapFloatBitsInLong(this.size);

            // The context's previous density, direction, canvas, size and render state are saved
            // so they can be put back after the block.
            ScreenDensity prevDensity = drawContext.getDensity();
            LayoutDir prevLayoutDirection = drawContext.getLayoutDirection();
            CanvasState prevCanvasState = drawContext.getCanvasState();
            long prevSize2 = drawContext.getSize();
            RenderState prevRenderState = (RenderState) drawContext.renderState;

            drawContext.setDensity(density);
            drawContext.setLayoutDirection(layoutDirection);
            drawContext.setCanvas(canvasWrapper);
            drawContext.setSize(newSize);
            drawContext.renderState = renderState;
            canvasWrapper.save();
            try {
                drawBlock.invoke(params);
            } catch (Throwable e) {
                canvasWrapper.restore();
                FontCacheHolder ctx2 = params.drawContext;
                ctx2.setDensity(prevDensity);
                ctx2.setLayoutDirection(prevLayoutDirection);
                ctx2.setCanvas(prevCanvasState);
                ctx2.setSize(prevSize2);
                ctx2.renderState = prevRenderState;
                throw e;
            }
            canvasWrapper.restore();

            drawContext.setDensity(prevDensity);
            drawContext.setLayoutDirection(prevLayoutDirection);
            drawContext.setCanvas(prevCanvasState);
            drawContext.setSize(prevSize2);
            drawContext.renderState = prevRenderState;
            canvasWrapper.canvas = prevCanvas;
        } finally {
            // end runs even on exception, so every start is matched by an end.
            renderNode.end(displayListCanvas);
        }
    }

    /**
     * Bounds clipping applies only when clipping is requested and there is no outline, and outline
     * clipping only when it is requested with an outline, so the two are never both on.
     */
    public final void updateClipping() {
        boolean clipBounds = this.clipToBoundsRequested && !this.hasOutline;
        boolean clipOutline = this.clipToBoundsRequested && this.hasOutline;
        if (clipBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipBounds;
            renderNode.setClipToBounds(clipBounds);
        }
        if (clipOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipOutline;
            renderNode.setClipToOutline(clipOutline);
        }
    }

    /**
     * Type 1 maps to node layer type 2 with overlapping rendering, type 2 to layer type 0 without
     * it, and anything else to layer type 0 with it. layerPaint stays null until setBlendMode
     * first creates it.
     */
    public final void applyLayerType(int type) {
        if (type == 1) {
            renderNode.setLayerType(2);
            renderNode.setLayerPaint(layerPaint);
            renderNode.setHasOverlappingRendering(true);
        } else if (type == 2) {
            renderNode.setLayerType(0);
            renderNode.setLayerPaint(layerPaint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setLayerType(0);
            renderNode.setLayerPaint(layerPaint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void applyCompositingStrategy() {
        int strategy = this.compositingStrategy;
        boolean isSrcOver = (blendMode == 3);
        // e.g. strategy 0 with blend mode 5 uses type 1, while strategy 2 with blend mode 3 passes
        // 2 through.
        if (strategy == 1 || !isSrcOver) {
            applyLayerType(1); // layer type 1 for non-default blend modes
        } else {
            applyLayerType(strategy);
        }
    }

    @Override public float getAlpha() { return alpha; }

    @Override
    public void setRotationY(float value) {
        this.rotationY = value;
        renderNode.setRotationY(value);
    }

    @Override public float getScaleX() { return scaleX; }

    @Override
    public void setElevation(float value) {
        this.elevation = value;
        renderNode.setElevation(value);
    }

    @Override
    public void setRotationZ(float value) {
        this.rotationZ = value;
        renderNode.setRotation(value);
    }

    @Override
    public void setTranslationY(float value) {
        this.translationY = value;
        renderNode.setTranslationY(value);
    }

    @Override
    public void setOutline(Outline outline, long size) {
        // Records the outline size for record's sizing. A null outline clears hasOutline, which
        // switches requested clipping from outline to bounds.
        this.outlineSize = size;
        renderNode.setOutline(outline);
        this.hasOutline = (outline != null);
        updateClipping();
    }

    @Override
    public void setBlendMode(int value) {
        // Returns early on an unchanged value, so setting 3 on a fresh layer never creates
        // layerPaint.
        if (this.blendMode == value) return;
        this.blendMode = value;
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        // The paint carries the mode as a PorterDuffXfermode from
        // BlendModeMapper.toPorterDuffMode. Reapplying the strategy hands the updated paint to the
        // node and forces layer type 1 for any mode other than 3.
        paint.setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(value)));
        applyCompositingStrategy();
    }

    @Override
    public void discardDisplayListContents() {
        RenderNodeCompat.discardDisplayList(renderNode);
    }

    @Override
    public void drawInto(CanvasState canvasState) {
        Canvas defaultCanvas = CanvasDefaults.defaultCanvas;
        CanvasWrapper ch = (CanvasWrapper) canvasState;
        Canvas canvas = ch.canvas;
        // getClass throws NullPointerException if the wrapper holds no canvas, and the cast below
        // throws ClassCastException for a canvas that is not a DisplayListCanvas.
        canvas.getClass();
        // canvas is a DisplayList-hardware canvas (in hardware-accelerated mode)
        DisplayListCanvas hwc = (DisplayListCanvas) canvas;
        hwc.drawRenderNode(renderNode);
    }

    @Override public int getCompositingStrategy() { return compositingStrategy; }

    @Override
    public LayerEffect getRenderEffect() {
        return null;
    }

    @Override
    public void setScaleY(float value) {
        this.scaleY = value;
        renderNode.setScaleY(value);
    }

    @Override
    public void setPosition(int left, int top, long size) {
        // e.g. left 10, top 20 and size 100x50 give right 110 and bottom 70.
        int right = left + (int) (size >> 32);
        int bottom = top + (int) (size & 0xFFFFFFFFL);
        renderNode.setLeftTopRightBottom(left, top, right, bottom);
        // The node's bounds are set on every call, but the pivot and stored size change only when
        // the size differs.
        if (!LongValue.areEqual(this.size, size)) {
            if (pivotCentered) {
                renderNode.setPivotX(((int) (size >> 32)) / 2.0f);
                renderNode.setPivotY(((int) (size & 0xFFFFFFFFL)) / 2.0f);
            }
            this.size = size;
        }
    }

    @Override public float getRotationY() { return rotationY; }

    @Override public boolean isValid() { return renderNode.isValid(); }

    @Override public float getRotationZ() { return rotationZ; }

    @Override
    public void setPivotOffset(long value) {
        long unpacked = value & 0x7FFFFFFF7FFFFFFFL;   // strip sign bits of each float word
        // After masking, both halves hold the IEEE quiet-NaN float bit pattern, with either sign;
        // the pivot then becomes the middle of the current size, e.g. size 200x100 gives pivot
        // 100, 50.
        if (unpacked == 0x7FC000007FC00000L) {          // center-marker sentinel
            pivotCentered = true;
            renderNode.setPivotX(((int) (size >> 32)) / 2.0f);
            renderNode.setPivotY(((int) (size & 0xFFFFFFFFL)) / 2.0f);
        } else {
            pivotCentered = false;
            renderNode.setPivotX(Float.intBitsToFloat((int) (value >> 32)));
            renderNode.setPivotY(Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)));
        }
    }

    @Override public long getSpotShadowColor() { return spotShadowColor; }

    @Override
    public void setAlpha(float value) {
        this.alpha = value;
        renderNode.setAlpha(value);
    }

    @Override public float getTranslationY() { return translationY; }

    @Override public long getAmbientShadowColor() { return ambientShadowColor; }

    @Override
    public void setSpotShadowColor(long argb) {
        this.spotShadowColor = argb;
        RenderNodeShadowColors.setSpotShadowColor(renderNode,
                ParcelWriter.getRedComponent(argb));
    }

    @Override public void updateCompositingStrategy() { applyCompositingStrategy(); }

    @Override
    public void setScaleX(float value) {
        this.scaleX = value;
        renderNode.setScaleX(value);
    }

    @Override public float getCameraDistance() { return cameraDistance; }
}
