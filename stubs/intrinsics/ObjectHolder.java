// Stand-in for the Kotlin runtime's captured-variable holder (kotlin.jvm.internal.Ref.ObjectRef).
package intrinsics;

public final class ObjectHolder {
    public Object value;
}
