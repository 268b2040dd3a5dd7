/*
 * Observes profile responses and stores each non-null one through ProfileStore.saveProfile, using
 * the Application taken from the fragment's view model. Null values are ignored.
 */
package app.member.profile

import android.app.Application
import androidx.lifecycle.Observer
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.ui.member.MemberProfileFragment

/**
 * 個人資料儲存監聽器
 * 目的：當取得個人資料時，將資料持久化保存到 ProfileStore
 */
class ProfileSaveObserver(
    private val fragment: MemberProfileFragment // 透過 Fragment 取得 ViewModel
) : Observer<ProfileResponse?> {
    
    /**
     * 個人資料服務回應變更回調
     * 有資料時將其寫入本地儲存以備後用
     * @param t 最新的個人資料回應，可為 null
     */
    override fun onChanged(t: ProfileResponse?) {
        // The Application is read before the null check, so even a null response touches
        // fragment.viewModel.
        fragment.viewModel.let { viewModel ->
            val application = viewModel.getApplication<Application>()
            
            // 將個人資料存入本地儲存
            if (t != null) {
                ProfileStore.saveProfile(application, t)
            }
        }
    }
}
