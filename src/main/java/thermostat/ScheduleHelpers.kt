package thermostat

/** The schedule helpers under the package some schedule actions import them from. */
typealias ScheduleHelpers = helpers.ScheduleHelpers
