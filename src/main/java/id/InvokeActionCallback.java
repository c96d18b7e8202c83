/*
 * Wraps a Kotlin no-argument function as a Paho action listener, so that the function runs once
 * the asynchronous action succeeds. A failure leaves the function uninvoked and has no other
 * visible effect, so callers learn of errors only by other means.
 */
package id;

import kotlin.jvm.functions.Function0;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public final class InvokeActionCallback implements IMqttActionListener {
    /**
     * Picks a switch branch, but value 0 and every other value lead to the same behaviour in both
     * callbacks.
     */
    public final int kind;
    public final Function0 action;

    public InvokeActionCallback(Function0 nullaryFunction, int kind) {
        this.kind = kind;
        this.action = nullaryFunction;
    }

    @Override
    public final void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        switch (this.kind) {
            case 0:
                if (exception != null) {
                    exception.getMessage();
                    return;
                }
                return;
            default:
                if (exception != null) {
                    exception.getMessage();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(IMqttToken asyncActionToken) {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
