/*
 * Checks that starting MainActivity leaves Preferences holding the very SharedPreferences object
 * the activity itself gets for Utils.PREFS_NAME in private mode.
 */
package com.galvorio.igexperiments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startOpensTheSettingsUnderTheAppsOwnPackage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Utils.MY_PACKAGE_NAME, activity.getPackageName());
        // Identity, not equality, is asserted, because the platform keeps one instance per
        // settings file, so only the same file opened through this app yields the same object.
        assertSame(activity.getSharedPreferences(Utils.PREFS_NAME, Context.MODE_PRIVATE),
                Preferences.getPrefs());
    }
}
