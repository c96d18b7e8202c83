/*
 * Acts as one callable with two jobs chosen by kind. With kind 0 it takes a vector node, marks the
 * owning vector component dirty and fires its invalidate callback. Any other kind treats the
 * argument as a DrawScope and draws the component's root scaled by rootScaleX and rootScaleY
 * around the origin.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VNode as DrawingElement
import androidx.compose.ui.graphics.vector.VectorComponent as DrawingComponent

class RenderStep(
    val owner: DrawingComponent,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as DrawingElement
                val s = owner
                s.isDirty = true
                s.invalidateCallback.invoke()
            }

            else -> {
                p1 as DrawScope
                val renderEffect = owner.root
                val translationX = owner.rootScaleX
                val translationY = owner.rootScaleY
                val clipShape = Offset.Zero
                val canvasDrawScope = p1.drawContext
                val size = canvasDrawScope.size
                // The save/restore pair keeps the scale to this draw only. The size is read before
                // and set back after, so the draw context ends with the size it had on entry.
                canvasDrawScope.canvas.save()
                canvasDrawScope.transform.scale(translationX, translationY, clipShape)
                with(renderEffect) { p1.draw() }
                canvasDrawScope.canvas.restore()
                canvasDrawScope.size = size
            }
        }
    }
}
