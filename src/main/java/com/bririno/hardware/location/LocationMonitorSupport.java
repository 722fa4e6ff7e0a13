package com.bririno.hardware.location;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

///////////////////////////////////////////////////////////////////////////////
/// 
/// LocationMonitorSupport is a support class for the LocationMonitor.
/// All calls for the registered listeners pipe trough this class 
/// and only one instance of the LocationMonitor exists for the registered 
/// listeners.
/// 
/// In short: This class prevents handling of multiple simultaneous location
/// requests for the device.
/// 
/// 
///////////////////////////////////////////////////////////////////////////////
public class LocationMonitorSupport {
    private static final String TAG = "LocationMonitorSupport";

    // Constants
    
    public static final int LOCATION_TIMEOUT_CHECK_PERIOD = 10;    // seconds
    public static final int LOCATION_TIMEOUT = 60;    // seconds
    
    // Members
    
    private Context ctx;
    private LocationMonitor locationMonitor;
    

    /**
     * Scratch list reused for snapshots of the registered listeners so callbacks iterate over a
     * copy; it is cleared after each use.
     */
    private final ArrayList<LocationMonitorListener> locationListeners = new ArrayList<LocationMonitorListener>();
    /**
     * Maps each listener to its registration time in milliseconds, which the timeout check
     * compares against.
     */
    private HashMap<LocationMonitorListener, Long> LocationMonitorListeners = new HashMap<LocationMonitorListener, Long>();
    private Timer locationTimer = null;
    private QualifiedCoordinates gpsLocation;
    private QualifiedCoordinates networkLocation;
    
    /**
     * Public and not final, so other code can change the throttle interval.
     */
    public static long MIN_ELAPSED_TIME_BETWEEN_LOCATION_NOTIFICATIONS = 1000;    // Milliseconds = 1second
    private long lastLocationNotificationTime;

    
    public LocationMonitorSupport(Context ctx) {
        this.ctx = ctx;
        
        // Create the location monitor
         
        if (locationMonitor == null) {
            locationMonitor = new LocationMonitor(ctx);
        }
    }
    
    ////////////////////////////////
    ///
    /// hasLocationProviders checks the locator services through locationMonitor
    /// for provider requests.
    /// 
    ////////////////////////////////
    public boolean hasLocationProviders(){
    	return locationMonitor.hasLocationProviders();
    }
    
    ///////////////////////////////
    ///
    /// Add a location listener.  When this is the first
    /// listener, start the monitoring.
    ///////////////////////////////
    public boolean startLocationMonitoring(LocationMonitorListener listener) {
        boolean result = true;
        synchronized (this) {
            
            // Remove old listener
            stopLocationMonitoring(listener);
                
            // Set the starting time and add to the list
            long time = System.currentTimeMillis();
            LocationMonitorListeners.put(listener, time);
            
                
            // Ensure the monitoring for the location is started
            if (locationMonitor.isStarted()) {
                lastLocationNotificationTime = 0L;
            	gpsLocation = null;
		        networkLocation = null;
            }
            else {
                Log.d(TAG, "startLocationMonitoring");
            
                // Only the first listener is handed to the monitor; the others are reached through
                // this class.
                result = locationMonitor.start(true, true, listener);
                if (result) {
                    // Start location timeout
                	scheduleLocationTimer();
                }
                else {
                    // Location strategy start failed, so remove the listener
                    stopLocationMonitoring(listener);
                }
            }
           
        }
    
        return result;
    }
    
    ///////////////////////////////
    ///
    /// retrieveLastKnownLocation returns the last known location of the device
    /// from the locationMonitor, or null if there is none.
    /// 
    ///////////////////////////////
    public QualifiedCoordinates retrieveLastKnownLocation(){
    	return (locationMonitor != null)?  locationMonitor.getLastKnownLocation()  : null;
    }
    
