/*
 * Turns the raw tilt angles from OrientationEventListener into change-only callbacks. Every known
 * angle is stored and passed to onChangeOrientation. The angle is then sorted into one of three
 * bands: landscape right (75 to 105), landscape left (255 to 285) or portrait (345 to 360 and 0 to
 * 15). Angles between the bands change nothing. A landscape or portrait callback fires only when
 * the band differs from the last recorded one, so a stream of readings inside one band gives a
 * single callback. After disable(), the first sorted reading is recorded silently, without a
 * callback.
 */
package com.bririno.hardware.sensors;

import android.content.Context;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.OrientationEventListener;

public class OrientationDetector extends OrientationEventListener
{
    /**
     * Half-width, in degrees, of each band around 90, 270 and 0/360.
     */
    private static final int THRESHOLD = 15;
	private static final String TAG = "OrientationDetector";
    

    
    private int lastOrientation;

    public interface OrientationDetectorListener {
        void onChangeOrientation(int currentOrientation);
        void onLandscapeLeftDetection();
        void onLandscapeRightDetection();
        void onPortraitDetection();
    }

    private OrientationDetectorListener listener;
    
    /**
     * A Boolean rather than a boolean, so null can mean that no reading has been sorted into a
     * band yet; the first banded reading then always counts as a change.
     */
    private Boolean prevWasPortrait;
    /**
     * Set by disable() and cleared by the next banded reading, which suppresses that reading's
     * callback.
     */
    private boolean previousWasDisabled = false;
    
    public OrientationDetector(Context ctx, OrientationDetectorListener listener) {
    	super(ctx, SensorManager.SENSOR_DELAY_UI);
    	this.listener = listener;
    }
    
    @Override
    public void onOrientationChanged(int orientation) {
    	if (ORIENTATION_UNKNOWN != orientation) {
    		this.lastOrientation = orientation;
    		listener.onChangeOrientation(orientation);
    		boolean landscapeRight = isLandscapeRight(orientation);
    		boolean landscapeLeft = isLandscapeLeft(orientation);
    		if (landscapeRight || landscapeLeft) {
    			// Example: starting with prevWasPortrait null, a reading of 80 calls
    			// onLandscapeRightDetection. A later reading of 95 sees prevWasPortrait false and
    			// fires nothing. Going from 80 to 280 also fires nothing, because both angles
    			// count as landscape.
    			if (!previousWasDisabled && (prevWasPortrait == null || prevWasPortrait)) {
        			if (listener != null) {
        				if(landscapeLeft) {
        					listener.onLandscapeLeftDetection();
        				} else {
        					listener.onLandscapeRightDetection();
        				}
        			}
        			Log.d(TAG, "PORT TO LAND DETECTED");        		
    			}
    			// These two fields are updated even when no callback fired, so the state always
    			// tracks the latest banded reading.
    			previousWasDisabled = false;
    			prevWasPortrait = false;
    		} else if (isPortrait(orientation)) {
    			if (!previousWasDisabled && (prevWasPortrait == null || !prevWasPortrait)) {
        			if (listener != null) {
        				listener.onPortraitDetection();
        			}    			
    			}
    			previousWasDisabled = false;
    			prevWasPortrait = true;
    		}
    	}
    }
    
    @Override
    public void disable() {
    	// The flag is set before the sensor stops, so the first reading after enable() only
    	// records the band.
    	previousWasDisabled = true;
    	super.disable();
    }
    
    private boolean isLandscapeRight(int orientation) {
    	return orientation >= 90 - THRESHOLD && orientation <= 90 + THRESHOLD;
    }
    
    private boolean isLandscapeLeft(int orientation) {
    	return orientation >= 270 - THRESHOLD && orientation <= 270 + THRESHOLD;
    }    
    
    private boolean isPortrait(int orientation) {
    	// The portrait band wraps around 0, so it is checked as two ranges, for example 350 and 10
    	// both match.
    	return (orientation >= 360 - THRESHOLD && orientation <= 360)
    			|| (orientation >= 0 && orientation <= THRESHOLD);
    }
    
    public int getLastOrientation() {
    	return lastOrientation;
    }
}
