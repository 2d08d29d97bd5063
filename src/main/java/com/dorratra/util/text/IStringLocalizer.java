/*
 * Contract for looking up a text by key and locale, optionally with formatting.
 */
package com.dorratra.util.text;

import java.util.Locale;

public interface IStringLocalizer {
    public String IStringLocalizer_getLocalizedString(Locale locale, String key);

    public String IStringLocalizer_getFormattedLocalizedString(Locale locale, String key, String[] parameters);
}
