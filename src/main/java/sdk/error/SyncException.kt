/*
 * Sync failure exception that may carry the structured status behind it.
 */
package sdk.error

class SyncException(msg: String, val status: SyncErrorCodeStatus?) : Exception(msg)
