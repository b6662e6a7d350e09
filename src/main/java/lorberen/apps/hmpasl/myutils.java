package lorberen.apps.hmpasl;

import anywheresoftware.b4a.BA;

public class myutils {
private static myutils mostCurrent = new myutils();
public static long[] _tprofile = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public lorberen.apps.hmpasl.main _main = null;
/**
 * This is a static code module, so there is no instance to return.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Filled by MaxCharHgt: ts is the chosen text size and th its measured height.
 */
public static class _chrhgtrec{
public boolean IsInitialized;
public int ts;
public int th;
public void Initialize() {
IsInitialized = true;
ts = 0;
th = 0;
}
@Override
 public String toString() {
    return BA.TypeToString(this, false);
}}
/**
 * Left, top, width and height, as filled by GetGblCoords and combined by WinRectMax.
 */
public static class _winrect{
public boolean IsInitialized;
public int l;
public int t;
public int w;
public int h;
public void Initialize() {
IsInitialized = true;
l = 0;
t = 0;
w = 0;
h = 0;
}
@Override
 public String toString() {
    return BA.TypeToString(this, false);
}}
/**
 * Joins the flags as "T"/"F" separated by ";". Example: {true,false} gives "T;F". An empty array
 * gives "".
 */
public static String  _arrbooltostr(anywheresoftware.b4a.BA _ba,boolean[] _arr_bool) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
int _i = 0;
 //BA.debugLine="Sub ArrBoolToStr(arr_bool() As Boolean) As String";
 //BA.debugLine="Dim s As StringBuilder";
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
 //BA.debugLine="s.Initialize";
_s.Initialize();
 //BA.debugLine="For i = 0 To arr_bool.Length - 1";
{
final int step2 = 1;
final int limit2 = (int) (_arr_bool.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
 //BA.debugLine="If i > 0 Then s.Append(\";\")";
if (_i>0) { 
_s.Append(";");};
 //BA.debugLine="If arr_bool(i) Then";
if (_arr_bool[_i]) { 
 //BA.debugLine="s.Append(\"T\")";
_s.Append("T");
 }else {
 //BA.debugLine="s.Append(\"F\")";
_s.Append("F");
 };
 }
};
 //BA.debugLine="Return s.ToString";
if (true) return _s.ToString();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Reads arr from V1 to V2 inclusive as a big-endian unsigned number. Example: {0x01, 0x02} gives
 * 258. Masking with 0xFF makes negative bytes count as 128 to 255. With more than four bytes, the
 * earliest ones are shifted out of the int. V1 > V2 gives 0.
 */
public static int  _arrbytestoint(anywheresoftware.b4a.BA _ba,byte[] _arr,int _v1,int _v2) throws Exception{
int _tot = 0;
int _i = 0;
 //BA.debugLine="Sub ArrBytesToInt(arr() As Byte, V1 As Int, V2 As Int) As Int";
 //BA.debugLine="Dim tot As Int";
_tot = 0;
 //BA.debugLine="For i = V1 To V2";
{
final int step2 = 1;
final int limit2 = _v2;
_i = _v1 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
 //BA.debugLine="tot = tot * 256 + Bit.And(arr(i), 0xFF)";
_tot = (int) (_tot*256+anywheresoftware.b4a.keywords.Common.Bit.And(_arr[_i],(int) (0xff)));
 }
};
 //BA.debugLine="Return tot";
if (true) return _tot;
 //BA.debugLine="End Sub";
return 0;
}
/**
 * An empty array returns 0, which cannot be told apart from a real maximum of 0.
 */
public static int  _arrmax(anywheresoftware.b4a.BA _ba,int[] _arr) throws Exception{
int _tot = 0;
int _i = 0;
 //BA.debugLine="Sub ArrMax(arr() As Int) As Int";
 //BA.debugLine="Dim tot As Int";
_tot = 0;
 //BA.debugLine="If arr.Length >= 1 Then";
if (_arr.length>=1) { 
 //BA.debugLine="tot = arr(0)";
_tot = _arr[(int) (0)];
 //BA.debugLine="For i = 1 To arr.Length - 1";
{
final int step4 = 1;
final int limit4 = (int) (_arr.length-1);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLine="If arr(i) > tot Then tot = arr(i)";
if (_arr[_i]>_tot) { 
_tot = _arr[_i];};
 }
};
 };
 //BA.debugLine="Return tot";
if (true) return _tot;
 //BA.debugLine="End Sub";
return 0;
}
/**
 * An empty array returns 0, which cannot be told apart from a real minimum of 0.
 */
public static int  _arrmin(anywheresoftware.b4a.BA _ba,int[] _arr) throws Exception{
int _tot = 0;
int _i = 0;
 //BA.debugLine="Sub ArrMin(arr() As Int) As Int";
 //BA.debugLine="Dim tot As Int";
_tot = 0;
 //BA.debugLine="If arr.Length >= 1 Then";
if (_arr.length>=1) { 
 //BA.debugLine="tot = arr(0)";
_tot = _arr[(int) (0)];
 //BA.debugLine="For i = 1 To arr.Length - 1";
{
final int step4 = 1;
final int limit4 = (int) (_arr.length-1);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLine="If arr(i) < tot Then tot = arr(i)";
if (_arr[_i]<_tot) { 
_tot = _arr[_i];};
 }
};
 };
 //BA.debugLine="Return tot";
if (true) return _tot;
 //BA.debugLine="End Sub";
return 0;
}
/**
 * maxelements is the last index to include, not a count. Example: {3,4,5} with 1 gives 7. Out of
 * range, including a negative value, returns 0. The sum wraps on int overflow.
 */
public static int  _arrsum(anywheresoftware.b4a.BA _ba,int[] _arr,int _maxelements) throws Exception{
int _tot = 0;
int _i = 0;
 //BA.debugLine="Sub ArrSum(arr() As Int, maxelements As Int) As Int";
 //BA.debugLine="Dim tot As Int";
_tot = 0;
 //BA.debugLine="If maxelements >= 0 And maxelements <= arr.Length - 1 Then";
if (_maxelements>=0 && _maxelements<=_arr.length-1) { 
 //BA.debugLine="For i = 0 To maxelements";
{
final int step4 = 1;
final int limit4 = _maxelements;
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLine="tot = tot + arr(i)";
_tot = (int) (_tot+_arr[_i]);
 }
};
 };
 //BA.debugLine="Return tot";
if (true) return _tot;
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Builds a string by scanning tmplt from the left and replacing each token it recognizes with a
 * part of dt. Every other character is copied as is. Longer tokens are tested before their
 * prefixes: HH before H, yyyy before yy, MMM before MM before M. Reordering these tests would
 * split a long token into shorter ones. Tokens are case-sensitive, so MM is the month and mm is
 * the minute. Example: "HH:mm" at 9:05 gives "09:05".
 */
