/*
 * Holds the display state for one POI taken from the repository: text fields copied once at
 * construction, a phone flag, a LiveData forwarding repository.favorite, and event channels that
 * start empty. Construction also launches a favorite check of the POI's ndbResult against
 * "favorite_database" in viewModelScope.
 */
package app.contact.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import core.common.poi.util.PoiIconUtil
import app.history.dao.entity.FavoriteTarget.FavoriteRecordList
import kotlinx.coroutines.launch

class ContactDetailViewModel(application: Application, dataRepo: PoiFavoriteRepository) : AndroidViewModel(application) {
    
    /**
     * Despite its name, this forwards repository.favorite and says nothing about the phone; the
     * liveData block only starts once something observes it.
     */
    var phoneSource: LiveData<Boolean>
    
    /** 标题 */
    val title: String
    
    /** 位置 */
    val subtitle: String
    
    /** 手机号码 */
    val phoneNumber: String
    
    /** 类型名称 */
    val kind: String
    
    /** 类型编号 */
    val typeCode: Int
    
    /** 是否有手机号 */
    val hasPhoneNumber: LiveData<Boolean>
    
    val textState: MutableLiveData<String>
    
    val actionEvent: MutableLiveData<Any>
    
    val callEvent: MutableLiveData<Any>
    
    val shareEvent: MutableLiveData<Any>
    
    val deleteEvent: MutableLiveData<Any>
    
    /** 存储库 */
    val repository: PoiFavoriteRepository
    
    init {
        // Must be assigned first, because the coroutine and the liveData block below both read
        // repository, and viewModelScope can start the launch immediately.
        this.repository = dataRepo
        /** 判断收藏 */
        viewModelScope
            .launch {
                val favo: FavoriteRecordList = FavoriteRecordList(
                    this@ContactDetailViewModel.repository.poi.ndbResult
                )
                
                this@ContactDetailViewModel.repository
                    .checkFavorite(
                        this@ContactDetailViewModel.getApplication<Application>(),
                        "favorite_database",
                        favo
                    )
            }
        this.phoneSource = liveData { 
            this
                .emitSource(
                    this@ContactDetailViewModel.repository.favorite
                )
        }
        this.title = dataRepo.poi.title
        this.subtitle = dataRepo.poi.subTitleForDisplay
        // A null number becomes "", so hasPhoneNumber below is false for it.
        this.phoneNumber = dataRepo.poi.phoneNumber ?: ""
        this.kind = dataRepo.poi.kind
        this.typeCode = PoiIconUtil.getIconRes(dataRepo.poi)
        this.hasPhoneNumber = MutableLiveData(
            this.phoneNumber.length > 0
        )
        // These event holders start with no value, so observers receive nothing until a value is
        // set.
        this.textState = MutableLiveData()
        this.actionEvent = MutableLiveData()
        this.callEvent = MutableLiveData()
        this.shareEvent = MutableLiveData()
        this.deleteEvent = MutableLiveData()
    }
}
