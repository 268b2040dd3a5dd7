package app.member.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tortafen.yamaha.model.ChangePasswordRequest

/**
 * 修改密碼 ViewModel
 * 目的：管理修改密碼操作的狀態，處理密碼變更請求和結果回傳
 */
class ChangePasswordViewModel(
    val repository: MemberRepository, // 遠程數據倉儲，用於執行密碼修改 API 呼叫
    app: Application                  // 應用程式實例，傳遞給 AndroidViewModel 基類
) : AndroidViewModel(app) {

    /**
     * ChangePasswordAction sets this to false after every attempt, whether the change succeeded or
     * not.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Holds only reply text sent by the server; a response without a message leaves the previous
     * value unchanged.
     */
    val messageLiveData = MutableLiveData<String>()

    suspend fun changePasswordAction(request: ChangePasswordRequest) = ChangePasswordAction(this, request).run()

  /**
   * 密碼修改 ViewModel 工廠類
   * 目的：在 ViewModel 建立時注入必要的依賴（應用程式和倉儲）
   */
  class ChangePasswordViewModelFactory(val application: Application) :
      ViewModelProvider.AndroidViewModelFactory(application) {

      /**
       * 泛型方法：建立指定類型的 ViewModel 實例
       * @param modelClass 要建立的 ViewModel 類型
       * @return 新建立的 ChangePasswordViewModel 實例
       */
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // 建立密碼修改倉儲實例
          val repository = MemberRepository()
          
          // 強制轉型為泛型類型并返回
      return ChangePasswordViewModel(repository, application) as T
        }
    }
}
