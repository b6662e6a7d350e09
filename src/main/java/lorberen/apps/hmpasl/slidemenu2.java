/*
 * Builds a slide-in menu on a B4A activity: a bordered panel holding a scroll view, with a
 * translucent full-screen mask behind it. initialize creates both views hidden, addslditem stacks
 * item panels in the scroll view and resizes the menu, and sldshow and sldhide slide it in and out
 * with translate animations. Each item panel's tag holds its _menuitemrec, so a click can hand the
 * record to the owner's sub named by the stored event name. initialize must run before the other
 * methods, since they use the views it sets up.
 */
package lorberen.apps.hmpasl;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidemenu2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only once per instance and loads the static sub table only for the first
     * instance. In shell mode it raises CREATE and returns before class_globals, which otherwise
     * sets the field defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "lorberen.apps.hmpasl.slidemenu2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "lorberen.apps.hmpasl.slidemenu2", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public PanelWrapper _pnlslide = null;
    public PanelWrapper _pnlmask = null;
    public ScrollViewWrapper _svslide = null;
    public Object _mmodule = null;
    public String _meventname = "";
    public AnimationWrapper _minsldanimation = null;
    public AnimationWrapper _moutsldanimation = null;
    public int _animatetime = 0;
    public int _pnslidewid = 0;
    public int _pnslidehgt = 0;
    public int _svbrdrwid = 0;
    public int _itemheight = 0;
    public int _itemvspc = 0;
    public int _itemhspc = 0;
    public int _itemtxtsz = 0;
    public int _itemtxtclr = 0;
    public int _itemdsbtxtclr = 0;
    public int _mnubdrcolor = 0;
    public int _mnuitmcolor = 0;
    public int _prsitmcolor = 0;
    public int _maskcolor = 0;
    public main _main = null;
    public myutils _myutils = null;
/**
 * Adds one item row: a negative _chkd gives no check box, 1 a checked box, and any other
 * non-negative value an unchecked box. Disabled items get the grey text colour and raise no click
 * event.
 */
public String  _addslditem(String _text,String _key,int _chkd,boolean _enabled) throws Exception{
slidemenu2._menuitemrec _mi = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdb1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdb2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _top = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
int _lwidth = 0;
int _sz1 = 0;
_mi = new slidemenu2._menuitemrec();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_cdb1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdb2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_cdb1.Initialize(_mnuitmcolor,(int) (0));
_cdb2.Initialize(_prsitmcolor,(int) (0));
_sld.Initialize();
 // pressed items use the highlight colour, all others the normal item colour
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cdb2.getObject()));
_sld.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_cdb1.getObject()));
_mi.Initialize();
_mi.Text = _text;
_mi.CkVal = _chkd;
_mi.Key = _key;
 // only enabled items raise the click event
if (_enabled) { 
// The event prefix "MnuItem" is what routes taps to _mnuitem_click, and the empty prefix on
// disabled items leaves them silent.
_pn.Initialize(ba,"MnuItem");
 }else {
_pn.Initialize(ba,"");
 };
_pn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
// The tag lets the click handler recover the record, and the back-reference in _mi.pn lets
// _setitmtxt find the label again.
_pn.setTag((Object)(_mi));
_mi.pn = _pn;
_top = 0;
 // stack the new item below the existing ones
_top = (int) (_svslide.getPanel().getNumberOfViews()*(_itemheight+_itemvspc));
_svslide.getPanel().AddView((android.view.View)(_pn.getObject()),(int) (0),_top,_svslide.getWidth(),_itemheight);
_lwidth = (int) (0);
 // a negative check value means the item has no check box
if (_chkd>=0) { 
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(ba,"");
_pn.AddView((android.view.View)(_imgview.getObject()),(int) (0),(int) (0),_itemheight,_itemheight);
_setitmchk(_imgview,_chkd);
// The label then starts after the square image plus the horizontal gap.
_lwidth = (int) (_itemheight+_itemhspc);
 };
_lbl.Initialize(ba,"");
_lbl.setText(_mi.Text);
if (_enabled) { 
_lbl.setTextColor(_itemtxtclr);
 }else {
_lbl.setTextColor(_itemdsbtxtclr);
 };
_lbl.setTextSize((float) (_itemtxtsz));
if (_chkd<0) { 
_lbl.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
 }else {
_lbl.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
 };
// The image, if any, is always child 0 and the label comes after it; _setitmtxt relies on this
// order.
_pn.AddView((android.view.View)(_lbl.getObject()),_lwidth,(int) (0),_svslide.getWidth()-_lwidth,_itemheight);
_sz1 = 0;
 // resize the menu to fit all items, at most the full screen height
