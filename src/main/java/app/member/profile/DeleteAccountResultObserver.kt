package app.member.profile

import androidx.lifecycle.Observer
import app.dialog.dismiss.MessageDialog
import com.tortafen.yamaha.ui.member.DeleteAccountFragment
import com.dalratix.tngr.R

/**
 * 刪除帳號結果觀察者
 * 目的：監聽刪除帳號的最終結果，並為成功情況顯示確認對話框
 */
class DeleteAccountResultObserver(
    private val fragment: DeleteAccountFragment // 用於建立對話框的 Fragment
) : Observer<Boolean> {
    
    /**
     * 帳號刪除結果變更回調
     * @param t 是否已成功刪除帳號，true 表示成功
     */
    override fun onChanged(t: Boolean) {
        // 只有在刪除成功時才顯示確認對話框
        if (t) {
            // 建立訊息對話框
            MessageDialog(fragment.getString(R.string.account_has_been_deleted))
                .apply {
                    // 設置帳號刪除確認監聽器，將作為確認回調
                    listener = DeleteAccountConfirmListener(fragment)
                    
                    // 顯示對話框
                    show(
                        fragment.requireActivity().supportFragmentManager,
                        "" // tag 為空字串
                    )
                }
        }
    }
}
