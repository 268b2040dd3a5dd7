/*
 * Checks how BluetoothLeService sorts packets notified by an Sccu into its LiveData fields, and
 * how commands are framed before they are written. linked saves a selected bike of the given SCCU
 * type, switches a meter of that type on, connects it through the debug screens and returns the
 * service CommandSender holds; send then notifies raw bytes and settles. The packet tests send
 * valid packets, then ones with an unknown kind, the other version's header or too few bytes, and
 * check that the last valid values stay. commandFraming checks the byte helpers and clock encoders
 * directly, then whole commands as the Sccu logs them.
 */
package com.tortafen.yamaha.ui

import androidx.test.core.app.ApplicationProvider
import app.ble.session.ffd.FFDPacketFilter
import app.location.sync.ProfileStore
import app.session.CommandSender
import app.session.camera.SpeedCameraValue
import app.session.camera.SpeedCameraValueV15
import app.session.model.DateTimeData
import app.session.protocol.CommandHeader
import app.session.protocol.EncoderRegistry
import app.util.frame
import app.util.padBytes
import com.dalratix.sccu.BluetoothLeService
import com.dalratix.sccu.SpeedCameraV10
import com.dalratix.sccu.SpeedCameraV15
import com.dalratix.sccu.enum_.CcuType
import com.tortafen.yamaha.model.MotoInfo
import com.tortafen.yamaha.ui.BleJobsTest.Companion.link
import host.Device
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sccu.Sccu
import java.util.Calendar

/** The meter protocol's rules: the notified packets as BluetoothLeService parses them, and the commands' framing. */
@RunWith(RobolectricTestRunner::class)
class BleRulesTest {

    /** A meter of [type] linked from the debug screens, the selected bike's SCCU being of that type. */
    private fun linked(type: CcuType): Pair<Sccu, BluetoothLeService> {
        // The type is saved with the selected car before linking, so it is already stored when the
        // link starts.
        ProfileStore.saveSelectedCar(ApplicationProvider.getApplicationContext(), MotoInfo("ABC-1234", "SC01", type.name, "TBT", "NV01", true))
        val sccu = Sccu(type = type).switchOn()
        link(sccu)
        // CommandSender.service is filled during linking; the !! fails if the link left it unset.
        return sccu to CommandSender.service!!
    }

    private fun Sccu.send(vararg bytes: Int) {
        // Each Int is cut to its low byte, so 0xFF becomes -1 as a Byte.
        notify(ByteArray(bytes.size) { bytes[it].toByte() })
        Device.settle()
    }

    @Test
    fun v10PacketsByHeader() {
        val (sccu, service) = linked(CcuType.V10)
        assertEquals(FFDPacketFilter.Hub_Info, service.firstPacketLiveData.value?.ffdType)   // the last of the three sent
        // The fourth byte picks the kind: 0x62 gives Resist_Info.
        sccu.send(0x59, 0x01, 0xFF, 0x62, 0x46, 7)
        assertEquals(FFDPacketFilter.Resist_Info, service.firstPacketLiveData.value?.ffdType)
        sccu.send(0x59, 0x01, 0xFF, 0x5A, 0x46, 7)                           // no such kind
        // The unknown kind leaves the previous packet in place, its byte 3 still 0x62.
        assertEquals(0x62.toByte(), service.firstPacketLiveData.value?.rawData?.get(3))

        sccu.odometer = 98765; sccu.rpm = 0x0B20; sccu.batteryLevel = 200; sccu.speed = 61
        // A full log record: the parsed odometer, rpm, level and speed must equal what was set on
        // the Sccu, and the mode reads 1.
        sccu.send(*sccu.logRecord().map { it.toInt() }.toIntArray())
        val log = service.dataPacketLiveData.value!!
        assertEquals(listOf(98765L, 0x0B20, 200, 61, 1), listOf(log.odometer, log.rpm, log.level, log.speed, log.mode).map { it.toLong() })
        val sequence = log.sequence
        // With 44 bytes the record is dropped, so the sequence stays that of the full 45-byte
        // record.
        sccu.send(*sccu.logRecord().copyOf(44).map { it.toInt() }.toIntArray())   // one byte short
        assertEquals(sequence, service.dataPacketLiveData.value!!.sequence)

        sccu.send(0x56, 0x05, 0x02, 0x0A, 0x02, 0x0B, 0x20)
        // A 0x56 packet gives the status from its last two bytes: 0x0B high, 0x20 low.
        assertEquals(0x0B to 0x20, service.statusLiveData.value!!.let { it.highByte.toInt() to it.lowByte })
        sccu.send(0x6C, 0x16, 0x02, 0x26, 0x01, 0x01, 0x02)                 // V1.5's header
        sccu.send(0x56, 0x05, 0x02, 0x0A)                                    // too short for a header
        // Neither the V1.5 header nor the four-byte packet changes the status: the low byte stays
        // 0x20.
        assertEquals(0x20, service.statusLiveData.value!!.lowByte)
        sccu.send(0x5B, 0x08, 0x02, 0x00, 0x00)
        assertEquals(0x02.toByte(), service.secondPacketLiveData.value!!.rawData[2])
        // A 0x5A packet with 0x7F as its third byte lands whole in rawDataLiveData, all six bytes,
        // and leaves secondPacketLiveData as the 0x5B packet set it.
        sccu.send(0x5A, 0x01, 0x7F, 0x01, 0x01, 0x33)
        assertEquals(6, service.rawDataLiveData.value?.size)
        assertEquals(0x02.toByte(), service.secondPacketLiveData.value!!.rawData[2])
    }

