package app.launcher

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

/** Path helpers under the name VGroup calls them by (compose ui's vector path nodes). */
object ActivityLauncher {
    /** pathData.toPath(path): the path nodes written into the path. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyTo(pathData: List<*>, path: Path): Path = (pathData as List<PathNode>).toPath(path)
}
