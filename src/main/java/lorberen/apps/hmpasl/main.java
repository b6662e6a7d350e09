/*
 * Runs a one-screen letter-guessing game: the player taps letter buttons drawn from asset images
 * to reveal a hidden word before running out of allowed wrong guesses, while a picture changes
 * with each miss. The Android lifecycle callbacks build a BA runtime, wait for the first layout
 * pass, and then raise named events (activity_create, activity_resume, activity_pause, clicks,
 * timer ticks) that processBA dispatches to the matching underscore-prefixed static methods. Those
 * methods share static game state (_gameword, _gameguesses, _guesserrors, _gamesize) and reach the
 * views through mostCurrent. Program parameters, settings and the word list are text files in the
 * chosen storage directory; default copies come from the assets when a file is missing, and
 * settings and words are reread on each resume.
 */
package lorberen.apps.hmpasl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that is current, set in onCreate and onResume and cleared in onPause; the event
	 * handlers reach views only through it, and its being null stops pending WaitForLayout and
	 * ResumeMessage callbacks.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero layout width, and reset in every onCreate so polling
	 * starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process finishes; it is passed to
	 * _activity_create as _firstrun, gating one-time work such as loading _pirpng and the timers,
	 * and it decides whether onCreate builds processBA or finishes a previous instance.
	 */
	static boolean isFirst = true;
    /**
     * Guard that keeps initializeProcessGlobals to one run per process, even though the activity
     * itself may be created many times.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created only on the first onCreate; every later callback uses it
	 * without a null check, so it must outlive individual activity instances.
	 */
	public static BA processBA;
	/**
	 * Runtime bound to this instance's layout, built in afterFirstLayout; it stays null until
	 * then, which onResume uses to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Entries collected by addMenuItem; while it is null, onCreateOptionsMenu returns false and no
     * options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it without this field keeping it in memory; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first create builds processBA and hands the display density to BALayout; later
        // creates instead finish a still-living earlier instance, so only one copy of the screen
        // stays open.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "lorberen.apps.hmpasl", "lorberen.apps.hmpasl.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView below, so the no-title and
		// fullscreen settings are applied first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
		
        mostCurrent = this;
        // Drops the weak link to the previous instance's runtime until afterFirstLayout stores the
        // one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // View sizes are unknown right after setContentView, so the rest of the creation moves to
        // WaitForLayout, which polls every 5 ms.
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a width, then pins its measured height and width into its
	 * LayoutParams and calls afterFirstLayout exactly once; it gives up if the first layout was
	 * already handled or no instance is current because of a pause.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	/**
	 * Finishes creation once sizes are known: builds activityBA, resets view ids, runs process
	 * globals and then instance globals, raises activity_create with isFirst, and, if this
	 * instance is still current, marks the process resumed and raises activity_resume itself,
	 * since onResume skipped its resume message while activityBA was null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for its layout; only the
        // current one goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lorberen.apps.hmpasl", "lorberen.apps.hmpasl.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "lorberen.apps.hmpasl.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before _globals and _activity_create run, because those read
        // _apvals, _msysprm, _pirpng and the timers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because another instance may have become current while activity_create
		// ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection so the menu is rebuilt with items added
        // during activity_create, while the class still loads on API levels below 11 that lack the
        // method.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button goes to activity_actionbarhomeclick; other items fall to the
    // platform, because items made here answer through their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
    
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender, and reports every click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Module reference passed where a sub of main is called by name, such as CallSubDelayed2 of
	 * ShowHelp and the slide menu callback target.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist; null means
     * not looked up yet, so the lookup happens on the first key event only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            boolean handled;
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				handled = true;
			}
			else { 
				HandleKeyDelayed hke = new HandleKeyDelayed();
				handled = hke.runDirectly(keyCode);
			}
            if (handled)
                return true;
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
		int kc;
    	public void run() {
    		runDirectly(kc);
    	}
    	/**
    	 * Raises activity_keypress; a null or true result consumes the key. A false result for
    	 * Back finishes the activity, which is how _activity_keypress returning false closes the
    	 * screen; other keys with false go back to the platform.
    	 */
    	public boolean runDirectly(int keyCode) {
    		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
			}
            return false;
    	}
		
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same rule for key-up: null or true from activity_keyup consumes the event.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		// _activity is still null when the pause comes before afterFirstLayout ran; no create
		// event was raised then, so no pause event is raised either.
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing: true when the activity is being finished, as after Back or
        // Finish, and false when it is only hidden or recreated, as on rotation.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes isAnyActivityVisible false and cancels any queued
        // ResumeMessage or WaitForLayout work.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here so it runs after the platform
        	// finishes onResume; ResumeMessage drops it if this instance is no longer current by
        	// then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Holds the instance weakly so a queued message does not keep a destroyed activity alive; run
     * marks the process resumed and raises activity_resume only if the instance still equals
     * mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises the globals event, which runs _globals to build fresh view and array wrappers for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * True only while main has a current instance, that is from onCreate or onResume until onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Runs the process globals of main and myutils once per process; checked exceptions are rethrown
 * unchecked because the caller, afterFirstLayout, declares none.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            myutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Program parameters kept in the parameter file: "ttl", "ver", "intro" (nonzero shows the intro
 * once), "ngcntr" and "usrclsd", whether the last pause was a user close.
 */
public static Map _msysprm = null;
public static boolean _debugmode = false;
public static String _gameword = "";
/**
 * Wrong guesses allowed per game, read from the GameGuesses setting; the settings dialog writes 4
 * or 6.
 */
public static int _gameguesses = 0;
/**
 * Wrong guesses so far; -1 marks a won game and also the idle state after a user close, and a
 * value equal to _gameguesses marks a lost game.
 */
public static int _guesserrors = 0;
/**
 * Two-element range, minimum then maximum, that a new word's length must fall in; filled by
 * _readstngmap.
 */
public static int[] _gamesize = null;
/**
 * Buttons per row of the letter grid; _initdisplay sets 4,5,6,6,5, which adds up to the 26 letter
 * buttons.
 */
public static int[] _letrowlen = null;
/**
 * Shared record of file names, storage directory, package, version and device details, filled in
 * _activity_create.
 */
