/*
 * Stand-in for the B4A Reflection library, written from the calls of this app's files: static
 * fields, the context, and methods run on Target.
 */
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return run(method, new Class<?>[0]);
    }

    /** Runs a method of one parameter, of the class named by type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return run(method, new Class<?>[] {Class.forName(type)}, arg);
    }

    private Object run(String method, Class<?>[] types, Object... args) throws Exception {
        Method m = Target.getClass().getMethod(method, types);
        m.setAccessible(true);
        return m.invoke(Target, args);
    }
}
