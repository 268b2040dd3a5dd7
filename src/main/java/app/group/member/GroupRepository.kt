/*
 * Wraps each group call of the injected API service in a suspend function that returns null
 * instead of throwing. Every method takes a nullable request, skips the call when it is null, and
 * otherwise passes it on unchanged. A caller therefore gets null both for a missing request and
 * for any exception, and only a non-null Response carries the server's status.
 */
package app.group.member

import com.tortafen.yamaha.model.ChangeMemberTitleRequest
import com.tortafen.yamaha.model.CreateGroupRequest
import com.tortafen.yamaha.model.CreateGroupResponse
import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.model.GetGroupInfoResponse
import com.tortafen.yamaha.model.JoinGroupRequest
import com.tortafen.yamaha.model.JoinGroupResponse
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Response

class GroupRepository : KoinComponent {
    /**
     * Looked up from Koin on first access. Because that first access happens inside each method's
     * try block, a failed lookup also ends up as null.
     */
    private val service by lazy { get<TNGRApiService>() }

    suspend fun getGroupInfo(request: GetGroupInfoRequest?): Response<GetGroupInfoResponse>? {
        return request?.run {
            try {
                service.getGroupInfo(request)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Takes the same JoinGroupRequest type as joinGroup and leaveGroup, but answers with a
     * LeaveGroupResponse.
     */
    suspend fun deleteGroup(request: JoinGroupRequest?): Response<LeaveGroupResponse>? {
        return request?.run {
            try {
                service.deleteGroup(request)
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun leaveGroup(joinGroupRequest: JoinGroupRequest?): Response<LeaveGroupResponse>? {
        return joinGroupRequest?.run {
            try {
                service.leaveGroup(joinGroupRequest)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The request's fields identify the member to remove, since no separate member argument
     * exists.
     */
    suspend fun deleteMember(joinGroupRequest: JoinGroupRequest?): Response<LeaveGroupResponse>? {
        return joinGroupRequest?.run {
            try {
                service.deleteMember(joinGroupRequest)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Title changes reuse LeaveGroupResponse as their reply type.
     */
    suspend fun changeMemberTitle(request: ChangeMemberTitleRequest?): Response<LeaveGroupResponse>? {
        return request?.run {
            try {
                service.changeMemberTitle(request)
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun createGroup(request: CreateGroupRequest?): Response<CreateGroupResponse>? {
        return request?.run {
            try {
                service.createGroup(request)
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun joinGroup(request: JoinGroupRequest?): Response<JoinGroupResponse>? {
        return request?.run {
            try {
                service.joinGroup(request)
            } catch (e: Exception) {
                null
            }
        }
    }

}
