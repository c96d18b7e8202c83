/*
 * Static helpers shared by UI, encoding and coroutine setup code: a protobuf field descriptor
 * builder, string concatenation shortcuts, name lookups for int codes, and one-element iterators
 * for coroutine service types. Most helpers drive a Compose ComposerImpl. Some open replaceable
 * groups and leave them open for the caller; others close one to four groups through end. Every
 * startReplaceableGroup must eventually be matched by an end, in reverse order, or the composer's
 * group stack is left unbalanced.
 */
package app.menu;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import android.util.SparseArray;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import ro.cytavik.hma.data.model.DeviceNX1Item;
import ro.cytavik.hma.data.model.NotificationOptions;

public abstract class AppHelpers {

    /**
     * Wraps the builder's descriptor with an AtProtobuf tag property; the tag is the protobuf
     * field number, so tag 3 encodes the field as field 3.
     */
    public static FieldDescriptor tagField(int tag, FieldDescriptor.Builder builder) {
        return builder
                .withProperty(AtProtobuf.builder().tag(tag).build())
                .build();
    }

    /**
     * Opens group groupKey, reads the string resource through resourceComposer, then closes one
     * group via end, which picks endNode or endReplaceableGroup by endFlag.
     */
    public static String stringInGroup(ComposerImpl composer, int groupKey, int resId, ComposerImpl resourceComposer, boolean endFlag) {
        composer.startReplaceableGroup(groupKey);
        String text = StringResources_androidKt.stringResource(resId, resourceComposer, 0);
        end(composer, endFlag);
        return text;
    }

    /**
     * Example: "id=" with 42 gives "id=42".
     */
    public static String appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendIntAndString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Example: "w", 3, "h", 4 gives "w3h4".
     */
    public static String appendIntStringInt(String prefix, int value, String middle, int last) {
        return new StringBuilder(prefix).append(value).append(middle).append(last).toString();
    }

