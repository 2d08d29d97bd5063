/*
 * Forwards the interface calls to overridable methods, so a subclass only has to supply the raw
 * pattern lookup. Formatting then comes for free.
 */
package com.dorratra.util.text;

import java.text.MessageFormat;
import java.util.Locale;

public abstract class AStringLocalizer implements IStringLocalizer {
    @Override
    public String IStringLocalizer_getLocalizedString(final Locale locale, final String key) {
        return getLocalizedString(locale, key);
    }

    @Override
    public String IStringLocalizer_getFormattedLocalizedString(final Locale locale, final String key, final String[] parameters) {
        return getFormattedLocalizedString(locale, key, parameters);
    }

    protected abstract String getLocalizedString(Locale locale, String key);

    public String getFormattedLocalizedString(final Locale locale, final String key, final String[] parameters) {
        // The looked-up text is parsed as a MessageFormat pattern in the given locale, so "Hallo,
        // {0}!" with {"Welt"} gives "Hallo, Welt!".
        return new MessageFormat(getLocalizedString(locale, key), locale).format(parameters);
    }
}
