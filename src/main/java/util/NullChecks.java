package util;

public final class NullChecks {
    /**
     * Null-safe equals: two nulls are equal, a null and a value are not.
     */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
