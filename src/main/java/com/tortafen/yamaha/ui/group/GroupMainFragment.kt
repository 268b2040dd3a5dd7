/*
 * Shows a group's members and the actions available on the group. onCreateView creates
 * GroupViewModel and the pull-to-refresh listener. onViewCreated registers observers for the view
 * model's results, loads the group info and copies memberType from the navigation arguments, and
 * onCreateOptionsMenu reads that value to choose between the owner menu and the member menu.
 * routeToMember sets a member's location as the target, plans a route from the car position using
 * the route plan and vehicle stored in preferences, and navigates away only after planning
 * succeeds. The menu items open the quit dialog, the delete dialog or the invite-code dialog.
 */
package com.tortafen.yamaha.ui.group

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.client.main.adapter.MemberAdapter
import app.databinding.MemberListBindingBase
import app.location.sync.ProfileStore
import app.main.core.target.TargetHelper
import app.startup.BaseFragment
import app.dialog.dismiss.DeleteGroupDialog
import app.dialog.dismiss.InviteCodeDialog
import app.dialog.dismiss.JoinGroupDialog
import app.dialog.dismiss.LoadingDialog
import app.dialog.dismiss.MemberDeleteDialog
import app.dialog.dismiss.RoutePlanDialog
import app.group.member.GroupFragmentNavObserver
import app.client.main.ui.group.GroupInfoObserver
import app.group.member.GroupListRefreshObserver
import app.client.main.ui.group.GroupMainArgs
import app.group.member.GroupRefreshObserver
import app.group.member.GroupRepository
import app.group.member.GroupSwipeRefreshListener
import app.group.member.GroupViewModel
import app.group.member.InviteCodeDialogClickListener
import app.group.member.JoinGroupClickListener
import app.group.member.JoinGroupHandler
import app.group.member.LeaveGroupNavObserver
import app.client.main.ui.group.LoadingObserver
import app.client.main.ui.group.PoiDirections
import app.group.member.RoutePlanListener
import com.tortafen.engine.emnu.RoutePlanEnum
import com.tortafen.engine.emnu.VehicleUiEnum
import com.tortafen.engine.emnu.toVehicleEnum
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.model.RouteWaypoint
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.MapApi
import com.tortafen.engine.sdk.NetConverter
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.yamaha.emnu.MemberTypeEnum
import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.model.Member
import com.dalratix.tngr.R
import kotlinx.coroutines.launch

class GroupMainFragment : BaseFragment<MemberListBindingBase>() {

    lateinit var memberAdapter: MemberAdapter

    lateinit var viewModel: GroupViewModel
    private val navArgs: GroupMainArgs by navArgs()

    val loadingDialog by lazy { LoadingDialog() }
    val memberDeleteDialog by lazy { MemberDeleteDialog() }
    val routePlanDialog by lazy { RoutePlanDialog() }

    /**
     * These dialogs are created lazily, so the same instance is reused on every menu selection and
     * only its listener is replaced before each show.
     */
    private val quitDialogLazy by lazy { JoinGroupDialog() }
    private val deleteDialogLazy by lazy { DeleteGroupDialog() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = MemberListBindingBase.inflate(inflater, container, false)
        val api = GroupRepository()
        viewModel = GroupViewModel(api, requireActivity().application)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.swipeRefresh.setOnRefreshListener(GroupSwipeRefreshListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked.
        setHasOptionsMenu(true)

        viewModel.groupInfo.observe(viewLifecycleOwner, GroupInfoObserver(this))

        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(this))

        viewModel.removeMemberResult.observe(viewLifecycleOwner, GroupRefreshObserver(this))
        viewModel.dismissResult.observe(viewLifecycleOwner, GroupListRefreshObserver(this))

        viewModel.leaveResult.observe(viewLifecycleOwner, GroupFragmentNavObserver(this))
        viewModel.joinResult.observe(viewLifecycleOwner, LeaveGroupNavObserver(this))

        refreshGroupInfo()

        // Set after the observers are registered, this value decides which menu
        // onCreateOptionsMenu inflates.
        viewModel.memberType.value = navArgs.memberType

        binding.getKeyImage.setOnClickListener(InviteCodeDialogClickListener(this))
    }

