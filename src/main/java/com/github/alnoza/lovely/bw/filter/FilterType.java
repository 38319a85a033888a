package com.github.alnoza.lovely.bw.filter;

/**
 * Supported couple of Filters to modify an image such as
 * BW, MARV, N1, MILD, R1, R2, B1, W1, W2, and DARKER.
 */

public enum FilterType {

    /**
     * ORIGIN maps to no steps; BW falls to the default monochrome preset.
     */
    ORIGIN,
    BW,
    MARV,
    N1,
    MILD,
    R1,
    R2,
    B1,
    W1,
    W2,
    DARKER
}
