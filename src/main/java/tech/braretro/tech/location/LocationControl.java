/*
 * Drives Android location updates from JSON "open"/"close" events, hands back cached fixes, warms
 * up an empty provider cache in the background, and reports the serving cell identity through
 * AcsInputEx. Event requests enter at processEvent. It checks location permission and either calls
 * handleEvent directly or, for "open", asks for permission and later reaches handleEvent through
 * dispatchEvent. The only instance state is locationActive: an "open" event sets it,
 * deliverLastLocation reads it, and stopUpdates clears it. Every provider choice goes through
 * selectProvider, so all paths use the same criteria.
 */
package tech.braretro.tech.location;

import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.widget.PermissionListener;
import com.cylara.utils.LogUtil;
import com.cylara.utils.TaskExecutor;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import tech.braretro.tech.SystemHelper;

public final class LocationControl {
    /**
     * Becomes true only once a provider was found and updates were requested. Until then,
     * stopUpdates and deliverLastLocation do nothing.
     */
    private boolean locationActive = false;

    /**
     * Blocks the caller until the first update arrives or five seconds pass, then reads the
     * provider's cached fix and unregisters. The result is only logged; the useful effect is that
     * the provider's last known location gets filled. The callback runs on the main looper, so
     * calling this on the main thread would block that looper and always wait the full timeout.
     */
    private static void requestFreshFix(final LocationManager locationManager) {
        final Object lock = new Object();
        LocationListener locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
                // The same lock object the caller waits on; notify must be called while holding
                // it.
                Object object = lock;
                synchronized (object) {
                    object.notify();
                }
                return;
            }
            public void onProviderDisabled(String provider) {}
            public void onProviderEnabled(String provider) {}
            public void onStatusChanged(String provider, int status, Bundle extras) {}
        };
        long startTime = SystemClock.uptimeMillis();
        String provider = selectProvider(locationManager);
        // No enabled provider meets the criteria, so nothing is registered and nothing needs
        // removing.
        if (TextUtils.isEmpty(provider)) {
            return;
        }
        // Updates are asked for at most every 2000 ms and 10 m. Passing the main looper lets the
        // callback run even when this thread has no looper.
        locationManager.requestLocationUpdates(provider, 2000L, 10f, locationListener, Looper.getMainLooper());
        // Wait up to five seconds for the first fix.
        synchronized (lock) {
            try {
                // Ends on the first notify or after 5000 ms. An interrupt is swallowed, so the
                // cache is read either way.
                lock.wait(5000L);
            } catch (Exception e) {
            }
        }
        Location location = locationManager.getLastKnownLocation(provider);
        // Removed after the read so the temporary listener stops getting updates once this method
        // returns.
        locationManager.removeUpdates(locationListener);
        LogUtil.debug("LocationControl", "t=" + (SystemClock.uptimeMillis() - startTime) + ", getLastKnownLocation=" + location);
    }

    /**
     * Logs whether gps, network and passive are enabled, then asks getBestProvider for an enabled
     * provider with fine accuracy (1), high power allowed (3), no cost, and no altitude or
     * bearing. It returns null when none qualifies, and every caller checks for that with
     * TextUtils.isEmpty.
     */
    private static String selectProvider(LocationManager locationManager) {
        StringBuilder sb = new StringBuilder();
        LogUtil.debug("LocationControl", sb.append("isProviderEnabled(gps) = ").append(locationManager.isProviderEnabled("gps")).toString());
        sb = new StringBuilder();
        LogUtil.debug("LocationControl", sb.append("isProviderEnabled(network) = ").append(locationManager.isProviderEnabled("network")).toString());
        sb = new StringBuilder();
        LogUtil.debug("LocationControl", sb.append("isProviderEnabled(passive) = ").append(locationManager.isProviderEnabled("passive")).toString());
        Criteria criteria = new Criteria();
        criteria.setAccuracy(1);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(3);
        return locationManager.getBestProvider(criteria, true);
    }

    /**
     * A missing "event" key makes getString throw, and sneakyThrow rethrows that unchecked. A
     * missing "activated" reads as 0, so {"event":"close"} stops updates, while
     * {"event":"close","activated":2} only logs. Event names other than open and close are
     * ignored.
     */
    private void handleEvent(JSONObject event, LocationListener listener) {
        try {
            String eventName = event.getString("event");
            int activated = event.optInt("activated");
            if ("open".equals(eventName)) {
                LocationManager locationManager = SystemHelper.getLocationManager();
                if (locationManager == null) {
                    return;
                }
                String provider = selectProvider(locationManager);
                if (TextUtils.isEmpty(provider)) {
                    return;
                }
                locationActive = true;
                // minTime defaults to 1000 ms and minDistance to 1 m. This overload delivers
                // updates on the calling thread's looper, so the caller needs one.
                locationManager.requestLocationUpdates(provider, event.optInt("minTime", 1000), event.optInt("minDistance", 1), listener);
                LogUtil.debug("LocationControl", "[requestLocationUpdates] provider=" + provider);
                // Sends the cached fix at once so the listener need not wait for the first update.
                // The value can be null, so the listener must accept null.
                listener.onLocationChanged(locationManager.getLastKnownLocation(provider));
                return;
            }
            if ("close".equals(eventName)) {
                if (activated <= 0) {
                    // Only acts when updates are active; otherwise nothing is removed.
                    stopUpdates(listener);
                } else {
                    LogUtil.debug("LocationControl", "[close] activated=" + activated);
                }
            }
        } catch (Throwable th) {
            // Declared as a return so the throw statement compiles; sneakyThrow itself never
            // returns.
            throw sneakyThrow(th);
        }
    }

    /**
     * Static entry that runs handleEvent with no permission check. The permission callback uses it
     * after the user grants access.
     */
    public static void dispatchEvent(LocationControl libApiLocationControl, JSONObject event, LocationListener listener) {
        libApiLocationControl.handleEvent(event, listener);
    }

    /**
     * Public wrapper over requestFreshFix; it can block for about five seconds.
     */
    public static void probeLocation(LocationManager locationManager) {
        requestFreshFix(locationManager);
    }

    // identity: [type, mcc, mnc, lac/tac/sid, cid/ci/pci/nid, bsid/nci]
    private static boolean hasCellIdentity(float[] identity) {
        // A zero or negative area code or cell/network id counts as missing. Slot 5 is never
        // checked, so a GSM or LTE identity can be complete with it still 0.
        return identity[3] > 0.0f && identity[4] > 0.0f;
    }

    /**
     * Does nothing without permission. It probes only when the chosen provider has no cached fix,
     * and then does so as a task on TaskExecutor so this caller is not held by the five-second
     * wait. Failures are logged both inside the task and here.
     */
    public static void refreshLastLocation() {
        if (!hasLocationPermission()) {
            return;
        }
        try {
            LocationManager locationManager = SystemHelper.getLocationManager();
            if (locationManager == null) {
                return;
            }
            String provider = selectProvider(locationManager);
            if (!TextUtils.isEmpty(provider) && locationManager.getLastKnownLocation(provider) == null) {
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LocationControl.probeLocation(locationManager);
                        } catch (Exception e) {
                            LogUtil.error("LocationControl", e.toString());
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.error("LocationControl", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Builds a six-slot identity, walks the registered cells until one fills area and cell id,
     * falls back to the legacy getCellLocation when none did, then sends the array. It returns
     * early below API 17, without an operator, or without fine location permission.
     */
    public static void reportCellInfo() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        TelephonyManager telephonyManager = SystemHelper.getTelephonyManager();
        String networkOperator = telephonyManager.getNetworkOperator();
        // An empty operator string would leave nothing for the substring parsing below to work on.
        if (TextUtils.isEmpty(networkOperator) || !SystemHelper.hasPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
            return;
        }
        int phoneType = telephonyManager.getPhoneType();
        CellLocation cellLocation = telephonyManager.getCellLocation();
        StringBuilder sb = new StringBuilder();
        sb.append("phoneType:").append(phoneType).append(", ").append(cellLocation == null ? null : cellLocation.getClass().getSimpleName());
        // The operator string splits into a three-digit MCC and the rest as MNC. For example,
        // "310260" seeds [phoneType, 310, 260, 0, 0, 0].
        float[] identity = new float[]{(float) phoneType, (float) Integer.valueOf(networkOperator.substring(0, 3)).intValue(), (float) Integer.valueOf(networkOperator.substring(3)).intValue(), 0.0f, 0.0f, 0.0f};
        List<CellInfo> cellInfos = telephonyManager.getAllCellInfo();
        for (CellInfo alphaspots : cellInfos != null ? cellInfos : Collections.<CellInfo>emptyList()) {
            // Checked before each cell, so the first registered cell that fills slots 3 and 4
            // wins. A registered cell with missing ids can be overwritten by a later one.
            if (hasCellIdentity(identity)) {
                break;
            } else if (alphaspots.isRegistered()) {
                sb.append(", ").append(alphaspots.getClass().getSimpleName());
                if (alphaspots instanceof CellInfoGsm) {
                    CellIdentityGsm identityGsm = ((CellInfoGsm) alphaspots).getCellIdentity();
                    // Type code 1 is used for GSM, LTE, WCDMA and NR alike, matching phone type 1
                    // (GSM); CDMA uses 2.
                    identity[0] = 1.0f;
                    identity[1] = (float) identityGsm.getMcc();
                    identity[2] = (float) identityGsm.getMnc();
                    identity[3] = (float) identityGsm.getLac();
                    identity[4] = (float) identityGsm.getCid();
                } else if (alphaspots instanceof CellInfoCdma) {
                    CellIdentityCdma identityCdma = ((CellInfoCdma) alphaspots).getCellIdentity();
                    // CDMA supplies no MCC/MNC here, so the operator-derived values stay.
                    identity[0] = 2.0f;
                    identity[3] = (float) identityCdma.getSystemId();
                    identity[4] = (float) identityCdma.getNetworkId();
                    identity[5] = (float) identityCdma.getBasestationId();
                } else if (alphaspots instanceof CellInfoLte) {
                    CellIdentityLte identityLte = ((CellInfoLte) alphaspots).getCellIdentity();
                    identity[0] = 1.0f;
                    identity[1] = (float) identityLte.getMcc();
                    identity[2] = (float) identityLte.getMnc();
                    identity[3] = (float) identityLte.getTac();
                    identity[4] = (float) identityLte.getCi();
                } else if (alphaspots instanceof CellInfoWcdma) {
                    CellIdentityWcdma identityWcdma = ((CellInfoWcdma) alphaspots).getCellIdentity();
                    identity[0] = 1.0f;
                    identity[1] = (float) identityWcdma.getMcc();
                    identity[2] = (float) identityWcdma.getMnc();
                    identity[3] = (float) identityWcdma.getLac();
                    identity[4] = (float) identityWcdma.getCid();
                } else if (Build.VERSION.SDK_INT >= 29 && (alphaspots instanceof CellInfoNr)) {
                    CellIdentityNr identityNr = (CellIdentityNr) ((CellInfoNr) alphaspots).getCellIdentity();
                    identity[0] = 1.0f;
                    identity[1] = Float.valueOf(identityNr.getMccString()).floatValue();
                    identity[2] = Float.valueOf(identityNr.getMncString()).floatValue();
                    identity[3] = (float) identityNr.getTac();
                    identity[4] = (float) identityNr.getPci();
                    identity[5] = (float) identityNr.getNci();
                }
            }
        }
        // Fall back to the legacy cell location API.
        if (!hasCellIdentity(identity)) {
            // Re-seeds type, MCC and MNC because a registered cell in the loop may have
            // overwritten them with its own values.
            identity[0] = (float) phoneType;
            identity[1] = (float) Integer.valueOf(networkOperator.substring(0, 3)).intValue();
            identity[2] = (float) Integer.valueOf(networkOperator.substring(3)).intValue();
            // Only GSM (1) and CDMA (2) phone types read the legacy location, when there is one.
            // Otherwise the identity keeps whatever the loop left.
            if (phoneType == 1 && cellLocation != null) {
                // Assumes phone type 1 always yields a GsmCellLocation; a different subclass would
                // throw ClassCastException.
                GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                identity[3] = (float) gsmCellLocation.getLac();
                identity[4] = (float) gsmCellLocation.getCid();
            } else if (phoneType == 2 && cellLocation != null) {
                CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                identity[3] = (float) cdmaCellLocation.getSystemId();
                identity[4] = (float) cdmaCellLocation.getNetworkId();
                identity[5] = (float) cdmaCellLocation.getBaseStationId();
            }
            sb.append(", ").append(cellLocation == null ? null : cellLocation.getClass().getName());
        }
        LogUtil.debug("LocationControl", sb.toString());
        // The type code is cast back to int and sent alongside the full array.
        AcsInputEx.sendCellInfo((int) identity[0], identity);
    }

    /**
     * Only hands a fix over after a successful "open". It may pass null when the provider has no
     * cached location.
     */
    public void deliverLastLocation(LocationListener listener) {
        if (locationActive) {
            LocationManager locationManager = SystemHelper.getLocationManager();
            if (locationManager == null) {
                return;
            }
            String provider = selectProvider(locationManager);
            if (!TextUtils.isEmpty(provider)) {
                listener.onLocationChanged(locationManager.getLastKnownLocation(provider));
            }
        }
    }

    /**
     * With permission, the event is handled directly and any exception is logged. Without it, only
     * "open" asks for permission, and "close" or other events are dropped. optString yields "" for
     * a missing key, so this check cannot throw; denial does nothing.
     */
    public void processEvent(final JSONObject event, final LocationListener listener) {
        if (hasLocationPermission()) {
            try {
                handleEvent(event, listener);
                return;
            } catch (Exception e) {
                LogUtil.error("LocationControl", e.toString());
                e.printStackTrace();
                return;
            }
        }
        if ("open".equals(event.optString("event"))) {
            SystemHelper.requestPermissions(new PermissionListener() {
                public void permissionGranted(String[] permissions) {
                    try {
                        LocationControl.dispatchEvent(LocationControl.this, event, listener);
                    } catch (Exception e) {
                        LogUtil.error("LocationControl", e.toString());
                        e.printStackTrace();
                    }
                }
                public void permissionDenied(String[] permissions) {}
            }, SystemHelper.getLocationPermissions());
        }
    }

    public static boolean hasLocationPermission() {
        // The location permission set is taken from SystemHelper, so this and the permission
        // request check the same list.
        return SystemHelper.hasPermissions(SystemHelper.getLocationPermissions());
    }

    /**
     * The listener must be the same instance passed to "open", or removeUpdates leaves the
     * registration in place. The flag is cleared first, so a repeat call does nothing.
     */
    public void stopUpdates(LocationListener listener) {
        if (locationActive) {
            locationActive = false;
            SystemHelper.getLocationManager().removeUpdates(listener);
            LogUtil.debug("LocationControl", "LocationManager.removeUpdates()");
        }
    }

    /**
     * Returns null when there is no manager, no qualifying provider, or any exception; otherwise
     * it returns the provider's cached fix, which may itself be null.
     */
    public static Location getLastKnownLocation() {
        Location lastKnownLocation = null;
        try {
            LocationManager locationManager = SystemHelper.getLocationManager();
            if (locationManager != null) {
                String provider = selectProvider(locationManager);
                if (!TextUtils.isEmpty(provider)) {
                    return locationManager.getLastKnownLocation(provider);
                }
                return lastKnownLocation;
            }
        } catch (Exception e) {
            LogUtil.error("LocationControl", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so checked throwables pass the
        // compiler. The cast is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