public static _apprec _apvals = null;
public anywheresoftware.b4a.objects.PanelWrapper _pngwrd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlet = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnpirate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivpirate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivpirbk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgwrd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblet = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnsmnu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bna = null;
/**
 * The 26 letter buttons; each carries its letter as tag and raises the bnA event, so _bna_click
 * serves them all.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _bnlet = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbrandize = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnmask = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnopt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pns1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pns2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbsla = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbslm = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbsls = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsg4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsg6 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvpg = null;
public anywheresoftware.b4a.objects.collections.List _wrdlist = null;
/**
 * Delays the word-label action by 200 ms; both timers are process globals and are set up only on
 * the first run.
 */
public static anywheresoftware.b4a.objects.Timer _tmrgwrd = null;
/**
 * Hides the enlarged letter 700 ms after it is shown.
 */
public static anywheresoftware.b4a.objects.Timer _tmlblet = null;
/**
 * Ten slots, of which _activity_create fills 0 to 6 from pirate0 to pirate6 and slot 9 with the
 * win picture.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _pirpng = null;
/**
 * Picture sequences indexed by wrong-guess count: row 0 for 4-guess games, row 1 for 6-guess
 * games.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[][] _gameimages = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bnpng = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _dbnpng = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _blnkpng = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _prsdpng = null;
/**
 * One state drawable per letter button, combining its pressed, enabled and disabled images.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable[] _bnsld = null;
public slidemenu2 _mnuslide = null;
public myutils _myutils = null;
/**
 * Loads the "hmp" layout, fills _apvals, picks a storage directory, sizes the slide menu from the
 * word label, loads or completes the parameter map and writes it back, copies missing word and
 * settings files from the assets, sets up the pictures and lays out the screen through
 * _initdisplay. Work gated by _firstrun lands in process globals and is reused when the activity
 * is recreated.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pmw = null;
anywheresoftware.b4a.phone.Phone _phn = null;
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pmw = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_phn = new anywheresoftware.b4a.phone.Phone();
// Loaded first: the menu sizing below reads _lbgwrd's text size and height.
mostCurrent._activity.LoadLayout("hmp",mostCurrent.activityBA);
if (_firstrun) { 
// Reads BA's static debugMode field by reflection.
_debugmode = BA.ObjectToBoolean(_reflect.GetStaticField("anywheresoftware.b4a.BA","debugMode"));
 };
_apvals.Initialize();
_apvals.id = _phn.GetSettings("android_id");
// An empty android_id setting falls back to the id "android".
if ((_apvals.id).equals("")) { 
_apvals.id = "android";};
_apvals.api = mostCurrent._myutils._getapiver(mostCurrent.activityBA);
_apvals.ttl = "ASL Hangman";
_apvals.pfile = "parms.txt";
_apvals.sfile = "settings.txt";
_apvals.dsfile = "defsettings.txt";
_apvals.wfile = "words.txt";
_apvals.dwfile = "defwords.txt";
_apvals.pkg = BA.ObjectToString(_reflect.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_apvals.ver = _pmw.GetVersionName(_apvals.pkg);
_apvals.applb = _pmw.GetApplicationLabel(_apvals.pkg);
_apvals.model = _phn.getModel();
_apvals.manuf = _phn.getManufacturer();
//prefer external storage, fall back to internal
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"")) { 
_apvals.dir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();
 }else 
{ 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"")) { 
_apvals.dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No Storage Found",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
 }};
// The menu gets this module and the callback name "mnuSlideClick", which leads item picks to
// _mnuslideclick; items use the word label's text size and height, a 200 dip panel and a 300 ms
// animation.
mostCurrent._mnuslide._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"mnuSlideClick");
mostCurrent._mnuslide._itemtxtsz = (int) (mostCurrent._lbgwrd.getTextSize());
mostCurrent._mnuslide._itemheight = mostCurrent._lbgwrd.getHeight();
mostCurrent._mnuslide._pnslidewid = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200));
mostCurrent._mnuslide._animatetime = (int) (300);
// The map starts empty so the key checks below also work when no parameter file exists; an
// existing file replaces it as a whole.
_msysprm.Initialize();
mostCurrent._wrdlist.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_apvals.dir,_apvals.pfile)) { 
_msysprm = anywheresoftware.b4a.keywords.Common.File.ReadMap(_apvals.dir,_apvals.pfile);
 };
//fill in any missing program parameters
if (anywheresoftware.b4a.keywords.Common.Not(_msysprm.ContainsKey("ttl"))) { 
_msysprm.Put((Object)("ttl"),(Object)(_apvals.ttl));};
if (anywheresoftware.b4a.keywords.Common.Not(_msysprm.ContainsKey("ver"))) { 
_msysprm.Put((Object)("ver"),(Object)(_apvals.ver));};
if (anywheresoftware.b4a.keywords.Common.Not(_msysprm.ContainsKey("intro"))) { 
_msysprm.Put((Object)("intro"),(Object)(1));};
if (anywheresoftware.b4a.keywords.Common.Not(_msysprm.ContainsKey("ngcntr"))) { 
_msysprm.Put((Object)("ngcntr"),(Object)(0));};
if (anywheresoftware.b4a.keywords.Common.Not(_msysprm.ContainsKey("usrclsd"))) { 
_msysprm.Put((Object)("usrclsd"),(Object)(anywheresoftware.b4a.keywords.Common.True));};
// Written back at once, so the file holds every default key from here on.
anywheresoftware.b4a.keywords.Common.File.WriteMap(_apvals.dir,_apvals.pfile,_msysprm);
//copy the default word list and settings from the assets on first use
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_apvals.dir,_apvals.wfile))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_apvals.dwfile,_apvals.dir,_apvals.wfile);
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_apvals.dir,_apvals.sfile))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_apvals.dsfile,_apvals.dir,_apvals.sfile);
 };
// Bitmaps go into the process-global _pirpng, so they are loaded on the first run only and reused
// by later instances.
if (_firstrun) { 
_pirpng[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pirate0.png");
_pirpng[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pirate1.png");
_pirpng[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pirate2.png");
_pirpng[(int) (3)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pirate3.png");
_pirpng[(int) (4)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pirate4.png");
_pirpng[(int) (5)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pirate5.png");
_pirpng[(int) (6)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pirate6.png");
_pirpng[(int) (9)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pirateW.png");
 };
mostCurrent._blnkpng.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blank.png");
mostCurrent._prsdpng.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Prssd.png");
//image sequence for a 4 guess game
mostCurrent._gameimages[(int) (0)][(int) (0)] = _pirpng[(int) (0)];
mostCurrent._gameimages[(int) (0)][(int) (1)] = _pirpng[(int) (1)];
mostCurrent._gameimages[(int) (0)][(int) (2)] = _pirpng[(int) (2)];
// The 4-guess sequence skips pictures 3 and 5, so the fourth error still lands on the final
// picture 6.
mostCurrent._gameimages[(int) (0)][(int) (3)] = _pirpng[(int) (4)];
mostCurrent._gameimages[(int) (0)][(int) (4)] = _pirpng[(int) (6)];
//image sequence for a 6 guess game
mostCurrent._gameimages[(int) (1)][(int) (0)] = _pirpng[(int) (0)];
mostCurrent._gameimages[(int) (1)][(int) (1)] = _pirpng[(int) (1)];
mostCurrent._gameimages[(int) (1)][(int) (2)] = _pirpng[(int) (2)];
mostCurrent._gameimages[(int) (1)][(int) (3)] = _pirpng[(int) (3)];
mostCurrent._gameimages[(int) (1)][(int) (4)] = _pirpng[(int) (4)];
mostCurrent._gameimages[(int) (1)][(int) (5)] = _pirpng[(int) (5)];
mostCurrent._gameimages[(int) (1)][(int) (6)] = _pirpng[(int) (6)];
if (_firstrun) { 
_tmrgwrd.Initialize(processBA,"tmrGWrd",(long) (200));
_tmlblet.Initialize(processBA,"tmLbLet",(long) (700));
// Forcing usrclsd true on a fresh process makes _activity_resume wait for the player instead of
// starting a game.
_msysprm.Put((Object)("usrclsd"),(Object)(anywheresoftware.b4a.keywords.Common.True));
 };
_initdisplay();
return "";
}
/**
 * Back is consumed in this order: close the slide menu, else apply and close the settings mask
 * through _pnmask_click, else hide the help page; with none of them open it returns false, and
 * runDirectly then finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._mnuslide._isshowing()) { 
mostCurrent._mnuslide._sldhide();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnmask.getVisible()) { 
_pnmask_click();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._wvpg.getVisible()) { 
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._wvpg.getObject()))),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Stops both timers, drops the "lstate" and "gstate" keys, records whether the user closed the
 * screen and saves the parameters, which also stores the "intro" value cleared in
 * _activity_resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_tmrgwrd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmlblet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_msysprm.ContainsKey("lstate")) { 
_msysprm.Remove((Object)("lstate"));};
if (_msysprm.ContainsKey("gstate")) { 
_msysprm.Remove((Object)("gstate"));};
_msysprm.Put((Object)("usrclsd"),(Object)(_userclosed));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_apvals.dir,_apvals.pfile,_msysprm);
return "";
}
/**
 * Rereads settings and the word list on every resume so changes from the settings dialog take
 * effect. After a user close it only sets _guesserrors to -1: letter taps do nothing while
 * _gameword is empty, and a tap on the word label starts a game through _tmrgwrd_tick.
 */
