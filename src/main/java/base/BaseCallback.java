package base;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * An Rx consumer that hands each value to a Kotlin function; kind 1 is the one the add-device
 * registration listens with.
 */
public final class BaseCallback implements Consumer {
    public final int kind;
    public final Function1 function;

    public BaseCallback(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The value goes through as it is; an exception thrown by function leaves accept
        // unhandled.
        function.invoke(value);
    }
}
