/*
 * Stand-in for the B4A Phone library, written from the calls of this app's files: device details,
 * secure settings and the screen orientation.
 */
package anywheresoftware.b4a.phone;

import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    /** "" for a setting that is not set. */
    public String GetSettings(String name) {
        String s = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
        return s == null ? "" : s;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** Sets the current activity's requested orientation; -1 is unspecified. */
    public void SetScreenOrientation(BA ba, int orientation) {
        ba.sharedProcessBA.activityBA.get().activity.setRequestedOrientation(orientation);
    }
}
