/*
 * Implements the localization service around a single compound localizer that starts empty and is
 * also handed to StringLocalizerHandle on construction. Added and removed localizers change that
 * same compound, so callers already holding it see the changes.
 */
package com.dorratra.localizationservice.internal;

import com.dorratra.localizationservice.ILocalizationService;
import com.dorratra.util.text.IStringLocalizer;
import com.dorratra.util.text.MultipleResourceBundleStringLocalizer;
import com.dorratra.util.text.StringLocalizerHandle;

class LocalizationServiceImpl implements ILocalizationService {
    private final CompoundStringLocalizer stringLocalizer;

    public LocalizationServiceImpl() {
        stringLocalizer = new CompoundStringLocalizer(new IStringLocalizer[0]);
        StringLocalizerHandle.setStringLocalizer(stringLocalizer);
    }

    @Override
    public void addStringLocalizer(final IStringLocalizer newStringLocalizer) {
        /**
         * Disable warnings about missing keys
         */
        if (newStringLocalizer instanceof MultipleResourceBundleStringLocalizer) {
            ((MultipleResourceBundleStringLocalizer)newStringLocalizer).setLogMissingKeys(false);
        }
        // Only localizers of that type are reconfigured; any other localizer is added unchanged,
        // and adding one already present has no effect.
        stringLocalizer.addStringLocalizer(newStringLocalizer);
    }

    @Override
    public IStringLocalizer getStringLocalizer() {
        return stringLocalizer;
    }

    @Override
    public boolean removeStringLocalizer(final IStringLocalizer stringLocalizer) {
        return this.stringLocalizer.removeStringLocalizer(stringLocalizer);
    }

}
