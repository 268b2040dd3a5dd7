/*
 * Uploads each file in the app's external cache directory whose name contains one of the first
 * four DiagnosisKind names, using the first match in declaration order. Files matching no kind are
 * left in place. A failed upload does not stop the loop: the other files are still tried, and
 * IOException is thrown only after every file has been handled.
 */
package app.iot.export

import app.iot.export.diagnosis.DiagnosisKind
import java.io.File
import java.io.IOException

class CacheFileUploader(private val repository: IotRepository, private val token: String) {

    suspend fun upload(isRetry: Boolean) {
        var hasFailed = false
        repository.application.externalCacheDir?.let { cacheDir ->
            cacheDir.list { _, _ -> true }?.map { File(cacheDir, it) }
        }
            ?.filter { it.exists() }
            ?.forEach { file ->
                DiagnosisKind.values().take(4)
                    .find { diagnosisKind ->
                        file.name.contains(
                            diagnosisKind.name
                        )
                    }
                    ?.let { diagnosisKind ->
                        val result = IotRepository.uploadZipFile(
                            repository.sensorReporter,
                            token,
                            diagnosisKind,
                            file,
                            IotRepository.isNetworkAvailable(repository)
                        )
                        // A null result or a missing response counts as a failure, so the file
                        // stays in the cache for a later run.
                        if (result?.response?.isSuccessful == true)
                            file.delete()
                        else
                            hasFailed = true
                    }

            }
        if (hasFailed)
            throw IOException("File upload failure.")
    }
}
