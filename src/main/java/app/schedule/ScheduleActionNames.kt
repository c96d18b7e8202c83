package app.schedule

/** The interval editor's actions under the names the editor builds them by. */
typealias DayStepAction = ScheduleStepLambda
/**
 * Aliases only, so each name and its target type can be used in place of the other.
 */
typealias IntervalStepAction = ScheduleAdjuster
typealias ChartValueAction = ScheduleSliderLambda
typealias AddIntervalAction = ScheduleActions