public static String  _formatdatetime(anywheresoftware.b4a.BA _ba,String _tmplt,long _dt) throws Exception{
// Index 0 is empty because GetMonth returns 1 to 12, so "MMM" maps month 1 to "Jan" with no
// offset.
String[] _sta = null;
String _stt = "";
String _stx = "";
int _h = 0;
 //BA.debugLine="Sub FormatDateTime(tmplt As String, dt As Long) As String";
 //BA.debugLine="Dim sta(12) As String = Array As String(\"\",\"Jan\",\"Feb\",\"Mar\",\"Apr\",\"May\",\"Jun\",\"Jul\",\"Aug\",\"Sep\",\"Oct\",\"Nov\",\"Dec\")";
_sta = new String[]{"","Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
 //BA.debugLine="Dim stx As String = \"\"";
_stx = "";
 //BA.debugLine="Do While tmplt.Length > 0";
while (_tmplt.length()>0) {
 //BA.debugLine="If tmplt.StartsWith(\"HH\") Then                'Hour (0 to 23)";
if (_tmplt.startsWith("HH")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetHour(dt), 2, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetHour(_dt),(int) (2),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(2)";
_tmplt = _tmplt.substring((int) (2));
 }else if(_tmplt.startsWith("H")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetHour(dt), 1, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetHour(_dt),(int) (1),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(1)";
_tmplt = _tmplt.substring((int) (1));
 }else if(_tmplt.startsWith("hh")) { 
 //BA.debugLine="Dim h As Int = DateTime.GetHour(dt)     'Hour (0 to 12)";
_h = anywheresoftware.b4a.keywords.DateTime.GetHour(_dt);
 //BA.debugLine="If h > 12 Then h = h - 12";
if (_h>12) { 
// Hours 13 to 23 become 1 to 11, while 0 and 12 are kept as they are. So "hh" at 15:00 gives "03"
// and at midnight gives "00".
_h = (int) (_h-12);};
 //BA.debugLine="stt = DateTime.NumberFormat2(h, 2, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(_h,(int) (2),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(2)";
_tmplt = _tmplt.substring((int) (2));
 }else if(_tmplt.startsWith("h")) { 
 //BA.debugLine="Dim h As Int = DateTime.GetHour(dt)     'Hour (0 to 12)";
_h = anywheresoftware.b4a.keywords.DateTime.GetHour(_dt);
 //BA.debugLine="If h > 12 Then h = h - 12";
if (_h>12) { 
_h = (int) (_h-12);};
 //BA.debugLine="stt = DateTime.NumberFormat2(h, 1, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(_h,(int) (1),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(1)";
_tmplt = _tmplt.substring((int) (1));
 }else if(_tmplt.startsWith("mm")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetMinute(dt), 2, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetMinute(_dt),(int) (2),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(2)";
_tmplt = _tmplt.substring((int) (2));
 }else if(_tmplt.startsWith("m")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetMinute(dt), 1, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetMinute(_dt),(int) (1),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(1)";
_tmplt = _tmplt.substring((int) (1));
 }else if(_tmplt.startsWith("ss")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetSecond(dt), 2, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetSecond(_dt),(int) (2),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(2)";
_tmplt = _tmplt.substring((int) (2));
 }else if(_tmplt.startsWith("yyyy")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetYear(dt), 1, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetYear(_dt),(int) (1),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(4)";
_tmplt = _tmplt.substring((int) (4));
 }else if(_tmplt.startsWith("yy")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetYear(dt), 1, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetYear(_dt),(int) (1),(int) (0),(int) (0),false);
 //BA.debugLine="stt = stt.SubString(Max(stt.Length - 2, 0))";
_stt = _stt.substring((int) (anywheresoftware.b4a.keywords.Common.Max(_stt.length()-2,0)));
 //BA.debugLine="tmplt = tmplt.SubString(2)";
_tmplt = _tmplt.substring((int) (2));
 }else if(_tmplt.startsWith("MMM")) { 
 //BA.debugLine="stt = sta(DateTime.GetMonth(dt))";
_stt = _sta[anywheresoftware.b4a.keywords.DateTime.GetMonth(_dt)];
 //BA.debugLine="tmplt = tmplt.SubString(3)";
_tmplt = _tmplt.substring((int) (3));
 }else if(_tmplt.startsWith("MM")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetMonth(dt), 2, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetMonth(_dt),(int) (2),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(2)";
_tmplt = _tmplt.substring((int) (2));
 }else if(_tmplt.startsWith("M")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetMonth(dt), 1, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetMonth(_dt),(int) (1),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(1)";
_tmplt = _tmplt.substring((int) (1));
 }else if(_tmplt.startsWith("dd")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetDayOfMonth(dt), 2, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(_dt),(int) (2),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(2)";
_tmplt = _tmplt.substring((int) (2));
 }else if(_tmplt.startsWith("d")) { 
 //BA.debugLine="stt = DateTime.NumberFormat2(DateTime.GetDayOfMonth(dt), 1, 0, 0, False)";
_stt = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(_dt),(int) (1),(int) (0),(int) (0),false);
 //BA.debugLine="tmplt = tmplt.SubString(1)";
_tmplt = _tmplt.substring((int) (1));
 }else {
 //BA.debugLine="stt = tmplt.SubString2(0, 1)";
_stt = _tmplt.substring((int) (0),(int) (1));
 //BA.debugLine="tmplt = tmplt.SubString(1)";
_tmplt = _tmplt.substring((int) (1));
 };
 //BA.debugLine="stx = stx & stt";
_stx = _stx+_stt;
 }
;
 //BA.debugLine="Return stx";
if (true) return _stx;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Locks the screen in its current orientation by mapping GetRotation (0 to 3) to the Android
 * screen orientation constants: 1 portrait, 0 landscape, 9 reverse portrait, 8 reverse landscape.
 * Returns false and changes nothing for any other rotation value.
 */
public static boolean  _freezeorientation(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
int _i = 0;
 //BA.debugLine="Sub FreezeOrientation As Boolean";
 //BA.debugLine="Dim p As Phone";
_p = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Select GetRotation";
switch (BA.switchObjectToInt(_getrotation(_ba),0,1,2,3)) {
case 0: {
 //BA.debugLine="Case 0: i = 1 'Portrait";
_i = (int) (1);
break; }
case 1: {
 //BA.debugLine="Case 1: i = 0 'Landscape";
_i = (int) (0);
break; }
case 2: {
 //BA.debugLine="Case 2: i = 9 'Reverse Portrait";
_i = (int) (9);
break; }
case 3: {
 //BA.debugLine="Case 3: i = 8 'Reverse Landscape";
_i = (int) (8);
break; }
default: {
 //BA.debugLine="Case Else : Return False";
if (true) return false;
break; }
}
;
 //BA.debugLine="p.SetScreenOrientation(i)";
_p.SetScreenOrientation(_ba.processBA != null ? _ba.processBA : _ba,_i);
 //BA.debugLine="Return True";
if (true) return true;
 //BA.debugLine="End Sub";
return false;
}
/**
 * Reads Build.VERSION.SDK_INT through reflection.
 */
