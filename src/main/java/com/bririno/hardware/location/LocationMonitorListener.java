package com.bririno.hardware.location;

///////////////////////////////////////////////////////////////////////////////
/// 
/// LocationMonitorListener is an interface to the LocationMonitor using
/// listeners. When the location changes, the onLocationUpdated is called
/// from the LocationMonitor object. If the listener has been waiting too long
/// then onLocationTimeout is called.
/// 
/// 
///////////////////////////////////////////////////////////////////////////////
public interface LocationMonitorListener {
    /**
     * locationSource may be null; the support class passes null for both source and dupInns when
     * it forwards a location.
     */
    void onLocationUpdated(QualifiedCoordinates location, String locationSource, String[] dupInns);
    /**
     * Called from a Timer thread, not from the thread that delivers location updates.
     */
    void onLocationTimeout();
}
