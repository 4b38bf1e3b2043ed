/*
 * Opens a URL in another app. openUrl builds a view-style intent, with an optional target package
 * from params and data handling that depends on the URI scheme, adds the caller's package name as
 * an extra, and hands it to startWithChooser. startWithChooser resolves the intent and decides
 * between starting it directly, targeting the single other handler, or showing a chooser that
 * leaves out this app.
 */
package cn.com.drabevia.goose.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

public class App2AppUtils {
	
	/**
	 * 启动应用选择界面
	 *
	 * @param callingActivity
	 * @param intent
	 */
	private static void startWithChooser(Activity callingActivity, Intent intent) {
		ArrayList<Intent> intentList = null;
		String selfPackageName = callingActivity.getPackageName();

		PackageManager packageManager = callingActivity.getPackageManager();
		List<ResolveInfo> appInfos = packageManager.queryIntentActivities(intent, 0);

		boolean containSelf = false;
		for (ResolveInfo resolveInfo : appInfos) {
			// Each handler outside this app gets its own copy of the intent, pinned to that
			// handler's package.
			if (!selfPackageName.equals(resolveInfo.activityInfo.packageName)) {
				Intent cloneIntent = (Intent) intent.clone();
				cloneIntent.setPackage(resolveInfo.activityInfo.packageName);
				if (intentList == null) {
					intentList = new ArrayList<Intent>();
				}
				intentList.add(cloneIntent);
			} else {
				containSelf = true;
			}
		}

		// When this app is not among the handlers, or no other app can handle the intent, the
		// original intent is started and the system picks the handler.
		if ((!containSelf) || (intentList == null || intentList.size() == 0)) {
			callingActivity.startActivity(intent);
		} else if (intentList.size() == 1) {
			callingActivity.startActivity(intentList.get(0));
		} else if (intentList.size() > 0) {
			// Intent.createChooser takes one base intent, so the last handler's intent becomes the
			// base and the rest are passed as additional intents; with handlers A, B and C, C is
			// the base and A and B are the extras.
			Intent lastIntent = intentList.remove(intentList.size() - 1);
			Intent chooserIntent = Intent.createChooser(lastIntent, null);
			Parcelable[] additionalIntents = intentList.toArray(new Parcelable[0]);
			chooserIntent.putExtra(NativeBridge.getString(47186), additionalIntents);
			callingActivity.startActivity(chooserIntent);
		}

	}
	
	public static void openUrl(Activity ctx, String url, Map<String, Object> params) {
	
		try {
			
			Intent intent = new Intent(NativeBridge.getString(47188));
			
			String packageName_key = NativeBridge.getString(47187);
			// A non-string value under this key makes the String cast throw ClassCastException,
			// which the catch below rethrows.
			if(params != null && params.containsKey(packageName_key)){
				Object val = params.get(packageName_key);
				if(val != null){
					if(!TextUtils.isEmpty((String)val)){
						intent.setPackage((String)val);
					}
				}
			}
			
			Uri uri = Uri.parse(url);
			if(NativeBridge.getString(47189).equals(uri.getScheme())){
				// For this scheme the MIME type is guessed from the URL's file extension; when
				// there is no known extension the type is null.
				intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())));
				
			}else if(NativeBridge.getString(47190).equals(uri.getScheme())){
				intent.setAction(NativeBridge.getString(47191));
				intent.setData(uri);
			}else{
				intent.setData(uri);
			}
			
			// 带上 caller
			intent.putExtra(NativeBridge.getString(47192), ctx.getPackageName());
	
			// FLAG_ACTIVITY_FORWARD_RESULT passes the started activity's result back to the
			// activity that started ctx, not to ctx itself.
			intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

			startWithChooser(ctx, intent);
		}catch (RuntimeException e){
			throw e;
		}
	}
}