public static int  _getapiver(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
Object _api = null;
 //BA.debugLine="Sub GetApiVer As Int";
 //BA.debugLine="Dim rf As Reflection 'ignore";
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="api = rf.GetStaticField(\"android.os.Build$VERSION\", \"SDK_INT\")";
_api = _rf.GetStaticField("android.os.Build$VERSION","SDK_INT");
 //BA.debugLine="Return api";
if (true) return (int) (BA.ObjectToNumber(_api));
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Below API level 9 it reads a random ID from "__id" in the internal folder, creating it on first
 * use, so the value stays the same across runs. From API level 9 it returns Build.SERIAL.
 */
public static String  _getdeviceid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _api = 0;
String _id = "";
int _i = 0;
 //BA.debugLine="Sub GetDeviceId() As String";
 //BA.debugLine="Dim r As Reflection : Dim api As Int ' ignore";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_api = 0;
 //BA.debugLine="Dim ID As String";
_id = "";
 //BA.debugLine="api = r.GetStaticField(\"android.os.Build$VERSION\", \"SDK_INT\")";
_api = (int) (BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")));
 //BA.debugLine="If api < 9 Then";
if (_api<9) { 
 //BA.debugLine="If File.Exists(File.DirInternal, \"__id\") Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"__id")) { 
 //BA.debugLine="ID = File.ReadString(File.DirInternal, \"__id\")";
_id = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"__id");
 }else {
 //BA.debugLine="Dim i As Int = Rnd(0x10000000, 0x7fffffff)";
// Rnd excludes its upper bound, so the stored ID lies from 0x10000000 to 0x7ffffffe and is always
// positive.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0x10000000),(int) (0x7fffffff));
 //BA.debugLine="File.WriteString(File.dirinternal, \"__id\", i)";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"__id",BA.NumberToString(_i));
 //BA.debugLine="ID = i";
_id = BA.NumberToString(_i);
 };
 }else {
 //BA.debugLine="r.Target = r.GetStaticField(\"android.os.Build\", \"SERIAL\")";
_r.Target = _r.GetStaticField("android.os.Build","SERIAL");
 //BA.debugLine="ID = r.Target";
_id = BA.ObjectToString(_r.Target);
 };
 //BA.debugLine="Return ID";
if (true) return _id;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns p's position by adding each ancestor's Left and Top to p's own offset. Width and height
 * are p's own. The walk stops at the first ancestor placed at 0,0, so offsets of ancestors above
 * that one are not added.
 */
public static lorberen.apps.hmpasl.myutils._winrect  _getgblcoords(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
lorberen.apps.hmpasl.myutils._winrect _r = null;
 //BA.debugLine="Sub GetGblCoords(p As Panel) As WinRect";
 //BA.debugLine="Dim v As View = p";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(_p.getObject()));
 //BA.debugLine="Dim r As WinRect";
_r = new lorberen.apps.hmpasl.myutils._winrect();
 //BA.debugLine="r.L = v.Left : r.T = v.Top : r.W = v.Width : r.H = v.Height";
_r.l = _v.getLeft();
_r.t = _v.getTop();
_r.w = _v.getWidth();
_r.h = _v.getHeight();
 //BA.debugLine="Do : v = GetParent(v)";
while (true) {
// The loop relies on reaching an ancestor at 0,0; the parent returned here is never checked for
// null.
_v = _getparent(_ba,_v);
 //BA.debugLine="If (v.Left = 0) And (v.Top = 0) Then Exit";
if ((_v.getLeft()==0) && (_v.getTop()==0)) break;
 //BA.debugLine="r.L = r.L + v.Left : r.T = r.T + v.Top";
_r.l = (int) (_r.l+_v.getLeft());
_r.t = (int) (_r.t+_v.getTop());
 }
;
 //BA.debugLine="Return r";
if (true) return _r;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Returns the view's parent through reflection, wrapped as a View.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparent(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
 //BA.debugLine="Sub GetParent(v As View) As View";
 //BA.debugLine="Dim r As Reflection";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="r.Target = v";
_r.Target = (Object)(_v.getObject());
 //BA.debugLine="Dim vw As View = r.RunMethod(\"getParent\")";
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent"))));
 //BA.debugLine="Return vw";
if (true) return _vw;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Returns the default display's rotation as 0 to 3, meaning quarter turns from the natural
 * orientation.
 */
public static int  _getrotation(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 //BA.debugLine="Sub GetRotation As Int";
 //BA.debugLine="Dim r As Reflection";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="r.Target = r.GetContext(ba)";
_r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
 //BA.debugLine="r.Target = r.RunMethod2(\"getSystemService\", \"window\", \"java.lang.String\")";
_r.Target = _r.RunMethod2("getSystemService","window","java.lang.String");
 //BA.debugLine="r.Target = r.RunMethod(\"getDefaultDisplay\")";
_r.Target = _r.RunMethod("getDefaultDisplay");
 //BA.debugLine="Return r.RunMethod(\"getRotation\")";
if (true) return (int) (BA.ObjectToNumber(_r.RunMethod("getRotation")));
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Rotation steps 0 to 3 become 0, 90, 180 or 270 degrees.
 */
public static int  _getrotdegrees(anywheresoftware.b4a.BA _ba) throws Exception{
 //BA.debugLine="Sub GetRotDegrees As Int";
 //BA.debugLine="Return GetRotation * 90";
if (true) return (int) (_getrotation(_ba)*90);
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Returns the type name of the active network, as reported by getTypeName, not the network's SSID.
 * When there is no active network, the call chain throws and the result is "none". The exception
 * is still recorded as the last exception.
 */
public static String  _getwifiname(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _ssid = "";
 //BA.debugLine="Sub GetWifiName As String";
 //BA.debugLine="Dim r As Reflection";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="r.Target = r.GetContext(ba)";
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
 //BA.debugLine="Dim ssid As String";
_ssid = "";
 //BA.debugLine="Try";
try {
 //BA.debugLine="r.Target = r.RunMethod2(\"getSystemService\", \"connectivity\", \"java.lang.String\")";
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
 //BA.debugLine="r.Target = r.RunMethod(\"getActiveNetworkInfo\")";
_r.Target = _r.RunMethod("getActiveNetworkInfo");
 //BA.debugLine="r.Target = r.RunMethod(\"getTypeName\")";
_r.Target = _r.RunMethod("getTypeName");
 //BA.debugLine="ssid = r.Target";
_ssid = BA.ObjectToString(_r.Target);
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e); //BA.debugLine="ssid = \"none\"";
_ssid = "none";
 };
 //BA.debugLine="Return ssid";
if (true) return _ssid;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Asks the PackageManager whether the device reports feature name p.
 */
public static boolean  _hasfeature(anywheresoftware.b4a.BA _ba,String _p) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 //BA.debugLine="Sub HasFeature(p As String) As Boolean";
 //BA.debugLine="Dim r As Reflection";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="r.Target = r.GetContext(ba)";
_r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
 //BA.debugLine="r.Target = r.RunMethod(\"getPackageManager\")";
_r.Target = _r.RunMethod("getPackageManager");
 //BA.debugLine="Return r.RunMethod2(\"hasSystemFeature\", p, \"java.lang.String\")";
if (true) return BA.ObjectToBoolean(_r.RunMethod2("hasSystemFeature",_p,"java.lang.String"));
 //BA.debugLine="End Sub";
return false;
}
/**
 * Accepts "WxH" where both numbers are from 0 to 255. Example: "12x200" is true and "640x480" is
 * false. Only digits can match, so the "< 0" test never fires. Leading zeros are accepted.
 */
public static boolean  _isvalidimgsz(anywheresoftware.b4a.BA _ba,String _sz) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mtch = null;
int _i = 0;
 //BA.debugLine="Sub IsValidImgSz(Sz As String) As Boolean";
 //BA.debugLine="Dim Mtch As Matcher, i As Int";
_mtch = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_i = 0;
 //BA.debugLine="Mtch = Regex.Matcher(\"^(\\d+)x(\\d+)$\", Sz)";
_mtch = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^(\\d+)x(\\d+)$",_sz);
 //BA.debugLine="If Mtch.Find() = True Then";
if (_mtch.Find()) { 
 //BA.debugLine="For i = 1 To 2";
{
final int step4 = 1;
final int limit4 = (int) (2);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLine="If (Val(Mtch.Group(i)) > 255) Or (Val(Mtch.Group(i)) < 0) Then Return False 'Exit Sub";
// Val parses as a double, so very long digit strings are compared without int overflow.
if ((Double.parseDouble(_mtch.Group(_i))>255) || (Double.parseDouble(_mtch.Group(_i))<0)) { 
if (true) return false;};
 }
};
 //BA.debugLine="Return True";
if (true) return true;
 }else {
 //BA.debugLine="Return False";
if (true) return false;
 };
 //BA.debugLine="End Sub";
return false;
}
public static boolean  _isvalidip(anywheresoftware.b4a.BA _ba,String _ipa) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mtch = null;
int _i = 0;
 //BA.debugLine="Sub IsValidIP(IPa As String) As Boolean";
 //BA.debugLine="Dim Mtch As Matcher, i As Int";
