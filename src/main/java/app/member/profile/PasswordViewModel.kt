package app.member.profile

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.tortafen.util.InternetConnectionHelper
import androidx.lifecycle.viewModelScope
import com.tortafen.yamaha.model.PasswordRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 密碼操作 ViewModel
 * 目的：管理密碼相關請求的結果並處理網路檢查
 */
class PasswordViewModel(
    val app: Application, // 應用程式實例，用於網路檢查
    val repository: PasswordVerifyRepository // 密碼請求存儲庫
) : ViewModel() {
    
    // 密碼請求結果的 SharedFlow，用於通知結果
    val resultFlow = MutableSharedFlow<Boolean>()
    // 密碼操作訊息的 SharedFlow，用於顯示伺服器訊息
    val messageFlow = MutableSharedFlow<String>()
    
    /**
     * 檢查網路是否可用
     * @return true 表示網路可用，false 表示網路連線失敗
     */
    fun checkNetworkAvailable(): Boolean {
        // 檢查設備是否連接到網路
        return if (InternetConnectionHelper.isNetworkAvailable(app) == false) {
            // 網路不可用時顯示 Toast 提示
            Toast.makeText(app, "網路連線失敗", Toast.LENGTH_LONG).show()
            // False means the Toast has already been shown, so callers need not report the failure
            // again.
            false
        } else {
            // Only an explicit false from the helper blocks the request.
            true
        }
    }

    /**
     * Sends the member password to the server check; the outcome comes on resultFlow or messageFlow.
     */
    fun changePassword(request: PasswordRequest) {
        viewModelScope.launch(block = PasswordResetAction(this, request))
    }
}
