/*
 * Moves a Dp animatable to a target, snapping when animation is off. Otherwise it animates from
 * the interaction stored in valueState to the new one.
 */
package app.coroutine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DpValueAnimator(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val targetValue: Float,
    private val animate: Boolean,
    private val value: Interaction,
    private val valueState: MutableState<Interaction?>,
) {
    suspend fun run() {
        if (animatable.targetValue == targetValue.dp) return
        if (!animate) {
            animatable.snapTo(targetValue.dp)
        } else {
            animateWithSpec(
                animatable = animatable,
                targetValue = targetValue.dp,
                from = valueState.value,
                to = value,
            )
        }
        // Recording the new interaction makes it the starting point for the next call. The early
        // return above leaves it unchanged.
        valueState.value = value
    }
}
