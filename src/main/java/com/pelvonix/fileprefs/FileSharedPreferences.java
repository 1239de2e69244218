package com.pelvonix.fileprefs;

import android.os.Environment;

import java.io.File;

public final class FileSharedPreferences {
    private FileSharedPreferences() {}

    /**
     * Lets every user read the settings file prefsName of the app packageName and search the two
     * folders above it, so that another app's process can open the file. Changes nothing while the
     * file is not there.
     */
    public static void makeWorldReadable(String packageName, String prefsName) {
        File dataDir = new File(Environment.getDataDirectory(), "data/" + packageName);
        File prefsDir = new File(dataDir, "shared_prefs");
        File prefsFile = new File(prefsDir, prefsName + ".xml");
        if (!prefsFile.exists()) {
            return;
        }
        dataDir.setExecutable(true, false);
        prefsDir.setExecutable(true, false);
        prefsFile.setReadable(true, false);
    }
}
