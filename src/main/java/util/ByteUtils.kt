package util

object ByteUtils {

    /**
     * Writes each value as a fixed-width bit string and joins them: mode 0 takes 4 bits per value
     * (a hex digit), mode 1 takes 8 bits per value (a byte).
     */
    @JvmStatic
    fun intArrayToByte(values: IntArray, mode: Int): String {
        val bits = if (mode == 0) 4 else 8
        val mask = (1 shl bits) - 1
        val sb = StringBuilder(values.size * bits)
        for (value in values) {
            sb.append(Integer.toBinaryString(value and mask).padStart(bits, '0'))
        }
        return sb.toString()
    }
}