_mtch = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_i = 0;
 //BA.debugLine="Mtch = Regex.Matcher(\"^(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)$\", IPa)";
_mtch = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)$",_ipa);
 //BA.debugLine="If Mtch.Find() = True Then";
if (_mtch.Find()) { 
 //BA.debugLine="For i = 1 To 4";
{
final int step4 = 1;
final int limit4 = (int) (4);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLine="If (Val(Mtch.Group(i)) > 255) Or (Val(Mtch.Group(i)) < 0) Then Return False 'Exit Sub";
if ((Double.parseDouble(_mtch.Group(_i))>255) || (Double.parseDouble(_mtch.Group(_i))<0)) { 
if (true) return false;};
 }
};
 //BA.debugLine="Return True";
if (true) return true;
 }else {
 //BA.debugLine="Return False";
if (true) return false;
 };
 //BA.debugLine="End Sub";
return false;
}
/**
 * Writes the view's position, size and state to the log and always returns "".
 */
public static String  _logview(anywheresoftware.b4a.BA _ba,String _n,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
 //BA.debugLine="Sub LogView(n As String, v As View) As String";
 //BA.debugLine="Log(n & \":\")";
anywheresoftware.b4a.keywords.Common.Log(_n+":");
 //BA.debugLine="Log(\"  Lft: \" & v.Left)";
anywheresoftware.b4a.keywords.Common.Log("  Lft: "+BA.NumberToString(_v.getLeft()));
 //BA.debugLine="Log(\"  Top: \" & v.Top)";
anywheresoftware.b4a.keywords.Common.Log("  Top: "+BA.NumberToString(_v.getTop()));
 //BA.debugLine="Log(\"  Wid: \" & v.Width)";
anywheresoftware.b4a.keywords.Common.Log("  Wid: "+BA.NumberToString(_v.getWidth()));
 //BA.debugLine="Log(\"  Hgt: \" & v.height)";
anywheresoftware.b4a.keywords.Common.Log("  Hgt: "+BA.NumberToString(_v.getHeight()));
 //BA.debugLine="Log(\"  Enb: \" & v.Enabled)";
anywheresoftware.b4a.keywords.Common.Log("  Enb: "+BA.ObjectToString(_v.getEnabled()));
 //BA.debugLine="Log(\"  Vis: \" & v.Visible)";
anywheresoftware.b4a.keywords.Common.Log("  Vis: "+BA.ObjectToString(_v.getVisible()));
 //BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Joins the items with delim placed only between items, and an empty list gives "".
 */
public static String  _lsttostr(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lst,String _delim) throws Exception{
int _i = 0;
String _r = "";
 //BA.debugLine="Sub LstToStr(lst As List, delim As String) As String";
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Dim r As String = \"\"";
_r = "";
 //BA.debugLine="For i = 0 To lst.Size - 1";
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLine="If i > 0 Then r = r & delim";
if (_i>0) { 
_r = _r+_delim;};
 //BA.debugLine="r = r & lst.Get(i)";
_r = _r+BA.ObjectToString(_lst.Get(_i));
 }
};
 //BA.debugLine="Return r";
if (true) return _r;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Inverse of StrToMap: joins entries as "k=v" with ";" in map order, and an empty map gives "".
 * Keys or values containing ";" or "=" do not parse back to the same map.
 */
public static String  _maptostr(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _mp) throws Exception{
int _i = 0;
String _r = "";
String _kv = "";
 //BA.debugLine="Sub MapToStr(mp As Map) As String";
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Dim r As String = \"\"";
_r = "";
 //BA.debugLine="For i = 0 To mp.Size - 1";
{
final int step3 = 1;
final int limit3 = (int) (_mp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLine="kv = sprintf(\"%s=%s\", Array As String(mp.GetKeyAt(i), mp.GetValueAt(i)))";
_kv = _sprintf(_ba,"%s=%s",new Object[]{BA.ObjectToString(_mp.GetKeyAt(_i)),BA.ObjectToString(_mp.GetValueAt(_i))});
 //BA.debugLine="If r.Length <> 0 Then kv = sprintf(\"%s;%s\", Array As String(r, kv))";
if (_r.length()!=0) { 
_kv = _sprintf(_ba,"%s;%s",new Object[]{_r,_kv});};
 //BA.debugLine="r = kv";
_r = _kv;
 }
};
 //BA.debugLine="Return r";
if (true) return _r;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Finds the largest text size from 1 to 100 whose measured height of Txt in tp stays below mx. ts
 * is that size and th its height. Both stay 0 when size 1 already reaches mx. Size 100 is returned
 * when no size reaches mx.
 */
public static lorberen.apps.hmpasl.myutils._chrhgtrec  _maxcharhgt(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp,String _txt,int _mx) throws Exception{
int _i = 0;
int _h = 0;
lorberen.apps.hmpasl.myutils._chrhgtrec _rv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
 //BA.debugLine="Sub MaxCharHgt(v As View, tp As Typeface, Txt As String, mx As Int) As chrHgtRec";
 //BA.debugLine="Dim i As Int, h As Int";
_i = 0;
_h = 0;
 //BA.debugLine="Dim rv As chrHgtRec : rv.ts = 0 : rv.th = 0";
_rv = new lorberen.apps.hmpasl.myutils._chrhgtrec();
_rv.ts = 0;
_rv.th = 0;
 //BA.debugLine="Dim c As Canvas : c.Initialize(v)";
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize((android.view.View)(_v.getObject()));
 //BA.debugLine="For i = 1 To 100";
{
final int step5 = 1;
final int limit5 = (int) (100);
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLine="h = c.MeasureStringHeight(Txt, tp, i)";
_h = (int) (_c.MeasureStringHeight(_txt,(android.graphics.Typeface)(_tp.getObject()),_i));
 //BA.debugLine="If h >= mx Then Exit";
if (_h>=_mx) { 
// The record still holds the previous size, which is the last one that fit.
if (true) break;};
 //BA.debugLine="rv.ts = i : rv.th = h";
_rv.ts = (int) (_i);
_rv.th = (int) (_h);
 }
};
 //BA.debugLine="Return rv";
if (true) return _rv;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Five timestamp slots shared by tpAdd and tpDelta.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Dim tProfile(5) As Long";
_tprofile = new long[(int) (5)];
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns the items in random order and empties lst as it goes, so the caller's list is left
 * empty. Rnd excludes its upper bound, so i is always a valid index.
 */
public static anywheresoftware.b4a.objects.collections.List  _randomizelist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _rv = null;
int _i = 0;
 //BA.debugLine="Sub RandomizeList(lst As List) As List";
 //BA.debugLine="Dim rv As List : rv.Initialize";
_rv = new anywheresoftware.b4a.objects.collections.List();
_rv.Initialize();
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Do While lst.Size > 0";
while (_lst.getSize()>0) {
 //BA.debugLine="i = Rnd(0, lst.Size)";
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lst.getSize());
 //BA.debugLine="rv.Add(lst.Get(i))";
_rv.Add(_lst.Get(_i));
 //BA.debugLine="lst.RemoveAt(i)";
_lst.RemoveAt(_i);
 }
