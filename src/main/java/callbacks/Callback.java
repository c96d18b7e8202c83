/*
 * Supplies a Paho MQTT action listener whose success and failure callbacks both do nothing.
 */
package callbacks;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * A request whose outcome nobody waits for.
 */
public final class Callback implements IMqttActionListener {
    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
    }

    /**
     * The exception of a failed action is discarded.
     */
    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
    }
}