    ///////////////////////////////
    ///
    /// Removes the listener. When no listeners remain, stops all the location updates
    /// from the gps or network service.
    /// 
    ///////////////////////////////
    public void stopLocationMonitoring(LocationMonitorListener listener) {
        synchronized (this) {
            // Remove LocationMonitorListener
            if (LocationMonitorListeners.containsKey(listener)) {
                LocationMonitorListeners.remove(listener);
            }
            
            // Check if we still have listeners and stop
            if (LocationMonitorListeners.size() == 0) {
            	
                Log.d(TAG, "stopLocationMonitoring");
                cancelLocationTimer();
                
                lastLocationNotificationTime = 0L;
                gpsLocation = null;
		        networkLocation = null;
        
               
                if (locationMonitor != null) {
                    locationMonitor.stop();
                }
            }
        }
    }
    
    ///////////////////////////////
    ///
    /// locationUpdated checks if the update came from the gps or another
    /// source and calls the respective location handling method
    /// 
    ///////////////////////////////
    public void locationUpdated(QualifiedCoordinates location, String locationSource, String[] dupInns) {
    	 Log.d(TAG, "LocationUpdated: from local infrastructure");
    	
        if (location != null) {
        	
        	if( locationSource != null )
        		Log.d(TAG, "LocationUpdated: located by " + locationSource);
        	
        	Log.d(TAG, "LocationUpdated: located at: " + location.getLatitude() + ", " + location.getLongitude());
            // Anything not tagged as GPS, including a null source, is treated as a network fix.
            if( LocationManager.GPS_PROVIDER.equals(locationSource) ){
            	gpsLocationUpdated(location);
            }else{
            	networkLocationUpdated(location);
            }
        }
    }
    
    ///////////////////////////////
    ///
    /// gpsLocationUpdated		Stores the new gps location into QualifiedCoordinates object
    ///							and notifies listener
    /// 
    ///////////////////////////////
    private void gpsLocationUpdated(QualifiedCoordinates location){
    	Log.d(TAG, "gpsLocationUpdated");
        synchronized (this) {  
        	gpsLocation = location;
            notifyLocationUpdated(location);
         }
    }
    
    ///////////////////////////////
    ///
    /// networkLocationUpdated	Stores the new network location into QualifiedCoordinates object
    ///							and notifies listener. If gps location was available, the gps information
    ///							is always sent instead of Network
    /// 
    ///////////////////////////////
    private void networkLocationUpdated(QualifiedCoordinates location){
    	Log.d(TAG, "networkLocationUpdated");
        synchronized (this) {  
        	if( location != null ){
	        	networkLocation = location;
	            // Once a GPS fix is cached, network fixes are stored but never forwarded until the
	            // cache is cleared by stopping or a new registration.
	            if (gpsLocation == null) {
	                notifyLocationUpdated(location);
	            }
        	}
         }
    }
    
    ///////////////////////////////
    ///
    /// Checks if one the providers exists and sends the right location data
    /// first to listeners.
    /// 
    ///////////////////////////////
    private void notifyLocationUpdated(QualifiedCoordinates location) {
        
    	Log.d(TAG, "notifyLocationUpdated");
        
    	synchronized (this) {  

    		if (locationMonitor != null) {
    			boolean shouldNotify = false;
    			QualifiedCoordinates locationToNotify = null;
    			if (gpsLocation == null) {
    				Log.d(TAG, "current GPS location is null");

    				if (networkLocation == null) {
    					Log.d(TAG, "current network location is null, so wait for location...");
    				}
    				else {
    					Log.d(TAG, "current network location is NOT null");
    					locationToNotify = networkLocation;
    					shouldNotify = true;
    				}
    			}
    			else {
    				Log.d(TAG, "current GPS location is NOT null");
    				locationToNotify = gpsLocation;
    				shouldNotify = true;
    			}

    			if (shouldNotify) {
    				Log.d(TAG, "ready to notify location");
    				notifyLocationChange(locationToNotify);
    			}
    		}
    		else {
    			Log.d(TAG, "location monitor is null, so ignoring...");
    		}
    	}
    }
    
   
    
