package com.galtator.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

/**
 * Process-wide singleton that hands the host's GPS fixes and satellites to native code. While
 * locating is off nothing is passed on.
 */
public class LocationManagerUtil implements LocationListener {

    public static class SingletonClassInstance {
        public static final LocationManagerUtil instance = new LocationManagerUtil();
    }

    public static LocationManagerUtil getInstance() {
        return SingletonClassInstance.instance;
    }

    /**
     * One satellite as native code reads it.
     */
    public static class SvInfos {
        public int svid;
        public int constellationType;
        public float cn0DbHz;
        public float elevationDegrees;
        public float azimuthDegrees;
        public boolean usedInFix;
    }

    public LocationManager locationManager;
    public boolean locationEnabled = true;
    private GnssStatus.Callback gnssCallback;

    public void enLocation(boolean enabled) {
        locationEnabled = enabled;
    }

    /**
     * Starts GPS updates on the given looper; without the location service or permission it does
     * nothing.
     */
    @SuppressLint("MissingPermission")
    public void initializeLocationManager(Context context, Looper looper) {
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        if (!(service instanceof LocationManager)) {
            return;
        }
        locationManager = (LocationManager) service;
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, looper);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                gnssCallback = new GnssStatus.Callback() {
                    @Override
                    public void onSatelliteStatusChanged(GnssStatus status) {
                        onSatellites(status);
                    }
                };
                locationManager.registerGnssStatusCallback(gnssCallback);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            LogUtil.e("initializeLocationManager " + e.getMessage());
        }
    }

    final void onSatellites(GnssStatus status) {
        if (!locationEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        SvInfos[] infos = new SvInfos[status.getSatelliteCount()];
        for (int i = 0; i < infos.length; i++) {
            SvInfos sv = new SvInfos();
            sv.svid = status.getSvid(i);
            sv.constellationType = status.getConstellationType(i);
            sv.cn0DbHz = status.getCn0DbHz(i);
            sv.elevationDegrees = status.getElevationDegrees(i);
            sv.azimuthDegrees = status.getAzimuthDegrees(i);
            sv.usedInFix = status.usedInFix(i);
            infos[i] = sv;
        }
        NativeUtil.GnsSVInfoList(infos);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!locationEnabled || location == null) {
            return;
        }
        NativeUtil.GpsChanged(1, 1, location.getLatitude(), location.getLongitude(), location.getAltitude(),
                location.getSpeed(), location.getBearing(), location.getAccuracy(), location.getTime());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
