// Maps names to the real library API: the library composables that the lowered code calls
// with a composer (Image, Spacer, IconButton, painterResource, stringResource, the Box/Row/Column measure policies).
package runtime;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static forwarders that lowered code calls instead of the library's Kotlin file-facade functions,
 * each passing the composer and the flag ints through to the library.
 */
public final class LoweredCalls {
    /**
     * Only static members, so it is never instantiated.
     */
    private LoweredCalls() {}

    public static void image(Painter painter, String description, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The changed and defaults bitmasks go through untouched, so the caller must build them
        // for Image's own parameter order.
        ImageKt.Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled,
            Object content, Composer composer, int changed, int defaults) {
        // The content arrives as Object and is cast without a check; a value that is not a
        // Function2 fails here with ClassCastException.
        @SuppressWarnings("unchecked")
        Function2<? super Composer, ? super Integer, Unit> body = (Function2<? super Composer, ? super Integer, Unit>) content;
        // The two nulls fill the parameters between enabled and the content, so the caller's
        // defaults mask must mark those two as defaulted.
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, body, composer, changed, defaults);
    }

    public static Painter painterResource(int id, Composer composer) {
        // Passing 0 as changed gives the library no knowledge of unchanged arguments, so the id is
        // always compared again.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // The policy is remembered in the composer's current group, so this call must sit at the
        // same place in every composition to get the same remembered slot.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // As with the box policy, 0 tells the library that nothing is known to be unchanged.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The column counterpart of rowPolicy, with the axes swapped: vertical arrangement,
        // horizontal alignment.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
