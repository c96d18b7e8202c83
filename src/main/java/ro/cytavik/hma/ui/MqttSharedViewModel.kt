/*
 * Keeps one MQTT connection and the Compose state that several screens share, and MainActivity's
 * lifecycle drives it through initMqttClient and disconnectMqtt. Creating the view model launches
 * a connect with mqttCallback installed as the connection listener; fetchDevices then loads the
 * user, marks devicesLoaded and subscribes. publish, requestRefresh and publishSchedule follow one
 * path: build a payload stamped with the current user id, call createClient, then publish only
 * when the manager is enabled and the client is connected, otherwise dropping the message.
 * Per-channel night-temperature flags live in the session preferences.
 */
package ro.cytavik.hma.ui

import app.account.DeviceRepositoryProvider
import app.account.UserRepositoryHolder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import callbacks.Callback
import kotlinx.coroutines.launch
import app.mqtt.MessageReceivedHandler
import id.InvokeActionCallback
import id.MqttConnectCallback
import id.MqttManager
import id.connect
import app.mqtt.InitMqttClientCoroutine
import app.mqtt.TopicSubscriber
import app.mqtt.flowCollectLambda
import app.mqtt.observeLambda
import kotlinx.coroutines.Dispatchers
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import rating.ReviewUtils
import ro.cytavik.hma.data.model.DeviceNX1Thermostat
import ro.cytavik.hma.data.model.MqttFloatPayload
import ro.cytavik.hma.data.model.MqttSchedulePayload
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.data.model.groupDevices
import app.session.SessionManager

