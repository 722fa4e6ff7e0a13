/*
 * Reports conversions through AdWordsConversionReporter using the Application it was given. Both
 * methods send the same conversion id, label and "0.00" value, with the repeatable flag set to
 * true.
 */
package com.bririno.io.adwords;

import android.app.Application;

import com.google.ads.conversiontracking.AdWordsConversionReporter;

public class AdwordsTrackerImp implements AdwordsTracker{
	
	private Application app;
	
	public AdwordsTrackerImp(Application app) {
		this.app = app;
	}	
	
	@Override
	public void trackNewUser() {		
        AdWordsConversionReporter.reportWithConversionId(app,"YOUR_CONVERSION_ID","YOUR_CONVERSION_LABEL","0.00",true);					
	}


	@Override
	public void trackNewAd() {		
        AdWordsConversionReporter.reportWithConversionId(app,"YOUR_CONVERSION_ID","YOUR_CONVERSION_LABEL","0.00",true);					
	}

}