public static String  _activity_resume() throws Exception{
String _html = "";
int _intro = 0;
mostCurrent._mnuslide._sldhide();
_readstngmap();
mostCurrent._wrdlist = anywheresoftware.b4a.keywords.Common.File.ReadList(_apvals.dir,_apvals.wfile);
// After a pause that was not a user close, such as a rotation, a new word is chosen at once; the
// previous word is not restored.
if (BA.ObjectToBoolean(_msysprm.Get((Object)("usrclsd")))) { 
_guesserrors = (int) (-1);
 }else {
_newgame();
 };
_intro = (int) (0);
if (_msysprm.ContainsKey("intro")) { 
_intro = (int) (BA.ObjectToNumber(_msysprm.Get((Object)("intro"))));};
//show the introduction only once
if (_intro>0) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aslintro.html");
_msysprm.Put((Object)("intro"),(Object)(0));
_html = _replhtml(_html);
// CallSubDelayed2 makes ShowHelp run after this resume event has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,main.getObject(),"ShowHelp",(Object)(_html));
 };
return "";
}
/**
 * Sender is the tapped letter button; its tag letter is flashed in _lblet and then judged by
 * _dobnclick.
 */
public static String  _bna_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _bs = null;
_bs = new anywheresoftware.b4a.objects.ButtonWrapper();
_bs.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_showivlet(BA.ObjectToChar(_bs.getTag()));
_dobnclick(_bs);
return "";
}
/**
 * Toggles the slide menu; its items are rebuilt each time it opens.
 */
public static String  _bnsmnu_click() throws Exception{
if (mostCurrent._mnuslide._isshowing()) { 
mostCurrent._mnuslide._sldhide();
 }else {
mostCurrent._mnuslide._clrsld();
mostCurrent._mnuslide._addslditem("Settings","stng",(int) (-1),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mnuslide._addslditem("Quick Start Guide","sqsg",(int) (-1),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mnuslide._addslditem("Help","help",(int) (-1),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mnuslide._addslditem("Exit","exit",(int) (-1),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mnuslide._sldshow();
 };
return "";
}
/**
 * Applies one guess. Example with word "CAT" and 4 guesses: tapping Z finds no match, so
 * _guesserrors becomes 1 and Z is disabled; tapping A makes the label "-A-"; once the label reads
 * "CAT" the game is won, and four misses lose it. _updatepirate then shows the matching picture.
 */
public static String  _dobnclick(anywheresoftware.b4a.objects.ButtonWrapper _bs) throws Exception{
//no game running
if ((_gameword).equals("")) { 
return "";};
//an uninitialized button gives up the current word
if (anywheresoftware.b4a.keywords.Common.Not(_bs.IsInitialized())) { 
_guesserrors = _gameguesses;
 }else 
{ 
// _updateword returns the match count; zero matches cost one wrong guess.
if (_updateword(BA.ObjectToChar(_bs.getTag()))<1) { 
_guesserrors = (int) (_guesserrors+1);
 }}
;
// The label showing the whole word means a win, marked by -1; characters that are not letters were
// already revealed by the mask, so a full match is reachable.
if ((mostCurrent._lbgwrd.getText()).equals(_gameword)) { 
_guesserrors = (int) (-1);};
if (_guesserrors==-1 || _guesserrors==_gameguesses) { 
_gameended();
 }else {
// Only a running game disables the tapped button, so each letter can be tried once; a finished
// game leaves the disabling to _gameended.
_bs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_updatepirate();
return "";
}
/**
 * Ends a game: disables every letter button, blanks their backgrounds on a win, and reveals the
 * whole word in bold in the result colour.
 */
public static String  _gameended() throws Exception{
int _i = 0;
int _clr = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._bnlet.length-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
mostCurrent._bnlet[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_guesserrors==-1) { 
mostCurrent._bnlet[_i].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._blnkpng.getObject()));
 };
 }
};
//green when won, red when lost
if (_guesserrors==-1) { 
_clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (160),(int) (0));
 }else {
_clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (0),(int) (0));
 };