class MqttSharedViewModel(
    @JvmField val sessionManager: SessionManager,
    val mqttManager: MqttManager,
    val userRepository: UserRepositoryHolder,
    val userPreferences: UserRepositoryHolder,
    val settingsRepository: DeviceRepositoryProvider,
    val reviewUtils: ReviewUtils,
) : BaseViewModel() {

    /**
     * When this returns null, publish, requestRefresh and publishSchedule send nothing and call no
     * callback.
     */
    fun getUserId() = sessionManager.currentUserId()
    @JvmField val mqttClient = mqttManager
    @JvmField val userState = mutableStateOf(User())
    /**
     * Read from the FIRST_NAME preference once, at construction; later writes to that preference
     * do not update it.
     */
    val firstNameState = mutableStateOf(
        sessionManager.preferences.getString(
            "FIRST_NAME",
            ""
        ).toString()
    )
    @JvmField val loadingState = mutableStateOf(false)
    @JvmField val connectingState = mutableStateOf(false)
    @JvmField val savingState = mutableStateOf(false)
    @JvmField val refreshingState = mutableStateOf(false)
    val errorState = mutableStateOf(false)

    /**
     * Built with this view model; the init block installs it as the manager's connection listener
     * before the client is created.
     */
    @JvmField val mqttCallback = MessageReceivedHandler(this@MqttSharedViewModel)

    init {
        // Runs on viewModelScope's main dispatcher. Any exception is caught and its message is
        // dropped, so a failed connect leaves the view model constructed but disconnected; the
        // connect callbacks likewise ignore failures.
        connect {
            try {
                // Connection changes reach this view model (connecting flag, loading the devices).
                mqttManager.connectionListener = mqttCallback
                mqttManager.createClient()
                if (mqttManager.enabled) {
                    mqttManager.connect(
                        clientFailure = { throwable ->
                            throwable.message
                        },
                        deliveryCompleteCallback = {
                        },
                        connectionLostCallback = {
                        },
                    )
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    fun isMqttConnected(): Boolean {
        return mqttManager.client?.isConnected == true
    }

    fun setNightTemperature(enabled: Boolean, deviceId: Int, channel: Int) {
        // Key example: deviceId 12 and channel 2 give 12_2_NIGHT_TEMPERATURE.
        sessionManager.preferences.edit()
            .putBoolean("${deviceId}_${channel}_NIGHT_TEMPERATURE", enabled).apply()
    }

    fun isNightTemperatureSet(deviceId: Int?, channel: Int?): Boolean {
        // A null device or channel reads as set; a key never written defaults to false.
        return if (deviceId == null || channel == null) {
            true
        } else {
            sessionManager.preferences.getBoolean("${deviceId}_${channel}_NIGHT_TEMPERATURE", false)
        }
    }

    fun connect(lambda: () -> Unit) {
        // The lambda is not suspending, so once it starts it runs to the end on the main
        // dispatcher.
        viewModelScope.launch {
            lambda.invoke()
        }
    }

    fun initMqttClient() {
        viewModelScope.launch {
            // MainActivity calls this on resume when the disconnect flag is set; invokeSuspend is
            // called directly with Unit inside the launched coroutine.
            InitMqttClientCoroutine(this@MqttSharedViewModel, null).invokeSuspend(Unit)
        }
    }

    /**
     * Loads the user with the devices, groups them by receiver (the user arrives with a flat
     * device list), then subscribes to the devices' topics.
     */
    fun fetchDevices() {
        viewModelScope.launch {
            // In the lambda, devicesLoaded turns true only after groupDevices has run, and
            // subscribeToDevices starts after both.
            flowCollectLambda(this@MqttSharedViewModel, false, this@MqttSharedViewModel) { userState.value.groupDevices(); devicesLoaded.value = true; subscribeToDevices() }
        }
    }

    fun subscribeToDevices() {
        // Subscribing runs on Dispatchers.IO in its own coroutine, so fetchDevices does not wait
        // for it.
        viewModelScope.launch(Dispatchers.IO) {
            TopicSubscriber(this@MqttSharedViewModel, null).invokeSuspend(Unit)
        }
    }

    fun disconnectMqtt() {
        // Only MqttException is caught here, unlike the publish methods, which catch any
        // Exception.
        try {
            mqttManager.createClient()
            if (mqttManager.enabled) {
                if (mqttManager.client?.isConnected == true) {
                    // Takes a null user context and MqttConnectCallback for the outcome; nothing
                    // runs when the manager is disabled or the client is not connected.
                    mqttManager.client!!.disconnect(
                        null,
                        MqttConnectCallback(mqttManager, 1)
                    )
                }
            }
        } catch (e: MqttException) {
            e.message
        }
    }

    fun publish(
        topic: String,
        deviceId: Int,
        channel: Int,
        value: Float,
        onPublishSuccess: () -> Unit = {}
    ) {
        val payload = MqttFloatPayload()
        payload.value = value
        sessionManager.currentUserId()?.let { userId ->
            payload.userId = userId
            mqttManager.createClient()
            if (mqttManager.enabled) {
                try {
                    // Time is in Unix seconds: 5_000_123 ms gives 5_000.
                    payload.time = (System.currentTimeMillis() / 1000).toUInt()
                    val message = MqttMessage(payload.toByteArray())
                    message.qos = 0
                    // QoS 0 delivers at most once; the retained flag makes the broker keep this as
                    // the topic's last value for later subscribers.
                    message.isRetained = true
                    // Example: topic Temperature, deviceId 12 and channel 2 give
                    // set/12/2/Temperature.
                    val publishTopic = "set/$deviceId/$channel/$topic"
                    // When the client is not connected, the message is dropped without an error
                    // and onPublishSuccess never runs.
                    if (mqttManager.client?.isConnected == true) {
                        mqttManager.client?.publish(
                            publishTopic, message, null,
                            InvokeActionCallback(onPublishSuccess, 0)
                        )
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    fun requestRefresh() {
        val message = MqttFloatPayload()
        // refresh command
        message.value = 9f
        sessionManager.currentUserId()?.let { userId ->
            message.userId = userId
            mqttManager.createClient()
            if (mqttManager.enabled) {
                try {
                    message.time = (System.currentTimeMillis() / 1000).toUInt()
                    val m = MqttMessage(message.toByteArray())
                    m.qos = 0
                    m.isRetained = true
                    // Example: userId 7 gives server/user/7/Refresh. Unlike publish, this method
                    // takes no success callback from its caller.
                    val topic = "server/user/$userId/Refresh"
                    if (mqttManager.client?.isConnected == true) {
                        mqttManager.client?.publish(topic, m, null, Callback())
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    fun publishSchedule(
        deviceId: Int,
        channel: Int,
        thermostat: DeviceNX1Thermostat,
        onPublishSuccess: () -> Unit = {}
    ) {
        val payload = MqttSchedulePayload()
        // schedule entries are sent ordered by day
        thermostat.schedule = ArrayList(thermostat.schedule.sortedBy { it.index })
        sessionManager.currentUserId()?.let { userId ->
            payload.userId = userId
            payload.thermostat = thermostat
            mqttManager.createClient()
            if (mqttManager.enabled) {
                try {
                    // Unlike publish and requestRefresh, this payload gets no time stamp.
                    val msg = MqttMessage(payload.toByteArray())
                    // QoS 1 delivers at least once, so the schedule may arrive twice; topic
                    // example: set/12/2/Schedule.
                    msg.qos = 1
                    msg.isRetained = true
                    val topic = "set/$deviceId/$channel/Schedule"
                    if (mqttManager.client?.isConnected == true) {
                        mqttManager.client?.publish(
                            topic, msg, null,
                            InvokeActionCallback(onPublishSuccess, 1)
                        )
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    fun checkReviewPrompt() {
        reviewUtils.checkReviewPrompt().let { shouldPrompt ->
            if (shouldPrompt && sessionManager.currentUserId() != null) {
                viewModelScope.launch {
                    // Whether the user has sent feedback yet (HasUserSentFeedback); ResourceObserver kind 0 raises
                    // refreshingState, which shows the review card, when not.
                    observeLambda(this@MqttSharedViewModel, false, this@MqttSharedViewModel)
                }
            }
        }
    }

    fun refreshData() {
        viewModelScope.launch {
        }
    }

    // Read by the device list (HomeContent): whether the devices are loaded, and request flags that
    // the list consumes once.
    val devicesLoaded = mutableStateOf(false)
    val refreshRequested = mutableStateOf(false)
    val reconnectRequested = mutableStateOf(false)
    val showInfoDialog = mutableStateOf(false)

    /**
     * Runs block once the broker connection is up: at once when connected, otherwise after a
     * connect attempt (connect blocks until it finishes); if that attempt fails, block is dropped.
     */
    fun runWhenConnected(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mqttManager.createClient()
                if (!isMqttConnected()) {
                    mqttManager.connect()
                }
                // Checked again after the connect attempt. Exceptions thrown by block are also
                // caught here and discarded.
                if (isMqttConnected()) {
                    block()
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    companion object {
        /** [publish] in the static form the device callbacks call it (no success callback). */
        @JvmStatic
        fun publishFloat(viewModel: MqttSharedViewModel, topic: String, deviceId: Int, channel: Int, value: Float) =
            viewModel.publish(topic, deviceId, channel, value)
    }
}
