/*
 * Holds one Retrofit, built by RetrofitInitializer when its value is first read.
 */
package app.network

import retrofit2.Retrofit

object RetrofitHolder {
    val retrofit: Lazy<Retrofit> = lazy(RetrofitInitializer)
}
