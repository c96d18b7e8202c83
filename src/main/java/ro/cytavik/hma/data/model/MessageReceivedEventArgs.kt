/*
 * Carries one incoming reading, with its value, time, device, node, property name and any schedule
 * intervals; all fields are optional and mutable.
 */
package ro.cytavik.hma.data.model

data class MessageReceivedEventArgs(
    var value: Float? = null,
    var time: Long? = null,
    var deviceId: Int? = null,
    var nodeId: Int? = null,
    var property: String? = null,
    var intervals : MutableList<ScheduleInterval> = mutableListOf()
) {
    override fun toString(): String {
        return "MessageReceivedEventArgs(value=$value, time=$time, deviceId=$deviceId, nodeId=$nodeId, property=$property, intervals=$intervals)"
    }
}
