/*
 * Declares the Retrofit endpoints the app uses to reach its backend: member login, registration
 * and verification, SNS binding, profile, group rides, emergency contact and eCall, vehicle
 * battery, fuel and maintenance data, ride records, rain areas and IoT uploads. Every endpoint is
 * a POST that sends one request model as its body and decodes the reply into a response model.
 * Retrofit builds the implementation at runtime, and the relative paths are resolved against
 * whatever base URL that Retrofit instance holds. Several paths are declared twice, once as a
 * suspend call returning Response and once as an RxJava Observable, so callers can choose their
 * concurrency style. Unrelated calls often share a response type such as LeaveGroupResponse or
 * PasswordResetResponse, so changing one of those models affects many endpoints at once.
 */
package com.tortafen.yamaha.web

import androidx.annotation.Keep

import com.tortafen.yamaha.iot.web.IotResponse
import com.tortafen.yamaha.model.AchievementRequest
import com.tortafen.yamaha.model.AddRecordRequest
import com.tortafen.yamaha.model.AppInfoResponse
import com.tortafen.yamaha.model.BannerRequest
import com.tortafen.yamaha.model.BatteryRecordRequest
import com.tortafen.yamaha.model.BatteryRecordResponse
import com.tortafen.yamaha.model.BindSnsRequest
import com.tortafen.yamaha.model.CcuConnectionRequest
import com.tortafen.yamaha.model.ChangeMemberTitleRequest
import com.tortafen.yamaha.model.ChangeMobileRequest
import com.tortafen.yamaha.model.ChangePasswordRequest
import com.tortafen.yamaha.model.CreateGroupRequest
import com.tortafen.yamaha.model.CreateGroupResponse
import com.tortafen.yamaha.model.DeleteAccountResponse
import com.tortafen.yamaha.model.DeleteRideRecordRequest
import com.tortafen.yamaha.model.DeleteSuggestionRequest
import com.tortafen.yamaha.model.EcallRequest
import com.tortafen.yamaha.model.EmergencyContactRequest
import com.tortafen.yamaha.model.FuelRecordResponse
import com.tortafen.yamaha.model.GetEmergencyContactInfoResponse
import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.model.JoinGroupRequest
import com.tortafen.yamaha.model.JoinGroupResponse
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.model.LoginRequest
import com.tortafen.yamaha.model.LoginResponse
import com.tortafen.yamaha.model.MaintenanceRequest
import com.tortafen.yamaha.model.MaintenanceResponse
import com.tortafen.yamaha.model.MedalsResponse
import com.tortafen.yamaha.model.MobileVerifyRequest
import com.tortafen.yamaha.model.NaviCheckResponse
import com.tortafen.yamaha.model.NewsResponse
import com.tortafen.yamaha.model.OAuthBoundResponse
import com.tortafen.yamaha.model.PasswordForgetRequest
import com.tortafen.yamaha.model.PasswordRequest
import com.tortafen.yamaha.model.PasswordResetResponse
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.model.PublicRecordRequest
import com.tortafen.yamaha.model.PublicRecordResponse
import com.tortafen.yamaha.model.RainAreaRequest
import com.tortafen.yamaha.model.RainAreaResponse
import com.tortafen.yamaha.model.RainAreaV2Response
import com.tortafen.yamaha.model.RegisterRequest
import com.tortafen.yamaha.model.RegisterResponse
import com.tortafen.yamaha.model.ResendVerifyCodeRequest
import com.tortafen.yamaha.model.SelfRecordRequest
import com.tortafen.yamaha.model.SendFirebaseTokenRequest
import com.tortafen.yamaha.model.SnsLoginRequest
import com.tortafen.yamaha.model.UnBindSnsRequest
import com.tortafen.yamaha.model.UpdateLocationRequest
import com.tortafen.yamaha.model.UpdateNaviAuthPeriodRequest
import com.tortafen.yamaha.model.UpdateProfileRequest
import com.tortafen.yamaha.model.UpdateProfileResponse
import com.tortafen.yamaha.model.UpdateRideRecordRequest
import com.tortafen.yamaha.model.VerifyResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Kept whole during shrinking because Retrofit implements this interface with a dynamic proxy and
 * reads its method annotations by reflection, so renaming or stripping a method or annotation
 * would break request building. Suspend methods return Response, so a non-2xx status comes back as
 * a value that callers must check with isSuccessful, while transport failures are thrown as
 * exceptions. Observable methods emit only the decoded body, report HTTP errors through onError,
 * and send nothing until subscribed. Each new subscription sends the request again.
 */
