package app.util.ext.text

/**
 * Text as it is shown: without the NUL padding and surrounding blanks that native strings can
 * carry.
 */
fun String.toPlainString(): String = replace("\u0000", "").trim()
