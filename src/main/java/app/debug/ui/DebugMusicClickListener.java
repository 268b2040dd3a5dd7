/*
 * On a debug click, sends one fixed V10 messenger message through CommandSender.messageSender,
 * then builds a YMusicData whose V10 part is marked shown, with singer and song name set, and
 * sends it as V10 music data.
 */
package app.debug.ui;

import android.view.View;

import com.tortafen.yamaha.ui.version.DebugFragment;
import com.dalratix.sccu.enum_.CcuType;
import com.dalratix.sccu.enum_.MessageType;
import com.dalratix.sccu.model.YMusicData;

import app.session.CommandSender;

public final class DebugMusicClickListener implements View.OnClickListener {
    public final static DebugMusicClickListener INSTANCE = new DebugMusicClickListener();

    @Override
    public final void onClick(View v) {
        int cc = DebugFragment.defaultIndex;

        CommandSender.messageSender
                .sendMessage(MessageType.MESSENGER_V10, "小明", "媽媽叫你回家吃飯");

        YMusicData data = new YMusicData();
        data.getYMusicDataV10().setShow(true);
        data.getYMusicDataV10().setSinger("林俊傑");
        data.getYMusicDataV10().setSongName("從現在到開始");

        // The messenger message goes out before the music data, each through its own CommandSender
        // sender.
        CommandSender.musicDataSender.sendMusicData(data, CcuType.V10);
    }
}
