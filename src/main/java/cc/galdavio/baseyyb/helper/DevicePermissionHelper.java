/*
 * Tests camera access by trying to open the default camera and releasing it at once.
 */
package cc.galdavio.baseyyb.helper;

import android.hardware.Camera;

/**
 * 设备权限检查
 */
public class DevicePermissionHelper {

    /**
     * 能打开摄像头时返回true(打开后立即释放)，否则返回false
     */
    public static boolean cameraIsCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
