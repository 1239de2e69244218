/*
 * Activity whose creation step loads the app's settings through Preferences.
 */
package com.galvorio.igexperiments;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preferences.loadPreferences(this);
    }
}
