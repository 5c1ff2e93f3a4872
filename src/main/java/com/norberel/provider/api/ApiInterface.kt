/*
 * Declares the server endpoints as Retrofit calls; ApiClient.getClient builds the implementation
 * and resolves each relative path against its base URL. Each method only builds a Call, which
 * sends nothing until the caller executes or enqueues it. Most calls POST a String map as the JSON
 * body through the Gson converter, and the caller-supplied headers are added to each request
 * through HeaderMap. The multipart calls send each field as a named RequestBody part plus an
 * optional file part. Typed responses are parsed by Gson into model classes, while calls declared
 * with ResponseBody return the raw body.
 */
package com.norberel.provider.api

import com.peltevo.services.model.ChatData
import com.peltevo.services.model.ChatListResponse
import com.peltevo.services.model.ChatRefreshData
import com.peltevo.services.model.CreateChatListResponse
import com.norberel.provider.model.AddImageData
import com.norberel.provider.model.BookingDetailsResponse
import com.norberel.provider.model.CategoryListData
import com.norberel.provider.model.CmsPagesResponse
import com.norberel.provider.model.DashBoardResponse
import com.norberel.provider.model.DateWiseBookingsResponse
import com.norberel.provider.model.DeleteResponse
import com.norberel.provider.model.DurationTypeModel
import com.norberel.provider.model.GetBookingHistoryResponse
import com.norberel.provider.model.GetNotificationResponse
import com.norberel.provider.model.GetProfileResponse
import com.norberel.provider.model.GetServicesDetailsResponse
import com.norberel.provider.model.GetServicesResponse
import com.norberel.provider.model.LoginResponse
import com.norberel.provider.model.ServicesGalleryImageResponse
import com.norberel.provider.model.ServicesRattingsResponse
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiInterface {
    /**
     * Like every POST that takes a map here, the body becomes a flat JSON object of string values,
     * so numbers and flags must be sent as strings.
     */
    @POST("api/provider/login")
    fun getLogin(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>): Call<LoginResponse>

    /**
     * The password calls share the request shape of login and parse the reply into SingleResponse.
     */
    @POST("api/provider/forgotpassword")
    fun setforgotPassword(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>): Call<SingleResponse>

    @POST("api/provider/changepassword")
    fun setChangePassword(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>): Call<SingleResponse>

    @POST("api/provider/dashboard")
    fun getDashboard(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>): Call<DashBoardResponse>

    @POST("api/provider/getprofile")
    fun getProfile(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>): Call<GetProfileResponse>

    /**
     * Text fields go as parts named by their annotation, while profile_image must carry its own
     * part name and filename; passing null leaves the image part out of the request.
     */
    @Multipart
    @POST("api/provider/editprofile")
    fun setProfile(@Part("user_id") userId: RequestBody, @Part("name") name: RequestBody,@Part("providertimingdata") providertimingdata: RequestBody,
                   @Part profile_image: MultipartBody.Part?, @HeaderMap headers: HashMap<String, String>): Call<SingleResponse>

    /**
     * page and status are appended to the URL query string while the map still travels as the
     * body, so one request carries both.
     */
    @POST("api/provider/services")
    fun getServices (@Query("page")page:String,@Query("status")status:String,
              @Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>): Call<GetServicesResponse>

    @POST("api/provider/servicedetails")
    fun getServicesDetails (@Body map: HashMap<String,String>, @HeaderMap headers: HashMap<String,String>): Call<GetServicesDetailsResponse>

    /**
     * Takes its identifying fields in the body map and parses into DeleteResponse rather than
     * SingleResponse.
     */
    @POST("api/provider/delete/services")
    fun deleteservice (@Body map: HashMap<String,String>, @HeaderMap headers: HashMap<String,String>): Call<DeleteResponse>

    /**
     * Paged the same way as getServices, with page and status in the query and the other fields in
     * the body map.
     */
    @POST("api/provider/bookinghistory")
    fun getBookingHistory(@Query("page")page:String,@Query("status")status:String,
                          @Body map: HashMap<String,String>, @HeaderMap headers: HashMap<String,String>): Call<GetBookingHistoryResponse>

    @POST("api/provider/bookingdetails")
    fun getBookingDetails(@Body map: HashMap<String,String>, @HeaderMap headers: HashMap<String,String>): Call<BookingDetailsResponse>

    @POST("api/provider/datewisebookings")
    fun getDateWiseBookings(@Body map: HashMap<String,String>, @HeaderMap headers: HashMap<String,String>):Call<DateWiseBookingsResponse>

    /**
     * Parses into the shared SingleResponse type, as do the password calls and the profile edit.
     */
    @POST("api/provider/bookingaction")
    fun bookingAction(@Body map: HashMap<String,String>, @HeaderMap headers: HashMap<String,String>):Call<SingleResponse>

    /**
     * Paged by the page query only, with no status filter.
     */
    @POST("api/provider/servicerattings")
    fun getServiceRattings(@Query("page")page:String, @Body map: HashMap<String,String>, @HeaderMap headers: HashMap<String,String>):Call<ServicesRattingsResponse>

    /**
     * Paged through the page query, like the ratings call.
     */
    @POST("api/provider/notificationlist")
    fun getNotification(@Query("page")page:String, @Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>): Call<GetNotificationResponse>

    /**
     * A GET with no body, so only the headers accompany the request.
     */
    @GET("api/provider/cmspages")
    fun getCmsPages(@HeaderMap headers: HashMap<String, String>): Call<CmsPagesResponse>

    /**
     * The value goes into the query under the name page even though the parameter is called parms.
     */
    @POST("api/provider/galleryimages")
    fun getServiceGalleryImages(@Query("page") parms:String,@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>): Call<ServicesGalleryImageResponse>

    /**
     * Sends twelve text parts plus an optional image part, and null for image omits that part.
     * gallery_image[] is sent as a single text part under that literal name. The reply comes back
     * as a raw ResponseBody, so the caller parses it and must close it.
     */
    @Multipart
    @POST("api/provider/add/services")
    fun getaddservice(@Part("name") name: RequestBody,@Part("category_id") category_id: RequestBody,@Part("price") price: RequestBody
                      ,@Part("price_type") price_type: RequestBody,@Part("duration_type") duration_type: RequestBody,@Part("duration") duration: RequestBody
                      ,@Part("provider_id") provider_id: RequestBody,@Part("discount") discount: RequestBody,
                      @Part image: MultipartBody.Part?, @Part("gallery_image[]") gallery_image: RequestBody
                      ,@Part("description") description: RequestBody, @Part("is_featured") is_featured: RequestBody
                      ,@Part("is_available") is_available:RequestBody,@HeaderMap headers: HashMap<String, String>): Call<ResponseBody>
/****Edit Services*/
    @Multipart
    @POST("api/provider/edit/services")
    fun editservices(@Part("name") name: RequestBody,@Part("category_id") category_id: RequestBody,@Part("price") price: RequestBody
                      ,@Part("price_type") price_type: RequestBody,@Part("duration_type") duration_type: RequestBody,@Part("duration") duration: RequestBody
                      ,@Part("provider_id") provider_id: RequestBody,@Part("discount") discount: RequestBody,
                      @Part image: MultipartBody.Part?, @Part("gallery_image[]") gallery_image: RequestBody
                      ,@Part("description") description: RequestBody, @Part("is_featured") is_featured: RequestBody,
                     @Part("service_id") service_id: RequestBody, @Part("is_available") is_available:RequestBody,@HeaderMap headers: HashMap<String, String>): Call<ResponseBody>

    /***Add gallery image*/
    @Multipart
    @POST("api/add/galleryimages")
    fun addimageservice( @Part gallery_image: MultipartBody.Part?,
                      @HeaderMap headers: HashMap<String, String>): Call<AddImageData>

    /**
     * This path and getdurationtype sit outside api/provider but still resolve against the same
     * base URL, and both are GETs with headers only.
     */
    @GET("api/getcategorylist")
    fun getcategory(@HeaderMap headers: HashMap<String, String>): Call<CategoryListData>

    @GET("api/getduration_type")
    fun getdurationtype(@HeaderMap headers: HashMap<String, String>): Call<DurationTypeModel>

    /**
     * The chat calls return models from the com.peltevo.services.model package.
     */
    @POST("api/chatlist")
    fun getchatlist(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>)
            : Call<ChatListResponse>

    /**
     * The chat endpoints all POST a string map and differ only in path and response model.
     */
    @POST("api/chatdetails")
    fun   getchatdetail(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>)
            : Call<ChatData>


    @POST("api/createlistchat")
    fun createchatapi(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>)
            : Call<CreateChatListResponse>

    /**
     * Returns the raw ResponseBody unparsed, so the caller decides how to read the reply and must
     * close it.
     */
    @POST("api/addmessage")
    fun createaddmessage(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>)
            : Call<ResponseBody>

    /**
     * Uses the same request shape as getchatdetail but parses the reply into ChatRefreshData.
     */
    @POST("api/chatrefresh")
    fun getchatrefresh(@Body map: HashMap<String, String>, @HeaderMap headers: HashMap<String, String>)
            : Call<ChatRefreshData>

}
