/*
 * Stand-in for the B4A Phone library, written from the calls of this app's files: an installed
 * package's version name and label.
 */
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
    public String GetVersionName(String packageName) throws PackageManager.NameNotFoundException {
        return BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
    }

    public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager pm = BA.applicationContext.getPackageManager();
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
    }
}
