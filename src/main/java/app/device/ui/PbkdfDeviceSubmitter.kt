/*
 * Registers a device for the session user. It derives a PBKDF2 hash of the stored password, then
 * collects the repository's registration flow into a DeviceStateUpdater, suspending until that
 * flow completes.
 */
package app.device.ui

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import app.account.registerDevice
import kotlinx.coroutines.CoroutineScope
import jalrenex.DeviceStateUpdater
import app.ui.base.BaseViewModel
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

class PbkdfDeviceSubmitter(
    private val target: BaseViewModel,
    private val retry: Boolean,
    private val viewModel: AddDeviceStep8ViewModel,
    private val serial: String,
    private val deviceName: String,
    private val mode: Int,
    private val deviceType: DeviceEnum
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repository
        val sm = viewModel.sessionManager
        val uid = sm.userId().toString()
        val password = sm.password().toCharArray()
        val salt = DeviceSalt.BYTES
        // The password is sent as an uppercase hex PBKDF2 hash
        val spec = PBEKeySpec(password, salt, 10000, 20 * 8)
        val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val encoded = keyFactory.generateSecret(spec).encoded
        // Each byte becomes exactly two hex digits, negative ones included (-1 gives ff), so the
        // result is always 40 characters. For example, 0x0a turns into 0A.
        val hex = encoded.joinToString("") { String.format("%02x", it) }.uppercase()
        val flow = repo.registerDevice(uid, hex, serial, deviceName, mode, deviceType)
        flow.collect(DeviceStateUpdater(target, retry, 7))
    }
}
