/*
 * Stand-in for the B4A runtime, written from the calls of this app's files (no published source
 * was used): the sub table of a module or class, raising its events, the shared handler and the
 * value conversions.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static boolean debugMode = false;
    public static String packageName;
    /** The application's context, for the keywords that are called without a BA. */
    public static Context applicationContext;
    /** The BA of each module, by the module's class, for SubExists and CallSubDelayed. */
    private static final HashMap<Class<?>, BA> modules = new HashMap<Class<?>, BA>();

    public Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    private final Object eventsTarget;
    private boolean activityPaused;
    private Exception lastException;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A module's process BA (vg and processBA null), or an activity's BA over its layout. */
    public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.eventsTarget = null;
        BA.packageName = packageName;
        applicationContext = context.getApplicationContext();
        // A new activity brings the application's current context to the process BA as well.
        if (processBA != null)
            processBA.context = applicationContext;
    }

    /** The BA of a class instance: its events run on that instance. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = target;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        modules.put(cls, this);
    }

    /** The BA of a module given as its class. */
    public static BA moduleBA(Object module) {
        return modules.get((Class<?>) module);
    }

    /** An activity's events run on its module, held by the process BA. */
    private BA target() {
        return eventsTarget == null && processBA != null ? processBA : this;
    }

    public boolean subExists(String sub) {
        BA t = target();
        return t.htSubs != null && t.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event,
            boolean throwErrorIfMissingSub, Object... params) {
        BA t = target();
        if (t.activityPaused && !allowDuringPause)
            return null;
        try {
            senderHolder.set(sender);
            if (t.eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) t.eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = t.htSubs == null ? null : t.htSubs.get(event.toLowerCase(cul));
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(t.eventsTarget, params);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** No hooks are registered with this runtime. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
        activityPaused = paused;
    }

    /** Nothing in this app waits for an activity result, so there is no one to hand it to. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    /** A release build: never in the designer's shell mode. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    /** An empty string gives the character 0. */
    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        String s = String.valueOf(o);
        return s.length() == 0 ? '\0' : s.charAt(0);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
    }

    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    /** The index of the first value equal to o (numbers by value), or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number ? ((Number) o).doubleValue() == ((Number) v).doubleValue()
                    : o.equals(v))
                return i;
        }
        return -1;
    }

    /** A record's public fields as "[name=value, ...]". */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                sb.append(f.getName()).append("=?");
            }
        }
        return sb.append(']').toString();
    }
}
