package app.settings

/** What runs after one comfort value was reset on the thermostat (the reset's follow-up). */
typealias ComfortSettingsRefresh = () -> Unit
