/*
 * Gets a one-off device position when either location permission is granted, and exposes its
 * coordinates, accuracy, altitude and speed. The constructor calls getLocation at once.
 * getLocation prefers the network provider and falls back to GPS, registering this object for
 * updates and taking that provider's last known location. The accessors read the Location stored
 * by getLocation. Until one is found, they return 0 or the cached latitude and longitude, which
 * start at 0.0. The LocationListener callbacks leave the stored fields unchanged.
 */
package ai.amani.base.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.util.Date;

public class GPSTracker implements LocationListener {


    public final Context context;
    public Location location;
    /**
     * Cached coordinates, refreshed from location whenever it is non-null. They keep the last
     * values seen if location later turns null.
     */
    public double latitude;
    public double longitude;

    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }


    public float getAcurracy() {
        return location != null ? location.getAccuracy() : 0f;
    }

    public double getAltitude() {
        return location != null ? location.getAltitude() : 0;
    }

    public double getLatitude() {
        if (location != null)
            latitude = location.getLatitude();
        return latitude;
    }

    /**
     * The lint suppression relies on the permission check at the start of this method.
     */
    @SuppressLint("MissingPermission")
    public void getLocation() {

        // Returns early, leaving location null, only when both permissions are denied; either one
        // lets the lookup go ahead.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            LocationManager mLocationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            boolean isGPSEnabled = mLocationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            boolean isNetworkEnabled = mLocationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (isNetworkEnabled) {
                // Asks for updates at most once every 60000 ms (one minute) and only after at
                // least 10 metres of movement, delivered to this listener.
                mLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        60000,
                        10, this);
                location = mLocationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
            // Fall back to GPS when the network provider is off or has no last known location
            if (isGPSEnabled && location == null) {
                mLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        60000,
                        10, this);
                location = mLocationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }

        } catch (Exception e) {
            // Any failure is only logged, such as a missing provider or a request made from a
            // thread without a Looper. Values set before the failure stay in place.
            e.printStackTrace();
        }
    }

    public float getSpeed() {
        return location != null ? location.getSpeed() : 0f;
    }

    public double getmLongitude() {
        if (location != null)
            longitude = location.getLongitude();
        return longitude;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        String currentTime = DateFormat.getTimeInstance().format(new Date());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {

    }
}
