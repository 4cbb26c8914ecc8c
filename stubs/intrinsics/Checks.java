// Stand-in for the Kotlin runtime's null and equality checks (kotlin.jvm.internal.Intrinsics).
package intrinsics;

public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // Kotlin's message also names the calling class and method.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitializedPropertyAccess(String name) {
        // Kotlin throws UninitializedPropertyAccessException here, not IllegalStateException.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