mostCurrent._lbgwrd.setTextColor(_clr);
mostCurrent._lbgwrd.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lbgwrd.setText((Object)(_gameword));
return "";
}
/**
 * Builds fresh wrappers for every per-instance view and array before _activity_create runs, and
 * resets _gameword, _gameguesses and _guesserrors to their idle values; _gameimages gets 2 rows of
 * 11 and _letrowlen stays empty until _initdisplay sets it.
 */
public static String  _globals() throws Exception{
mostCurrent._pngwrd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlet = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnpirate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ivpirate = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivpirbk = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbgwrd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bnsmnu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bna = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bnlet = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (26)];
{
int d0 = mostCurrent._bnlet.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bnlet[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._cbrandize = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._pnmask = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnopt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pns1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pns2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cbsla = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbslm = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbsls = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._rbsg4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbsg6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._wvpg = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._wrdlist = new anywheresoftware.b4a.objects.collections.List();
_gameword = "";
_gameguesses = 0;
_guesserrors = 0;
_gamesize = new int[(int) (2)];
;
mostCurrent._gameimages = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)][];
{
int d0 = mostCurrent._gameimages.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._gameimages[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (11)];
for (int i1 = 0;i1 < 11;i1++) {
mostCurrent._gameimages[i0][i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
}
;
mostCurrent._bnpng = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (26)];
{
int d0 = mostCurrent._bnpng.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bnpng[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._dbnpng = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (26)];
{
int d0 = mostCurrent._dbnpng.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dbnpng[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._blnkpng = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._prsdpng = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bnsld = new anywheresoftware.b4a.objects.drawable.StateListDrawable[(int) (26)];
{
int d0 = mostCurrent._bnsld.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bnsld[i0] = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
}
}
;
_letrowlen = new int[(int) (0)];
;
mostCurrent._mnuslide = new slidemenu2();
return "";
}
/**
 * Rebuilds the 26 letter buttons inside _pnlet: letters A to Z, shuffled when the randomize box is
 * checked, each with normal, disabled and pressed images, placed row by row per _letrowlen with
 * equal gaps. _initdisplay must run first, since it sets _letrowlen and the size of _bna used
 * here.
 */
public static String  _initalphabns() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _letters = null;
int _alphalim = 0;
int _sshft = 0;
int _rowno = 0;
int _btpos = 0;
int _sbht = 0;
int _rowpos = 0;
String _nbn = "";
String _dbn = "";
anywheresoftware.b4a.objects.drawable.BitmapDrawable _nbmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _dbmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _pbmap = null;
anywheresoftware.b4a.keywords.Common.Log("InitAlphabns");
mostCurrent._lbgwrd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlet.RemoveAllViews();
mostCurrent._pnlet.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_letters = new anywheresoftware.b4a.objects.collections.List();
_letters.Initialize();
_alphalim = (int) (mostCurrent._bnlet.length-1);
{
final int step17 = 1;
final int limit17 = _alphalim;
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_letters.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("A"))+_i)));
 }
};
// Shuffling changes which letter, image and tag each button index gets, not the grid positions.
if (mostCurrent._cbrandize.getChecked()) { 
_letters = mostCurrent._myutils._randomizelist(mostCurrent.activityBA,_letters);
 };
//vertical space between the button rows
_sbht = (int) ((mostCurrent._pnlet.getHeight()-(_letrowlen.length*mostCurrent._bna.getHeight()))/(double)(_letrowlen.length+1));
{
final int step35 = 1;
final int limit35 = (int) (mostCurrent._bnlet.length-1);
for (_i = (int) (0) ; (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35)) ) {
//find the row of this button and its position in the row
{
final int step37 = 1;
final int limit37 = (int) (_letrowlen.length-1);
for (_rowno = (int) (0) ; (step37 > 0 && _rowno <= limit37) || (step37 < 0 && _rowno >= limit37); _rowno = ((int)(0 + _rowno + step37)) ) {
// The layout relies on _arrsum(…, r) being the number of buttons in rows 0 to r: with rows
// 4,5,6,6,5, index 10 first fits under row 2 and sits at position 10 − 9 = 1 in that row.
if (_i<mostCurrent._myutils._arrsum(mostCurrent.activityBA,_letrowlen,_rowno)) { 
// Horizontal gap of this row: with a 600 px panel and 80 px buttons, a row of 6 gets (600 − 480) /
// 7 = 17 px and a row of 4 gets (600 − 320) / 5 = 56 px, so shorter rows spread wider.
_sshft = (int) ((mostCurrent._pnlet.getWidth()-(mostCurrent._bna.getWidth()*_letrowlen[_rowno]))/(double)(_letrowlen[_rowno]+1));
if (_rowno==0) { 
_btpos = _i;
_rowpos = _rowno;}
else {
_btpos = (int) (_i-mostCurrent._myutils._arrsum(mostCurrent.activityBA,_letrowlen,(int) (_rowno-1)));
_rowpos = _rowno;};
break;
 };
 }
};
// Every letter button raises the bnA event, so one handler serves all 26.
mostCurrent._bnlet[_i].Initialize(mostCurrent.activityBA,"bnA");
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bnlet[_i].getObject()))),anywheresoftware.b4a.keywords.Common.True);
// Asset names are "asl", the letter and ".png", with a "d" before ".png" for the disabled image.
_nbn = "asl"+BA.ObjectToString(_letters.Get(_i))+".png";
_dbn = "asl"+BA.ObjectToString(_letters.Get(_i))+"d.png";
mostCurrent._bnpng[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nbn);
mostCurrent._dbnpng[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbn);
_nbmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_dbmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_pbmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_nbmap.Initialize((android.graphics.Bitmap)(mostCurrent._bnpng[_i].getObject()));
_dbmap.Initialize((android.graphics.Bitmap)(mostCurrent._dbnpng[_i].getObject()));
_pbmap.Initialize((android.graphics.Bitmap)(mostCurrent._prsdpng.getObject()));
//pressed, enabled and disabled images of the button
mostCurrent._bnsld[_i].Initialize();
// A state list uses the first state that matches, so pressed is added before enabled; otherwise an
// enabled button would never show the pressed image.
mostCurrent._bnsld[_i].AddState(android.R.attr.state_pressed,_pbmap.getObject());
mostCurrent._bnsld[_i].AddState(android.R.attr.state_enabled,_nbmap.getObject());
mostCurrent._bnsld[_i].AddState(-android.R.attr.state_enabled,_dbmap.getObject());
mostCurrent._bnlet[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._bnsld[_i].getObject()));
mostCurrent._bnlet[_i].setTag(_letters.Get(_i));
// Vertical placement example: a 500 px panel with five 80 px rows gives _sbht = (500 − 400) / 6 =
// 16 px, so row 2 starts at 16 + 96 × 2 = 208 px.
mostCurrent._pnlet.AddView((android.view.View)(mostCurrent._bnlet[_i].getObject()),(int) (_sshft+(mostCurrent._bna.getWidth()+_sshft)*_btpos),(int) (_sbht+(mostCurrent._bna.getHeight()+_sbht)*_rowpos),mostCurrent._bna.getWidth(),mostCurrent._bna.getHeight());
 }
};
return "";
}
/**
 * Lays out the screen from the activity size: a square picture panel centred in the left 40%, the
 * word panel and randomize box below it, the largest letter grid that fits on the right, the
 * enlarged-letter label over the picture, and the settings mask and help view over everything,
 * both hidden. It ends by building the letter buttons.
 */
