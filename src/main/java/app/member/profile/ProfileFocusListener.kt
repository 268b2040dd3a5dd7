package app.member.profile

import android.view.View
import android.widget.EditText
import com.tortafen.yamaha.ui.member.MemberProfileFragment

/**
 * 個人資料欄位焦點監聽器
 * 目的：當 EditText 焦點改變時，將當前輸入值寫入 ViewModel 的地址欄位
 */
class ProfileFocusListener(
    private val fragment: MemberProfileFragment // 透過 Fragment 的 ViewModel 更新資料
) : View.OnFocusChangeListener {
    
    /**
     * 焦點改變回調
     * @param v 觸發焦點改變的 View，預期為 EditText
     * @param hasFocus 是否獲得焦點（true 表示獲得，false 表示失去）
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // 無論獲得或失去焦點都儲存資料
        fragment.viewModel.address.value = 
            (v as EditText).text.toString()
    }
}
