// AlignmentLines keeps the owner it asks for its lines (queryOwner) private; AlignmentLinesOwner reads it here by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.alignment

import androidx.compose.ui.node.AlignmentLines

/**
 * Looked up once and reused. If the field is missing, the error surfaces when the property is
 * first read.
 */
private val queryOwnerField by lazy {
    AlignmentLines::class.java.getDeclaredField("queryOwner").apply { isAccessible = true }
}

/**
 * Null while the lines have no query owner.
 */
val AlignmentLines.alignmentOwner: androidx.compose.ui.node.AlignmentLinesOwner?
    get() = queryOwnerField.get(this) as androidx.compose.ui.node.AlignmentLinesOwner?
