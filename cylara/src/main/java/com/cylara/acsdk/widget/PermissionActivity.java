/*
 * Runs one runtime permission request for PermissionHelper. onCreate reads the permissions,
 * listener key, showTip flag and dialog texts from the launching intent; onResume checks or
 * requests the permissions; onRequestPermissionsResult then reports success or, when showTip is
 * set, shows a dialog that offers the app settings screen. On each outcome the listener stored
 * under the key is removed from PermissionHelper and called, and the activity finishes. The
 * requested flag coordinates onResume with the system permission dialog and with returning from
 * settings.
 */
package com.cylara.acsdk.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.io.Serializable;

/**
 * PermissionActivity: Request permission
 */

public final class PermissionActivity extends AppCompatActivity {

	// onResume 时是否需要检查并请求权限
	private boolean requested;

	// 记录请求的权限信息
	private String[] permissions;

	// 是否需要显示提示弹框
	private boolean showTip;

	// 提示弹框文本信息
	private PermissionHelper.TipInfo tipInfo;

	// 对应请求列表主键
	private String key;

	/**
	 * Each call overwrites the configuration of the returned resources with Configuration
	 * defaults, such as a font scale of 1. A failure is only printed, and the resources are still
	 * returned.
	 */
	@Override
	public Resources getResources() {
		Resources resources = super.getResources();
		try {
			Configuration configuration = new Configuration();
			configuration.setToDefaults();
			resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resources;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps this window out of screenshots and screen recordings.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		Intent intent = getIntent();
		// Without the permission extra there is nothing to request, so the activity closes; key
		// stays null and the removal in onDestroy finds nothing.
		if (intent == null || !intent.hasExtra("permission")) {
			finish();
			return;
		}
		// Set here so that the first onResume checks and requests the permissions.
		requested = true;
		permissions = intent.getStringArrayExtra("permission");
		key = intent.getStringExtra("key");
		showTip = intent.getBooleanExtra("showTip", true);
		Serializable serializable = intent.getSerializableExtra("tip");
		// A null tip extra, as sent by the short request overload, falls back to the built-in
		// default texts.
		if (serializable != null) {
			tipInfo = (PermissionHelper.TipInfo) serializable;
		} else {
			tipInfo = new PermissionHelper.TipInfo("帮助", "当前应用缺少必要权限。\n \n 请点击 \"设置\"-\"权限\"-打开所需权限。", "取消", "设置");
		}
	}

	@Override
	public void onDestroy() {
		// Removing here drops the listener when the activity ends without reporting; after a
		// notify call the entry is already gone and this returns null.
		PermissionHelper.removeListener(key);
		super.onDestroy();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Success needs the matching request code 0x40, a non-empty all-granted result array and a
		// fresh check; an empty array, which an interrupted request can deliver, is handled as
		// denial.
		if (requestCode == 0x40 && PermissionHelper.grantResultsGranted(grantResults) && PermissionHelper.isGranted(this, permissions)) {
			notifyGranted();
		} else {
			if (showTip) {
				showTipDialog();
			} else {
				notifyDenied();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Trace: onCreate sets requested to true, so the first onResume finds the permissions
		// missing, clears the flag and requests them. The resume after the system dialog only sets
		// the flag back. A later resume, such as returning from app settings, checks again and
		// either reports success or requests once more.
		if (requested) {
			if (PermissionHelper.isGranted(this, permissions)) {
				notifyGranted();
			} else {
				requested = false;
				requestRequiredPermissions(permissions);
			}
		}else{
			requested = true;
		}
	}

	// 请求权限
	private void requestRequiredPermissions(String[] permissions) {
		ActivityCompat.requestPermissions(this, permissions, 0x40);
	}

	// 未授予权限时的回调
	private void notifyDenied() {
		// Removing before calling means the listener for a key runs at most once, even if both
		// notify methods are reached.
		PermissionListener listener = PermissionHelper.removeListener(key);
		if (listener != null) {
			listener.permissionDenied(permissions);
		}
		finish();
	}

	// 授予权限后的回调
	private void notifyGranted() {
		PermissionListener listener = PermissionHelper.removeListener(key);
		if (listener != null) {
			listener.permissionGranted(permissions);
		}
		finish();
	}

	private void showTipDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String title = TextUtils.isEmpty(tipInfo.title) ? "帮助" : tipInfo.title;
		String content = TextUtils.isEmpty(tipInfo.content) ? "当前应用缺少必要权限。\n \n 请点击 \"设置\"-\"权限\"-打开所需权限。" : tipInfo.content;
		String cancel = TextUtils.isEmpty(tipInfo.cancel) ? "取消" : tipInfo.cancel;
		String ensure = TextUtils.isEmpty(tipInfo.ensure) ? "设置" : tipInfo.ensure;
		builder.setTitle(title)
				.setMessage(content);
		builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				denyFromDialog(PermissionActivity.this);
			}
		});
		builder.setPositiveButton(ensure, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				PermissionHelper.openAppSettings(PermissionActivity.this);
			}
		});
		// Not cancelable, so the dialog is left only by a button: cancel reports denial and
		// finishes, while settings keeps the activity open so that onResume rechecks on return.
		builder.setCancelable(false).show();
	}

	public static void denyFromDialog(PermissionActivity activity) {
		activity.notifyDenied();
	}
}
