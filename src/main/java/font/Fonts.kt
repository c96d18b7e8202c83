// Maps names to the real library API: font.* are compose ui-text's font classes (FontFamily, FontWeight,
// FontStyle, FontSynthesis, FontFamily.Resolver, TypefaceResult.Immutable).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package font

/**
 * Aliases only. Style and synthesis are turned back from Int with FontStyle(style) and
 * FontSynthesis(synthesis) below.
 */
typealias FontFamily = androidx.compose.ui.text.font.FontFamily
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
typealias FontStyle = androidx.compose.ui.text.font.FontStyle
typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
/**
 * resolve below casts to FontFamilyResolverImpl. A Resolver of any other class throws
 * ClassCastException there.
 */
typealias FontFamilyResolver = androidx.compose.ui.text.font.FontFamily.Resolver
typealias ImmutableTypefaceResult = androidx.compose.ui.text.font.TypefaceResult.Immutable

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) with the style and synthesis as their Int values. */
fun FontFamilyResolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, style: Int, synthesis: Int) =
    (this as androidx.compose.ui.text.font.FontFamilyResolverImpl).resolve(fontFamily, fontWeight, FontStyle(style), FontSynthesis(synthesis))
