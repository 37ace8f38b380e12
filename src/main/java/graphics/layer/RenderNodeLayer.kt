/*
 * Puts a graphics layer on top of a platform RenderNode. Each transform, alpha and shadow setter
 * stores its value and pushes it to the node at once. Size, pivot, outline and clip flags are kept
 * in fields, so pivot centring and the clip mode can be worked out again when they change.
 * drawInto records content into the node, briefly pointing the shared CanvasHolder and
 * CanvasDrawScope at the recording canvas. draw then replays the node, showing whatever drawInto
 * last recorded.
 */
package graphics.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import content.DrawBlock
import drawscope.CanvasDrawScope
import geometry.Offsets
import graphics.CanvasHolder
import graphics.ComposeCanvas
import graphics.GraphicsFunctions
import graphics.toNativeCanvas
import io.sentry.config.a_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import strategy.Strategies
import support.CommonFunctions
import units.Density
import units.IntSizes
import units.LayoutDirection

/**
 * Graphics layer backed by [android.view.RenderNode].
 */
class RenderNodeLayer(
    view: AndroidComposeView,
    private val canvasHolder: CanvasHolder,
    private val canvasDrawScope: CanvasDrawScope
) : GraphicsLayerImpl {
    /**
     * There is one node per layer, and every property below writes through to it instead of being
     * applied at draw time.
     */
    private val renderNode = RenderNode.create("Compose", view)
    /**
     * Allocated on the first matrix read and reused after that, so a caller that keeps the
     * returned Matrix sees it overwritten by the next read.
     */
    private var cachedMatrix: Matrix? = null

    override var alpha = 1f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var scaleX = 1f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY = 1f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    override var translationX = 0f
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }

    override var translationY = 0f
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }

    override var elevation = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }

    override var rotationX = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }

    override var rotationY = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }

    override var rotation = 0f
        set(value) {
            field = value
            renderNode.setRotation(value)
        }

    override var cameraDistance = 8f
        set(value) {
            field = value
            // The field keeps the value as assigned, while the node receives its negation. Reading
            // cameraDistance back does not query the node.
            renderNode.setCameraDistance(-value)
        }

    override val defaultStrategy = 3
    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            // The strategy is applied as is only when it is not offscreen and defaultStrategy is 3;
            // every other case renders offscreen.
            if (!Strategies.matches(value, 1) && GraphicsFunctions.valuesEqual(defaultStrategy, 3)) {
                updateLayerType(value)
            } else {
                updateLayerType(1)
            }
        }

    override var ambientShadowColor: Long = GraphicsFunctions.defaultShadowColor()
        set(value) {
            // Below API 28 the assignment is dropped entirely, so the property keeps reporting the
            // default color. The spot color below works the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setAmbientShadowColor(renderNode, GraphicsFunctions.toArgb(value))
            }
        }

    override var spotShadowColor: Long = GraphicsFunctions.defaultShadowColor()
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setSpotShadowColor(renderNode, GraphicsFunctions.toArgb(value))
            }
        }

    override val matrix: Matrix
        get() {
            val matrix = cachedMatrix ?: Matrix().also { cachedMatrix = it }
            renderNode.getMatrix(matrix)
            return matrix
        }

    override val isValid: Boolean
        get() = renderNode.isValid

    /**
     * Width and height packed into one value and read through IntSizes. It stays zero until the
     * first setPosition.
     */
    private var size: Long = 0L
    /**
     * True while the pivot follows the centre, so setPosition centres it again when the size
     * changes.
     */
    private var pivotCentered: Boolean = false
    /**
     * The last outline size, used only to enlarge the recording area in drawInto.
     */
    private var outlineSize: Long = 0L

    init {
        // getAndSet on the shared flag lets exactly one layer in the process run this block, even
        // if layers are built on several threads at once.
        if (sFirstLayerInit.getAndSet(false)) {
            // Only the first layer writes every node property back to itself once.
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeApi28.setAmbientShadowColor(renderNode, RenderNodeApi28.getAmbientShadowColor(renderNode))
                RenderNodeApi28.setSpotShadowColor(renderNode, RenderNodeApi28.getSpotShadowColor(renderNode))
            }
            RenderNodeApi23.discardDisplayList(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        renderNode.setClipToBounds(false)
        updateLayerType(0)
    }

    private var clipEnabled = false
    /**
     * These hold what was last sent to the node, so updateClipping calls the node only when the
     * chosen mode changes. Bounds clipping starts false, matching the setClipToBounds(false) call
     * in init.
     */
    private var clipToBoundsApplied = false
    private var clipToOutlineApplied = false

    private var hasOutline: Boolean = false

    /**
     * Picks one clip mode. Clipping enabled with an outline clips to the outline, enabled without
     * one clips to the bounds, and disabled clips to neither. For example, setOutline(null, ...)
     * while clipping is on turns outline clipping off and bounds clipping on.
     */
    fun updateClipping() {
        val applyBox = clipEnabled && !hasOutline
        val applyOutline =  clipEnabled && hasOutline
        if (applyBox != clipToBoundsApplied) {
            clipToBoundsApplied = applyBox
            renderNode.setClipToBounds(applyBox)
        }
        if (applyOutline != clipToOutlineApplied) {
            clipToOutlineApplied = applyOutline
            renderNode.setClipToOutline(applyOutline)
        }
    }

    /**
     * Every branch clears the layer paint. A strategy matching 1 gets a hardware layer with
     * overlapping rendering, one matching 2 gets no layer and reports no overlapping rendering,
     * and anything else gets no layer but keeps overlapping rendering on.
     */
    fun updateLayerType(compositingStrategy: Int) {
        if (Strategies.matches(compositingStrategy, 1)) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        } else if (Strategies.matches(compositingStrategy, 2)) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    override fun setOutline(outline: Outline?, size: Long) {
        // Stored so that drawInto can size its recording to cover an outline larger than the
        // layer.
        outlineSize = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun release() {
    }

    override fun discardDisplayList() {
        RenderNodeApi23.discardDisplayList(renderNode)
    }

    override fun setPosition(left: Int, top: Int, size: Long) {
        // Right and bottom are left and top plus the packed width and height: left 10, top 5 and
        // size 100x40 give bounds 10, 5, 110, 45.
        renderNode.setLeftTopRightBottom(
            left,
            top,
            left + IntSizes.width(size),
            top + IntSizes.height(size)
        )

        // The pivot moves only when the size really changes and the pivot is centred. A new 100x40
        // size moves it to 50, 20.
        if (!IntSizes.equal(this.size, size)) {
            if (pivotCentered) {
                renderNode.setPivotX(IntSizes.width(size) / 2f)
                renderNode.setPivotY(IntSizes.height(size) / 2f)
            }
            this.size = size
        }
    }

    override fun setPivot(pivot: Long) {
        // A centred pivot uses the size known now. Before any setPosition that size is zero,
        // giving a pivot of 0, 0 until a later setPosition brings a new size and centres it.
        if (CommonFunctions.isUnspecified(pivot)) {
            pivotCentered = true
            renderNode.setPivotX(IntSizes.width(size) / 2f)
            renderNode.setPivotY(IntSizes.height(size) / 2f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(Offsets.x(pivot))
            renderNode.setPivotY(Offsets.y(pivot))
        }
    }

    override fun setClipEnabled(clip: Boolean) {
        clipEnabled = clip
        updateClipping()
    }

    override fun drawInto(density: Density, layoutDirection: LayoutDirection, layer: GraphicsLayer, block: DrawBlock) {
        // Records at the larger of layout size and outline size on each axis: size 100x40 with
        // outline 120x30 records a 120x40 area.
        val maxWidth = max(IntSizes.width(size), IntSizes.width(outlineSize))
        val maxHeight = max(IntSizes.height(size), IntSizes.height(outlineSize))

        val canvas = renderNode.start(maxWidth, maxHeight)
        try {
            // The holder's platform canvas is swapped for the recording canvas, and the earlier
            // one is put back once the block returns.
            val previousCanvas = canvasHolder.androidCanvas.canvas
            canvasHolder.androidCanvas.canvas = canvas
            val androidCanvas = canvasHolder.androidCanvas
            val drawScope = canvasDrawScope
            val drawSize = a_2.E0(size)
            // Remember the current draw context so it can be restored after the block.
            val previousDensity = drawScope.drawContext.density
            val previousLayoutDirection = drawScope.drawContext.layoutDirection
            val previousDrawCanvas = drawScope.drawContext.canvas
            val previousSize = drawScope.drawContext.size
            val previousLayer = drawScope.drawContext.graphicsLayer
            val drawContext = drawScope.drawContext
            drawContext.density = density
            drawContext.layoutDirection = layoutDirection
            drawContext.canvas = androidCanvas
            drawContext.size = drawSize
            drawContext.graphicsLayer = layer
            // save and restore undo any transform or clip that the block leaves on the recording
            // canvas.
            androidCanvas.save()
            try {
                block.invoke(drawScope)
            } finally {
                androidCanvas.restore()
                // Because this runs in a finally, the shared CanvasDrawScope gets back its earlier
                // density, direction, canvas, size and layer even if the block throws.
                val restoredContext = drawScope.drawContext
                restoredContext.density = previousDensity
                restoredContext.layoutDirection = previousLayoutDirection
                restoredContext.canvas = previousDrawCanvas
                restoredContext.size = previousSize
                restoredContext.graphicsLayer = previousLayer
            }
            canvasHolder.androidCanvas.canvas = previousCanvas
        } finally {
            // start and end are paired in the outer finally, so the node's recording is closed on
            // every exit path.
            renderNode.end(canvas)
        }
    }

    /**
     * The canvas must unwrap to a DisplayListCanvas, or the casts throw. It replays what the node
     * last recorded and runs no draw block.
     */
    override fun draw(canvas: ComposeCanvas) {
        (canvas.toNativeCanvas() as DisplayListCanvas).drawRenderNode(renderNode)
    }

    companion object {
        /**
         * A process-wide flag shared by all instances, cleared by the first layer's init.
         */
        val sFirstLayerInit = AtomicBoolean(true)
    }
}
