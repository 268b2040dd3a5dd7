/*
 * Serves as the launch block that PasswordViewModel.changePassword hands to viewModelScope. It
 * verifies the password and reports the outcome through the view model's flows.
 */
package app.member.profile

import kotlinx.coroutines.CoroutineScope
import com.tortafen.yamaha.model.PasswordRequest

/**
 * 密碼重設動作 - 處理密碼重設的業務邏輯
 */
class PasswordResetAction(
  private val viewModel: PasswordViewModel,
  private val request: PasswordRequest
) : suspend (CoroutineScope) -> Unit {

  /**
   * 執行密碼重設操作
   * 送出請求，成功時發送結果通知，否則發送伺服器回傳的訊息
   */
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    val response = viewModel.repository.verifyPassword(request)
    // Success needs a non-null, HTTP-successful response whose rcrm.rc is 1. Otherwise, a null
    // response or a missing message emits nothing.
    if (response != null && response.isSuccessful &&
      response.body()?.rcrm?.rc == 1
    ) {
      // 請求成功，發送結果 true
      viewModel.resultFlow.emit(true)
    } else {
      // 請求失敗或出錯，發送錯誤訊息
      response?.body()?.rcrm?.replayMessage?.let { msg ->
        viewModel.messageFlow.emit(msg)
      }
    }
  }
}
