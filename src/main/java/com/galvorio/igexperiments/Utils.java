/*
 * Shared string constants; Preferences opens the preferences file named by PREFS_NAME and makes it
 * world-readable.
 */
package com.galvorio.igexperiments;

public class Utils {
    /**
     * One declaration defines all six constants; the class and method defaults are plain literal
     * names that nothing here checks.
     */
    public static final String	MY_PACKAGE_NAME 			= "com.galvorio.igexperiments",
                                PREFS_NAME					= "IGExperiments",
                                DEFAULT_CLASS_TO_HOOK		= "X.1XX",
                                DEFAULT_METHOD_TO_HOOK 		= "A00",
                                IG_PACKAGE_NAME             = "com.instagram.android",
                                DEFAULT_SECOND_CLASS_TO_HOOK = "com.instagram.common.session.UserSession";
}
