/*
 * Describes a failed sync by HTTP status, error code index and optional message.
 */
package sdk.error

data class SyncErrorCodeStatus(

    val errorMessage : String?,

    val httpStatus: Int,

    val errorCodeIdx: Int

) {

    /**
     * A null message contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = httpStatus
        result = 31 * result + errorCodeIdx
        return 31 * result + (errorMessage?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "SyncErrorCodeStatus(httpStatus=$httpStatus, errorCodeIdx=$errorCodeIdx, errorMessage=$errorMessage)"
}
