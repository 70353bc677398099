package com.zx.box.vm.local.vmos;

/**
 * Surface sizes for a VM screen shown with fixed rotation: the VM screen of vmWidth x vmHeight is
 * fitted into a view of originWidth x originHeight keeping its aspect ratio. Returns
 * {width, height, scale}, scale being view pixels per VM pixel (as VMOSSettings does).
 */
final class SurfaceSizeUtils {

    private SurfaceSizeUtils() {
    }

    static float[] calculateSize(float originWidth, float originHeight, int vmWidth, int vmHeight) {
        return fit(originWidth, originHeight, Math.min(vmWidth, vmHeight), Math.max(vmWidth, vmHeight));
    }

    /** The same with the VM screen turned to landscape. */
    static float[] calculateLandSize(float originWidth, float originHeight, int vmWidth, int vmHeight) {
        return fit(originWidth, originHeight, Math.max(vmWidth, vmHeight), Math.min(vmWidth, vmHeight));
    }

    private static float[] fit(float originWidth, float originHeight, int vmWidth, int vmHeight) {
        if (vmWidth <= 0 || vmHeight <= 0) {
            return new float[]{originWidth, originHeight, 1.0f};
        }
        float scale = Math.min(originWidth / vmWidth, originHeight / vmHeight);
        return new float[]{vmWidth * scale, vmHeight * scale, scale};
    }
}
