package app.drawing

import drawscope.DrawScope
import geometry.Offset

class RenderStep(
    val owner: DrawingComponent,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kind 0 reacts to a changed element; any other kind draws the root scaled by the owner's
        // factors.
        when (kind) {
            0 -> {
                p1 as DrawingElement
                val s = owner
                s.dirty = true
                s.invalidateCallback.invoke()
            }

            else -> {
                p1 as DrawScope
                val renderEffect = owner.root
                val translationX = owner.translationX
                val translationY = owner.translationY
                val clipShape = Offset.ZERO
                val canvasDrawScope = p1.drawContext
                val size = canvasDrawScope.size
                canvasDrawScope.canvas.save()
                // The scale pivots on the origin, and save and restore keep it from leaking into
                // later drawing.
                canvasDrawScope.transform.scale(translationX, translationY, clipShape)
                renderEffect.draw(p1)
                canvasDrawScope.canvas.restore()
                // Restores the size read before drawing in case the root changed it.
                canvasDrawScope.size = size
            }
        }
    }
}
