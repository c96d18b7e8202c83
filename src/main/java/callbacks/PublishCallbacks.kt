package callbacks

/** MqttSharedViewModel.publish's callbacks: DEFAULT is its default onPublishSuccess (nothing to do). */
object PublishCallbacks {
    @JvmField val DEFAULT: () -> Unit = {}
}
