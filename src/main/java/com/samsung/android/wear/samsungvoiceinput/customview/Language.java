/*
 * Immutable triple of a keyboard language's code, display name and short name. toString returns
 * only the code, so printing a Language, or a list of them, shows just the codes.
 */
package com.samsung.android.wear.samsungvoiceinput.customview;

/**
 * One keyboard language: its "ll_CC" code, display name and short name, taken from the same
 * position of the parallel language arrays.
 */
public class Language {
    private final String code;
    private final String name;
    private final String shortName;

    public Language(String code, String name, String shortName) {
        this.code = code;
        this.name = name;
        this.shortName = shortName;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    @Override
    public String toString() {
        return code;
    }
}
