/*
 * Wraps the Koin-injected TNGRApiService so a password-change call gives ChangePasswordAction
 * either the Retrofit Response or null. ChangePasswordAction reaches this through the view model's
 * repository.
 */
package app.member.profile

import com.tortafen.yamaha.model.ChangePasswordRequest
import com.tortafen.yamaha.model.PasswordResetResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

/**
 * 會員資料存儲庫 - 處理會員相關的 API 呼叫
 */
class MemberRepository : KoinComponent {

  /**
   * The service is resolved on first use under a lock, so concurrent callers share one instance.
   */
  private val apiServiceLazy = inject<TNGRApiService>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

  /**
   * 請求修改密碼
   * @param request 修改密碼的請求參數
   * @return API 回應；請求為 null 或發生例外時回傳 null
   */
  suspend fun requestPasswordChange(request: ChangePasswordRequest?): Response<PasswordResetResponse>? {

    request ?: return null

    return try {
      apiServiceLazy.value.changePasswordRequest(request)
    } catch (e: Exception) {
      null
    }
  }
}
