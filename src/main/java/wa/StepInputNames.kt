// Maps the names wa.x_2 reads on the name and password steps' view models (tags 11 and 12) to their fields:
// name and password are input, isNameValid and isPasswordValid are isValid.
package wa

import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel

val AddDeviceStep3ViewModel.name get() = input
val AddDeviceStep3ViewModel.isNameValid get() = isValid
val AddDeviceStep4ViewModel.password get() = input
val AddDeviceStep4ViewModel.isPasswordValid get() = isValid
