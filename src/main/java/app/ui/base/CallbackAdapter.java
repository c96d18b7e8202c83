/*
 * Consumer that forwards each event to its UnaryFunction callback; kind only selects whether the
 * callback is first checked for null.
 */
package app.ui.base;

import app.auth.ConstantsHolder;
import app.common.util.AppUtils;
import app.events.Consumer;

import app.functions.UnaryFunction;

public final class CallbackAdapter implements Consumer
{
    public final int kind;
    public final UnaryFunction callback;

    public CallbackAdapter(int kind, UnaryFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object event) {
        int k = this.kind;
        UnaryFunction callback = this.callback;
        // Kind 0 and any value besides 1 check the callback through requireNonNullParam before
        // invoking it; kind 1 invokes it directly.
        switch (k)
        {
            case 0:
            {
                AppUtils.requireNonNullParam(callback, "$tmp0");
                callback.invoke(event);
                break;
            }
            case 1:
            {
                // With a null callback this throws a NullPointerException from the call itself.
                callback.invoke(event);
                break;
            }
            default:
            {
                int init = ConstantsHolder.INIT;
                AppUtils.requireNonNullParam(callback, "$tmp0");
                callback.invoke(event);
                break;
            }
        }
    }
}
