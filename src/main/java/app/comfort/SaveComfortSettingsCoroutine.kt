/*
 * Waits on ByteUtils.delay(2500L), then logs a save_comfort_settings_clicked analytics event with
 * every comfort value as a string. After that it compares each value with the device's stored copy
 * and calls onChanged only for those that differ, always checking night, away, day, hysteresis and
 * deviation in that order. onChanged gets the edited value and a fixed field name; unchanged
 * values produce no call.
 */
package app.comfort

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.AnalyticsHelper
import app.util.AppUtils
import app.util.ByteUtils
import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.data.model.ComfortSettingsItem

suspend fun saveComfortSettingsCoroutine(
    settings: ComfortSettingsItem,
    onChanged: (Float?, String) -> Unit,
) {
    // All settings fields are read after the delay, so edits made to settings while it waits are
    // what get logged and compared.
    ByteUtils.delay(2500L)
    val nightTemp = settings.nightTemperature.toString()
    val awayTemp = settings.awayTemperature.toString()
    val dayTemp = settings.dayTemperature.toString()
    val hysteresis = settings.hysteresis.toString()
    val deviation = settings.deviation.toString()
    val thermostat_id = settings.thermostatId.toString()
    val userId = settings.userId.toString()
    // The device id check runs before any analytics call, using the thermostatId string.
    AppUtils.checkId(thermostat_id, "deviceId")
    val context: Context = CytavikApplication.appContext!!
    // The user id is set before the event is logged, so the event is attributed to
    // settings.userId.
    FirebaseAnalytics.getInstance(AnalyticsHelper.get()).setUserId(userId)
    val bundle = Bundle().apply {
        putString("user_id", userId)
        putString("day_temperature", dayTemp)
        putString("night_temperature", nightTemp)
        putString("away_temperature", awayTemp)
        putString("hysteresis", hysteresis)
        putString("deviation", deviation)
        putString("device_id", thermostat_id)
    }
    FirebaseAnalytics.getInstance(AnalyticsHelper.get())
        .logEvent("save_comfort_settings_clicked", bundle)

    // isSameTemperature is used for all five fields, hysteresis and deviation included. For
    // example, if only dayTemperature differs from deviceNX1Item.dayTemperature, exactly one call
    // results: onChanged(dayTemperature, "DayTemperature").
    if (!AppUtils.isSameTemperature(
            settings.nightTemperature,
            settings.deviceNX1Item.nightTemperature,
        )
    ) {
        onChanged(
            settings.nightTemperature,
            "NightTemperature",
        )
    }

    if (!AppUtils.isSameTemperature(
            settings.awayTemperature,
            settings.deviceNX1Item.awayTemperature,
        )
    ) {
        onChanged(
            settings.awayTemperature,
            "AwayTemperature",
        )
    }

    if (!AppUtils.isSameTemperature(
            settings.dayTemperature,
            settings.deviceNX1Item.dayTemperature,
        )
    ) {
        onChanged(
            settings.dayTemperature,
            "DayTemperature",
        )
    }

    if (!AppUtils.isSameTemperature(
            settings.hysteresis,
            settings.deviceNX1Item.hysteresis,
        )
    ) {
        onChanged(
            settings.hysteresis,
            "Hysteresis",
        )
    }

    if (!AppUtils.isSameTemperature(
            settings.deviation,
            settings.deviceNX1Item.deviation,
        )
    ) {
        onChanged(
            settings.deviation,
            "Deviation",
        )
    }
}
