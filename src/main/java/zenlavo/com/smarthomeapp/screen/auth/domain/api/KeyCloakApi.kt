/*
 * Retrofit interface for the identity server. Token and logout calls are form posts whose client
 * fields come from APIFields through default arguments, so callers pass only user data. Token
 * calls parse the body straight into AuthDetails, so a non-2xx reply is thrown as an
 * HttpException. The other calls return Response<Unit> and leave status checks to the caller.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import zenlavo.com.smarthomeapp.screen.auth.domain.model.AuthDetails
import zenlavo.com.smarthomeapp.screen.auth.domain.model.ChangePasswordRequest
import zenlavo.com.smarthomeapp.screen.auth.domain.model.SignUpRequest

interface KeyCloakApi {

    /**
     * The field map supplies client_id, client_secret, grant_type=password and scope. The username
     * and password fields are added beside it in the same form body.
     */
    @FormUrlEncoded
    @POST("auth/realms/zenlavoAndroidApp/protocol/openid-connect/token")
    suspend fun signIn(
        @FieldMap signInFields: Map<String, String> = APIFields.signInFields,
        @Field("username") username: String,
        @Field("password") password: String,
    ): AuthDetails

    @POST("api/Zenlavo/users")
    suspend fun signUp(
        @Body signUpRequest: SignUpRequest,
    ): Response<Unit>

    /**
     * Same endpoint as signIn. Only grant_type in the map changes, and the refresh_token field
     * replaces username and password.
     */
    @FormUrlEncoded
    @POST("auth/realms/zenlavoAndroidApp/protocol/openid-connect/token")
    suspend fun refreshToken(
        @FieldMap refreshTokenFields: Map<String, String> = APIFields.refreshTokenFields,
        @Field("refresh_token") refreshToken: String,
    ): AuthDetails

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("auth/realms/zenlavoAndroidApp/protocol/openid-connect/logout")
    suspend fun signOut(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String = APIFields.CLIENT_ID,
        @Field("client_secret") clientSecret: String = APIFields.CLIENT_SECRET,
    ): Response<Unit>

    /**
     * Since encoded is false, Retrofit percent-encodes the email in the query string. For example,
     * a "+" in the address is sent as %2B.
     */
    @PUT("api/Zenlavo/users/execute-actions-email")
    suspend fun requestResetPassword(
        @Query(value = "email", encoded = false) email: String
    ): Response<Unit>

    @PUT("api/Zenlavo/users/{userId}/send-verify-email")
    suspend fun sendConfirmationEmail(@Path("userId") userId: String): Response<Unit>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("/auth/realms/zenlavoAndroidApp/account/credentials/password")
    suspend fun changePassword(
        @Body changePassword: ChangePasswordRequest,
        @Header("Authorization") token: String
    ): Response<Unit>
}
