// Maps the obfuscated name k of MqttSharedViewModel to the app's member: disconnectMqtt() (what the screen's
// ON_DESTROY observer runs).
package ro.cytavik.hma.ui

fun MqttSharedViewModel.k() = disconnectMqtt()