@Keep
interface TNGRApiService {

    /**
     * 登入
     */
    @POST("tngr/member/login")
    @Keep
    suspend fun login(@Body body: LoginRequest): Response<LoginResponse>

    /**
     * Shares its path, body and response model with the suspend login above and serves RxJava
     * callers. Because the Observable carries only the body, the status code and headers that the
     * suspend form exposes through Response are not available here. The two declarations are
     * independent, so a change to the login contract must be made in both.
     */
    @POST("tngr/member/login")
    @Keep
    fun loginByObservable(@Body body: LoginRequest): Observable<LoginResponse>

    /**
     * 註冊
     */
    @POST("tngr/register/register")
    suspend fun registerRequest(@Body body: RegisterRequest): Response<RegisterResponse>

    /**
     * Observable counterpart of registerRequest on the same path. An HTTP error surfaces as an
     * error event rather than as a Response whose code must be inspected, so callers of the two
     * forms handle failures in different places.
     */
    @POST("tngr/register/register")
    fun registerRequestByObservable(@Body body: RegisterRequest): Observable<RegisterResponse>

    /**
     * 重發註冊驗證碼
     */
    @POST("tngr/register/resend_verify_code")
    fun resendVerifyCodeRequest(@Body body: ResendVerifyCodeRequest): Observable<ProfileResponse>

    /**
     * 註冊驗證碼驗證
     */
    @POST("tngr/register/verify")
    fun mobileVerifyRequest(@Body body: MobileVerifyRequest): Observable<VerifyResponse>

    /**
     * 綁定SNS
     */
    @POST("tngr/member/bind_sns")
    fun bindSnsRequest(@Body body: BindSnsRequest): Observable<RegisterResponse>

    /**
     * 密碼驗證
     */
    @POST("tngr/member/verify")
    suspend fun passwordVerifyRequest(@Body body: PasswordRequest): Response<PasswordResetResponse>

    /**
     * 取消TNGR綁定SNS
     */
    @POST("tngr/member/unbind_sns")
    fun unbindSnsRequest(@Body body: UnBindSnsRequest): Observable<RegisterResponse>

    /**
     * 上傳Cloud Message Token
     */
    @POST("tngr/member/update_push_token")
    suspend fun sendFirebaseToken(@Body body: SendFirebaseTokenRequest): Response<PasswordResetResponse>

    /**
     * 變更電話驗證
     */
    @POST("tngr/register/change_mobile")
    fun changeMobileRequestByObservable(@Body body: ChangeMobileRequest): Observable<ProfileResponse>

    /**
     * Same path as changeMobileRequestByObservable, but the reply is decoded into
     * PasswordResetResponse here and into ProfileResponse there. One server reply is therefore
     * mapped onto two different models, and any change to this endpoint's reply has to be checked
     * against both classes.
     */
    @POST("tngr/register/change_mobile")
    suspend fun changeMobileRequest(@Body body: ChangeMobileRequest): Response<PasswordResetResponse>

    /**
     * SNS登入
     */
    @POST("tngr/member/sns_login")
    @Keep
    fun snsLoginRequest(@Body mobile: SnsLoginRequest): Observable<VerifyResponse>

    /**
     * 刪除帳號
     */
    @POST("api/Fans/Delete")
    suspend fun deleteAccountRequest(@Body body: PasswordRequest): Response<DeleteAccountResponse>


    /**
     * 變更密碼
     */
    @POST("tngr/member/change_pwd")
    fun changePasswordRequestByObservable(@Body body: ChangePasswordRequest): Observable<PasswordResetResponse>

    /**
     * Suspend counterpart of changePasswordRequestByObservable. Both forms decode into
     * PasswordResetResponse, so only the error-handling style differs: here a wrong status arrives
     * as an unsuccessful Response, not as an exception.
     */
    @POST("tngr/member/change_pwd")
    suspend fun changePasswordRequest(@Body body: ChangePasswordRequest): Response<PasswordResetResponse>

    /**
     * 忘記密碼
     */
    @POST("tngr/member/forget_pwd")
    @Keep
    suspend fun forgetPasswordRequest(@Body mobile: PasswordForgetRequest): Response<PasswordResetResponse>

