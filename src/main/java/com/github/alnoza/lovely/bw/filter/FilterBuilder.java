/*
 * Builds a filter command string for a chosen FilterType. setType swaps in a preset string from
 * one of the private factory methods and keeps the type on the result. addContrast and addExposure
 * put steps in front of the current string, and addVignette adds one at the end. Callers read the
 * final text with getFilterString, so the type should be set before steps are added.
 */
package com.github.alnoza.lovely.bw.filter;

import kotlin.c.b.j;

/**
 * A builder class which help creating filter string
 */
public final class FilterBuilder {

    /**
     * Mutable: the add methods change this field in place and return the same builder.
     */
    private String filter;
    private FilterType type;

    public FilterBuilder() {
        // Starts from the same string that defaultFilter uses.
        this("@adjust monochrome 0 0 0 0 0 0");
    }

    public FilterBuilder(String filterString) {
        j.b(filterString, "filterString");
        filter = filterString;
        // The type is set to BW whatever string is passed in, so code that builds a preset must
        // overwrite it afterwards.
        type = FilterType.BW;
    }

    public final FilterType getType() {
        return type;
    }

    /**
     * Returns a new builder built from the preset, with the chosen type, so steps added to this one
     * are dropped. BW has no case and uses the default preset.
     */
    public final FilterBuilder setType(FilterType type) {
        j.b(type, "type");
        // The receiver's type also changes, even though the caller gets a different builder back.
        this.type = type;
        FilterBuilder result;
        switch (type) {
            case ORIGIN:
                result = originFilter();
                break;
            case MARV:
                result = marvFilter();
                break;
            case N1:
                result = n1Filter();
                break;
            case MILD:
                result = mildFilter();
                break;
            case R1:
                result = r1Filter();
                break;
            case R2:
                result = r2Filter();
                break;
            case B1:
                result = b1Filter();
                break;
            case W1:
                result = w1Filter();
                break;
            case W2:
                result = w2Filter();
                break;
            case DARKER:
                result = darkerFilter();
                break;
            default:
                result = defaultFilter();
        }
        // Needed because the constructor has just reset the new builder's type to BW.
        result.type = type;
        return result;
    }

    public final FilterBuilder reapplyType() {
        // Rebuilds the preset for the current type, which drops any contrast, exposure or vignette
        // steps added to this builder.
        return setType(type);
    }

    private final FilterBuilder originFilter() { // no bw filter
        return new FilterBuilder("");
    }

    private final FilterBuilder marvFilter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 0 "
                  + "@adjust contrast 1.8 "
                  + "@adjust exposure 0.6 "
                  + "@adjust hsl 0.01 0 -0.23");
    }

    private final FilterBuilder n1Filter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 1 "
                + "@adjust shadowhighlight -100 -5 "
                + "@adjust hsl 0 0 0.4");
    }

    private final FilterBuilder mildFilter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 0 "
                + "@adjust shadowhighlight -100 -5 "
                + "@pixblend screen 255 255 255 255 20"
        );
    }

    private final FilterBuilder r1Filter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 1 "
                + "@adjust shadowhighlight -100 -5 "
                + "@pixblend screen 255 0 0 128 10"
        );
    }


    private final FilterBuilder r2Filter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 1 "
                + "@adjust shadowhighlight -100 -5 "
                + "@adjust hsl 0 0 0.4 "
                + "@pixblend screen 255 0 0 255 20 "
                + "@vigblend screen 255 255 255 255 30 0.15 0.52 0.5 0.5 3");

    }

    private final FilterBuilder b1Filter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 1 "
                + "@adjust shadowhighlight -100 -5 "
                + "@pixblend screen 0 0 255 128 10");
    }

    private final FilterBuilder w1Filter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 0 "
                + "@adjust brightness 0.1 "
                + "@adjust contrast 1.0 "
                + "@adjust whitebalance 0.1 1");
    }

    private final FilterBuilder w2Filter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 0 "
                + "@adjust brightness 0.1 "
                + "@adjust contrast 1.0 "
                + "@adjust whitebalance 0.2 1");
    }

    private final FilterBuilder darkerFilter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 0 "
                + "@adjust brightness 0.05 "
                + "@adjust contrast 2 "
                + "@pixblend darkercolor 0 0 0 255 40 "
                + "@adjust contrast 1.5");
    }

    private final FilterBuilder defaultFilter() {
        return new FilterBuilder("@adjust monochrome 0 0 0 0 0 0");
    }

    public final FilterBuilder addContrast(double contrast) {
        // Steps go in front, so the last one added comes first. Starting from X, addContrast(1.5)
        // then addExposure(0.2) gives "@adjust exposure 0.2 @adjust contrast 1.5 X". On an ORIGIN
        // builder, whose string is empty, a trailing space is left.
        filter = "@adjust contrast " + contrast + " " + filter;
        return this;
    }


    public final FilterBuilder addExposure(double exposure) {
        filter = "@adjust exposure " + exposure + " " + filter;
        return this;
    }

    public final FilterBuilder addVignette(boolean isVignette) {
        if (isVignette) {
            // Goes at the end, after the preset. On an empty ORIGIN string the result starts with
            // a space.
            filter = filter + " " + "@vigblend mix 0 0 0 255 100 0.13 1 0.5 0.5 3";
        }
        return this;
    }

    public final FilterBuilder ignoreVignette(boolean isIgnore) {
        return this;
    }

    public final String getFilterString() {
        return filter;
    }
}
