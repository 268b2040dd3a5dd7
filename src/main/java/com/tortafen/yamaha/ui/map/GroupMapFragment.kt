/*
 * Shows the rider's group on a Google map. The map arrives asynchronously through onMapReady,
 * while the members arrive through the view model's LiveData after load(). Both paths call
 * drawMembers and showMember, so whichever finishes last draws the markers and centres the camera.
 * The member token from the navigation arguments picks the member to centre on, and engine
 * messages can trigger reloads when the engine service has been initialised.
 */
package com.tortafen.yamaha.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ImageItemBinding
import app.location.GroupMapArgs
import app.location.GroupMapClickListener
import app.location.GroupMapMessageObserver
import app.startup.BaseFragment
import com.dalratix.tngr.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.model.Member

/**
 * The members of the rider's group on a map, each with a marker titled with the name and the
 * distance; the my-location button brings the map back to the rider's own member.
 */
class GroupMapFragment : BaseFragment<ImageItemBinding>(), OnMapReadyCallback {

    val navArgs by navArgs<GroupMapArgs>()

    /**
     * The view model is scoped to this fragment, so the loaded members survive configuration
     * changes.
     */
    private val groupMapViewModel: GroupMapViewModel by viewModels()

    /**
     * The map is null until onMapReady, and drawing or centring before then does nothing.
     */
    private var map: GoogleMap? = null

    /**
     * The markers are kept so that each redraw can remove the previous set first.
     */
    private val markers = mutableListOf<Marker>()

    fun viewModel(): GroupMapViewModel = groupMapViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_map, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token is set before load(), so currentMember() can match it when the members arrive.
        groupMapViewModel.memberToken = navArgs.memberToken
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        binding.image.setOnClickListener(GroupMapClickListener(this))
        // Each new member list replaces all markers and re-centres on the rider's member.
        groupMapViewModel.members.observe(viewLifecycleOwner) {
            drawMembers(it)
            showMember(groupMapViewModel.currentMember())
        }
        groupMapViewModel.load()
        // Engine messages reload the group, when the engine runs.
        if (EngineService.hasInit()) GroupMapMessageObserver(this).invoke()
    }

    /**
     * Members that loaded before the map was ready are drawn here. Members that load later are
     * drawn by the observer.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        groupMapViewModel.members.value?.let { drawMembers(it) }
        showMember(groupMapViewModel.currentMember())
    }

    private fun drawMembers(members: List<Member>) {
        val googleMap = map ?: return
        // The old markers are removed first; without this, every reload would add duplicates.
        markers.forEach { it.remove() }
        markers.clear()
        for (member in members) {
            // Members without a GPS position get no marker.
            val location = member.gpsLocation ?: continue
            googleMap.addMarker(
                MarkerOptions().position(LatLng(location.latitude, location.longitude))
                    .title("${member.name} ${member.distance}")
            )?.let {
                // The tag keeps the member token on the marker so marker events can identify the
                // member.
                it.tag = member.token
                markers.add(it)
            }
        }
    }

    /** Centres the map on the member; a member without a position is skipped. */
    fun showMember(member: Member?) {
        val location = member?.gpsLocation ?: return
        val googleMap = map ?: return
        // The camera jumps without animation to zoom 16, close enough to show street level.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f)
        )
    }
}
