/*
 * Runs one four-argument callable that does one of four unrelated jobs picked by kind, casting
 * target and the arguments to the types that job needs. Kind 0 resolves a typeface through the
 * paragraph intrinsics' font family resolver. Kind 1 binds a support query to a framework program
 * and builds a cursor. Kind 2 composes one bitmap from a snapshot list as a centred, cropped image
 * in a lazy list item. Any other kind counts an interaction in preferences and publishes a value
 * through the view model. A kind given the wrong arguments fails with a ClassCastException at its
 * first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST", "DEPRECATION")

package app.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Bitmap
import android.graphics.Typeface
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

import align.Alignments
import androidx.compose.foundation.b
import font.resolve
import runtime.changedInt

import callbacks.PublishCallbacks

import font.FontFamily
import font.FontFamilyResolver
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.ImmutableTypefaceResult

import androidx.compose.ui.graphics.AndroidImageBitmap

import kotlin.jvm.internal.Ref

import androidx.compose.foundation.lazy.LazyItemScope

import painter.BitmapPainter

import androidx.sqlite.db.framework.FrameworkSQLiteProgram

import androidx.sqlite.db.SupportSQLiteQuery

import ro.cytavik.hma.ui.MqttSharedViewModel

import runtime.Composer
import runtime.ComposerImpl

import scaling.ContentScales

import androidx.compose.runtime.snapshots.SnapshotStateList

import support.Slots

import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList

import units.IntOffsets

import util.Sizes

class DispatchLambda(
    val target: Any,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as FontFamily
                p2 as FontWeight
                val style = (p3 as FontStyle).value
                val synthesis = (p4 as FontSynthesis).value
                val intrinsics = target as AndroidParagraphIntrinsics
                val resolver = intrinsics.fontFamilyResolver as FontFamilyResolver
                val result = resolver.resolve(p1, p2, style, synthesis)
                // An immutable result gives its typeface directly. Otherwise the result is wrapped
                // in a tracker node linked to the previous resolvedTypefaces and stored as the new
                // head, so each mutable result resolved here stays reachable from the intrinsics.
                if (result is ImmutableTypefaceResult) {
                    (result.value as Typeface)
                } else {
                    val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
                        .also { intrinsics.resolvedTypefaces = it }
                    (tracker.typeface as Typeface)
                }
            }
            1 -> {
                p1 as SQLiteDatabase
                p2 as SQLiteCursorDriver
                p3 as String
                p4 as SQLiteQuery
                val boundQuery = target as SupportSQLiteQuery
                // Arguments are bound to the query program before the cursor is built, so the
                // cursor runs with its parameters already set.
                boundQuery.bindTo(FrameworkSQLiteProgram(p4))
                SQLiteCursor(p2, p3, p4)
            }

            2 -> {
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // Bits 0x70 hold the change state of the index argument. When they are zero, the
                // composer is asked whether index changed, and 32 (changed) or 16 (same) is added.
                // For example, changedFlags 0 with an unchanged index gives 16.
                val dirtyFlags = if ((changedFlags and 0x70) == 0) {
                    changedFlags or (if ((p3 as ComposerImpl).changedInt(index)) 32 else 16)
                } else {
                    changedFlags
                }
                // Skip recomposition when nothing relevant changed
                if ((dirtyFlags and 0x2d1) == 144) {
                    val skippingComposer = p3 as ComposerImpl
                    // Skipping needs the masked flags to equal 144, meaning bits 16 and 128 are
                    // set and bits 1, 64 and 512 are clear, and also needs the composer to report
                    // it is skipping.
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The list is read through the ObjectRef at call time, so whatever list the ref
                // holds then is used. An index past its end throws.
                val bitmap = ((target as Ref.ObjectRef<*>).element as SnapshotStateList<Any?>).get(index) as Bitmap
                val image = AndroidImageBitmap(bitmap)
                val fillModifier = androidx.compose.foundation.layout.c_2.a
                val composer = p3 as ComposerImpl
                composer.startReplaceableGroup(-1396260732)
                val alignment = Alignments.CENTER
                val contentScale = ContentScales.CROP
                composer.startReplaceableGroup(1157296644)
                val imageChanged = composer.changed(image)
                var remembered = composer.rememberedValue()
                // The painter is remembered in this slot. It is rebuilt only when the image
                // differs from the last composition or nothing is stored yet, and it covers the
                // whole bitmap from offset zero at the bitmap's own size.
                if (imageChanged || remembered == Slots.EMPTY) {
                    val offset = IntOffsets.ZERO
                    val size = Sizes.intSize(image.width, image.height)
                    val bitmapPainter = BitmapPainter(image, offset, size)
                    bitmapPainter.filterQuality = androidx.compose.ui.graphics.FilterQuality.Low
                    composer.updateRememberedValue(bitmapPainter)
                    remembered = bitmapPainter
                }
                composer.endReplaceableGroup()
                androidx.compose.foundation.a_2.b(
                    remembered as BitmapPainter,
                    null,
                    fillModifier,
                    alignment,
                    contentScale,
                    1.0f,
                    null,
                    composer,
                    440,
                    0
                )
                // Closes the outer group opened with key -1396260732. Every start must be matched
                // by an end, or the composer's group structure breaks.
                composer.endReplaceableGroup()
                Unit
            }

            else -> {
                p1 as String
                val deviceId = (p2 as Number).toInt()
                val channel = (p3 as Number).toInt()
                val value = (p4 as Number).toFloat()
                with(target as MqttSharedViewModel) {
                    // Each call adds one to the stored count, starting from 0 when the key is
                    // absent, and writes it back asynchronously with apply.
                    val interactions = sessionManager.preferences.getInt("NO_OF_INTERACTIONS", 0) + 1
                    sessionManager.preferences.edit().putInt("NO_OF_INTERACTIONS", interactions).apply()

                    // Only the ManualTemperature topic runs the review prompt check, and that
                    // check runs before the publish.
                    if (p1 == "ManualTemperature") {
                        checkReviewPrompt()
                    }

                    // Device and channel are sent as Ints and the value as a Float. For example, a
                    // Double 21.5 arrives as 21.5f.
                    publish(
                        p1,
                        deviceId,
                        channel,
                        value,
                        PublishCallbacks.DEFAULT
                    )
                }
                Unit
            }
        }
    }
}