;
 //BA.debugLine="Return rv";
if (true) return _rv;
 //BA.debugLine="End Sub";
return null;
}
/**
 * -1 is the Android "unspecified" orientation, which undoes FreezeOrientation and lets the system
 * rotate again.
 */
public static String  _releaseorientation(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
 //BA.debugLine="Sub ReleaseOrientation";
 //BA.debugLine="Dim p As Phone";
_p = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLine="p.SetScreenOrientation(-1)";
_p.SetScreenOrientation(_ba.processBA != null ? _ba.processBA : _ba,(int) (-1));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Removes the whole tag enclosing the first occurrence of t. It walks back from the match to "<"
 * and forward to ">", and cuts both ends inclusively. Example: "a<b class=x>c" with t "class"
 * gives "ac". Only the first match is handled. If no ">" follows, s is returned unchanged.
 */
public static String  _remhtmltag(anywheresoftware.b4a.BA _ba,String _s,String _t) throws Exception{
int _f = 0;
int _b = 0;
int _e = 0;
 //BA.debugLine="Sub RemHtmlTag(s As String, t As String) As String";
 //BA.debugLine="Dim f As Int = s.IndexOf(t)";
_f = _s.indexOf(_t);
 //BA.debugLine="Dim b As Int, e As Int";
_b = 0;
_e = 0;
 //BA.debugLine="If (f >= 0) And (s.Length >= 1) Then";
if ((_f>=0) && (_s.length()>=1)) { 
 //BA.debugLine="b = f";
_b = _f;
 //BA.debugLine="Do While (b > 0) And (s.CharAt(b) <> \"<\")";
while ((_b>0) && (_s.charAt(_b)!=BA.ObjectToChar("<"))) {
 //BA.debugLine="b = b - 1";
_b = (int) (_b-1);
 }
;
 //BA.debugLine="If b >= 0 Then";
if (_b>=0) { 
 //BA.debugLine="e = b + 1";
_e = (int) (_b+1);
 //BA.debugLine="Do While (e < s.Length) And (s.CharAt(e) <> \">\")";
while ((_e<_s.length()) && (_s.charAt(_e)!=BA.ObjectToChar(">"))) {
 //BA.debugLine="e = e + 1";
_e = (int) (_e+1);
 }
;
 //BA.debugLine="If e < s.Length Then s = s.SubString2(0, b) & s.SubString(e + 1)";
if (_e<_s.length()) { 
_s = _s.substring((int) (0),_b)+_s.substring((int) (_e+1));};
 };
 };
 //BA.debugLine="Return s";
if (true) return _s;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Enabled and Visible follow Show together, and the panel is also moved to the front or back of
 * its parent's z-order.
 */
public static String  _shopnl(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _nl_panel,boolean _show) throws Exception{
 //BA.debugLine="Sub ShoPnl(nl_panel As Panel, Show As Boolean)";
 //BA.debugLine="nl_panel.Enabled = Show";
_nl_panel.setEnabled(_show);
 //BA.debugLine="nl_panel.Visible = Show";
_nl_panel.setVisible(_show);
 //BA.debugLine="If Show = True Then";
if (_show) { 
 //BA.debugLine="nl_panel.BringToFront";
_nl_panel.BringToFront();
 }else {
 //BA.debugLine="nl_panel.SendToBack";
_nl_panel.SendToBack();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * mvitval is the full screen width plus 10 pixels. Hiding moves the panel right by that amount,
 * and showing moves it back. Example: width 720 gives 730, so a panel at Left 0 goes to 730 and
 * back to 0.
 */
public static String  _shopnl2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _nl_panel,boolean _show) throws Exception{
int _mvitval = 0;
 //BA.debugLine="Sub ShoPnl2(nl_panel As Panel, Show As Boolean)";
 //BA.debugLine="Dim mvitval As Int";
_mvitval = 0;
 //BA.debugLine="mvitval = PerXToCurrent(100, ba) + 10";
_mvitval = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,_ba)+10);
 //BA.debugLine="If Show = True Then";
if (_show) { 
 //BA.debugLine="If nl_panel.Left >= mvitval Then nl_panel.Left = nl_panel.Left - mvitval";
if (_nl_panel.getLeft()>=_mvitval) { 
// The guard keeps a second "show" from moving the panel further left.
_nl_panel.setLeft((int) (_nl_panel.getLeft()-_mvitval));};
 //BA.debugLine="nl_panel.BringToFront";
_nl_panel.BringToFront();
 }else {
 //BA.debugLine="If nl_panel.Left < mvitval Then nl_panel.Left = mvitval + nl_panel.Left";
if (_nl_panel.getLeft()<_mvitval) { 
// The guard keeps a second "hide" from moving the panel further right.
_nl_panel.setLeft((int) (_mvitval+_nl_panel.getLeft()));};
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same as ShoPnl, but for any view.
 */
public static String  _shoview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _aviw,boolean _show) throws Exception{
 //BA.debugLine="Sub ShoView(aViw As View, Show As Boolean)";
 //BA.debugLine="aViw.Enabled = Show";
_aviw.setEnabled(_show);
 //BA.debugLine="aViw.Visible = Show";
_aviw.setVisible(_show);
 //BA.debugLine="If Show = True Then";
if (_show) { 
 //BA.debugLine="aViw.BringToFront";
_aviw.BringToFront();
 }else {
 //BA.debugLine="aViw.SendToBack";
_aviw.SendToBack();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Small printf-style formatter that reads args in order, one per conversion. "%%" outputs a single
 * "%". "%s" inserts the argument as text. "%Nd" left-pads it to N characters with spaces, or with
 * zeros when N starts with 0. "%N.Df" passes N as the minimum integer digits and D as the maximum
 * decimals to NumberFormat. Digits and dots between "%" and the letter accumulate in numstr. An
 * unrecognized letter skips one argument and keeps reading the same spec. A "%" at the very end of
 * tmplt adds nothing. More conversions than args throws an index exception.
 */
public static String  _sprintf(anywheresoftware.b4a.BA _ba,String _tmplt,Object[] _args) throws Exception{
int _i = 0;
String _r = "";
boolean _s = false;
String _t = "";
String _numstr = "";
int _padlen = 0;
String _pad = "";
int _flen = 0;
int _pv = 0;
int _ddp = 0;
int _decs = 0;
String _vs = "";
 //BA.debugLine="Sub sprintf(tmplt As String, args() As Object) As String";
 //BA.debugLine="Dim i As Int = 0, r As String = \"\", s As Boolean, t As String, numstr As String";
_i = (int) (0);
_r = "";
_s = false;
_t = "";
_numstr = "";
 //BA.debugLine="Dim padlen As Int, pad As String : pad = \"\"";
_padlen = 0;
_pad = "";
 //BA.debugLine="Dim flen As Int, pv As Int, ddp As Int '  ddp=position of \".\" separator";
_flen = 0;
_pv = 0;
_ddp = 0;
 //BA.debugLine="Do While i < tmplt.Length";
while (_i<_tmplt.length()) {
 //BA.debugLine="t = tmplt.CharAt(i) : i = i + 1";
_t = BA.ObjectToString(_tmplt.charAt(_i));
_i = (int) (_i+1);
 //BA.debugLine="If t = \"%\" Then";
if ((_t).equals("%")) { 
 //BA.debugLine="numstr = \"\" : s = False";
_numstr = "";
_s = false;
 //BA.debugLine="Do While (i < tmplt.Length) And (s = False)";
while ((_i<_tmplt.length()) && (_s==false)) {
 //BA.debugLine="t = tmplt.CharAt(i) : i = i + 1";
_t = BA.ObjectToString(_tmplt.charAt(_i));
_i = (int) (_i+1);
 //BA.debugLine="If t = \"%\" Then";
if ((_t).equals("%")) { 
 //BA.debugLine="r = r & t : s = True";
_r = _r+_t;
_s = true;
 }else if((_t.equals("0")) || (_t.equals("1")) || (_t.equals("2")) || (_t.equals("3")) || (_t.equals("4")) || (_t.equals("5")) || (_t.equals("6")) || (_t.equals("7")) || (_t.equals("8")) || (_t.equals("9")) || (_t.equals("."))) { 
 //BA.debugLine="numstr = numstr & t";
_numstr = _numstr+_t;
 //BA.debugLine="s = False 'Reset the Do..Loop.";
_s = false;
 }else if((_t).equals("s")) { 
 //BA.debugLine="r = r & args(pv)";
_r = _r+BA.ObjectToString(_args[_pv]);
 //BA.debugLine="pv = pv + 1 : s = True : Exit";
_pv = (int) (_pv+1);
_s = true;
 // Leaves the spec loop at once. Setting s to true already ends it, so the break only skips the
 // loop test.
 if (true) break;
 }else if((_t).equals("d")) { 
 //BA.debugLine="If numstr.Length > 0 Then";
if (_numstr.length()>0) { 
 //BA.debugLine="pad = \" \"";
_pad = " ";
 //BA.debugLine="If numstr.CharAt(0) = \"0\" Then pad = \"0\" : numstr = numstr.SubString(1)";
if (_numstr.charAt((int) (0))==BA.ObjectToChar("0")) { 
// A leading 0 selects zero padding and is dropped from the width. Example: "%05d" with 42 gives
// "00042", and "%5d" gives "   42".
_pad = "0";
_numstr = _numstr.substring((int) (1));};
 };
 //BA.debugLine="padlen = IIf(numstr.Length > 0, numstr, 0)";
_padlen = (int) (_numstr.length()>0 ? Double.parseDouble(_numstr) : 0);
 //BA.debugLine="vs = args(pv)";
_vs = BA.ObjectToString(_args[_pv]);
 //BA.debugLine="Do While vs.Length < padlen";
while (_vs.length()<_padlen) {
 //BA.debugLine="vs = pad & vs";
_vs = _pad+_vs;
 }
;
 //BA.debugLine="r = r & vs";
_r = _r+_vs;
 //BA.debugLine="pv = pv + 1 : s = True";
_pv = (int) (_pv+1);
_s = true;
 }else if((_t).equals("f")) { 
 //BA.debugLine="If numstr.Length > 0 Then";
if (_numstr.length()>0) { 
 //BA.debugLine="ddp = numstr.IndexOf(\".\")";
_ddp = _numstr.indexOf(".");
 //BA.debugLine="If ddp >= 0 Then";
if (_ddp>=0) { 
 //BA.debugLine="flen = Val(numstr.SubString2(0, ddp))";
_flen = (int) (Double.parseDouble(_numstr.substring((int) (0),_ddp)));
 //BA.debugLine="decs = Val(numstr.SubString(ddp + 1))";
_decs = (int) (Double.parseDouble(_numstr.substring((int) (_ddp+1))));
 }else {
 //BA.debugLine="flen = Val(numstr)";
_flen = (int) (Double.parseDouble(_numstr));
 //BA.debugLine="decs = 0";
_decs = (int) (0);
 };
 //BA.debugLine="numstr = NumberFormat(args(pv), flen, decs)";
_numstr = anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_args[_pv]),_flen,_decs);
 }else {
 //BA.debugLine="numstr = args(pv)";
_numstr = BA.ObjectToString(_args[_pv]);
 };
 //BA.debugLine="r = r & numstr";
_r = _r+_numstr;
 //BA.debugLine="pv = pv + 1 : s = True";
_pv = (int) (_pv+1);
_s = true;
 }else {
 //BA.debugLine="pv = pv + 1";
_pv = (int) (_pv+1);
 };
 }
;
 }else {
 //BA.debugLine="r = r & t";
_r = _r+_t;
 };
 }
;
 //BA.debugLine="Return r";
if (true) return _r;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Splits instr at delim into result, trimming each piece and dropping empty ones. Example: " a,
 * ,b" gives ["a","b"]. A null instr returns before result is touched, so result keeps its previous
 * contents.
 */
public static String  _strexplode(anywheresoftware.b4a.BA _ba,String _instr,String _delim,anywheresoftware.b4a.objects.collections.List _result) throws Exception{
int _i = 0;
String _sx = "";
int _px = 0;
String _pc = "";
 //BA.debugLine="Sub StrExplode(instr As String, delim As String, result As List) As String";
 //BA.debugLine="If instr = Null Then Return \"\"";
if (_instr== null) { 
if (true) return "";};
 //BA.debugLine="If result.IsInitialized Then result.Clear Else result.Initialize";
if (_result.IsInitialized()) { 
_result.Clear();}
else {
_result.Initialize();};
 //BA.debugLine="Dim sx As String = instr, px As Int = 0";
_sx = _instr;
_px = (int) (0);
 //BA.debugLine="If delim = \"\" Then delim = \",\"";
if ((_delim).equals("")) { 
// An empty delim would match at index 0 on every pass, so it falls back to a comma.
_delim = ",";};
 //BA.debugLine="Do While px < instr.Length";
while (_px<_instr.length()) {
 //BA.debugLine="sx = sx.SubString(px)";
_sx = _sx.substring(_px);
 //BA.debugLine="i = sx.IndexOf(delim)";
_i = _sx.indexOf(_delim);
 //BA.debugLine="If i >= 0 Then";
if (_i>=0) { 
 //BA.debugLine="px = i + delim.Length";
_px = (int) (_i+_delim.length());
 //BA.debugLine="pc = sx.SubString2(0, i).trim";
_pc = _sx.substring((int) (0),_i).trim();
 }else {
 //BA.debugLine="px = instr.Length + 1";
_px = (int) (_instr.length()+1);
 //BA.debugLine="pc = sx.Trim";
_pc = _sx.trim();
 };
 //BA.debugLine="If pc.Length > 0 Then result.Add(pc)";
if (_pc.length()>0) { 
_result.Add((Object)(_pc));};
 }
;
 //BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Inverse of ArrBoolToStr. Only an exact "T" is true; any other text, including "t" or " T", is
 * false. An empty string still gives one element (false), so an empty array does not round-trip.
 */
public static boolean[]  _strtoarrbool(anywheresoftware.b4a.BA _ba,String _the_str) throws Exception{
boolean[] _temp_bool = null;
String[] _flgs = null;
int _i = 0;
 //BA.debugLine="Sub StrToArrBool(the_str As String) As Boolean()";
 //BA.debugLine="Dim flgs() As String";
_flgs = new String[(int) (0)];
;
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="flgs = Regex.Split(\";\", the_str)";
_flgs = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_the_str);
 //BA.debugLine="Dim temp_bool(flgs.Length) As Boolean";
_temp_bool = new boolean[_flgs.length];
;
 //BA.debugLine="For i = 0 To flgs.Length - 1";
{
final int step5 = 1;
final int limit5 = (int) (_flgs.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLine="If flgs(i) = \"T\" Then temp_bool(i) = True Else temp_bool(i) = False";
if ((_flgs[_i]).equals("T")) { 
_temp_bool[_i] = true;}
else {
_temp_bool[_i] = false;};
 }
};
 //BA.debugLine="Return temp_bool";
if (true) return _temp_bool;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Splits instr with delims used as a regular expression, so characters such as "." or "|" must be
 * escaped by the caller. rv is always cleared or initialized first. Empty instr leaves rv empty,
 * where a split would otherwise produce one empty element.
 */
public static String  _strtolst(anywheresoftware.b4a.BA _ba,String _instr,String _delims,anywheresoftware.b4a.objects.collections.List _rv) throws Exception{
String[] _pa = null;
int _i = 0;
 //BA.debugLine="Sub StrToLst(instr As String, delims As String, rv As List) As String";
 //BA.debugLine="Dim pa() As String";
_pa = new String[(int) (0)];
;
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="If rv.IsInitialized Then rv.Clear Else rv.Initialize";
if (_rv.IsInitialized()) { 
_rv.Clear();}
else {
_rv.Initialize();};
 //BA.debugLine="If instr.Length > 0 Then";
if (_instr.length()>0) { 
 //BA.debugLine="pa = Regex.Split(delims, instr)";
_pa = anywheresoftware.b4a.keywords.Common.Regex.Split(_delims,_instr);
 //BA.debugLine="For i = 0 To pa.Length - 1";
{
final int step5 = 1;
final int limit5 = (int) (_pa.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLine="rv.Add(pa(i))";
_rv.Add((Object)(_pa[_i]));
 }
};
 };
 //BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Parses "k=v;k2=v2" into rv and clears rv first. Pieces are split at the first "=" only, so a
 * value may itself contain "=". Keys and values are trimmed, and a pair is stored only when both
 * are non-empty. A later duplicate key overwrites the earlier one. px is an offset into the
 * current remainder sx, not into instr.
 */
public static String  _strtomap(anywheresoftware.b4a.BA _ba,String _instr,anywheresoftware.b4a.objects.collections.Map _rv) throws Exception{
int _i = 0;
String _sx = "";
int _px = 0;
int _ei = 0;
String _k = "";
String _v = "";
String _pc = "";
 //BA.debugLine="Sub StrToMap(instr As String, rv As Map) As String";
 //BA.debugLine="Dim i As Int, sx As String = \"\", px As Int, ei As";
_i = 0;
_sx = "";
_px = 0;
_ei = 0;
 //BA.debugLine="Dim k As String = \"\", v As String = \"\"";
_k = "";
_v = "";
 //BA.debugLine="sx = instr";
_sx = _instr;
 //BA.debugLine="If rv.IsInitialized = False Then rv.Initialize";
if (_rv.IsInitialized()==false) { 
_rv.Initialize();};
 //BA.debugLine="rv.Clear";
_rv.Clear();
 //BA.debugLine="Do While px < instr.Length";
while (_px<_instr.length()) {
 //BA.debugLine="sx = sx.SubString(px)";
_sx = _sx.substring(_px);
 //BA.debugLine="i = sx.IndexOf(\";\")";
_i = _sx.indexOf(";");
 //BA.debugLine="If i >= 0 Then";
if (_i>=0) { 
 //BA.debugLine="pc = sx.SubString2(0, i).trim";
_pc = _sx.substring((int) (0),_i).trim();
 //BA.debugLine="px = i + 1";
_px = (int) (_i+1);
 }else {
 //BA.debugLine="pc = sx.trim";
_pc = _sx.trim();
 //BA.debugLine="px = instr.Length + 1";
_px = (int) (_instr.length()+1);
 };
 //BA.debugLine="ei = pc.IndexOf(\"=\")";
_ei = _pc.indexOf("=");
 //BA.debugLine="If ei >= 0 Then";
if (_ei>=0) { 
 //BA.debugLine="k = pc.SubString2(0, ei).trim";
_k = _pc.substring((int) (0),_ei).trim();
 //BA.debugLine="v = pc.SubString(ei + 1).trim";
_v = _pc.substring((int) (_ei+1)).trim();
 };
 //BA.debugLine="If k.Length > 0 And v.Length > 0 Then rv.Put(k, v)";
if (_k.length()>0 && _v.length()>0) { 
// A piece without "=" leaves k and v from the previous piece, so it re-puts that same pair and
// adds nothing new.
_rv.Put((Object)(_k),(Object)(_v));};
 }
;
 //BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * idx must be 0 to 4, the size set in Process_Globals.
 */
public static String  _tpadd(anywheresoftware.b4a.BA _ba,int _idx) throws Exception{
 //BA.debugLine="Sub tpAdd(idx As Int) As String";
 //BA.debugLine="tProfile(idx) = DateTime.Now";
_tprofile[_idx] = anywheresoftware.b4a.keywords.DateTime.getNow();
 //BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Stamps slot idx with the current time and returns the milliseconds since slot idx-1, which tpAdd
 * or a previous tpDelta must have set. idx must be 1 to 4 for the five slots. idx < 1 returns -99.
 */
public static int  _tpdelta(anywheresoftware.b4a.BA _ba,int _idx) throws Exception{
 //BA.debugLine="Sub tpDelta(idx As Int) As Int";
 //BA.debugLine="If idx < 1 Then Return -99";
if (_idx<1) { 
if (true) return (int) (-99);};
 //BA.debugLine="tProfile(idx) = DateTime.Now";
_tprofile[_idx] = anywheresoftware.b4a.keywords.DateTime.getNow();
 //BA.debugLine="Return tProfile(idx) - tProfile(idx - 1)";
if (true) return (int) (_tprofile[_idx]-_tprofile[(int) (_idx-1)]);
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Turns the two-character sequences backslash-n, backslash-r and backslash-t into the actual
 * newline, carriage return and tab characters.
 */
public static String  _trepl(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
 //BA.debugLine="Sub trepl(s As String) As String";
 //BA.debugLine="Return s.Replace(\"\\n\", Chr(10)).Replace(\"\\r\", Chr(13)).Replace(\"\\t\", Chr(9))";
if (true) return _s.replace("\\n",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))).replace("\\r",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))).replace("\\t",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9))));
 //BA.debugLine="End Sub";
return "";
}
public static String  _updhtmlsrc(anywheresoftware.b4a.BA _ba,String _h,String _src) throws Exception{
int _p = 0;
int _e = 0;
String _s1 = "";
String _s2 = "";
int _q1 = 0;
int _q2 = 0;
String _qe = "";
 //BA.debugLine="Sub UpdHtmlSrc(h As String, src As String) As String";
 //BA.debugLine="Dim p As Int = 0";
_p = (int) (0);
 //BA.debugLine="Dim e As Int";
_e = 0;
 //BA.debugLine="Dim s1 As String";
_s1 = "";
 //BA.debugLine="Dim s2 As String";
_s2 = "";
 //BA.debugLine="Dim q1 As Int, q2 As Int";
_q1 = 0;
_q2 = 0;
 //BA.debugLine="Do While p >= 0";
while (_p>=0) {
 //BA.debugLine="p = h.IndexOf2(\"<img\", p)";
_p = _h.indexOf("<img",_p);
 //BA.debugLine="If p >= 0 Then";
if (_p>=0) { 
 //BA.debugLine="e = h.IndexOf2(\">\", p) + 1";
_e = (int) (_h.indexOf(">",_p)+1);
 //BA.debugLine="If e > p Then";
if (_e>_p) { 
 //BA.debugLine="s1 = h.SubString2(0, p)";
_s1 = _h.substring((int) (0),_p);
 //BA.debugLine="s2 = h.SubString2(p, e)";
_s2 = _h.substring(_p,_e);
 //BA.debugLine="h = h.SubString(e)";
_h = _h.substring(_e);
 //BA.debugLine="p = p + 1";
_p = (int) (_p+1);
 //BA.debugLine="q1 = s2.IndexOf2(\"src=\", 0)";
_q1 = _s2.indexOf("src=",(int) (0));
 //BA.debugLine="If q1 >= 0 Then";
if (_q1>=0) { 
 //BA.debugLine="q1 = q1 + 4";
_q1 = (int) (_q1+4);
 //BA.debugLine="qe = \" >\"";
_qe = " >";
 //BA.debugLine="If s2.CharAt(q1) = Chr(34) Or s2.CharAt(q1) = \"'\" Then";
if (_s2.charAt(_q1)=='"' || _s2.charAt(_q1)=='\'') { 
 //BA.debugLine="qe = s2.CharAt(q1)";
_qe = String.valueOf(_s2.charAt(_q1));
 //BA.debugLine="q1 = q1 + 1";
_q1 = (int) (_q1+1);
 };
 //BA.debugLine="q2 = q1";
_q2 = _q1;
 //BA.debugLine="Do While q2 < s2.Length - 1 And qe.IndexOf(s2.CharAt(q2)) < 0";
while (_q2<_s2.length()-1 && _qe.indexOf(_s2.charAt(_q2))<0) {
 //BA.debugLine="q2 = q2 + 1";
_q2 = (int) (_q2+1);
 }
;
 //BA.debugLine="s2 = s2.Replace(s2.SubString2(q1, q2), src & s2.SubString2(q1, q2))";
_s2 = _s2.replace(_s2.substring(_q1,_q2),_src+_s2.substring(_q1,_q2));
 };
 //BA.debugLine="h = s1 & s2 & h";
_h = _s1+_s2+_h;
 }else {
 // No closing ">" after the tag: stop scanning
if (true) break;
 };
 };
 }
;
 //BA.debugLine="Return h";
if (true) return _h;
 //BA.debugLine="End Sub";
return "";
}
/**
 * winrects(0) is output only. Its old values are overwritten before the length check, so a
 * one-element array returns L and T of 9999 and W and H of 0. L and T become the smallest left and
 * top, and W and H the largest single width and height, not the extent of the union.
 */
public static String  _winrectmax(anywheresoftware.b4a.BA _ba,lorberen.apps.hmpasl.myutils._winrect[] _winrects) throws Exception{
int _i = 0;
 //BA.debugLine="Sub WinRectMax(winrects As WinRect()) As String";
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="winrects(0).L = 9999 : winrects(0).T = 9999 : winrects(0).W = 0 : winrects(0).H = 0";
_winrects[(int) (0)].l = (int) (9999);
_winrects[(int) (0)].t = (int) (9999);
_winrects[(int) (0)].w = (int) (0);
_winrects[(int) (0)].h = (int) (0);
 //BA.debugLine="If winrects.Length < 2 Then Return \"\"";
if (_winrects.length<2) { 
if (true) return "";};
 //BA.debugLine="For i = 1 To winrects.Length - 1";
{
final int step4 = 1;
final int limit4 = (int) (_winrects.length-1);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLine="winrects(0).L = Min(winrects(0).L, winrects(i).L)";
_winrects[(int) (0)].l = (int) (anywheresoftware.b4a.keywords.Common.Min(_winrects[(int) (0)].l,_winrects[_i].l));
 //BA.debugLine="winrects(0).T = Min(winrects(0).T, winrects(i).T)";
_winrects[(int) (0)].t = (int) (anywheresoftware.b4a.keywords.Common.Min(_winrects[(int) (0)].t,_winrects[_i].t));
 //BA.debugLine="winrects(0).W = Max(winrects(0).W, winrects(i).W)";
_winrects[(int) (0)].w = (int) (anywheresoftware.b4a.keywords.Common.Max(_winrects[(int) (0)].w,_winrects[_i].w));
 //BA.debugLine="winrects(0).H = Max(winrects(0).H, winrects(i).H)";
_winrects[(int) (0)].h = (int) (anywheresoftware.b4a.keywords.Common.Max(_winrects[(int) (0)].h,_winrects[_i].h));
 }
};
 //BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
}
