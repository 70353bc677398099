/*
 * Starts runtime permission requests and reports the outcome to a PermissionListener. Permissions
 * already held are reported as granted at once, and platforms before Android 6.0 are reported as
 * denied. Otherwise the listener is parked in a static map under a random key, and
 * PermissionActivity is launched with that key, which it later uses to remove and call the
 * listener. The grant-check helpers are shared with PermissionActivity.
 */
package com.cylara.acsdk.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.PermissionChecker;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class PermissionHelper {

	/**
	 * Listeners waiting on a launched PermissionActivity, keyed by the UUID string passed in its
	 * intent.
	 */
	private static final Map<String, PermissionListener> listeners = new HashMap<>();

	// 内部类，控制提示弹框的文案
	public static class TipInfo implements Serializable {

		private static final long serialVersionUID = 1L;

		public String title;

		public String content;

		public String cancel;

		public String ensure;

		public TipInfo(String title, String content, String cancel, String ensure) {
			this.title = title;
			this.content = content;
			this.cancel = cancel;
			this.ensure = ensure;
		}

	}

	// 请求权限的方法
	public static void request(Context context, PermissionListener listener, String... permissions) {
		// Passes showTip as true and no custom texts, so PermissionActivity uses its default
		// dialog texts.
		request(context, listener, permissions, true, null);
	}

	public static void request(Context context, PermissionListener listener, String[] permissions, boolean showTip, TipInfo tipInfo) {
		// With no listener there is nobody to receive the result, so no check or request is made.
		if (listener == null) {
			return;
		}
		if (isGranted(context, permissions)) {
			listener.permissionGranted(permissions);
		} else {
			// android 6.0 以前版本不存在运行时权限
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				listener.permissionDenied(permissions);
			} else {
				// A unique random string is the map key. PermissionActivity removes the entry when
				// it reports or is destroyed.
				String key = UUID.randomUUID().toString();
				listeners.put(key, listener);
				Intent intent = new Intent(context, PermissionActivity.class);
				intent.putExtra("permission", permissions);
				intent.putExtra("key", key);
				intent.putExtra("showTip", showTip);
				intent.putExtra("tip", tipInfo);
				// NEW_TASK lets a non-Activity context start the activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}
	}

	// 检查权限的方法
	public static boolean isGranted(Context context, String... permissions) {
		// An empty list is treated as not granted, so a request with no permissions still launches
		// PermissionActivity on Android 6.0 and later.
		if (permissions.length == 0) {
			return false;
		}
		for (String permission : permissions) {
			if (PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	// 检查校验权限请求后的结果
	public static boolean grantResultsGranted(int... grantResults) {
		// An empty array, as delivered when a request is interrupted, is treated as not granted.
		if (grantResults.length == 0) {
			return false;
		}
		for (int grantResult : grantResults) {
			if (grantResult != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	// 跳转到手机系统中应用详情界面，处理权限请求
	public static void openAppSettings(Context context) {
		try {
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			// The package: URI selects this app's details page; if starting it throws, the
			// exception is only printed.
			intent.setData(Uri.parse("package:"+context.getPackageName()));
			context.startActivity(intent);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static PermissionListener removeListener(String key ){
		// Returns null when the key is absent or already removed, which makes a second report for
		// the same key do nothing.
		return listeners.remove(key);
	}

}
