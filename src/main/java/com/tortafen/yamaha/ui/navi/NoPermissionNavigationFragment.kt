/*
 * This screen shows the current speed and location staleness, and routes to group and map screens.
 * On view creation it binds the layout, wires the right icon and speed text clicks, and starts the
 * view model's location timer. In onViewCreated it runs a leader check with the stored member
 * token and observes location and staleness. The right icon and the group menu item apply the same
 * rule. When the leader state is true, they open the group main screen as owner or member
 * depending on isGroupLeader. Otherwise they follow the action to the group fragment.
 */
package com.tortafen.yamaha.ui.navi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractSpeedLimitBinding
import app.permission.PermissionLocationManager
import app.location.sync.ProfileStore as AccountPreferences
import app.startup.BaseFragment
import app.navigation.ui.screens.GroupInfoRepository
import app.navigation.ui.screens.GroupNaviViewModel
import app.navigation.ui.screens.NoPermissionStateObserver
import app.navigation.ui.screens.NoPermissionToGroupMainDirections
import app.navigation.ui.screens.NoPermissionToGroupMapDirections
import app.client.core.ui.navigation.RidingFunViewModel
import app.navigation.ui.screens.SpeedObserver
import com.tortafen.yamaha.emnu.MemberTypeEnum
import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.dalratix.tngr.R
import kotlinx.coroutines.FlowPreview
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@FlowPreview
class NoPermissionNavigationFragment : BaseFragment<AbstractSpeedLimitBinding>(), KoinComponent {

    /**
     * Injected through Koin and handed to the repository that backs the view model's factory.
     */
    private val auth by inject<PermissionLocationManager>()

    /**
     * The lambda supplies the factory: a RidingFunViewModel wrapping a GroupInfoRepository built
     * from auth. It is used only when no view model for this fragment exists yet.
     */
    val viewModel by viewModels<GroupNaviViewModel> {
        RidingFunViewModel(GroupInfoRepository(auth))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractSpeedLimitBinding.inflate(inflater, container, false)

        binding.iconRight.setOnClickListener {
            // Comparing with true treats a null, not-yet-loaded leader state as false, so the
            // click falls through to the group fragment action.
            if (viewModel.leaderStateView.value == true) {
                findNavController().navigate(
                    if (viewModel.isGroupLeader) {
                        NoPermissionToGroupMainDirections(MemberTypeEnum.OWNER)
                    } else {
                        NoPermissionToGroupMainDirections(MemberTypeEnum.MEMBER)
                    }
                )
            } else {
                findNavController().navigate(R.id.action_noPermissionFragment_to_groupFragment)
            }
        }

        binding.speedText.setOnClickListener {
            navigateWithMemberToken()
        }

        binding.lifecycleOwner = viewLifecycleOwner

        // Called every time the view is created, including on return from the back stack.
        viewModel.startLocationTimer()

        return binding.root
    }


    fun navigateWithMemberToken() {
        // Without a stored token nothing happens. With one, the token becomes the argument of the
        // map directions.
        AccountPreferences.getMemberToken(requireContext())?.also {
            findNavController().navigate(
                NoPermissionToGroupMapDirections(it)
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required so that onCreateOptionsMenu is called and the group item is shown.
        setHasOptionsMenu(true)

        // orEmpty turns a missing token into an empty string, so leaderCheck still runs when no
        // token is stored.
        val privateToken = AccountPreferences.getMemberToken(requireContext()).orEmpty()

        viewModel.leaderCheck(privateToken, GetGroupInfoRequest(privateToken))
        // Both observers are bound to viewLifecycleOwner. SpeedObserver receives location updates
        // and NoPermissionStateObserver receives staleness changes.
        viewModel.location.observe(viewLifecycleOwner, SpeedObserver(this))
        viewModel.locationStale.observe(viewLifecycleOwner, NoPermissionStateObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_group, menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_group -> {
                // The Elvis operator maps a null state to false, giving the same outcome as the
                // true comparison used by the icon click.
                val isGroup = viewModel.leaderStateView.value ?: false
                val isGroupLeader = viewModel.isGroupLeader
                if (isGroup) {
                    findNavController().navigate(
                        if (isGroupLeader) {
                            NoPermissionToGroupMainDirections(MemberTypeEnum.OWNER)
                        } else {
                            NoPermissionToGroupMainDirections(MemberTypeEnum.MEMBER)
                        }
                    )
                } else {
                    findNavController().navigate(R.id.action_noPermissionFragment_to_groupFragment)
                }
                // Returning true marks the item as handled; any other id is passed to the
                // superclass.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
