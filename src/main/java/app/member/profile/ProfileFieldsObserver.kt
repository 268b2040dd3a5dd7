package app.member.profile

import androidx.lifecycle.Observer
import com.tortafen.yamaha.model.ProfileResponse

/**
 * 個人資料欄位觀察者
 * 目的：監聽個人資料服務的回應，更新 ViewModel 中的各個欄位值
 */
class ProfileFieldsObserver(
    private val viewModel: ProfileViewModel // 用於更新欄位資料的 ViewModel
) : Observer<ProfileResponse?> {
    
    /**
     * 資料變更回調
     * 當個人資料服務回应新的資料時觸發此方法
     * @param t 個人資料服務回應物件，可為 null
     */
    override fun onChanged(t: ProfileResponse?) {
        // 需要非 null 的回應才能更新欄位
        if (t != null) {
            // 從回應結果中取出會員資料區段
            val results = (t.results as ProfileResponse.ProfileResults).memberInfo
            
            // 提取性別並轉換為本地化顯示文字
            val genderDisplay: String = when (results?.gender ?: "") {
                "S" -> "保密"          // S 代碼為保密
                "F" -> "女"            // F 代碼為女性
                else -> "男"           // 其他情況預設為男性
            }
            
            // 使用 LiveData.setter 更新每個欄位的值
            // 帳號
            viewModel.password
                .value = (results?.account ?: "")
            
            // 姓名
            viewModel.name
                .value = (results?.name ?: "")
            
            // 地址
            viewModel.address
                .value = (results?.address ?: "")
            
            // 出生日期
            viewModel.birthDate
                .value = (results?.birthday ?: "")
            
            // 城市
            viewModel.nickname
                .value = (results?.city ?: "")
            
            // 鄉鎮
            viewModel.town
                .value = (results?.town ?: "")
            
            // 性別（經過本地化轉換）
            viewModel.gender
                .value = genderDisplay
            
            // 電子郵件
            viewModel.email
                .value = (results?.email ?: "")
            
            // 電話號碼
            viewModel.phone
                .value = (results?.tel ?: "")
        }
    }
}
