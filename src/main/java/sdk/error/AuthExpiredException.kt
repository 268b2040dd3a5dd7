/*
 * Exception with a fixed message saying the SDK authorization period has expired.
 */
package sdk.error

class AuthExpiredException : Exception("授權失敗，已經超過SDK授權使用時間.")
