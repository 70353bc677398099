/*
 * Forwards camera commands to the CameraManagerUtil singleton and builds a text description of the
 * device's cameras. CameraFrame and CameraStart return the singleton's result; the other command
 * wrappers return 1 once the call comes back, so that value carries no status. _CameraList opens
 * each camera through the legacy Camera API and formats one line per camera. CameraList caches
 * that text in osimg/socket/camera_info under the app data directory and reads the file on later
 * calls. removeDefaultCamDevice deletes the file and buildDefaultCamDevice overwrites it with
 * fixed text, and both change what the next CameraList returns.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CameraUtil {
    public static String logTag = "CameraUtil";

    public static int CameraConnect(String name) {
        CameraManagerUtil.getInstance().CameraConnect(name);
        return 1;
    }

    public static int CameraDisConnect(String name) {
        CameraManagerUtil.getInstance().CameraDisConnect(name);
        return 1;
    }

    public static int CameraFlash(String name, String flash) {
        CameraManagerUtil.getInstance().CameraFlash(name, flash);
        return 1;
    }

    public static int CameraFocus(String name, String focusMode, int focusAreaNum, int left, int top, int right, int bottom) {
        CameraManagerUtil.getInstance().CameraFocus(name, focusMode, focusAreaNum, left, top, right, bottom);
        return 1;
    }

    public static int CameraFrame(String name, float jpegQuality, float scaleFactor, float pictureRate, float sbsPackRate,
                                  int rotation, String orientationMode) {
        // Unlike the connect, flash and focus wrappers, the singleton's int result is passed back
        // unchanged.
        return CameraManagerUtil.getInstance().CameraFrame(name, jpegQuality, scaleFactor, pictureRate, sbsPackRate,
                rotation, orientationMode);
    }

    /**
     * Quality, scale and packing arrive here as ints, while CameraFrame takes floats; both are
     * handed to the singleton as given.
     */
    public static int getPicture(String name, int jpegQuality, int scaleFactor, int sbsPackRate) {
        CameraManagerUtil.getInstance().getPicture(name, jpegQuality, scaleFactor, sbsPackRate);
        return 1;
    }

    public static int CameraStart(String name, int rotation, int width, int height) {
        return CameraManagerUtil.getInstance().CameraStart(name, rotation, width, height);
    }

    public static int CameraStop(String name) {
        CameraManagerUtil.getInstance().CameraStop(name);
        return 1;
    }

    /**
     * Appends one line per camera id from 0 to getNumberOfCameras() - 1 as "name=camera_N
     * framedims=... dir=... areasnums=N" plus optional zoom and focus fields. Returns null when
     * there are no cameras, because the loop never runs. If any camera failed, the loop still
     * finishes and the full text, including the failed cameras' default lines, becomes the message
     * of the thrown RuntimeException.
     */
    public static String _CameraList() {
        int numberOfCameras = Camera.getNumberOfCameras();
        boolean failed = false;
        String result = null;
        for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // If getCameraInfo throws, cameraInfo keeps its default facing of 0, so the camera is
            // reported as back.
            try {
                Camera.getCameraInfo(cameraId, cameraInfo);
            } catch (RuntimeException e) {
            }
            // These defaults go into the line when opening or querying fails; a null frameDims is
            // printed by %s as "null".
            String zoomRatios = "";
            String frameDims = null;
            int maxNumFocusAreas = 0;
            String focusModes = "";
            Camera camera = null;
            try {
                // Opening can throw, for example when the camera is in use; the catch below marks
                // the run as failed.
                camera = Camera.open(cameraId);
                Camera.Parameters parameters = camera.getParameters();
                List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
                List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
                List<Camera.Size> supportedVideoSizes = parameters.getSupportedVideoSizes();
                // Keeps only preview sizes also listed as picture sizes and, when the video list
                // is not null, as video sizes. Example: preview {1920x1080, 1440x1080, 640x480}
                // and picture {1920x1080, 1440x1080} leave {1920x1080, 1440x1080}; the exclusion
                // below then removes 1440x1080.
                supportedPreviewSizes.retainAll(supportedPictureSizes);
                if (supportedVideoSizes != null) {
                    supportedPreviewSizes.retainAll(supportedVideoSizes);
                }
                // These sizes are left out of the reported frame dimensions
                Camera.Size size = camera.new Size(1440, 1080);
                Camera.Size size2 = camera.new Size(800, 600);
                Camera.Size size3 = camera.new Size(2160, 1080);
                Camera.Size size4 = camera.new Size(1440, 720);
                // Removal goes through Iterator.remove because removing from the list inside the
                // loop would throw ConcurrentModificationException; Camera.Size.equals compares
                // width and height.
                Iterator it = supportedPreviewSizes.iterator();
                while (it.hasNext()) {
                    Camera.Size supportedSize = (Camera.Size) it.next();
                    if (size.equals(supportedSize) || size2.equals(supportedSize) || size3.equals(supportedSize) || size4.equals(supportedSize)) {
                        it.remove();
                    }
                }
                it = supportedPreviewSizes.iterator();
                while (it.hasNext()) {
                    Camera.Size previewSize = (Camera.Size) it.next();
                    // The first size is written without a leading comma and each later one is
                    // appended after one, so 1920x1080 then 640x480 gives "1920x1080,640x480";
                    // frameDims stays null if no size survives.
                    if (frameDims != null) {
                        frameDims = String.format("%s,%dx%d", new Object[]{
                                frameDims, Integer.valueOf(previewSize.width), Integer.valueOf(previewSize.height)});
                    } else {
                        frameDims = String.format("%dx%d", new Object[]{Integer.valueOf(previewSize.width), Integer.valueOf(previewSize.height)});
                    }
                }
                // Zoom ratios are integers in hundredths (100 is 1x). The join leaves a trailing
                // comma, cut by the substring; the length guard only skips the empty case, since
                // one ratio like "100," is already four characters.
                if (parameters.isZoomSupported() || parameters.isSmoothZoomSupported()) {
                    Iterator iterator = parameters.getZoomRatios().iterator();
                    while (iterator.hasNext()) {
                        zoomRatios = zoomRatios + ((Integer) iterator.next()).intValue();
                        zoomRatios = zoomRatios + ",";
                    }
                    if (zoomRatios.length() >= 2) {
                        zoomRatios = zoomRatios.substring(0, zoomRatios.length() - 1);
                    }
                }
                // Zero means the camera accepts no focus areas.
                maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                if (supportedFocusModes != null) {
                    for (String focusMode : supportedFocusModes) {
                        focusModes = focusModes + focusMode;
                        focusModes = focusModes + ",";
                    }
                    if (focusModes.length() >= 2) {
                        focusModes = focusModes.substring(0, focusModes.length() - 1);
                    }
                }
                // Flash modes are collected but not reported
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                if (supportedFlashModes != null) {
                    String flashModes = "";
                    for (String flashMode : supportedFlashModes) {
                        flashModes = flashModes + flashMode;
                        flashModes = flashModes + ",";
                    }
                    if (flashModes.length() >= 2) {
                        flashModes.substring(0, flashModes.length() - 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            } finally {
                // Released in finally so the next iteration and other clients can open the camera
                // again.
                if (camera != null) {
                    camera.release();
                }
            }
            String direction;
            // Facing 1 is CAMERA_FACING_FRONT; every other value is reported as back.
            if (cameraInfo.facing == 1) {
                direction = "front";
            } else {
                direction = "back";
            }
            // An absent zoom or focus list contributes a single space, so the line keeps the same
            // field order whatever is supported.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(zoomRatios.equals("") ? " " : "zoom=" + zoomRatios + " ");
            stringBuilder.append(focusModes.equals("") ? " " : "focus=" + focusModes + " ");
            String extras = stringBuilder.toString();
            // Each new line is formatted after the previous text, and every line ends with a
            // newline.
            if (result != null) {
                result = String.format("%sname=camera_%d framedims=%s dir=%s areasnums=%d %s\n", new Object[]{
                        result, Integer.valueOf(cameraId), frameDims, direction, Integer.valueOf(maxNumFocusAreas), extras});
            } else {
                result = String.format("name=camera_%d framedims=%s dir=%s areasnums=%d %s\n", new Object[]{
                        Integer.valueOf(cameraId), frameDims, direction, Integer.valueOf(maxNumFocusAreas), extras});
            }
        }
        if (!failed) {
            return result;
        }
        throw new RuntimeException(result);
    }

    /**
     * Returns the cached file contents when the file exists; otherwise probes with _CameraList and
     * writes the text before returning it. Returns "" when the singleton has no context and null
     * when there are no cameras, writing nothing. A failed probe returns the exception's message
     * without caching it, so the next call probes again.
     */
    public static String CameraList() {
        Context context = CameraManagerUtil.getInstance().getContext();
        if (context == null) {
            return "";
        }
        File file = new File(context.getApplicationInfo().dataDir, "osimg/socket/camera_info");
        String cameraInfo = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                byte[] bytes = new byte[fileInputStream.available()];
                fileInputStream.read(bytes);
                // Decoded with the platform default charset, matching getBytes() used when the
                // file is written.
                cameraInfo = new String(bytes);
            } else {
                String cameraList;
                try {
                    cameraList = _CameraList();
                } catch (RuntimeException e) {
                    return e.getMessage();
                }
                if (cameraList == null) {
                    return null;
                }
                // Creates osimg/socket if needed; the result is not checked, so a failure surfaces
                // as an IOException from the stream below.
                file.getParentFile().mkdirs();
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(cameraList.getBytes());
                cameraInfo = cameraList;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed here on every path, including the early returns above, and
            // close errors are ignored.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return cameraInfo;
    }

    /**
     * Deleting the cache makes the next CameraList probe the cameras again; the delete result is
     * not checked.
     */
    public static void removeDefaultCamDevice(Context context) {
        File file = new File(context.getApplicationContext().getApplicationInfo().dataDir, "osimg/socket/camera_info");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Overwrites the cache (FileWriter truncates) with fixed text in the same line format
     * _CameraList produces, so CameraList returns it without opening any camera. Errors are logged
     * rather than thrown.
     */
    public static void buildDefaultCamDevice(Context context) {
        FileWriter fileWriter = null;
        File file = new File(context.getApplicationContext().getApplicationInfo().dataDir, "osimg/socket/camera_info");
        file.getParentFile().mkdirs();
        try {
            fileWriter = new FileWriter(file);
            // Two cameras are described: camera_0 back with one focus area, camera_1 front with
            // none and only fixed focus.
            fileWriter.write("name=camera_0 framedims=2280x1080,2048x1536,1920x1440,1920x1080,1280x960,1280x768,1280x720,1080x1080,1024x738,1024x768,800x480,720x480,640x480,352x288,320x240 dir=back areasnums=1 zoom=100,107,114,121,128,135,142,149,156,163,170,177,184,191,198,206,213,220,227,234,241,248,255,262,269,276,283,290,297,305,312,319,326,333,340,347,354,361,368,375,382,389,396,404,411,418,425,432,439,446,453,460,467,474,481,488,495,503,510,517,524,531,538,545,552,559,566,573,580,587,594,602,609,616,623,630,637,644,651,658,665,672,679,686,693,701,708,715,722,729,736,743,750,757,764,771,778,785,792,799 focus=infinity,auto,macro,continuous-video,continuous-picture\nname=camera_1 framedims=2280x1080,2048x1536,1920x1440,1920x1080,1280x960,1280x768,1280x720,1080x1080,1024x738,1024x768,800x480,720x480,640x480,352x288,320x240 dir=front areasnums=0 zoom=100,107,114,121,128,135,142,149,156,163,170,177,184,191,198,206,213,220,227,234,241,248,255,262,269,276,283,290,297,305,312,319,326,333,340,347,354,361,368,375,382,389,396,404,411,418,425,432,439,446,453,460,467,474,481,488,495,503,510,517,524,531,538,545,552,559,566,573,580,587,594,602,609,616,623,630,637,644,651,658,665,672,679,686,693,701,708,715,722,729,736,743,750,757,764,771,778,785,792,799 focus=fixed\n");
            fileWriter.flush();
            Log.i("CameraConnect", "write_buildDefaultCamDevice");
        } catch (Exception e) {
            Log.i("CameraConnect", "write_buildDefaultCamDevice err " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
