/*
 * Supplies default values through one no-argument function, with kind choosing the branch of
 * invoke. The branches that construct something create a new object on every call, and several
 * others return null, false, true or Unit. The Compose-related kinds read a CompositionLocal's own
 * default through defaultOf, so they follow the library rather than a local value. The companion
 * holds one instance for each kind except 19 and 28, and OBJECT_FACTORY_29 falls to the else
 * branch, which returns a new empty LinkedHashMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION", "DEPRECATION_ERROR")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package dialogs

import android.graphics.PathMeasure
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.Shapes
import androidx.compose.runtime.DefaultChoreographerFrameClock
import androidx.compose.runtime.SdkStubsFallbackFrameClock
import java.util.UUID
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.LocalIndication
import androidx.compose.ui.text.TextStyle

class DefaultFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Each call yields a fresh random UUID string, so no two calls share a value.
            0 -> UUID.randomUUID().toString()
            1 -> null
            2 -> null
            3 -> null
            4 -> defaultOf(LocalIndication)
            5 -> OverscrollConfiguration()
            6 -> false
            7 -> null
            8 -> null
            9 -> defaultOf(LocalTextSelectionColors)
            10 -> defaultOf(androidx.compose.material.ripple.LocalRippleTheme)
            11 -> lightColorScheme()
            12 -> Color.Black
            13 -> null
            14 -> Shapes()
            15 -> androidx.compose.ui.unit.Dp(0f)
            16 -> TextStyle.Default
            17 -> true
            18 -> Typography()
            // The choreographer-backed clock is used only when getMainLooper returns a looper;
            // otherwise the fallback clock is returned.
            19 -> if (Looper.getMainLooper() != null) DefaultChoreographerFrameClock else SdkStubsFallbackFrameClock
            // runtime-saveable's SaveableStateHolderImpl is private to its file: this kind, which
            // nothing calls, would fail with IllegalAccessError if it ran.
            20 -> androidx.compose.runtime.saveable.SaveableStateHolderImpl(LinkedHashMap())
            21 -> null
            22 -> null
            23 -> androidx.compose.ui.graphics.AndroidPathMeasure(PathMeasure())
            24 -> Unit
            25 -> null
            26 -> null
            27 -> null
            // Kind 28 has no companion constant, so it is reached only through a
            // DefaultFactory(28) built elsewhere.
            28 -> androidx.compose.ui.node.LayoutNode(true)
            else -> LinkedHashMap<Any, Any>()
        }
    }

    companion object {
        @JvmField val UUID_FACTORY = DefaultFactory(0)
        @JvmField val NULL_FACTORY_1 = DefaultFactory(1)
        @JvmField val NULL_FACTORY_2 = DefaultFactory(2)
        @JvmField val NULL_FACTORY_3 = DefaultFactory(3)
        /**
         * Kind 4 returns LocalIndication's default.
         */
        @JvmField val NULL_FACTORY_4 = DefaultFactory(4)
        @JvmField val SERVICE_FACTORY = DefaultFactory(5)
        @JvmField val FALSE_FACTORY = DefaultFactory(6)
        @JvmField val NULL_FACTORY_7 = DefaultFactory(7)
        @JvmField val NULL_FACTORY_8 = DefaultFactory(8)
        /**
         * Kinds 9, 10 and 11 return the text selection colours default, the ripple theme default
         * and a light colour scheme.
         */
        @JvmField val UNIT_FACTORY_9 = DefaultFactory(9)
        @JvmField val UNIT_FACTORY_10 = DefaultFactory(10)
        @JvmField val UNIT_FACTORY_11 = DefaultFactory(11)
        @JvmField val COLOR_FACTORY = DefaultFactory(12)
        @JvmField val NULL_FACTORY_13 = DefaultFactory(13)
        @JvmField val OBJECT_FACTORY_14 = DefaultFactory(14)
        @JvmField val OBJECT_FACTORY_15 = DefaultFactory(15)
        @JvmField val UNIT_FACTORY_16 = DefaultFactory(16)
        @JvmField val TRUE_FACTORY = DefaultFactory(17)
        @JvmField val OBJECT_FACTORY_18 = DefaultFactory(18)
        @JvmField val OBJECT_FACTORY_20 = DefaultFactory(20)
        @JvmField val NULL_FACTORY_21 = DefaultFactory(21)
        @JvmField val NULL_FACTORY_22 = DefaultFactory(22)
        @JvmField val PATH_FACTORY = DefaultFactory(23)
        @JvmField val UNIT_FACTORY_24 = DefaultFactory(24)
        @JvmField val NULL_FACTORY_25 = DefaultFactory(25)
        @JvmField val NULL_FACTORY_26 = DefaultFactory(26)
        @JvmField val NULL_FACTORY_27 = DefaultFactory(27)
        @JvmField val OBJECT_FACTORY_29 = DefaultFactory(29)
    }
}

/**
 * The default a CompositionLocal gives outside any provider: the kinds above are those defaults'
 * factories, so they read the library's own value.
 */
private fun <T> defaultOf(local: androidx.compose.runtime.CompositionLocal<T>): T =
    local.defaultValueHolder.readValue(androidx.compose.runtime.internal.persistentCompositionLocalHashMapOf())
