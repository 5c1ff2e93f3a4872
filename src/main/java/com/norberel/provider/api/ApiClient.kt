package com.norberel.provider.api

import com.google.gson.GsonBuilder
import com.norberel.provider.BuildConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
     /**
      * Retrofit requires the base URL to end in '/'. The relative paths in ApiInterface resolve
      * under it, including its path segments. The system property provider.baseUrl, when set,
      * points the app at another server.
      */
     val BASE_URL = System.getProperty("provider.baseUrl") ?: "https://provider.example/tutors/demo/"
    /**
     * Seconds, applied to connect, write and read. A new value affects only clients built after
     * the change.
     */
    var TIMEOUT: Long = 60

    /**
     * Each access builds a new OkHttpClient, Gson and Retrofit instance. Holding the result reuses
     * one client.
     */
    val getClient: ApiInterface
        get() {

            val interceptor = HttpLoggingInterceptor()
            // Request bodies and headers carry passwords and tokens; log them only in debug builds
            interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

            val okhttpClientbuilder = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)

            okhttpClientbuilder.addInterceptor(interceptor)

            // Lenient mode accepts JSON that strict Gson would reject, such as unquoted names or
            // single-quoted strings.
            val gson = GsonBuilder().setLenient().create()

            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okhttpClientbuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            return retrofit.create(ApiInterface::class.java)

        }
}
