// Maps the name app.ui.compose.RegisterStepContent reads on the password step's view model: nextEnabled is isValid.
package app.ui.compose

import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel

val AddDeviceStep4ViewModel.nextEnabled get() = isValid