_sz1 = (int) (((_itemheight+_itemvspc)*_svslide.getPanel().getNumberOfViews())-_itemvspc);
_pnlslide.setHeight((int) (__c.Min(__c.PerYToCurrent((float) (100),ba),_svbrdrwid*2+_sz1)));
// The menu sits a quarter of the way down the unused vertical space.
_pnlslide.setTop((int) ((__c.PerYToCurrent((float) (100),ba)-_pnlslide.getHeight())/(double)4));
_svslide.setHeight((int) (_pnlslide.getHeight()-_svbrdrwid*2));
_svslide.getPanel().setHeight(_sz1);
return "";
}
/**
 * Sets the default sizes in dip scaled to the screen and the colours. The mask colour is a
 * translucent black with alpha 100.
 */
public String  _class_globals() throws Exception{
_pnlslide = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmask = new anywheresoftware.b4a.objects.PanelWrapper();
_svslide = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mmodule = new Object();
_meventname = "";
_minsldanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_moutsldanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_animatetime = (int) (100);
_pnslidewid = __c.DipToCurrent((int) (200));
_pnslidehgt = __c.DipToCurrent((int) (200));
_svbrdrwid = __c.DipToCurrent((int) (2));
_itemheight = __c.DipToCurrent((int) (50));
_itemvspc = __c.DipToCurrent((int) (2));
_itemhspc = __c.DipToCurrent((int) (2));
_itemtxtsz = (int) (16);
_itemtxtclr = __c.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_itemdsbtxtclr = __c.Colors.ARGB((int) (255),(int) (150),(int) (150),(int) (150));
_mnubdrcolor = __c.Colors.ARGB((int) (255),(int) (140),(int) (140),(int) (140));
_mnuitmcolor = __c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_prsitmcolor = __c.Colors.ARGB((int) (255),(int) (255),(int) (216),(int) (0));
_maskcolor = __c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Removes all items and restores the default panel size, so the next _addslditem starts again at
 * top 0.
 */
public String  _clrsld() throws Exception{
_svslide.getPanel().RemoveAllViews();
_pnlslide.setWidth(_pnslidewid);
_pnlslide.setHeight(_pnslidehgt);
_svslide.setWidth((int) (_pnlslide.getWidth()-_svbrdrwid*2));
_svslide.setHeight((int) (_pnlslide.getHeight()-_svbrdrwid*2));
return "";
}
/**
 * The module and event name are kept for the item-click callback. The slide panel is added first
 * and the mask second, and both are then hidden.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _aframe,Object _m,String _eventname) throws Exception{
innerInitialize(_ba);
_mmodule = _m;
_meventname = _eventname;
_pnlslide.Initialize(ba,"pnlSlide");
_pnlslide.setColor(_mnubdrcolor);
_aframe.AddView((android.view.View)(_pnlslide.getObject()),(int) (0),(int) (0),_pnslidewid,_pnslidehgt);
// The inner panel height given here is only a start; _addslditem sets it to the content height.
_svslide.Initialize(ba,(int) (10));
_svslide.setColor(_mnubdrcolor);
_svslide.getPanel().setColor(_mnubdrcolor);
_pnlslide.AddView((android.view.View)(_svslide.getObject()),_svbrdrwid,_svbrdrwid,(int) (_pnlslide.getWidth()-_svbrdrwid*2),(int) (_pnlslide.getHeight()-_svbrdrwid*2));
 // full-screen mask behind the menu; touching it closes the menu
_pnlmask.Initialize(ba,"pnlMask");
_pnlmask.setColor(_maskcolor);
_aframe.AddView((android.view.View)(_pnlmask.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// Freshly added views are visible, so _vwshow really hides them here, because it acts only on a
// change.
_vwshow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlmask.getObject()))),__c.False);
_vwshow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlslide.getObject()))),__c.False);
return "";
}
/**
 * True from _sldshow until the hide animation has ended.
 */
public boolean  _isshowing() throws Exception{
return _pnlslide.getVisible();
}
/**
 * The sender is the pressed item panel, and its tag gives the item record.
 */
public String  _mnuitem_click() throws Exception{
slidemenu2._menuitemrec _mi = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
_mi = new slidemenu2._menuitemrec();
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_mi = (slidemenu2._menuitemrec)(_pn.getTag());
 // pass the clicked item to the event sub of the owning module
if (__c.SubExists(ba,_mmodule,_meventname)) { 
// The call is posted rather than made directly and carries the record as its single argument. If
// the owner has no such sub, the click is dropped.
__c.CallSubDelayed2(ba,_mmodule,_meventname,(Object)(_mi));
 };
return "";
}
/**
 * Tapping the mask outside the menu closes it.
 */
public String  _pnlmask_click() throws Exception{
_sldhide();
return "";
}
/**
 * A long press on the mask also closes the menu.
 */
public String  _pnlmask_longclick() throws Exception{
_sldhide();
return "";
}
/**
 * Only the value 1 shows the checked image; every other value shows the unchecked one. Both images
 * are loaded from the assets folder.
 */
public String  _setitmchk(anywheresoftware.b4a.objects.ImageViewWrapper _imv,int _chk) throws Exception{
if (_chk==1) { 
_imv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ckbxc.png").getObject()));
 }else {
_imv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ckbxu.png").getObject()));
 };
return "";
}
/**
 * Boolean form of _setitmchk with the same two asset images.
 */
public String  _setitmchk2(anywheresoftware.b4a.objects.ImageViewWrapper _imv,boolean _chk) throws Exception{
if (_chk==__c.True) { 
_imv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ckbxc.png").getObject()));
 }else {
_imv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ckbxu.png").getObject()));
 };
return "";
}
/**
 * Updates both the visible label and the stored Text. The label's child index depends on whether
 * the item was built with a check box.
 */
public String  _setitmtxt(slidemenu2._menuitemrec _mi,String _txt) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn = _mi.pn;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 // the label follows the check box image when the item has one
if (_mi.CkVal<0) { 
_lbl.setObject((android.widget.TextView)(_pn.GetView((int) (0)).getObject()));
 }else {
_lbl.setObject((android.widget.TextView)(_pn.GetView((int) (1)).getObject()));
 };
_lbl.setText(_txt);
_mi.Text = _txt;
return "";
}
/**
 * The panel is first moved to -width and the animation then runs from +width to 0 relative to that
 * spot. So it is drawn where it was and slides off to the left. The "SldOut" prefix raises
 * _sldout_animationend when it finishes.
 */