    /**
     * The profile token doubles as the user id here.
     */
    fun getUserId() = ProfileStore.getToken(requireContext())

    fun refreshGroupInfo() {

        val userId = getUserId()

        viewModel.viewModelScope.launch {
            // The same id is passed both inside the request and as a separate argument.
            viewModel.getGroupInfoResult(GetGroupInfoRequest(userId), userId)
        }
    }

    fun routeToMember(member: Member) {
        // A member without gpsLocation is routed to latitude 0.0, longitude 0.0.
        val locNdb = SearchEngine.createNdbByWgs84(
            member.gpsLocation?.latitude ?: 0.0,
            member.gpsLocation?.longitude ?: 0.0
        )

        val target = RouteWayPointManager.makeDestinationOnly(locNdb)
        // Navigation is deferred into this lambda and handed to RoutePlanListener, so it runs only
        // when the listener calls it.
        val whenPlanSuccess = {
            findNavController().navigate(PoiDirections(locNdb))
        }
        // When the fragment is detached, getActivity() is null and no target is set or route
        // planned.
        getActivity()?.let { activity ->
            TargetHelper.setTarget(requireContext(), target)
            val listener = RoutePlanListener(this, activity, whenPlanSuccess)

            // Route from the current car position to the member
            NavigationRoute.stopThenResetAll()
            val carPosition = MapApi.getCarPosition()
            // If no car position is available, startPoint stays null and the target is given no
            // explicit start.
            val startPoint = carPosition?.let {
                val point = NetConverter.convertWgs84LonLatToMap(it)
                RouteWaypoint(point.x, point.y)
            }
            target.startPosition = startPoint

            val application = viewModel.getApplication<Application>()
            val defaultPlan = RoutePlanEnum.BEST.name
            // The stored name must match a RoutePlanEnum constant, or valueOf throws
            // IllegalArgumentException. A missing key yields "BEST" and therefore
            // RoutePlanEnum.BEST.
            val savedPlan = application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("RoutePlanEnum", defaultPlan)
            val routePlan = RoutePlanEnum.valueOf(savedPlan ?: defaultPlan)
            val defaultVehicle = VehicleUiEnum.WHITE.name
            val savedVehicle = application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("VehicleEnum", defaultVehicle)
            // The vehicle follows the same rule: a missing key falls back to WHITE, and the UI
            // enum is then converted with toVehicleEnum.
            val vehicle = VehicleUiEnum.valueOf(savedVehicle ?: defaultVehicle).toVehicleEnum()

            val route = NavigationRoute.Builder()
                .setRoutePlanOption(routePlan, vehicle)
                .setTarget(target)
                .build()
            route.startRouting(application, listener)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A null or non-OWNER member type inflates the member menu.
        val type = viewModel.memberType.value

        inflater.inflate(
            if (type == MemberTypeEnum.OWNER) R.menu.menu_group_owner
            else R.menu.menu_group_member,
            menu
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_quit -> {
                quitDialogLazy.apply {
                    // The listener is reassigned on every selection before the shared dialog is
                    // shown.
                    this.listener = JoinGroupHandler(this@GroupMainFragment)
                }.show(requireActivity().supportFragmentManager, "")
                return true
            }
            R.id.item_delete -> {
                deleteDialogLazy.apply {
                    this.listener = JoinGroupClickListener(this@GroupMainFragment)
                }.show(requireActivity().supportFragmentManager, "")
                return true
            }
            R.id.item_add_friend -> {
                // The dialog receives whatever the token LiveData holds at that moment, which may
                // be null.
                InviteCodeDialog(viewModel.token.value).show(
                    requireActivity().supportFragmentManager, ""
                )
                return true
            }
        }
        // Item ids not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

}