    private void notifyLocationChange(QualifiedCoordinates location) {
        Log.d(TAG, "Receiving notifyLocationChange");
        
        long currentTime = System.currentTimeMillis();
        // With the time reset to zero the difference is the whole epoch time, so the first fix
        // after a reset always passes.
        long elapsedTime = currentTime - lastLocationNotificationTime;
        
        // Strictly greater: with 1000 ms, fixes 1000 ms apart are dropped and 1001 ms apart pass.
        if (elapsedTime > MIN_ELAPSED_TIME_BETWEEN_LOCATION_NOTIFICATIONS) {
        	lastLocationNotificationTime = currentTime;
            doNotifyLocationChange(location);
        }
        else {
            Log.d(TAG, "Notification ignored due to throttling");
        }
    }
    


    ///////////////////////////////
    ///
    /// Notify all registered listeners of the new location
    /// 
    ///////////////////////////////
    private void doNotifyLocationChange(QualifiedCoordinates location) {
        // Locks the scratch list, not this object, so the map is read while other threads may
        // change it under the object lock.
        synchronized (locationListeners) {
            locationListeners.clear();
            locationListeners.addAll(LocationMonitorListeners.keySet());
            int count = locationListeners.size();
            for (int i = 0; i < count; i++) {
                LocationMonitorListener listener = locationListeners.get(i);
                if (listener != null) {
                    
                    // Notify
                    
                    listener.onLocationUpdated(location,null, null);
                }
            }
            locationListeners.clear();
        }
    }


    ///////////////////////////////
    ///
    /// Schedules a repeating timeout check of the listeners
    /// every LOCATION_TIMEOUT_CHECK_PERIOD seconds
    /// 
    ///////////////////////////////
    private void  scheduleLocationTimer() {
        Log.d(TAG, "scheduleLocationTimer");
        locationTimer = new Timer();
        // Runs every 10 s until the timer is cancelled.
        locationTimer.schedule(new TimerTask() {
            public void run() {
                checkLocationTimeout();
            }
        }, LOCATION_TIMEOUT_CHECK_PERIOD * 1000, LOCATION_TIMEOUT_CHECK_PERIOD * 1000); // milliseconds)
    }
    
    private boolean cancelLocationTimer() {
        boolean timeoutRunning = locationTimer != null;
        if (timeoutRunning) {
            locationTimer.cancel();
            locationTimer = null;
        }
        return timeoutRunning;
    }
    
    ///////////////////////////////
    ///
    /// Notifies a timeout to every listener that has been registered
    /// longer than LOCATION_TIMEOUT seconds or has no registration time
    /// 
    ///////////////////////////////
    final void checkLocationTimeout() {
    	synchronized (this) {
    		long currentTime = System.currentTimeMillis();
    		locationListeners.clear();
    		locationListeners.addAll(LocationMonitorListeners.keySet());
    		int count = locationListeners.size();
    		for (int i = 0; i < count; i++) {
    			LocationMonitorListener listener = locationListeners.get(i);
    			if (listener != null) {
    				// Get the time the listener was registered
    				Long lastTime = LocationMonitorListeners.get(listener);
    				if(lastTime != null){
    					// With LOCATION_TIMEOUT at 60 the limit is 60000 ms, more than the 10000
    					// ms check delay, so a listener registered when the timer starts is not
    					// yet timed out.
    					if (currentTime - lastTime > LOCATION_TIMEOUT*1000) {
    						// Notify timeout
    						listener.onLocationTimeout();
    					}
    				}else{
    					// A missing time can happen when the listener was removed after the
    					// snapshot; it still gets a timeout.
    					listener.onLocationTimeout();
    				}
    			}
    		}
    		locationListeners.clear();
    	}
    }
    

}
