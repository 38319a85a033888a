package com.github.alnoza.lovely.bw.util;

/**
 * A helper class which helps you convert a value to another range value.
 *
 * <h4>Examples</h4>
 * <pre>
 *     double result = RangeMapper.instance.mapRange(50.0, 0.0, 100.0, 0.0, 10.0, true);
 *     Log.i(TAG, "" + result);
 * </pre>
 *
 * <h3>results</h3>
 * <h4>5.0</h4>
 */
public final class RangeMapper {

    /**
     * Set by the private constructor when the class loads, so it is never null once the class is
     * used.
     */
    public static RangeMapper instance = null;
    static {
        new RangeMapper();
    }

    private RangeMapper()
    {
        instance = this;
    }

    /**
     *
     * @param value a value who wants to get a new range value
     * @param currentMin a minimum range value
     * @param currentMax a maximum range value
     * @param newMin a minimum new range value
     * @param newMax a maximum new range value
     * @param clamp a flag to indicate whether ignore or not some value that exceeds the min and max range.
     * @return a converted range value
     */
    public static double mapRange(
            RangeMapper receiver,
            double value,
            double currentMin,
            double currentMax,
            double newMin,
            double newMax,
            boolean clamp,
            int mask,
            Object marker) {
        // Bit 0x20 stands for the clamp argument; when it is set, clamp defaults to false.
        if ((mask & 0x20) != 0) {
            clamp = false;
        }
        return receiver.mapRange(value, currentMin, currentMax, newMin, newMax, clamp);
    }

    /**
     *
     * @param value a value who wants to get a new range value
     * @param currentMin a minimum range value
     * @param currentMax a maximum range value
     * @param newMin a minimum new range value
     * @param newMax a maximum new range value
     * @param clamp a flag to indicate whether ignore or not some value that exceeds the min and max range.
     * @return a converted range value
     */
    public final double mapRange(double value, double currentMin, double currentMax, double newMin, double newMax, boolean clamp) {
        // Example: 50 in 0..100 maps to 5 in 0..10. Equal currentMin and currentMax divide by zero
        // and give Infinity or NaN. NaN is returned unchanged even when clamping, because every
        // comparison with it is false.
        double mapped = (value - currentMin) / (currentMax - currentMin) * (newMax - newMin) + newMin;
        if(clamp) {
            // A reversed target range is clamped the other way: mapping 120 from 0..100 onto 10..0
            // gives -2, which is clamped to 0.
            if(newMax < newMin) {
                return mapped < newMax ? newMax : (mapped > newMin ? newMin : mapped);
            } else {
                return mapped > newMax ? newMax : (mapped < newMin ? newMin : mapped);

            }
        } else {
            return mapped;
        }
    }
}
