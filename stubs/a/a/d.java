// Stand-in for the tween library's accessor interface (the library is not rebuilt here); c_2 adapts it to a TweenAccessor.
package a.a;

public interface d {

    /** Writes the target's current values for the type into values; returns how many. */
    int a(Object target, int type, float[] values);

    /** Applies the tweened values for the type to the target. */
    void b(Object target, int type, float[] values);
}