public static String  _initdisplay() throws Exception{
int _mvrt = 0;
int _pirwid = 0;
int _mhrz = 0;
int _iv = 0;
int _pirtop = 0;
int _pirleft = 0;
int _gap = 0;
int _bnsz = 0;
int _usage = 0;
int _wdusage = 0;
anywheresoftware.b4a.keywords.Common.Log("InitDisplay");
_mvrt = mostCurrent._activity.getHeight();
//left part of the screen holds the pirate, the rest the letter buttons
_pirwid = (int) ((mostCurrent._activity.getWidth()*0.4));
_mhrz = (int) (mostCurrent._activity.getWidth()-_pirwid);
_iv = (int) ((_mvrt-(mostCurrent._pngwrd.getHeight()+mostCurrent._cbrandize.getHeight()))*0.9);
mostCurrent._bnsmnu.SetLayout((int) (0),(int) (0),mostCurrent._bnsmnu.getWidth(),mostCurrent._bnsmnu.getHeight());
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bnsmnu.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// Example for a 1280 × 720 px screen with a 60 px word panel and a 50 px checkbox: _pirwid 512,
// _iv = (720 − 110) × 0.9 = 549, side = Min(476.16, 510.57) → 476, _pirtop (549 − 476) / 2 = 36,
// _pirleft 18.
mostCurrent._pnpirate.setWidth((int) (anywheresoftware.b4a.keywords.Common.Min(_pirwid*0.93,_iv*0.93)));
mostCurrent._pnpirate.setHeight(mostCurrent._pnpirate.getWidth());
_pirtop = (int) ((_iv-mostCurrent._pnpirate.getHeight())/(double)2);
_pirleft = (int) ((_pirwid-mostCurrent._pnpirate.getWidth())/(double)2);
mostCurrent._pnpirate.SetLayout(_pirleft,_pirtop,mostCurrent._pnpirate.getWidth(),mostCurrent._pnpirate.getHeight());
mostCurrent._ivpirbk.SetLayout((int) (0),(int) (0),mostCurrent._pnpirate.getWidth(),mostCurrent._pnpirate.getHeight());
mostCurrent._ivpirate.setWidth((int) (mostCurrent._pnpirate.getWidth()*0.8));
mostCurrent._ivpirate.setHeight((int) (mostCurrent._pnpirate.getHeight()*0.8));
mostCurrent._ivpirate.setLeft((int) (mostCurrent._pnpirate.getWidth()*0.1));
mostCurrent._ivpirate.setTop((int) (mostCurrent._pnpirate.getHeight()*0.175));
// Splits the height left under the picture into four gaps; with the numbers above, (720 − 586) / 4
// = 33 px.
_gap = (int) ((_mvrt-(mostCurrent._pnpirate.getHeight()+mostCurrent._pngwrd.getHeight()+mostCurrent._cbrandize.getHeight()))/(double)4);
mostCurrent._pngwrd.SetLayout(mostCurrent._pnpirate.getLeft(),(int) (mostCurrent._pnpirate.getTop()+mostCurrent._pnpirate.getHeight()+_gap),mostCurrent._pnpirate.getWidth(),mostCurrent._pngwrd.getHeight());
mostCurrent._lbgwrd.SetLayout((int) (0),(int) (0),mostCurrent._pngwrd.getWidth(),mostCurrent._pngwrd.getHeight());
mostCurrent._cbrandize.SetLayout(mostCurrent._pnpirate.getLeft(),(int) (_gap+(mostCurrent._pngwrd.getTop()+mostCurrent._pngwrd.getHeight())),mostCurrent._pnpirate.getWidth(),mostCurrent._cbrandize.getHeight());
_letrowlen = new int[]{(int) (4),(int) (5),(int) (6),(int) (6),(int) (5)};
//shrink the buttons until all rows fit
_bnsz = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
while (true) {
// Each button takes 1.25 times its size to leave room for gaps. At density 1, 80 px needs 5 × 100
// = 500 ≤ 720 high and 6 × 100 = 600 ≤ 768 wide, so it fits at once; a 400 px tall screen steps
// 80, 78, … down to 64, where 5 × 64 × 1.25 = 400.
_usage = (int) (_letrowlen.length*_bnsz*1.25F);
_wdusage = (int) (mostCurrent._myutils._arrmax(mostCurrent.activityBA,_letrowlen)*_bnsz*1.25F);
if (_usage<=_mvrt && _wdusage<=_mhrz) { 
mostCurrent._bna.setWidth(_bnsz);
mostCurrent._bna.setHeight(_bnsz);
// The grid is centred in the right-hand area: with a 600 px grid and a 768 px area, the left edge
// is (768 − 600) / 2 + 512 = 596.
mostCurrent._pnlet.setHeight((int) (_letrowlen.length*mostCurrent._bna.getHeight()*1.25F));
mostCurrent._pnlet.setWidth((int) (1.25F*(mostCurrent._myutils._arrmax(mostCurrent.activityBA,_letrowlen)*mostCurrent._bna.getWidth())));
mostCurrent._pnlet.setLeft((int) ((_mhrz-mostCurrent._pnlet.getWidth())/(double)2+_pirwid));
mostCurrent._pnlet.setTop((int) ((_mvrt-mostCurrent._pnlet.getHeight())/(double)2));
mostCurrent._lblet.setWidth(mostCurrent._lbgwrd.getHeight());
mostCurrent._lblet.setHeight(mostCurrent._lbgwrd.getHeight());
mostCurrent._lblet.setLeft((int) ((mostCurrent._pnpirate.getWidth()-mostCurrent._lblet.getWidth())/(double)2));
mostCurrent._lblet.setTop((int) (mostCurrent._pnpirate.getHeight()-mostCurrent._lblet.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._lblet.setTextSize(mostCurrent._lbgwrd.getTextSize());
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblet.getObject()))),anywheresoftware.b4a.keywords.Common.False);
break;
 }else {
_bnsz = (int) (_bnsz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 };
 }
