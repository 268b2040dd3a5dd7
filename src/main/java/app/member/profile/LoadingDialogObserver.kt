package app.member.profile

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.member.MemberProfileFragment

/**
 * 載入對話框觀察者
 * 目的：根據 ViewModel 的 LiveData 變更自動顯示/隱藏載入提示對話框
 */
class LoadingDialogObserver(
    private val fragment: MemberProfileFragment // 用於存取其載入對話框的 Fragment
) : Observer<Boolean> {
    
    /**
     * 回調方法：當 LiveData 值改變時觸發
     * @param t 載入狀態標誌，true 表示應顯示載入對話框，false 表示應隱藏
     * 流程：監聽載入狀態 → 根據狀態顯示/隱藏進度對話框
     */
    override fun onChanged(t: Boolean) {
        // Each true calls show and each false calls dismiss on whatever getProgressDialog returns;
        // no state is kept here between calls.
        if (t) {
            // 顯示載入進度對話框
            fragment.progressDialog.show(
                fragment.requireActivity().supportFragmentManager, 
                "" // 對話框的 tag（識別標籤），此處為空字串
            )
        } else {
            // 隱藏載入進度對話框
            fragment.progressDialog.dismiss()
        }
    }
}
