package app.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInitializer : () -> Retrofit {
    /**
     * Called through RetrofitHolder's lazy; Gson converts JSON request and response bodies.
     */
    override fun invoke(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://validate.api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
