/*
 * Maps animation progress to eased values by stepping linearly through a fixed table whose entries
 * sit at evenly spaced inputs from 0 to 1; subclasses only supply the table.
 */
package ui.animation;

import android.view.animation.Interpolator;

import app.math.MathUtils;

public abstract class TableInterpolator implements Interpolator {
    // Interpolation values at evenly spaced inputs.
    public final float[] valueTable;
    // Input step between two table entries.
    public final float singleFrameTime;

    public TableInterpolator(final float[] valueTable) {
        this.valueTable = valueTable;
        // The table needs at least two entries: with one, the step is infinite and currentFrame
        // below becomes -1.
        singleFrameTime = 1f / (valueTable.length - 1);
    }

    @Override
    public final float getInterpolation(final float input) {
        // No frame can exceed last frame.
        if (input >= 1f) return 1f;
        // No frame can go below 0.
        if (input <= 0f) return 0f;

        // Final value: interpolation value.
        final float finalValue;

        // Index of the table entry at or below the input.
        final int currentFrame = Math.min((int) ((valueTable.length - 1) * input), valueTable.length - 2);
        // Use current frame interpolation to calculate short transition time between frames.
        final float transitionTime = (input - currentFrame * singleFrameTime) / singleFrameTime;

        // Finally, interpolate between points.
        finalValue = MathUtils.lerp(
                valueTable[currentFrame + 1],
                valueTable[currentFrame],
                transitionTime,
                valueTable[currentFrame]);

        // Return our final value.
        return finalValue;
    }
}
