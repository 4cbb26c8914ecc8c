// Stand-in for the Kotlin standard library's map builders (mapCapacity, putAll, hashMapOf), with the
// two interval fields the app sets on each start.
package collections;

import java.util.HashMap;
import java.util.Map;

import pairs.ValuePair;

public final class MapUtils {
    public static long intervalMs;
    public static long intervalStartMs;

    /** The initial capacity that holds expectedSize entries at HashMap's load factor of 0.75. */
    public static int mapCapacity(int expectedSize) {
        // A negative size gives size + 1 here, whereas Kotlin's mapCapacity returns a negative
        // size unchanged.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static void putAll(Map map, ValuePair[] pairs) {
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static HashMap hashMapOf(ValuePair[] pairs) {
        HashMap map = new HashMap(mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }
}