    /**
     * Observable counterpart of forgetPasswordRequest, also marked Keep, with the same body and
     * response model. Both forms point at one endpoint, so sending a reset through both would
     * reach the server twice.
     */
    @POST("tngr/member/forget_pwd")
    @Keep
    fun forgetPasswordRequestByObservable(@Body mobile: PasswordForgetRequest): Observable<PasswordResetResponse>

    /**
     * 取得Profile
     */
    @POST("tngr/member/profile")
    @Keep
    suspend fun profile(@Body accessToken: ProfileRequest): Response<ProfileResponse>

    /**
     * Observable counterpart of profile. ProfileRequest is also the body for getBoundOauthList,
     * getAppInfo, checkNavi and getEmergencyContactInfo, so adding or renaming one of its fields
     * changes what all of those requests send.
     */
    @POST("tngr/member/profile")
    @Keep
    fun profileByObservable(@Body accessToken: ProfileRequest): Observable<ProfileResponse>

    /**
     * 更新Profile
     */
    @POST("tngr/member/update_profile")
    suspend fun updateMemberProfileRequest(@Body body: UpdateProfileRequest): Response<UpdateProfileResponse>

    /**
     * 取得APP廣告
     */
    @POST("tngr/member/app_news")
    suspend fun getHomeBanner(@Body plate: BannerRequest): Response<NewsResponse>

    /**
     * 取得綁定SNS
     */
    @POST("tngr/member/bound_sns")
    fun getBoundOauthList(@Body accessToken: ProfileRequest): Observable<OAuthBoundResponse>

    /**
     * 取得APP設定資訊
     */
    @POST("tngr/config/list")
    suspend fun getAppInfo(@Body accessToken: ProfileRequest): Response<AppInfoResponse>

    /**
     * 道路導航是否授權
     */
    @POST("tngr/member/navi_check")
    @Keep
    suspend fun checkNavi(@Body accessToken: ProfileRequest): Response<NaviCheckResponse>

    /**
     * 建立揪車
     */
    @POST("tngr/group/create")
    suspend fun createGroup(@Body createGroupRequest: CreateGroupRequest): Response<CreateGroupResponse>

    /**
     * 加入揪車
     */
    @POST("tngr/group/in")
    suspend fun joinGroup(@Body joinGroupRequest: JoinGroupRequest): Response<JoinGroupResponse>

    /**
     * 離開揪車
     */
    @POST("tngr/group/out")
    suspend fun leaveGroup(@Body joinGroupRequest: JoinGroupRequest): Response<LeaveGroupResponse>

    /**
     * 刪除揪車
     */
    @POST("tngr/group/dismiss")
    suspend fun deleteGroup(@Body joinGroupRequest: JoinGroupRequest): Response<LeaveGroupResponse>

    /**
     * 刪除揪車成員
     */
    @POST("tngr/group/member_remove")
    suspend fun deleteMember(@Body joinGroupRequest: JoinGroupRequest): Response<LeaveGroupResponse>

    /**
     * 更新成員位置
     */
    @POST("tngr/group/location_update")
    suspend fun updateLocation(@Body updateLocationRequest: UpdateLocationRequest): Response<LeaveGroupResponse>

    /**
     * 取得揪車資訊
     */
    @POST("tngr/group/info")
    suspend fun getGroupInfo(@Body getGroupInfoRequest: GetGroupInfoRequest): Response<GetGroupInfoResponse>

    /**
     * 更新揪車成員頭銜
     */
     @POST("tngr/group/member_title_change")
     suspend fun changeMemberTitle(@Body changeMemberTitleRequest: ChangeMemberTitleRequest): Response<LeaveGroupResponse>

    /**
     * 緊急連絡人設定
     */
    @POST("tngr/setting/urgent_communication")
     suspend fun setEmergencyContact(@Body accessToken: EmergencyContactRequest) : Response<LeaveGroupResponse>

    /**
     * 查詢緊急連絡人資料
     */
    @POST("tngr/setting/urgent_select")
     suspend fun getEmergencyContactInfo(@Body accessToken: ProfileRequest): Response<GetEmergencyContactInfoResponse>

    /**
     * 一鍵救援呼喚
     */
    @POST("tngr/eCall/trigger")
     suspend fun triggerEcall(@Body accessToken: EcallRequest): Response<LeaveGroupResponse>

