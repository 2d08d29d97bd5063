/*
 * Static holder for one shared localizer, which stays null until it is set.
 */
package com.dorratra.util.text;

public class StringLocalizerHandle {
    private static IStringLocalizer fStringLocalizer;

    public static void setStringLocalizer(final IStringLocalizer stringLocalizer) {
        fStringLocalizer = stringLocalizer;
    }

    public static IStringLocalizer getStringLocalizer() {
        return fStringLocalizer;
    }
}
