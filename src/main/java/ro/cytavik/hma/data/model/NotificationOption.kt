/*
 * Pairs each notification kind with the string that stands for it. Several strings differ from the
 * constant names, such as ALARM with "ReadAlarm", so matching must use value.
 */
package ro.cytavik.hma.data.model

enum class NotificationOption(val value: String) {
    APP_UPDATE("AppUpdate"),
    MARKETING("MarketingAndNews"),
    ALARM("ReadAlarm"),
    SENSOR_ERROR("ReadError"),
    NO_CONNECTION("NoInternetConnection"),
    USER_TEST("TestNotification"),
    ABNORMAL_HUMIDITY("AbnormalHumidity"),
    OPEN_WINDOW("OpenWindow"),
    DEVIANT_HEATING("DeviantHeating"),
    LOW_BATTERY("LowBattery"),
    FREEZING_RISK("FreezingRisk"),
    HEATING_STATUS("HeatingStatus"),
    ACTIVE_MODE_CHANGED("ActiveModeChanged")
}