    /**
     * 連線狀態上報
     */
    @POST("tngr/achievement/record")
    suspend fun ccuConnectionUpload(@Body ccuid: CcuConnectionRequest): Response<LeaveGroupResponse>

    /**
     * 取得電池紀錄
     */
    @POST("tngr/moto/battery_record")
    suspend fun getBatteryRecord(@Body ccuid: BatteryRecordRequest): Response<BatteryRecordResponse>

    /**
     * 取得勳章列表
     */
    @POST("tngr/achievement/list")
    suspend fun getAchievement(@Body accessToken: AchievementRequest): Response<MedalsResponse>

    /**
     * 取得保養建議
     */
    @POST("tngr/moto/maintenance_suggestion")
    suspend fun getMaintenanceSuggestion(@Body ccuid: MaintenanceRequest): Response<MaintenanceResponse>

    /**
     * 取得噴油紀錄
     */
    @POST("tngr/moto/fuel_injection")
    suspend fun getFuelRecord(@Body ccuid: BatteryRecordRequest): Response<FuelRecordResponse>

    /**
     * 建議顯示已讀
     */
    @POST("tngr/moto/suggestion_isRead")
    suspend fun suggestionToIsRead(@Body ccuid: MaintenanceRequest): Response<LeaveGroupResponse>

    /**
     * 建議停用
     */
    @POST("tngr/moto/suggestion_disabled")
    suspend fun deleteSuggestion(@Body suggestionIDList: DeleteSuggestionRequest): Response<PasswordResetResponse>

    /**
     * 取得我的騎乘紀錄
     */
    @POST("tngr/revs/Self_record")
    suspend fun getSelfRecord(@Body body: SelfRecordRequest): Response<PublicRecordResponse>

    /**
     * 取得公共紀錄
     */
    @POST("tngr/revs/Public_record")
    suspend fun getPublicRecord(@Body body: PublicRecordRequest): Response<PublicRecordResponse>

    /**
     * 新增騎車紀錄
     */
    @POST("tngr/revs/record_add")
    suspend fun addRidingRecord(@Body body: AddRecordRequest): Response<LeaveGroupResponse>

    /**
     * 分享紀錄
     */
    @POST("tngr/revs/record_share")
    suspend fun addRecordShare(@Body body: DeleteRideRecordRequest): Response<LeaveGroupResponse>

    /**
     * 刪除紀錄
     */
    @POST("tngr/revs/record_delete")
    suspend fun deleteRecord(@Body body: DeleteRideRecordRequest): Response<LeaveGroupResponse>

    /**
     * 編輯騎乘紀錄
     */
    @POST("tngr/revs/record_update")
    suspend fun updateRecord(@Body body: UpdateRideRecordRequest): Response<LeaveGroupResponse>

    /**
     * 更新導航授權期間
     */
    @POST("tngr/moto/navi_opentime_update")
    suspend fun updateNaviAuthPeriod(@Body updateNaviAuthPeriodRequest: UpdateNaviAuthPeriodRequest): Response<LeaveGroupResponse>

    /**
     * IoT資料上傳
     */

    @Headers("Content-Type: application/octet-stream", "Accept: application/octet-stream")
    @POST("https://iot.example/0007/iot-data/")
    suspend fun sendIotV10(@Header("x-uid") uid: String, @Body body: RequestBody): Response<IotResponse>

    /**
     * Uses an absolute URL, so Retrofit bypasses the base URL and posts straight to that host. It
     * differs from sendIotV10 only in the path. The fixed headers declare a binary body, and the
     * RequestBody is sent as given without passing through a converter, so the caller must already
     * hold the encoded bytes. The uid argument travels in the x-uid header, not in the body. The
     * reply is still decoded into IotResponse, and failures are reported through Response in the
     * same way as the other suspend calls.
     */
    @Headers("Content-Type: application/octet-stream", "Accept: application/octet-stream")
    @POST("https://iot.example/0018/iot-data/")
    suspend fun sendIotV15(@Header("x-uid") uid: String, @Body body: RequestBody): Response<IotResponse>

    /**
     * 降雨區域
     */

    @POST("tngr/rain/raining_area")
    suspend fun rainingArea(@Body body: RainAreaRequest): Response<RainAreaResponse>

    /**
     * 降雨區域地圖
     */

    @POST("tngr/rain/raining_area_map")
    suspend fun rainingAreaV2(@Body body: RainAreaRequest): Response<RainAreaV2Response>
}
