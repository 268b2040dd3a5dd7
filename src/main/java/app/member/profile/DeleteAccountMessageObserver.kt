package app.member.profile

import androidx.lifecycle.Observer
import app.dialog.dismiss.MessageDialog
import com.tortafen.yamaha.ui.member.DeleteAccountFragment

/**
 * 刪除帳號訊息觀察者
 * 目的：向使用者顯示刪除操作的結果訊息
 */
class DeleteAccountMessageObserver(
    private val fragment: DeleteAccountFragment // 用於顯示對話框的 Fragment
) : Observer<String> {
    
    /**
     * 訊息內容變更回調
     * @param t 要顯示的訊息內容
     */
    override fun onChanged(t: String) {
        // 建立訊息對話框並顯示
        MessageDialog(t).show(
            fragment.requireActivity().supportFragmentManager, "" // tag 為空字串
        )
    }
}
