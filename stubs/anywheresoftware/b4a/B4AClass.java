/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: the base of a class
 * module, whose instance holds its own BA.
 */
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;
    }
}
