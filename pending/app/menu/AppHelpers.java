package app.menu;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import h0.g4_2;

import j0.i1_2;
import j0.j2_2;
import j0.k1_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function2;

import o1.h0_2;

import ro.cytavik.hma.data.model.DeviceNX1Item;
import ro.cytavik.hma.data.model.NotificationOptions;

import app.ui.layout.p0_2;

/**
 * Small helpers for composer groups, string building and enum name lookup.
 */
public abstract class AppHelpers {

    /**
     * Attaches a protobuf tag number to the field descriptor being built.
     */
    public static FieldDescriptor tagField(int tag, FieldDescriptor.Builder builder) {
        return builder
                .withProperty(AtProtobuf.builder().tag(tag).build())
                .build();
    }

    /**
     * Reads a string resource inside a composer group, starting with groupKey and closing with
     * t(endFlag).
     */
    public static String stringInGroup(j0.o_2 composer, int groupKey, int resId, j0.o_2 resourceComposer, boolean endFlag) {
        composer.Z(groupKey);
        String text = gb.x_2.z0(resId, resourceComposer);
        composer.t(endFlag);
        return text;
    }

    public static String appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendIntAndString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendIntStringInt(String prefix, int value, String middle, int last) {
        return new StringBuilder(prefix).append(value).append(middle).append(last).toString();
    }

    public static String appendLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Opens groupKey, builds the measure policy, then opens nextGroupKey; the caller must close
     * both groups.
     */
    public static h0_2 measurePolicyInGroup(j0.o_2 composer, int groupKey, v.f_2 arrangement, v0.e_2 alignment, j0.o_2 policyComposer, int nextGroupKey) {
        composer.Z(groupKey);
        h0_2 policy = p0_2.a(arrangement, alignment, policyComposer);
        composer.Z(nextGroupKey);
        return policy;
    }

    /**
     * Opens groupKey, builds the aligned measure policy, then opens nextGroupKey; the caller must
     * close both groups.
     */
    public static h0_2 alignedMeasurePolicyInGroup(j0.o_2 composer, int groupKey, v0.f_2 alignment, boolean propagate, j0.o_2 policyComposer, int nextGroupKey) {
        composer.Z(groupKey);
        h0_2 policy = v.n_2.c(alignment, propagate, policyComposer);
        composer.Z(nextGroupKey);
        return policy;
    }

    public static NotificationOptions notificationOptionsOf(DeviceNX1Item item) {
        // Throws if the thermostat or its device is null.
        return item.getThermostat().getDevice().getNotificationOptions();
    }

    public static void startAndApply(int key, j0.o_2 composer, int index, g4_2 setter) {
        composer.l0(key);
        composer.c(index, setter);
    }

    public static void invokeAndStartGroup(int changed, r0.b_2 lambda, j2_2 holder, j0.o_2 composer, int groupKey) {
        lambda.f(holder, composer, changed);
        composer.Z(groupKey);
    }

    /**
     * Runs the content, then closes three groups in order.
     */
    public static void invokeAndEndGroups(int changed, Function2 content, j0.o_2 composer, boolean first, boolean second, boolean third) {
        content.invoke(composer, changed);
        composer.t(first);
        composer.t(second);
        composer.t(third);
    }

    public static void invokeWithComposer(j0.o_2 composer, r0.b_2 lambda, j0.o_2 callComposer, Integer changed, int groupKey) {
        lambda.f(new j2_2(composer), callComposer, changed);
        composer.Z(groupKey);
    }

    public static void endGroups(j0.o_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.t(first);
        composer.t(second);
        composer.t(third);
        composer.t(fourth);
    }

    /**
     * Sets the Boolean state first, then the int state.
     */
    public static void setStateValues(k1_2 flagState, Boolean flag, int value, i1_2 intState) {
        flagState.setValue(flag);
        intState.setValue(value);
    }

    /**
     * Unboxing throws if source.c returns null; the expression argument is not used.
     */
    public static boolean requireBoolean(ca.b_2 source, int key, String expression) {
        Boolean value = source.c(key);
        return value;
    }

    /**
     * Maps 1..10 to token names; any other value gives the string "null", not a null reference.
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
     * Maps 1..4 to status names; any other value gives the string "null".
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
     * Maps 1..5 to layout state names; any other value gives the string "null".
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
     * One step of a running hash; for example hashStep(0f, 1, 31) is (0 + 1) * 31 = 31.
     */
    public static int hashStep(float value, int previous, int multiplier) {
        return (Float.hashCode(value) + previous) * multiplier;
    }

    /**
     * A fixed single-entry iterator; a failure while building it is rethrown as
     * ServiceConfigurationError, as a service loader does.
     */
    public static Iterator factoryIterator() {
        try {
            return Arrays.asList(new gb.u_2[]{new hb.b_2()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void noOp() {}

    /**
     * Always throws, whatever the value.
     */
    public static void failCast(v0.k_2 value) {
        throw new ClassCastException();
    }

    /**
     * A fixed single-entry iterator; a failure while building it is rethrown as
     * ServiceConfigurationError.
     */
    public static Iterator handlerIterator() {
        try {
            return Arrays.asList(new lb.n_2[]{new hb.a_2()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Same mapping as jsonTokenName: 1..10 map to token names, anything else to the string "null".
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
}
