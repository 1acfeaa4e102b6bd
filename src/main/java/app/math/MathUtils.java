/*
 * Float helper for linear interpolation.
 */
package app.math;

public final class MathUtils {
    /**
     * Linear interpolation from c towards a, a fraction t of the step (a - b): with b == c this goes
     * from c at t = 0 to a at t = 1.
     */
    public static float lerp(float a, float b, float t, float c) {
        // Example: a = 10, b = 2, t = 0.5, c = 2 gives 8 * 0.5 + 2 = 6.
        return (a - b) * t + c;
    }
}
