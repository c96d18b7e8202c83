package cancellation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

/** The app's typography. */
@Composable
fun appTypography(): Typography = MaterialTheme.typography

/** How the screens' background pictures are scaled. */
val backgroundContentScale: ContentScale = ContentScale.Crop
