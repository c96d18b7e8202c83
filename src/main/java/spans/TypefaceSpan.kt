// Maps names to the real library API: spans.TypefaceSpan is compose ui-text's android TypefaceSpan.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package spans

typealias TypefaceSpan = androidx.compose.ui.text.android.style.TypefaceSpan
