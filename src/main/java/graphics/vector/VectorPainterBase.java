package graphics.vector;

import core.CanvasImpl;

import geometry.SizeUtils;

import drawscope.LayerOwner;

import androidx.compose.ui.graphics.vector.VectorPainter;

import app.util.Intrinsics;

import graphics.ColorFilter;

import unit.LayoutDirection;

import node.DrawScope;

/**
 * Abstract base class for vector-based painters.
 */
public abstract class VectorPainterBase {
    public float alpha;
    public ColorFilter colorFilter;
    public LayoutDirection layoutDirection;

    /**
     * Draws the content with the given alpha and color filter, inset to the requested size.
     *
     * @param drawScope The draw scope to draw into
     * @param size The size of the drawing area
     * @param alpha The alpha value to apply
     * @param colorFilter Optional color filter to apply
     */
    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilter colorFilter) {
        // Update the painter's alpha field (h) if changed
        if (this.alpha != alpha) {
            ((VectorPainter) this).h = alpha;
            this.alpha = alpha;
        }

        // Update the painter's colorFilter field (i) if changed
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            ((VectorPainter) this).i = colorFilter;
            this.colorFilter = colorFilter;
        }

        // Update layoutDirection if changed
        LayoutDirection newLayoutDirection = drawScope.getLayoutDirection();
        // The direction is only stored here, for drawContent to read.
        if (this.layoutDirection != newLayoutDirection) {
            this.layoutDirection = newLayoutDirection;
        }

        LayerOwner layerOwner = drawScope.layerOwner;
        // The inset shrinks the canvas from the right and bottom. For example, a 200x100 layer
        // with a 120x80 size insets by 80 and 20, so drawing lands in the top-left 120x80.
        float widthDiff = SizeUtils.getWidth(layerOwner.getSize()) - SizeUtils.getWidth(size);
        float heightDiff = SizeUtils.getHeight(layerOwner.getSize()) - SizeUtils.getHeight(size);

        // Inset the drawing area to the requested size
        ((CanvasImpl) layerOwner.drawContext.transform).inset(0.0f, 0.0f, widthDiff, heightDiff);

        // The finally block undoes the inset even if drawContent throws, so the shared canvas
        // transform is left as it was found for later drawing.
        try {
            // Draw content only if alpha > 0 and size is valid
            if (alpha > 0.0f && SizeUtils.getWidth(size) > 0.0f && SizeUtils.getHeight(size) > 0.0f) {
                drawContent(drawScope);
            }
        } finally {
            // Always undo the inset
            ((CanvasImpl) layerOwner.drawContext.transform).inset(-0.0f, -0.0f, -widthDiff, -heightDiff);
        }
    }

    /**
     * Get the intrinsic size of the vector content.
     * This should be implemented by subclasses to provide the vector's intrinsic dimensions.
     *
     * @return The intrinsic size of the vector content
     */
    public abstract long getIntrinsicSize();

    /**
     * Draw the vector content.
     * This should be implemented by subclasses to perform the actual drawing.
     *
     * @param drawScope The draw scope to draw into
     */
    public abstract void drawContent(DrawScope drawScope);
}
