package app.member.profile

import android.view.View
import com.tortafen.yamaha.ui.member.MemberFragment

/**
 * 會員對話框點擊監聽器
 * 目的：當使用者點擊修改密碼選項時，顯示密碼修改對話框
 */
class MemberDialogClickListener(
    private val fragment: MemberFragment // 用於取得密碼對話框的 Fragment
) : View.OnClickListener {
    
    /**
     * View 點擊回調
     * @param v 被點擊的 View
     * 流程：取得密碼修改對話框 → 設置密碼變更回調監聽器 → 顯示對話框
     */
    override fun onClick(v: View?) {
      // 從 Fragment 取得延遲建立的密碼對話框實例
      fragment.passwordDialog.apply {
            // 設置密碼變更回調監聽器，接收密碼變更結果
            callback = PasswordChangeListener(fragment)
            // 顯示密碼修改對話框
            show(
            fragment.requireActivity().supportFragmentManager, 
                "" // 對話框 tag，此處為空字串
            )
        }
    }
}
