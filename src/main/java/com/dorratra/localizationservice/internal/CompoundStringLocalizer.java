/*
 * Combines several string localizers into one: a lookup asks each in turn and returns the first
 * result that is non-null and differs from the key, falling back to the key itself. Localizers can
 * be added or removed while lookups run, and calls without a locale use the JVM default locale.
 */
package com.dorratra.localizationservice.internal;

import com.dorratra.util.text.AStringLocalizer;
import com.dorratra.util.text.IStringLocalizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class CompoundStringLocalizer extends AStringLocalizer {
    /**
     * Synchronized and hash-based, so the same localizer is held only once, and localizers are
     * tried in the set's iteration order, not the order they were added.
     */
    private final Set<IStringLocalizer> fStringLocalizers;

    public CompoundStringLocalizer(final IStringLocalizer[] stringLocalizers) {
        fStringLocalizers = Collections.synchronizedSet(new HashSet<IStringLocalizer>(Arrays.asList(stringLocalizers)));
    }

    void addStringLocalizer(final IStringLocalizer localizer) {
        fStringLocalizers.add(localizer);
    }

    boolean removeStringLocalizer(final IStringLocalizer localizer) {
        return fStringLocalizers.remove(localizer);
    }

    private IStringLocalizer[] getStringLocalizers() {
        // toArray on the synchronized set copies under its lock, so each lookup loop works on a
        // stable snapshot while localizers are added or removed.
        return fStringLocalizers.toArray(new IStringLocalizer[0]);
    }

    public String getFormattedLocalizedString(final String key, final String[] parameters) {
        return getFormattedLocalizedString(Locale.getDefault(), key, parameters);
    }

    public String getFormattedLocalizedString(final Locale locale, final String key, final String[] parameters) {
        final IStringLocalizer[] stringLocalizers = getStringLocalizers();
        for (int i = 0; i < stringLocalizers.length; i++) {
            final String val = stringLocalizers[i].IStringLocalizer_getFormattedLocalizedString(locale, key, parameters);
            // A result equal to the key counts as a miss: if one localizer returns the key itself
            // and a later one returns "Hello", "Hello" is returned.
            if (val != null && !key.equals(val)) {
                return val;
            }
        }
        return key;
    }

    protected String getLocalizedString(final String key) {
        return getLocalizedString(Locale.getDefault(), key);
    }

    protected String getLocalizedString(final Locale locale, final String key) {
        final IStringLocalizer[] stringLocalizers = getStringLocalizers();
        for (int i = 0; i < stringLocalizers.length; i++) {
            final String val = stringLocalizers[i].IStringLocalizer_getLocalizedString(locale, key);
            if (val != null && !key.equals(val)) {
                return val;
            }
        }
        return key;
    }
}
