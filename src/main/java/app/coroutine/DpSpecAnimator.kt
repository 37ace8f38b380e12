/*
 * Moves a Dp animatable to a target, snapping when animation is off and otherwise animating with
 * animateWithSpec. It keeps no record of the last interaction. Instead it infers one by matching
 * the animatable's current target against the pressed, hovered and focused values in specs.
 */
package app.coroutine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DpSpecAnimator(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val targetValue: Float,
    private val animate: Boolean,
    private val specs: DpSpecs,
    private val value: Interaction,
) {
    suspend fun run() {
        // This returns early when the animatable is already heading to this target, so repeated
        // calls with the same target do nothing.
        if (animatable.targetValue == targetValue.dp) return
        if (!animate) {
            animatable.snapTo(targetValue.dp)
        } else {
            val targetVal = targetValue.dp
            // Derive the previous interaction from the value the animatable was heading to
            val calculatedSpec: Interaction? = when (animatable.targetValue) {
                // The checks run in order, so if several spec values are equal, pressed wins over
                // hovered, and hovered over focused.
                specs.pressedValue -> PressInteraction.Press(Offset.Zero)
                specs.hoveredValue -> HoverInteraction.Enter()
                specs.focusedValue -> FocusInteraction.Focus()
                else -> null
            }
            animateWithSpec(animatable = animatable, targetValue = targetVal, from = calculatedSpec, to = value)
        }
    }
}
