/*
 * Checks under Robolectric that values committed through Preferences survive a reload. It also
 * checks that loading lets other users read the saved XML file and pass through its two parent
 * folders, but changes no permissions while that file does not yet exist.
 */
package com.galvorio.igexperiments;

import static java.nio.file.attribute.PosixFilePermission.OTHERS_EXECUTE;
import static java.nio.file.attribute.PosixFilePermission.OTHERS_READ;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void savedValueIsReadBackAfterReload() {
        Preferences.loadPreferences(app);
        Preferences.getEditor().putString("class", Utils.DEFAULT_CLASS_TO_HOOK).commit();

        // The second load shows the committed value is kept when Preferences is set up again.
        Preferences.loadPreferences(app);

        assertEquals(Utils.DEFAULT_CLASS_TO_HOOK, Preferences.getPrefs().getString("class", null));
    }

    @Test
    public void loadLetsOthersReadTheSavedFileOnly() throws Exception {
        // Environment.getDataDirectory() is $ANDROID_DATA; data/<package> there is the app's folder.
        Path data = Paths.get(System.getenv("ANDROID_DATA"), "data");
        // Robolectric keeps the app's data folder elsewhere, so a symbolic link at
        // $ANDROID_DATA/data/<package> lets paths built from Environment.getDataDirectory() reach
        // it.
        Files.createDirectories(data);
        Path link = data.resolve(app.getPackageName());
        // createSymbolicLink fails if the path already exists, so a link left by an earlier run is
        // removed first.
        Files.deleteIfExists(link);
        // toRealPath follows the link so that permission checks act on the real folder.
        Path appDir = Files.createSymbolicLink(link, app.getDataDir().toPath()).toRealPath();
        Path prefsDir = appDir.resolve("shared_prefs");
        Path file = prefsDir.resolve(Utils.PREFS_NAME + ".xml");

        Preferences.loadPreferences(app);
        // Later calls need prefsDir to exist after the first load, since withoutOthers reads its
        // permissions.
        withoutOthers(appDir, OTHERS_EXECUTE);
        withoutOthers(prefsDir, OTHERS_EXECUTE);
        // No file has been written yet, so this load must leave the cleared execute bit alone.
        Preferences.loadPreferences(app);
        assertFalse(Files.exists(file));
        assertFalse(Files.getPosixFilePermissions(prefsDir).contains(OTHERS_EXECUTE));

        Preferences.getEditor().putString("class", Utils.DEFAULT_CLASS_TO_HOOK).commit();
        // The read bit is cleared after the commit so the later check proves that starting the
        // activity, not the commit, granted it.
        withoutOthers(file, OTHERS_READ);
        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(Files.getPosixFilePermissions(file).contains(OTHERS_READ));
        assertTrue(Files.getPosixFilePermissions(prefsDir).contains(OTHERS_EXECUTE));
        assertTrue(Files.getPosixFilePermissions(appDir).contains(OTHERS_EXECUTE));
    }

    /**
     * Clears one permission bit of a path and keeps the rest.
     */
    private static void withoutOthers(Path path, PosixFilePermission bit) throws Exception {
        Set<PosixFilePermission> perms = Files.getPosixFilePermissions(path);
        perms.remove(bit);
        Files.setPosixFilePermissions(path, perms);
    }
}