public String  _sldhide() throws Exception{
_moutsldanimation.InitializeTranslate(ba,"SldOut",_pnlslide.getWidth(),(float) (0),(float) (0),(float) (0));
_moutsldanimation.setDuration(_animatetime);
_pnlslide.setLeft((int) (-_pnlslide.getWidth()));
_moutsldanimation.Start((android.view.View)(_pnlslide.getObject()));
return "";
}
/**
 * The views are hidden only after the animation, so the menu stays visible while it slides out.
 */
public String  _sldout_animationend() throws Exception{
_vwshow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlslide.getObject()))),__c.False);
_vwshow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlmask.getObject()))),__c.False);
return "";
}
/**
 * The mask is shown before the panel, so BringToFront leaves the panel above the mask.
 */
public String  _sldshow() throws Exception{
_vwshow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlmask.getObject()))),__c.True);
_vwshow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlslide.getObject()))),__c.True);
_pnlslide.setLeft(__c.DipToCurrent((int) (1)));
_pnlslide.setTop((int) ((__c.PerYToCurrent((float) (100),ba)-_pnlslide.getHeight())/(double)4));
// The animation starts one panel width to the left and ends at the layout spot. Its empty event
// name means no end event is raised.
_minsldanimation.InitializeTranslate(ba,"",(float) (-_pnlslide.getWidth()),(float) (0),(float) (0),(float) (0));
_minsldanimation.setDuration(_animatetime);
_minsldanimation.Start((android.view.View)(_pnlslide.getObject()));
return "";
}
/**
 * Does nothing if the visibility already matches. Otherwise it sets enabled and visible together
 * and raises a shown view above its siblings or sends a hidden one behind them.
 */
public String  _vwshow(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,boolean _state) throws Exception{
if (_v.getVisible()!=_state) { 
_v.setEnabled(_state);
_v.setVisible(_state);
if (_state) { 
_v.BringToFront();
 }else {
_v.SendToBack();
 };
 };
return "";
}
/**
 * Stores the sender in BA.senderHolder and reports SubNotFound for every sub name.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * One record per menu item: Key is the caller's identifier, CkVal keeps the value passed to
 * _addslditem (negative means no check box), and pn points back to the item's panel.
 */
public static class _menuitemrec{
public boolean IsInitialized;
public String Text;
public int CkVal;
public String Key;
public anywheresoftware.b4a.objects.PanelWrapper pn;
public void Initialize() {
IsInitialized = true;
Text = "";
CkVal = 0;
Key = "";
pn = new anywheresoftware.b4a.objects.PanelWrapper();
}
@Override
		public String toString() {
			// Formats the record's fields through BA.TypeToString.
			return BA.TypeToString(this, false);
		}}
}
