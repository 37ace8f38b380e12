/*
 * Unwraps a ComposeCanvas, which must be an AndroidCanvas, to its platform Canvas.
 */
package graphics

import android.graphics.Canvas

val placeholderCanvas: Canvas = Canvas()

fun ComposeCanvas.toNativeCanvas(): Canvas = (this as AndroidCanvas).canvas