;
// Mask and help view cover the whole screen and start hidden; the settings panel is centred within
// the mask.
mostCurrent._pnmask.SetLayout((int) (0),(int) (0),mostCurrent._activity.getWidth(),_mvrt);
mostCurrent._pnopt.setLeft((int) ((mostCurrent._pnmask.getWidth()-mostCurrent._pnopt.getWidth())/(double)2));
mostCurrent._pnopt.setTop((int) ((mostCurrent._pnmask.getHeight()-mostCurrent._pnopt.getHeight())/(double)2));
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnmask.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wvpg.SetLayout((int) (0),(int) (0),mostCurrent._activity.getWidth(),_mvrt);
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._wvpg.getObject()))),anywheresoftware.b4a.keywords.Common.False);
// Buttons come last because they need _letrowlen and _bna's size, which are set just above.
_initalphabns();
return "";
}
/**
 * A tap on the word label highlights it and starts _tmrgwrd; the actual action happens on its tick
 * 200 ms later.
 */
public static String  _lbgwrd_click() throws Exception{
mostCurrent._lbgwrd.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (216),(int) (0)));
_tmrgwrd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Handles a slide menu pick: settings fill the dialog and show the mask, the quick start and help
 * pages are read from the assets, filled in and shown through ShowHelp, exit finishes the
 * activity, and an unknown key shows a toast. The menu is hidden after every pick.
 */
public static String  _mnuslideclick(slidemenu2._menuitemrec _mit) throws Exception{
String _html = "";
// Case numbers follow the order of the keys listed here, and those keys must match the ones
// added in _bnsmnu_click.
switch (BA.switchObjectToInt(_mit.Key,"stng","sqsg","help","exit")) {
case 0: {
_openstngdlg();
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnmask.getObject()))),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: 
case 2: {
if (_mit.Key.equals("sqsg")) { 
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aslintro.html");
 }else {
_html = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aslhelp.html");
 };
_html = _replhtml(_html);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,main.getObject(),"ShowHelp",(Object)(_html));
 break; }
case 3: {
mostCurrent._activity.Finish();
 break; }
default: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Unknown Command: "+_mit.Key,anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
mostCurrent._mnuslide._sldhide();
return "";
}
/**
 * Starts a game: rebuilds and enables the letter buttons, resets the word label, chooses a random
 * word whose length fits _gamesize, masks it and shows the first picture. It returns false only
 * for an empty word list, leaving _gameword unchanged.
 */
