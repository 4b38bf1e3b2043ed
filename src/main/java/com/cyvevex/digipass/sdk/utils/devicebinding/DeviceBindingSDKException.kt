package com.cyvevex.digipass.sdk.utils.devicebinding

/**
 * This Exception should be thrown by device binding.
 * @property[errorCode] the error code of the failure
 */
class DeviceBindingSDKException @JvmOverloads constructor(
    val errorCode: Int,
    cause: Throwable? = Throwable()
) : Exception(cause) {
    /**
     * An empty companion lets callers declare extension members on the exception type itself.
     */
    companion object
}
