/*
 * Stacks a background image and the caller's content in a full-size Box.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** [content] over an image that fills the screen. */
@Composable
fun ImageBackground(@DrawableRes image: Int, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // ContentScale.Crop fills the screen, keeps the aspect ratio and cuts off what overflows.
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image, so the content appears on top of it.
        content()
    }
}