public static boolean  _newgame() throws Exception{
String _word = "";
int _limit = 0;
int _i = 0;
int _limiter = 0;
int _ndx = 0;
String _errmsg = "";
_initalphabns();
mostCurrent._lbgwrd.setText((Object)(""));
mostCurrent._lbgwrd.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
mostCurrent._lbgwrd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._bnlet.length-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
mostCurrent._bnlet[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
if (mostCurrent._wrdlist.getSize()<1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("There are no words in word list","App Error",mostCurrent.activityBA);
return anywheresoftware.b4a.keywords.Common.False;
 };
//pick random words until one fits the size settings
_limit = (int) (100000);
// Each try draws a random index, so words can repeat; length counts every character, spaces and
// apostrophes included, so with a 3 to 6 range "CAT" fits and "ELEPHANT" does not.
for (_i = (int) (0) ; _i < _limit; _i++) {
_limiter = mostCurrent._wrdlist.getSize();
_ndx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_limiter);
_word = BA.ObjectToString(mostCurrent._wrdlist.Get(_ndx));
if (_word.length()>=_gamesize[(int) (0)] && _word.length()<=_gamesize[(int) (1)]) { 
break;
 };
 }
// _i reaches _limit only when no try fit; the message box is then followed by ExitApplication.
if (_i>=_limit) { 
_errmsg = "No words conforming to settings found."+" Please check the word list and/or modify the settings.";
_errmsg = _errmsg+" The application will be closed.";
anywheresoftware.b4a.keywords.Common.Msgbox2(_errmsg,"Application Encountered a Problem","OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// Upper case matches the letter tags A to Z, which _updateword compares exactly.
_gameword = _word.toUpperCase();
_updateword(BA.ObjectToChar(""));
_guesserrors = (int) (0);
_updatepirate();
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Fills the settings dialog from the settings file: a GameGuesses of 4 checks the 4-guess radio,
 * any other value the 6-guess one, and the three size boxes follow GameSizeS, GameSizeM and
 * GameSizeA.
 */
public static String  _openstngdlg() throws Exception{
int[] _gsz = null;
int _kk = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
boolean _isgs_s = false;
boolean _isgs_m = false;
boolean _isgs_a = false;
_gsz = new int[(int) (2)];
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(_apvals.dir,_apvals.sfile);
_kk = (int) (BA.ObjectToNumber(_m.Get((Object)("GameGuesses"))));
if (_kk==4) { 
mostCurrent._rbsg4.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rbsg6.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
_isgs_s = BA.ObjectToBoolean(_m.Get((Object)("GameSizeS")));
_isgs_m = BA.ObjectToBoolean(_m.Get((Object)("GameSizeM")));
_isgs_a = BA.ObjectToBoolean(_m.Get((Object)("GameSizeA")));
mostCurrent._cbsls.setChecked(_isgs_s);
mostCurrent._cbslm.setChecked(_isgs_m);
mostCurrent._cbsla.setChecked(_isgs_a);
_gsz[(int) (0)] = (int) (99);
_gsz[(int) (1)] = (int) (0);
if (_isgs_a || (anywheresoftware.b4a.keywords.Common.Not(_isgs_s) && anywheresoftware.b4a.keywords.Common.Not(_isgs_m))) { 
_gsz[(int) (0)] = (int) (3);
_gsz[(int) (1)] = (int) (20);
 };
if (_isgs_s) { 
_gsz[(int) (0)] = (int) (anywheresoftware.b4a.keywords.Common.Min(_gsz[(int) (0)],3));
_gsz[(int) (1)] = (int) (anywheresoftware.b4a.keywords.Common.Max(_gsz[(int) (1)],6));
 };
if (_isgs_m) { 
_gsz[(int) (0)] = (int) (anywheresoftware.b4a.keywords.Common.Min(_gsz[(int) (0)],7));
_gsz[(int) (1)] = (int) (anywheresoftware.b4a.keywords.Common.Max(_gsz[(int) (1)],12));
 };
return "";
}
/**
 * Closing the settings mask applies it: saves the controls, rereads settings into _gameguesses and
 * _gamesize, starts a new game with them and hides the mask; a long click does the same.
 */
public static String  _pnmask_click() throws Exception{
_savestngdlg();
_readstngmap();
_newgame();
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnmask.getObject()))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnmask_longclick() throws Exception{
_pnmask_click();
return "";
}
/**
 * Builds the process-wide state once per process: the app record, the parameter map, both timers
 * and ten empty bitmap slots.
 */
public static String  _process_globals() throws Exception{
_apvals = new _apprec();
_msysprm = new anywheresoftware.b4a.objects.collections.Map();
_debugmode = false;
_tmrgwrd = new anywheresoftware.b4a.objects.Timer();
_tmlblet = new anywheresoftware.b4a.objects.Timer();
_pirpng = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (10)];
{
int d0 = _pirpng.length;
for (int i0 = 0;i0 < d0;i0++) {
_pirpng[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
return "";
}
/**
 * Loads the settings file into _gameguesses and the word length range _gamesize.
 */
public static String  _readstngmap() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
boolean _isgs_s = false;
boolean _isgs_m = false;
boolean _isgs_a = false;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(_apvals.dir,_apvals.sfile);
_gameguesses = (int) (BA.ObjectToNumber(_m.Get((Object)("GameGuesses"))));
_isgs_s = BA.ObjectToBoolean(_m.Get((Object)("GameSizeS")));
_isgs_m = BA.ObjectToBoolean(_m.Get((Object)("GameSizeM")));
_isgs_a = BA.ObjectToBoolean(_m.Get((Object)("GameSizeA")));
//word length range from the selected sizes
_gamesize[(int) (0)] = (int) (99);
_gamesize[(int) (1)] = (int) (0);
// Examples: S alone gives 3 to 6, M alone 7 to 12, S and M 3 to 12, neither or A gives 3 to 20; A
// with S stays 3 to 20 since Min(3, 3) = 3 and Max(20, 6) = 20.
if (_isgs_a || (anywheresoftware.b4a.keywords.Common.Not(_isgs_s) && anywheresoftware.b4a.keywords.Common.Not(_isgs_m))) { 
_gamesize[(int) (0)] = (int) (3);
_gamesize[(int) (1)] = (int) (20);
 };
if (_isgs_s) { 
_gamesize[(int) (0)] = (int) (anywheresoftware.b4a.keywords.Common.Min(_gamesize[(int) (0)],3));
_gamesize[(int) (1)] = (int) (anywheresoftware.b4a.keywords.Common.Max(_gamesize[(int) (1)],6));
 };
if (_isgs_m) { 
_gamesize[(int) (0)] = (int) (anywheresoftware.b4a.keywords.Common.Min(_gamesize[(int) (0)],7));
_gamesize[(int) (1)] = (int) (anywheresoftware.b4a.keywords.Common.Max(_gamesize[(int) (1)],12));
 };
return "";
}
/**
 * Fills the placeholders of the help pages: *ico* with the icon asset, *ttl* and *enm* with the
 * app label, *ver* with "label version ver", *ast* and *aln* with a store name and a details link
 * built from the package name, and *ebd* with "maker model, Hh X Ww" from the activity size;
 * _updhtmlsrc then gets the asset folder base.
 */
public static String  _replhtml(String _html) throws Exception{
String _nln = "";
//fill the placeholders of the help pages
_html = _html.replace("*ico*","aslicon.png");
_html = _html.replace("*ttl*",_apvals.applb);
_html = _html.replace("*ver*",mostCurrent._myutils._sprintf(mostCurrent.activityBA,"%s version %s",new String[]{_apvals.applb,_apvals.ver}));
_nln = "%s?id=%s";
_nln = mostCurrent._myutils._sprintf(mostCurrent.activityBA,_nln,new String[]{"http://play.google.com/store/apps/details",_apvals.pkg});
_html = _html.replace("*ast*","Google Play");
_html = _html.replace("*aln*",_nln);
_html = _html.replace("*enm*",_apvals.applb);
_html = _html.replace("*ebd*",mostCurrent._myutils._sprintf(mostCurrent.activityBA,"%s %s, %sh X %sw",new String[]{_apvals.manuf,_apvals.model,BA.NumberToString(mostCurrent._activity.getHeight()),BA.NumberToString(mostCurrent._activity.getWidth())}));
_html = mostCurrent._myutils._updhtmlsrc(mostCurrent.activityBA,_html,"file:///android_asset/");
return _html;
}
/**
 * Writes the dialog state as the whole settings file, so exactly these four keys remain;
 * GameGuesses is 4 when the 4-guess radio is checked and 6 otherwise.
 */
public static String  _savestngdlg() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("GameGuesses"),(Object)((mostCurrent._rbsg4.getChecked()?4:6)));
_m.Put((Object)("GameSizeS"),(Object)(mostCurrent._cbsls.getChecked()));
_m.Put((Object)("GameSizeM"),(Object)(mostCurrent._cbslm.getChecked()));
_m.Put((Object)("GameSizeA"),(Object)(mostCurrent._cbsla.getChecked()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(_apvals.dir,_apvals.sfile,_m);
return "";
}
/**
 * Target of the delayed ShowHelp calls: loads the page into the web view and shows it; Back hides
 * it again through _activity_keypress.
 */
public static String  _showhelp(String _html) throws Exception{
mostCurrent._wvpg.LoadHtml(_html);
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._wvpg.getObject()))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the letter and starts _tmlblet; the tick stops the timer, so it fires only once per tap.
 */
public static String  _showivlet(char _ivl) throws Exception{
mostCurrent._lblet.setText((Object)(_ivl));
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblet.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_tmlblet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tmlblet_tick() throws Exception{
_tmlblet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myutils._shoview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblet.getObject()))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs 200 ms after a word-label tap and resets its colour. A finished or idle game (-1 or all
 * guesses used) starts a new game; a running one is forfeited by passing a wrapper around Null,
 * which _dobnclick treats as an uninitialized button.
 */
public static String  _tmrgwrd_tick() throws Exception{
_tmrgwrd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbgwrd.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_guesserrors==-1 || _guesserrors==_gameguesses) { 
_newgame();
 }else {
//give up the current word
_dobnclick((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null))));
 };
return "";
}
/**
 * Shows the picture for the current state, choosing row 0 of _gameimages for 4-guess games and row
 * 1 for any other count.
 */
