/*
 * Handles the end of account deletion: once the task completes, starts StartActivity from the
 * fragment's context, finishes that context if it is an Activity, then exits the process with
 * status 0. onComplete never reads the task, so failed and successful deletions take this same
 * path.
 */
package app.member.profile

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tortafen.yamaha.ui.StartActivity
import com.tortafen.yamaha.ui.member.DeleteAccountFragment

/**
 * 刪除帳號完成監聽器
 * 目的：當帳號刪除操作完成後，回到啟動頁面並退出應用程式
 */
class DeleteAccountCompleteListener(
    private val fragment: DeleteAccountFragment // 用於存取 Context
) : OnCompleteListener<Void> {
    
    /**
     * 任務完成回調
     * @param task 刪除帳號相關任務，此參數在此實作中未使用，但符合介面要求
     */
    override fun onComplete(task: Task<Void>) {
        // 獲取 Context
        fragment.requireContext()?.let { context ->
            // 跳轉回啟動頁面
            Intent(context, StartActivity::class.java).let {
                // The new screen is started before finish, while the context is still in use.
                context.startActivity(it)
                // 關閉當前 Activity
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
        }
        
        // 結束程序
        Runtime.getRuntime().exit(0)
    }
}
