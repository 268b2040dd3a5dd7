/*
 * Binds a repository and a token so that a payload can be turned into an upload flow.
 */
package app.iot.export

class UploadEmitter(
    private val repository: IotRepository,
    private val token: String
) {
    suspend fun upload(payload: IotRepository.IotJsonPayload) =
        IotRepository.buildUploadFlow(repository, token, payload)
}
