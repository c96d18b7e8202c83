// Maps the name flags.ChangedFlagsHelper to the real library API: the runtime's updateChangedFlags.
package flags

typealias ChangedFlagsHelper = app.ui.runtime.ChangedFlagsHelper