    /**
     * The long is appended in decimal, so "x" with -5L gives "x-5".
     */
    public static String appendLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends into the caller's builder in place, so the builder keeps the new text. Example: "w="
     * with 1.5f and 'x' becomes "w=1.5x".
     */
    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Opens two nested groups and closes neither. The column policy is computed inside groupKey,
     * and the caller must end nextGroupKey and then groupKey after emitting the content.
     */
    public static MeasurePolicy measurePolicyInGroup(ComposerImpl composer, int groupKey, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ComposerImpl policyComposer, int nextGroupKey) {
        composer.startReplaceableGroup(groupKey);
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, policyComposer, 0);
        composer.startReplaceableGroup(nextGroupKey);
        return policy;
    }

    /**
     * Same two-group pattern for a box layout; propagate is passed on as the policy's
     * propagate-min-constraints flag.
     */
    public static MeasurePolicy alignedMeasurePolicyInGroup(ComposerImpl composer, int groupKey, Alignment alignment, boolean propagate, ComposerImpl policyComposer, int nextGroupKey) {
        composer.startReplaceableGroup(groupKey);
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, propagate, policyComposer, 0);
        composer.startReplaceableGroup(nextGroupKey);
        return policy;
    }

    /**
     * Walks three getters in a chain; a null returned at any link throws NullPointerException
     * here.
     */
    public static NotificationOptions notificationOptionsOf(DeviceNX1Item item) {
        return item.getThermostat().getDevice().getNotificationOptions();
    }

    /** The same getter under the name the comfort settings call. */
    public static NotificationOptions getNotificationOptions2(DeviceNX1Item item) {
        return notificationOptionsOf(item);
    }

    /**
     * Records key as the remembered value first, then hands index and setter to apply, which
     * schedules setter against the node currently being composed.
     */
    public static void startAndApply(int key, ComposerImpl composer, int index, Function2 setter) {
        composer.updateRememberedValue(key);
        composer.apply(index, setter);
    }

    /**
     * Runs the composable lambda with holder and the changed bits, then opens groupKey; the caller
     * closes that group.
     */
    public static void invokeAndStartGroup(int changed, ComposableLambdaImpl lambda, Object holder, ComposerImpl composer, int groupKey) {
        lambda.invoke(holder, composer, changed);
        composer.startReplaceableGroup(groupKey);
    }

    /**
     * After content runs, closes three groups in argument order. Each flag chooses endNode when
     * true and endReplaceableGroup when false, so false, false, true closes two replaceable groups
     * and then a node.
     */
    public static void invokeAndEndGroups(int changed, Function2 content, ComposerImpl composer, boolean first, boolean second, boolean third) {
        content.invoke(composer, changed);
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    /**
     * The lambda receives composer passed through SkippableUpdaters.box, while callComposer
     * executes the call; groupKey is then opened on composer.
     */
    public static void invokeWithComposer(ComposerImpl composer, ComposableLambdaImpl lambda, ComposerImpl callComposer, Integer changed, int groupKey) {
        lambda.invoke(SkippableUpdaters.box(composer), callComposer, changed);
        composer.startReplaceableGroup(groupKey);
    }

    /**
     * Closes four groups in argument order, with the same flag meaning as invokeAndEndGroups.
     */
    public static void endGroups(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /**
     * Closes the current group: a node's group, or a replaceable one.
     */
    private static void end(ComposerImpl composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /**
     * Writes the flag state first and the int state second; a null flag is stored as is.
     */
    public static void setStates(MutableState flagState, Boolean flag, int value, MutableIntState intState) {
        flagState.setValue(flag);
        intState.setIntValue(value);
    }

    /**
     * Auto-unboxing the stored value means an absent key, or a key mapped to null, throws
     * NullPointerException instead of returning false.
     */
    public static boolean requireBoolean(SparseArray<Boolean> source, int key, String expression) {
        Boolean value = source.get(key);
        return value;
    }

    /**
     * Codes 1 to 10 map to token names. Any other code, including 0, yields the four-letter string
     * "null" rather than a null reference.
     */
    public static String jsonTokenName(int token) {
        if (token == 1) {
            return "BEGIN_ARRAY";
        }
        if (token == 2) {
            return "END_ARRAY";
        }
        if (token == 3) {
            return "BEGIN_OBJECT";
        }
        if (token == 4) {
            return "END_OBJECT";
        }
        if (token == 5) {
            return "NAME";
        }
        if (token == 6) {
            return "STRING";
        }
        if (token == 7) {
            return "NUMBER";
        }
        if (token == 8) {
            return "BOOLEAN";
        }
        if (token == 9) {
            return "NULL";
        }
        if (token == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Codes 1 to 4 map to result names; every other code yields the string "null".
     */
    public static String backendResultName(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "TRANSIENT_ERROR";
        }
        if (status == 3) {
            return "FATAL_ERROR";
        }
        if (status == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    /**
     * Codes 1 to 5 name layout phases. For example, 2 gives "LookaheadMeasuring" and 6 gives the
     * string "null".
     */
    public static String layoutStateName(int state) {
        if (state == 1) {
            return "Measuring";
        }
        if (state == 2) {
            return "LookaheadMeasuring";
        }
        if (state == 3) {
            return "LayingOut";
        }
        if (state == 4) {
            return "LookaheadLayingOut";
        }
        if (state == 5) {
            return "Idle";
        }
        return "null";
    }

    // Only values 1..4 are valid; anything else throws a NullPointerException.
    public static boolean isSecondOrFourth(int value) {
        // Returns true for 2 and 4, and false for 1 and 3.
        if (value == 1) {
            return false;
        }
        if (value == 2) {
            return true;
        }
        if (value == 3) {
            return false;
        }
        if (value != 4) {
            throw null;
        }
        return true;
    }

    // Only values 1..4 are valid; anything else throws a NullPointerException.
    public static boolean isThirdOrFourth(int value) {
        // Returns true for 3 and 4. Together with isSecondOrFourth, 4 is the only value for which
        // both return true.
        if (value == 1) {
            return false;
        }
        if (value == 2) {
            return false;
        }
        if (value == 3) {
            return true;
        }
        if (value != 4) {
            throw null;
        }
        return true;
    }

    /**
     * One step of a running hash: the float's bit hash is added to previous and multiplied, with
     * int overflow wrapping. Example: 0.0f hashes to 0, so previous 7 and multiplier 31 give 217.
     * Note that -0.0f has a different bit pattern and therefore a different hash.
     */
    public static int hashStep(float value, int previous, int multiplier) {
        return (Float.hashCode(value) + previous) * multiplier;
    }

    /**
     * Returns an iterator over a single freshly built factory. Any throwable during construction
     * is rethrown as ServiceConfigurationError, keeping the original message and cause; this is
     * the error type ServiceLoader raises when a provider fails.
     */
    public static Iterator factoryIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void noOp() {}

    /**
     * Throws ClassCastException for every argument, null included, and never returns normally.
     */
    public static void failCast(Modifier.Element value) {
        throw new ClassCastException();
    }

    /**
     * Same shape as factoryIterator, yielding one exception pre-handler and converting
     * construction failures the same way.
     */
    public static Iterator handlerIterator() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Same code-to-name table as jsonTokenName, with "null" for codes outside 1 to 10.
     */
    public static String tokenName(int token) {
        if (token == 1) {
            return "BEGIN_ARRAY";
        }
        if (token == 2) {
            return "END_ARRAY";
        }
        if (token == 3) {
            return "BEGIN_OBJECT";
        }
        if (token == 4) {
            return "END_OBJECT";
        }
        if (token == 5) {
            return "NAME";
        }
        if (token == 6) {
            return "STRING";
        }
        if (token == 7) {
            return "NUMBER";
        }
        if (token == 8) {
            return "BOOLEAN";
        }
        if (token == 9) {
            return "NULL";
        }
        if (token == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * The modifier's materializer (a composable lambda) runs on the node's updater, then the group
     * groupKey starts.
     */
    public static void materializeWithFlags(int changed, Object materializer,
            androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode> updater, ComposerImpl composer, int groupKey) {
        ((androidx.compose.runtime.internal.ComposableLambda) materializer).invoke(updater, composer, changed);
        // groupKey is still open on return, and the caller must end it.
        composer.startReplaceableGroup(groupKey);
    }

    /** Stores the node's composite key hash as remembered value, then sets it on the node (startAndApply). */
    public static void updateCompositeKeyHash(int keyHash, ComposerImpl composer, int value, Function2 setter) {
        startAndApply(keyHash, composer, value, setter);
    }

    /** The modifier's materializer runs on the updater of composer's node, then the group groupKey starts. */
    public static void materializeAndStartGroup(ComposerImpl composer, Object materializer, ComposerImpl callComposer, int changed, int groupKey) {
        ((androidx.compose.runtime.internal.ComposableLambda) materializer).invoke(SkippableUpdaters.box(composer), callComposer, changed);
        // The group opens on callComposer, which ran the lambda, not on composer, whose node was
        // boxed for the updater.
        callComposer.startReplaceableGroup(groupKey);
    }
}
