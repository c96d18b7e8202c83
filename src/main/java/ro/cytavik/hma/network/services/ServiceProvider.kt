/*
 * Creates the three Retrofit services. ApiService uses Gson over the shared OkHttpClient. The
 * detector and thermostat services use lenient Moshi and a derived client that keeps every
 * interceptor of the shared client except NetworkNotAvailableInterceptor. Each create call reads
 * its base-URL property at that moment and builds a new instance; nothing is cached.
 */
package ro.cytavik.hma.network.services

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import ro.cytavik.hma.network.interceptors.NetworkNotAvailableInterceptor

/**
 * Builds the app's HTTP services. Each address is a setting (a system property) whose default is
 * the production address.
 */
class ServiceProvider(
    private val moshi: Moshi,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson
) {
    /**
     * The shared client is used as is, so every interceptor it has runs for backend calls.
     */
    fun createApiService() = Retrofit.Builder().apply {
        baseUrl(System.getProperty("cytavik.backendUrl", "https://mobile.backend.example/"))
        addConverterFactory(GsonConverterFactory.create(gson))
        client(okHttpClient)
    }.build().create(ApiService::class.java)

    fun createDetectorService() =
        Retrofit.Builder().apply {
            baseUrl(System.getProperty("cytavik.detectorUrl", "http://192.168.1.5"))
            addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            // interceptors() on a built client is read-only, so it is copied into a mutable list
            // before filtering. This also leaves the shared client's own list untouched.
            okHttpClient.interceptors().toMutableList().apply {
                removeIf {
                    it is NetworkNotAvailableInterceptor
                }
            }.let { interceptorsWithoutNoNetworkCheck ->
                client(okHttpClient.newBuilder().apply {
                    // newBuilder() starts with all the original interceptors. Without clearing
                    // them first, adding the filtered list would duplicate each interceptor and
                    // keep the one meant to be dropped. Network interceptors are not touched.
                    interceptors().clear()
                    interceptorsWithoutNoNetworkCheck.forEach(::addInterceptor)
                }.build())
            }
        }.build().create(DetectorService::class.java)

    /**
     * Same derived-client construction as createDetectorService, bound to ThermostatService
     * instead.
     */
    fun createThermostatService() = Retrofit.Builder().apply {
        baseUrl(System.getProperty("cytavik.thermostatUrl", "http://192.168.4.1"))
        addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        okHttpClient.interceptors().toMutableList().apply {
            removeIf { it is NetworkNotAvailableInterceptor }
        }.let { interceptorsWithoutNoNetworkCheck ->
            client(okHttpClient.newBuilder().apply {
                interceptors().clear()
                interceptorsWithoutNoNetworkCheck.forEach { interceptor -> addInterceptor(interceptor) }
            }.build())
        }
    }.build().create(ThermostatService::class.java)

    companion object {
        /** removeIf's checks on the interceptors of the detector and thermostat clients. */
        @JvmStatic
        fun testDetectorInterceptor(check: (Any?) -> Boolean, interceptor: Any?): Boolean = check(interceptor)

        @JvmStatic
        fun testThermostatInterceptor(check: (Any?) -> Boolean, interceptor: Any?): Boolean = check(interceptor)
    }
}
