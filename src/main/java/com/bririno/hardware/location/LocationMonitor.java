package com.bririno.hardware.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

////////////////////////////////////////////////
///
/// Monitor for location of the device. Location updates from the
/// GPS and network providers are passed to a LocationMonitorListener.
/// LocationMonitor and LocationMonitorSupport together create a listener
/// queue that supports multiple listeners at the same time
///
///////////////////////////////////////////////
public class LocationMonitor implements LocationListener {
    private static final String TAG = "LocationMonitor";
    private Context context;
    private LocationMonitorListener listener;
    private LocationManager locationManager;
    private boolean started;
    
    public LocationMonitor(Context ctx) {
        Log.d(TAG, "LocationMonitor created");
        this.context = ctx;
        started=false;
    }


    // Start monitoring location
    
    public boolean start(boolean useGPS, boolean useNetwork, LocationMonitorListener listener) {
        Log.d(TAG, "LocationMonitor started");
        
        // Counts enabled providers from which updates were requested, so start returns true
        // only when at least one update request was made.
        int nAvailableLocators = 0;
        
        // The listener is set before stop() runs and stop() does not clear it, so it stays in
        // place even when start fails.
        this.listener = listener;
        
        // First, ensure that location monitoring/discovery is stopped
        stop();
        
        try {
            Log.d(TAG, "LocationMonitor: Starting monitor");
            
            synchronized (this) {
                // After stop() the manager is null, so this branch runs unless another thread set
                // it between stop() and this block; in that case the method falls through and
                // returns false.
                if (locationManager == null) {
                    LocationManager mgr = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
                    
                    if (mgr != null) {
                        // Check the GPS provider
                        if (useGPS && mgr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            nAvailableLocators++;
                            
                            if (useGPS) {
                                // Zero minimum time and zero minimum distance ask for every fix
                                // the provider produces; throttling is left to callers.
                                mgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this);
                            }
                        }
                        
                        // Check the Network provider
                        if (useNetwork && mgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            nAvailableLocators++;
                            
                            if (useNetwork) {
                                mgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this);
                            }
                        }
                        
                        if (nAvailableLocators > 0) {
                            // The manager is kept only on success, so stop() removes updates only
                            // when it is set.
                            locationManager = mgr;
                            Log.d(TAG, "Available locators: " + nAvailableLocators);
                            started=true;
                            return true;
                        }
                        // No requested provider is enabled, so no updates were requested and nothing
                        // needs removing.
                        Log.d(TAG, "start: problem 1");
                        started=false;
                        return false;
                    }
                }
            }
        }
        catch(Throwable e) {
            Log.d(TAG, "LocationMonitor: " + e.getClass().getName() + " (" + e.getMessage() + ")");
        }
        Log.d(TAG, "start: problem 2");
        started=false;
        return false;
    }

    ///////////////////////////////
    ///
    /// getLastKnownLocation loads the last known location
    /// of the device (not tied to a listener). The last known
    /// posisioning is retrieved only by checking both GPS and Network
    /// data 
    /// 
    ///////////////////////////////
    public QualifiedCoordinates getLastKnownLocation(){
    	// Returns null until start() has succeeded or hasLocationProviders() has set the manager.
    	if(locationManager != null){
    		Location lastGPSlocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    		Location lastNetworklocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    		
    		Location result;
    		
    		// We check if the reslts are not null and if they are newer
    		// than the other
    		if( lastGPSlocation == null || lastNetworklocation == null ){
    			// If both are null, result stays null and the method returns null.
    			result = lastGPSlocation == null? lastNetworklocation:lastGPSlocation;
    		}else if( lastNetworklocation.getTime() >  lastGPSlocation.getTime() ){
    			result =lastNetworklocation;
    		}else{
    			result =lastGPSlocation;
    		}
    		
    		if( result != null )
    			return new QualifiedCoordinates(result.getLatitude() , result.getLongitude() , result.getAccuracy());
    	}
    	return null;
    }
    
    ///////////////////////////////
    ///
    /// hasLocationProviders determines if the location providers exists or not for the device
    /// 
    ///////////////////////////////
    public boolean hasLocationProviders(){
    	boolean validProvider = false;
	    synchronized (this) {
	        // This sets the manager field, so a later start() finds it non-null, skips its setup
	        // and returns false until stop() clears it again.
	        if (locationManager == null) {
	            locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
	        }
	        
	       
	              // Check the GPS provider
	       validProvider =  locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) | 
	              // Check the Network provider
	              locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	        
	        
	    }
 
	    return validProvider;
    }
    
    ///////////////////////////////
    ///
    /// Stops the location requests and removes location listeners for the location provides
    /// 
    ///////////////////////////////
    public void stop() {
    	// Cleared before the try block so isStarted() reports false even if removing updates
    	// throws.
    	started=false;
        try {    
            Log.d(TAG, "LocationMonitor: Stopping monitor");
            synchronized (this) {
                if (locationManager != null) {
                    Log.d(TAG, "LocationMonitor: Removing updates");
                    locationManager.removeUpdates(this);
                    // Clearing the manager lets the next start() fetch it again and request new
                    // updates.
                    locationManager = null;
                }
            }
        }
        catch(Throwable e) {
            Log.d(TAG, "LocationMonitor: " + e.getClass().getName() + " (" + e.getMessage() + ")");
        }
    }
    
    public boolean isStarted(){
    	return this.started;
    }

    ///////////////////////////////
    ///
    /// When location is changed and listener exists,
    /// updates the coordinates into the listener object.
    /// 
    ///////////////////////////////
	@Override
	public synchronized void onLocationChanged(Location location) {
		      Log.d(TAG, "LocationMonitor: location updated");
	        
	        if (location != null) {
	            Log.d(TAG, "LocationMonitor: location not null");
	            QualifiedCoordinates coordinates = new QualifiedCoordinates(location.getLatitude(), location.getLongitude(), location.getAccuracy());
	            String locationProvider = location.getProvider();
	            
	            if (listener != null) {
		            Log.d(TAG, "LocationMonitor: listener not null");
	                // The provider name is passed on so the receiver can tell GPS fixes from
	                // network fixes.
	                listener.onLocationUpdated(coordinates, locationProvider, null);
	            }
	        }
		
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}

}
