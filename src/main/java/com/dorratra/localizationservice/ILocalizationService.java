/*
 * Service contract for getting a shared string localizer and adding or removing the localizers
 * behind it.
 */
package com.dorratra.localizationservice;

import com.dorratra.util.text.IStringLocalizer;

public interface ILocalizationService {
    public IStringLocalizer getStringLocalizer();
    
    public void addStringLocalizer(IStringLocalizer stringLocalizer);
    
    public boolean removeStringLocalizer(IStringLocalizer stringLocalizer);
}
