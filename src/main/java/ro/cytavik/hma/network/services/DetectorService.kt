/*
 * Declares the request that hands a user's identity and Wi-Fi credentials to a detector device
 * over the local network, answered with a RegisterDeviceResponse.
 */
package ro.cytavik.hma.network.services

import kotlin.random.Random
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Tag
import ro.cytavik.hma.data.model.RegisterDeviceResponse
import ro.cytavik.hma.network.common.AuthorizationType

interface DetectorService {

    /**
     * The leading slash resolves the path from the host root, ignoring any path in the base URL.
     * rand is drawn fresh on each call, in 0 until 32000, so repeated identical calls usually
     * produce different URLs.
     */
    @GET("/set-owner")
    suspend fun registerDevice(
        @Query("userId") userId: String,
        @Query("userToken") userToken: String,
        @Query("SSID") ssid: String,
        @Query("pass") pass: String,
        @Query("TimeZoneIndex", encoded = true) timezone: Int,
        @Query("rand", encoded = true) rand: Int = Random.Default.nextInt(32000),
        @Tag authorization: AuthorizationType = AuthorizationType.NONE
    ): Response<RegisterDeviceResponse>
}
