/*
 * Stand-in for the native navigation engine's property proxy (KwProxyJni natives in
 * libKwEngine.so), which can't be had here: a Robolectric shadow over NavEngine, answering the
 * property ids the code uses (see ShadowKwEngineJni for the registration).
 *
 * getInteger: 4 current speed (km/h), 5 camera distance and 7 camera limit (no cameras: 0),
 * 10 guide mode (0 free, 1 demo, 2 guiding), 17 total distance of the route (m), 18 extended
 * view mode (none: 0). getString: UI_CURRENT_ROAD_NAME the matched road name. execute: 13 demo
 * slower, 14 demo faster (10 km/h steps), 16 stop the demo. setFloat: kept.
 */
package engine;

import com.tortafen.engine.EngineCallback;
import com.tortafen.engine.KwProxyJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(KwProxyJni.class)
public class ShadowKwProxyJni {

    @Implementation
    protected static boolean execute(int op) {
        NavEngine engine = NavEngine.get();
        switch (op) {
            case 13:
                engine.demoSpeedStep(-10);
                return true;
            case 14:
                engine.demoSpeedStep(10);
                return true;
            case 16: {
                List<Integer> messages = new ArrayList<>();
                boolean stopped = engine.stopDemo(messages);
                EngineCallback callback = engine.callback();
                if (callback != null) for (int message : messages) callback.onMessageCallback(message);
                return stopped;
            }
            default:
                return false;
        }
    }

    @Implementation
    protected static int getInteger(int name, int what) {
        NavEngine engine = NavEngine.get();
        switch (name) {
            case 4:
                return engine.currentSpeedKmh();
            case 10:
                return engine.guideMode();
            case 17:
                return engine.totalDist(-1);
            default:
                return 0;
        }
    }

    @Implementation
    protected static String getString(int name, String what) {
        if (name == KwProxyJni.UI_CURRENT_ROAD_NAME) return NavEngine.get().currentRoadName();
        return what;
    }

    @Implementation
    protected static void setFloat(int name, float what) {
        NavEngine.get().setProxyFloat(name, what);
    }
}