    @Test
    fun v15PacketsByHeader() {
        val (sccu, service) = linked(CcuType.V15)
        sccu.odometer = 4321
        sccu.send(*sccu.logRecord().map { it.toInt() }.toIntArray())
        assertEquals(4321L, service.dataPacketLiveData.value!!.odometer)
        // On a V1.5 link the reverse holds: 0x56 is ignored, so the status stays null until a 0x6C
        // packet sets it from its last byte.
        sccu.send(0x56, 0x05, 0x02, 0x0A, 0x02, 0x01, 0x02)                 // V1.0's header
        assertNull(service.statusLiveData.value)
        sccu.send(0x6C, 0x16, 0x02, 0x26, 0x01, 0x01, 0x02)
        assertEquals(0x02, service.statusLiveData.value!!.lowByte)
        assertEquals(0x6A.toByte(), service.secondPacketLiveData.value!!.rawData[0])
    }

    @Test
    fun commandFraming() {
        // Framing is a length byte, the payload, then a checksum; here 0x01 + 0x7F + 0xFF = 0x17F,
        // low byte 0x7F, and the length 3 counts only the payload.
        assertArrayEquals(byteArrayOf(3, 0x01, 0x7F, -1, 0x7F), frame(byteArrayOf(0x01, 0x7F, -1)))   // checksum: low byte of the sum
        // padBytes gives two bytes per character, high byte first, and cuts the text to the given
        // count, so "ABC" with 1 keeps only A.
        assertArrayEquals(byteArrayOf(0, 0x41, 0, 0x42), "AB".padBytes(2))
        assertArrayEquals(byteArrayOf(0, 0x41), "ABC".padBytes(1))
        val at = DateTimeData(2024, 12, 31, 23, 59, 58, 7)
        // The two results are named v10 and v15 in CcuType's declared order, each from the single
        // encoder registered for that type.
        val (v10, v15) = CcuType.values().map { type -> EncoderRegistry.encoders.single { it.type == type }.encode(at) }
        // V1.0 sends the year as its last two digits, 24, inside a framed command.
        assertArrayEquals(frame(byteArrayOf(CommandHeader.CLOCK, 24, 12, 31, 23, 59, 58, 7)), v10)
        // V1.5 sends the year as two bytes, 2024 = 0x07E8; byte 0 is left out of the check.
        assertArrayEquals(byteArrayOf(CommandHeader.CLOCK, 0x07, 0xE8.toByte()), v15.copyOfRange(1, 4))

        val (sccu, _) = linked(CcuType.V10)
        val now = Calendar.getInstance()
        CommandSender.clockSender.sendClock(5)
        val clock = sccu.commands(CommandHeader.CLOCK).single()
        // The hour is read at byte 4 and sendClock's argument at byte 7, against the hour taken
        // just before sending.
        assertEquals(listOf(now[Calendar.HOUR_OF_DAY], 5), listOf(clock[4].toInt(), clock[7].toInt()))   // 24-hour clock
        CommandSender.speedCameraSender.sendSpeedCamera(CcuType.V10, false, "中山路", true, true,
            SpeedCameraV10(true, SpeedCameraValue.SPEED_60, true, SpeedCameraValue.SPEED_40),
            SpeedCameraV15(false, SpeedCameraValueV15.SPEED_60, false, SpeedCameraValueV15.SPEED_40), 50, 300)
        val camera = sccu.commands.last()
        // The distance 300 goes out as two bytes, 1 and 44 (1 × 256 + 44 = 300), after the status
        // byte 0x41 and the limit 50.
        assertEquals(listOf(0x41, 50, 1, 44), camera.take(4).map { it.toInt() and 0xFF })            // status, limit, 300 m
        // Bytes 4 to 33 carry the road name, 30 bytes.
        assertEquals("中山路", Sccu.text(camera.copyOfRange(4, 34)))
        // Byte 34 must equal 0x60 | 0x10 | 0x01 | 0x02 = 0x73, that is 115.
        assertEquals((3 shl 5) or 0x10 or 1 or (1 shl 1), camera[34].toInt() and 0xFF)              // both cameras packed
    }
}
