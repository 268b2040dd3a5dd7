package app.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInitializer : () -> Retrofit {
    /**
     * Called through RetrofitHolder's lazy; Gson converts JSON request and response bodies. The base
     * URL is the licence server's setting (system property tngr.license.url) where it is set.
     */
    override fun invoke(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("tngr.license.url", "https://validate.api.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
