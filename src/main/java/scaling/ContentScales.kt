// Maps the name scaling.ContentScales to the real library API: compose ui's ContentScale constants.
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    /**
     * Scales while keeping the aspect ratio until both sides fill the bounds: a 200x100 image in
     * 100x100 stays at scale 1 and the overflow is cropped.
     */
    @JvmField val CROP: ContentScale = ContentScale.Crop
}
