/*
 * Stand-in for the map database's native helper (com.tortafen.jni.DBLib in libKwEngine.so),
 * which can't be had here: a Robolectric shadow (see ShadowKwEngineJni for the registration).
 *
 * GetMapVersion(mapPath) reads the digits of the first line of the file VERSION in the MAP
 * folder (the map zip carries it); a MAP folder without it gives the engine data's mapVersion;
 * a missing folder gives "" (cannot be read).
 */
package engine;

import com.tortafen.jni.DBLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@Implements(DBLib.class)
public class ShadowDBLib {

    static final String VERSION_FILE = "VERSION";

    @Implementation
    protected static String GetMapVersion(String mapPath) {
        if (mapPath == null) return "";
        File folder = new File(mapPath);
        if (!folder.isDirectory()) return "";
        File versionFile = new File(folder, VERSION_FILE);
        if (!versionFile.isFile()) return NavData.get().mapVersion;
        try {
            List<String> lines = Files.readAllLines(versionFile.toPath(), StandardCharsets.UTF_8);
            return lines.isEmpty() ? "" : lines.get(0).replaceAll("[^0-9]", "");
        } catch (IOException e) {
            return "";
        }
    }
}
