package network

import api.ApiService
import com.melvirex.aichatwriter.MyApp
import com.melvirex.aichatwriter.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 唯一的 Retrofit 入口；服务器地址来自 res/values 的 api_base_url
 */
object ApiClient {

    /**
     * One shared client, so every call reuses its connection pool. Connects time out after 15 s,
     * reads and writes after 30 s.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Built on first use, so MyApp's context must exist by then. Retrofit rejects a base URL that
     * does not end in '/'.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(MyApp.getAppContext().getString(R.string.api_base_url))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
