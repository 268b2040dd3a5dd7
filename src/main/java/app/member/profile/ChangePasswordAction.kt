package app.member.profile

import com.tortafen.yamaha.model.ChangePasswordRequest

/**
 * 修改密碼行動 - 執行密碼修改並處理響應
 * 目的：執行密碼修改 API 呼叫，並根據響應更新 UI 狀態
 */
class ChangePasswordAction(
    private val viewModel: ChangePasswordViewModel, // 修改密碼 ViewModel，用於發送結果
    private val request: ChangePasswordRequest       // 修改密碼請求物件
) {
    
    /**
     * 執行修改密碼操作
     * 流程：呼叫伺服器端修改密碼 API → 解析回應 → 發送結果到 ViewModel → 更新 UI 狀態
     */
    suspend fun run() {
        // 呼叫伺服器端修改密碼請求
      val response = viewModel.repository.requestPasswordChange(request)
        
        // 若回應帶有伺服器訊息則發送給 UI
      val replyMessage = response?.body()?.rcrm?.replayMessage
      // This assigns value directly, so run must be called on the main thread; a missing message
      // keeps the earlier one.
      replyMessage?.let {
        viewModel.messageLiveData.value = it
      }

        // 無論修改是否成功，都結束載入狀態以恢復 UI
        viewModel.loadingLiveData.value = false
    }
}
