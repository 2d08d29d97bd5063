/*
 * Looks the key up in each base name in order and returns the first bundle's value. If none has
 * the key, it returns the key itself, logging a warning unless that is turned off.
 */
package com.dorratra.util.text;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class MultipleResourceBundleStringLocalizer extends AStringLocalizer {
    private final String[] fBaseNames;
    private final ClassLoader fClassLoader;
    private boolean fLogMissingKeys = true;

    public MultipleResourceBundleStringLocalizer(final String[] baseNames, final ClassLoader classLoader) {
        fBaseNames = baseNames;
        fClassLoader = classLoader;
    }

    public void setLogMissingKeys(final boolean logMissingKeys) {
        fLogMissingKeys = logMissingKeys;
    }

    protected String getLocalizedString(final Locale locale, final String key) {
        for (int i = 0; i < fBaseNames.length; i++) {
            // getBundle throws MissingResourceException when no bundle exists for a base name.
            // That exception ends the whole lookup rather than moving on to the next name.
            final ResourceBundle bundle = ResourceBundle.getBundle(fBaseNames[i], locale, fClassLoader);
            // containsKey also searches the bundle's parent chain, so a key found only in a
            // fallback locale still counts.
            if (bundle.containsKey(key)) {
                return bundle.getString(key);
            }
        }
        if (fLogMissingKeys) {
            Logger.getLogger(MultipleResourceBundleStringLocalizer.class.getName()).warning("Missing key: " + key);
        }
        return key;
    }
}
