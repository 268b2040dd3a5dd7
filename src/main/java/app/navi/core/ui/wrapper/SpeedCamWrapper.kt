package app.navi.core.ui.wrapper

import android.widget.Switch
import app.databinding.SwitchSettingsBinding
import com.tortafen.engine.emnu.CameraTypeEnum

/**
 * Pairs the five switches of the speed camera screen with their camera types (switchOne to
 * switchFive are the distance, fixed, mobile, red-light and section switches).
 */
class SpeedCamWrapper(binding: SwitchSettingsBinding) {
    private val cameraTypes = linkedMapOf(
        binding.switchOne to CameraTypeEnum.KWT_NET_CAMERA_TYPE_DISTANCE,
        binding.switchTwo to CameraTypeEnum.KWT_NET_CAMERA_TYPE_FIXED,
        binding.switchThree to CameraTypeEnum.KWT_NET_CAMERA_TYPE_MOBILE,
        binding.switchFour to CameraTypeEnum.KWT_NET_CAMERA_TYPE_RED_LIGHT,
        binding.switchFive to CameraTypeEnum.KWT_NET_CAMERA_TYPE_SECTION
    )

    val switches: List<Switch> = cameraTypes.keys.toList()

    fun cameraTypeFor(switch: Switch): CameraTypeEnum = cameraTypes.getValue(switch)
}
