package app.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tortafen.yamaha.model.EmergencyContactRequest
import com.tortafen.yamaha.model.GetEmergencyContactInfoResponse
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.web.TNGRApiService
import kotlinx.coroutines.launch

/**
 * The emergency-contact screen's data: the stored contact (tngr/setting/urgent_select) and the
 * reply to saving a new one (tngr/setting/urgent_communication).
 */
class EcallViewModel(private val service: TNGRApiService) : ViewModel() {

    /** The server's reply to the last submitted contact. */
    val ecallStatus = MutableLiveData<LeaveGroupResponse?>()

    /** The contact stored on the server. */
    val contactStatus = MutableLiveData<GetEmergencyContactInfoResponse.Results?>()

    fun retrievePublicRecord(request: ProfileRequest) {
        viewModelScope.launch {
            val response = try {
                service.getEmergencyContactInfo(request)
            } catch (e: Exception) {
                null
            }
            if (response?.isSuccessful == true && response.body()?.rcrm?.rc == 1) {
                contactStatus.value = response.body()?.result
            }
        }
    }

    fun submitEmergencyContact(request: EmergencyContactRequest) {
        viewModelScope.launch {
            val response = try {
                service.setEmergencyContact(request)
            } catch (e: Exception) {
                null
            }
            ecallStatus.value = response?.body()
        }
    }
}
