/*
 * Turns each JSON payload into a password-protected zip file and emits it, or emits null if
 * zipping failed. For each item, the collector writes the JSON text to a timestamped file in the
 * app's external files dir and derives a 16-character password from the CCU id. It packs that file
 * with AES-256 into a separate timestamped zip, then deletes the plain JSON file. Both file names
 * carry the CCU id, the payload type name and a millisecond timestamp in Asia/Taipei time.
 */
package app.iot.export

import app.location.sync.ProfileStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.AesVersion
import net.lingala.zip4j.model.enums.EncryptionMethod

internal class JsonZipFlow(
    private val upstream: Flow<IotRepository.IotJsonPayload>,
    private val repository: IotRepository,
    private val ccuId: String,
) : Flow<File?> {

    override suspend fun collect(collector: FlowCollector<File?>) {
        upstream.collect(JsonZipCollector(collector, repository, ccuId))
    }

    private class JsonZipCollector(
        private val collector: FlowCollector<File?>,
        private val repository: IotRepository,
        private val ccuId: String,
    ) : FlowCollector<IotRepository.IotJsonPayload> {

        override suspend fun emit(value: IotRepository.IotJsonPayload) {
            val application = repository.application

            val json = value.jsonText
            val type = value.type
            /*
             * Save to json file first.
             */
            val jsonFile: File = File(
                application.getExternalFilesDir(null),
                "${ccuId}_" + run {
                    // The zip name below formats its own timestamp, so its timestamp can differ
                    // from the one in this JSON file's name by a few milliseconds.
                    val sdf = SimpleDateFormat("yyyyMMddHHmmssSSS")
                    sdf.timeZone = TimeZone.getTimeZone("Asia/Taipei")
                    "${type.name}_${sdf.format(Date())}.json"
                }
            )
            FileOutputStream(jsonFile).use { fos ->
                fos.write(json.toByteArray(Charsets.UTF_8))
            }

            /*
             * Derive the zip password from the CCU id and a salt chosen by the CCU type.
             */
            val zipKey: String = try {
                val md: MessageDigest = MessageDigest.getInstance("SHA-256")
                // The salt is picked by the ordinal of the stored CCU type, and only ordinals 0
                // and 1 add bytes to the digest.
                when (ProfileStore.ccuType(application).ordinal) {
                    0 -> {
                        md.update((ccuId + "SALT_PLACEHOLDER_0").toByteArray(Charsets.UTF_8))
                    }
                    1 -> {
                        md.update((ccuId + "SALT_PLACEHOLDER_1").toByteArray(Charsets.UTF_8))
                    }
                }
                val digest = md.digest()
                val sb = StringBuilder()
                for (b in digest) {
                    sb.append(String.format("%02x", b))
                }
                // The digest is hex-encoded as two lowercase digits per byte, and the first 16
                // characters are uppercased and rewritten by position. For example, the prefix
                // a1b2c3d4e5f60718 becomes A1B2C3D4E5F60718. Positions 3, 7, 11 and 15 hold
                // digits, so they stay. Letters at 2, 6 and 10 turn into '!', and digits at 1, 5,
                // 9 and 13 turn into '-', which gives A-!2C-!4E-!60-18.
                val macString = sb.toString().substring(0, 16).uppercase()
                    .toCharArray()
                for (pos in arrayOf(3,7,11,15)) {
                    if (macString[pos].isLetter()) {
                        macString[pos] = macString[pos].lowercaseChar()
                    }
                }
                for (pos in arrayOf(2,6,10,14)) {
                    if (macString[pos].isLetter()) {
                        macString[pos] = '!'
                    }
                }
                for (pos in arrayOf(1,5,9,13)) {
                    if (macString[pos].isDigit()) {
                        macString[pos] = '-'
                    }
                }
                String(macString)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ""
            }

            /*
             * Zip *.json file in new zip file, with password protected.
             */
            val zipTarget: File = application.getExternalFilesDir(null)?.absolutePath?.let { dir ->
                val sdf = SimpleDateFormat("yyyyMMddHHmmssSSS")
                sdf.timeZone = TimeZone.getTimeZone("Asia/Taipei")
                File(dir, "${ccuId}_${type.name}_${sdf.format(Date())}.zip")
            } ?: throw IOException("Can not create file.")

            // Each entry is AES encrypted with a 256-bit key, using the password derived above.
            val parameters = ZipParameters()
            parameters.isEncryptFiles = true
            parameters.encryptionMethod = EncryptionMethod.AES
            parameters.aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
            parameters.aesVersion = AesVersion.ONE
            val zipFile = ZipFile(zipTarget.absolutePath, zipKey.toCharArray())
            // Any leftover zip with the same name is removed, so addFile builds a fresh archive
            // instead of adding to an old one.
            if (zipFile.file.exists()) {
                zipFile.file.delete()
            }
            try {
                zipFile.addFile(jsonFile, parameters)
            } catch (e: ZipException) {
                e.printStackTrace()
                zipFile.file.delete()
            }

            val resultFile: File? = zipFile.file.takeIf { it.exists() }
            // The plain json file is removed whether or not the zip file was created.
            jsonFile.delete()

            collector.emit(resultFile)
        }
    }
}
