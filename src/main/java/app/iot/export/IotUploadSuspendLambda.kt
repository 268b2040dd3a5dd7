/*
 * Wraps IotRepository.buildUploadFlow as a callable object that binds the repository and device
 * id, so a payload alone yields its DownloadResponseFlow.
 */
package app.iot.export

import app.iot.export.IotRepository.IotJsonPayload

class IotUploadSuspendLambda(
    private val iotRepository: IotRepository,
    private val deviceId: String
) {
    suspend operator fun invoke(iotJsonPayload: IotJsonPayload): DownloadResponseFlow {
        return IotRepository.buildUploadFlow(
            iotRepository,
            deviceId,
            iotJsonPayload
        )
    }
}
