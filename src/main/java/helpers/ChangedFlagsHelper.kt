// Maps the obfuscated name helpers.ChangedFlagsHelper to the real library API: the runtime's updateChangedFlags.
package helpers

typealias ChangedFlagsHelper = app.ui.runtime.ChangedFlagsHelper
