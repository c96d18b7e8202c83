package mqtt

/** The dashboard's name for the shared view model's actions by kind (6: refresh done, 7: reload the devices). */
typealias MqttViewModelAction = app.mqtt.MqttActionLambda