public static String  _updatepirate() throws Exception{
int _set = 0;
//image set by number of allowed guesses
if (_gameguesses==4) { 
_set = (int) (0);}
else {
_set = (int) (1);};
// switchObjectToInt gives the position of _guesserrors among -1, 0 … 5, so case 0 is a win
// (_pirpng[9]) and case k means k − 1 errors; more than 5 errors use picture 6. Example: a 6-guess
// game with 3 errors hits case 4 and shows _gameimages[1][3].
switch (BA.switchObjectToInt(_guesserrors,-1,0,1,2,3,4,5)) {
case 0: {
mostCurrent._ivpirate.setBitmap((android.graphics.Bitmap)(_pirpng[(int) (9)].getObject()));
 break; }
case 1: {
mostCurrent._ivpirate.setBitmap((android.graphics.Bitmap)(mostCurrent._gameimages[_set][(int) (0)].getObject()));
 break; }
case 2: {
mostCurrent._ivpirate.setBitmap((android.graphics.Bitmap)(mostCurrent._gameimages[_set][(int) (1)].getObject()));
 break; }
case 3: {
mostCurrent._ivpirate.setBitmap((android.graphics.Bitmap)(mostCurrent._gameimages[_set][(int) (2)].getObject()));
 break; }
case 4: {
mostCurrent._ivpirate.setBitmap((android.graphics.Bitmap)(mostCurrent._gameimages[_set][(int) (3)].getObject()));
 break; }
case 5: {
mostCurrent._ivpirate.setBitmap((android.graphics.Bitmap)(mostCurrent._gameimages[_set][(int) (4)].getObject()));
 break; }
case 6: {
mostCurrent._ivpirate.setBitmap((android.graphics.Bitmap)(mostCurrent._gameimages[_set][(int) (5)].getObject()));
 break; }
default: {
mostCurrent._ivpirate.setBitmap((android.graphics.Bitmap)(mostCurrent._gameimages[_set][(int) (6)].getObject()));
 break; }
}
;
return "";
}
/**
 * With the marker char that _newgame passes, it builds the masked label and returns 1; with a
 * letter it rebuilds the label revealing each match and returns the number of matches.
 */
public static int  _updateword(char _gltr) throws Exception{
String _s = "";
int _retval = 0;
int _i = 0;
char _c = '\0';
if (_gltr==BA.ObjectToChar("")) { 
//new word: hide letters behind dashes, show other characters
_retval = (int) (1);
{
final int step5 = 1;
final int limit5 = (int) (_gameword.length()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_c = _gameword.charAt(_i);
// Example: "IT'S ME" masks to "--'- --", since apostrophes, question marks and spaces stay
// visible.
if (_c==BA.ObjectToChar("'") || _c==BA.ObjectToChar("?") || _c==BA.ObjectToChar(" ")) { 
_s = _s+BA.ObjectToString(_c);
 }else {
_s = _s+"-";
 };
 }
};
 }else {
//reveal the guessed letter and count its matches
_s = "";
_retval = (int) (0);
{
final int step12 = 1;
final int limit12 = (int) (_gameword.length()-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
// Example: word "CAT", label "---", guess 'A' gives "-A-" and returns 1.
if (_gameword.charAt(_i)==_gltr) { 
_retval = (int) (_retval+1);
_s = _s+BA.ObjectToString(_gltr);
 }else {
// Needs the label text to have the same length as _gameword, which the mask branch gives by
// writing one character per word character.
_s = _s+BA.ObjectToString(mostCurrent._lbgwrd.getText().charAt(_i));
 };
 }
};
 };
mostCurrent._lbgwrd.setText((Object)(_s));
return _retval;
}
/**
 * Any URL containing "mailto:" is handed to a VIEW intent and true keeps the web view from loading
 * it; other links return false and load in the web view.
 */
public static boolean  _wvpg_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _email_int = null;
//hand mail links to a mail app
if (_url.indexOf("mailto:")>-1) { 
_email_int = new anywheresoftware.b4a.objects.IntentWrapper();
_email_int.Initialize("android.intent.action.VIEW",_url);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_email_int.getObject()));
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Record of app details; Initialize sets every string to empty, api to 0 and IsInitialized to
 * true, and _activity_create calls it before filling the fields on each create.
 */
public static class _apprec{
public boolean IsInitialized;
public String ttl;
public String id;
public String pkg;
public String ver;
public String model;
public String manuf;
public String applb;
public String pfile;
public String sfile;
public String dsfile;
public String wfile;
public String dwfile;
public String dir;
public int api;
public void Initialize() {
IsInitialized = true;
ttl = "";
id = "";
pkg = "";
ver = "";
model = "";
manuf = "";
applb = "";
pfile = "";
sfile = "";
dsfile = "";
wfile = "";
dwfile = "";
dir = "";
api = 0;
}
@Override
		public String toString() {
			// Text form built by BA.TypeToString from the record's fields.
			return BA.TypeToString(this, false);
		}}
}
