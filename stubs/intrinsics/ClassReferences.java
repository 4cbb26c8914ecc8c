// Stand-in for the Kotlin runtime's class references (kotlin.jvm.internal.Reflection).
package intrinsics;

public final class ClassReferences {
    public static Class of(Class javaClass) {
        // Returns the Java class itself, where Kotlin's Reflection gives a KClass for it.
        return javaClass;
    }
}
