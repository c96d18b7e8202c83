/*
 * Holds one text input and its valid flag, starting empty and false.
 */
package ro.cytavik.hma.ui.registersteps

import androidx.compose.runtime.mutableStateOf
import app.ui.base.BaseViewModel

class AddDeviceStep3ViewModel : BaseViewModel() {

    val input = mutableStateOf("")
    val isValid = mutableStateOf(false)
}
