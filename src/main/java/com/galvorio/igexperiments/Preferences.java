package com.galvorio.igexperiments;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvonix.fileprefs.FileSharedPreferences;

/**
 * Both fields stay null until loadPreferences runs, so getPrefs and getEditor return null before
 * that.
 */
public class Preferences {
    private static SharedPreferences.Editor editor;
    private static SharedPreferences pref;

    public static SharedPreferences loadPreferences(Context ctx) {
        try {
            // Try opening the preferences with MODE_WORLD_READABLE first
            pref = ctx.getSharedPreferences(Utils.PREFS_NAME, Context.MODE_WORLD_READABLE);
        } catch (SecurityException e) {
            // MODE_WORLD_READABLE is not allowed here, so use MODE_PRIVATE
            pref = ctx.getSharedPreferences(Utils.PREFS_NAME, Context.MODE_PRIVATE);
        }
        // Make the preferences file world-readable through FileSharedPreferences
        FileSharedPreferences.makeWorldReadable(ctx.getPackageName(), Utils.PREFS_NAME);
        // Each call replaces both fields; the editor belongs to whichever preferences object was
        // opened above.
        editor = pref.edit();
        return pref;
    }

    public static SharedPreferences getPrefs() {
        return pref;
    }

    public static SharedPreferences.Editor getEditor() {
        return editor;
    }
}
