package app.util

import java.io.File
import java.io.IOException

/**
 * Copies the folder at [from] with everything under it into [to] (created when missing; files
 * already there are overwritten). Throws IOException when the source is missing or a copy fails.
 */
@Throws(IOException::class)
fun copyFolder(from: String, to: String) {
    val source = File(from)
    if (!source.isDirectory) {
        throw IOException("Not a folder: $from")
    }
    if (!source.copyRecursively(File(to), overwrite = true)) {
        throw IOException("Copy failed: $from -> $to")
    }
}
