/*
 * Hosts a behavior-verification fragment in a full-screen frame and turns its outcome into a
 * response for the biometric framework. onCreate checks that the service manager and app
 * description exist, then sizes the header, registers the record service, applies the requested
 * locale, logs environment details and registers this activity as the task manager's callback.
 * Next, changeFragment reads the JSON config to pick a fragment class name and its arguments, and
 * bindActivityFragment creates or reattaches that fragment by reflection. Touch and hover events
 * are copied to the fragment. Results delivered to onResult are logged, mapped to sub-codes, sent
 * back, and the activity finishes.
 */
package com.drabelio.android.phone.zbehavior.activities;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.service.local.apsecurity.ApSecurityService;
import com.alipay.mobile.security.bio.workspace.BioFragmentContainer;
import com.alipay.mobile.security.bio.workspace.BioFragmentResponse;
import com.ap.drabelio.hot.reload.ViewLoadService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.drabelio.android.phone.zbehavior.cardmanager.CardManagerCallBack;
import com.drabelio.android.phone.zbehavior.cardmanager.FalconTaskManager;
import com.drabelio.android.phone.zbehavior.cardmanager.ZbehaviorResponse;
import com.drabelio.android.phone.zbehavior.constant.BehaviorCodeConstants;
import com.drabelio.android.phone.zbehavior.fragment.BaseBehaviorFragment;
import com.drabelio.android.phone.zbehavior.module.BehaviorModule;
import com.drabelio.android.phone.zbehavior.module.ZbehaviorRemoteConfig;
import com.drabelio.android.phone.zbehavior.service.ZbehaviorRecordService;
import com.drabelio.android.phone.zbehavior.utils.ZbehaviorRecordManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import strings.NativeBridge;

import drabelio.ap.com.toolkit.R2;
import drabelio.ap.com.toolkit.ui.DialogHelper;

public class BehaviorActivity extends BioFragmentContainer implements CardManagerCallBack {
	
	/**
	 * Fully qualified class name of the fragment to load; changeFragment replaces this default
	 * before bindActivityFragment reads it.
	 */
	protected String mTarget=NativeBridge.getString(6457);
	/**
	 * Arguments bundle shared with the target fragment; filled by changeFragment and merged into a
	 * fragment that already exists.
	 */
	protected Bundle mArgs = new Bundle();
	//target fragment
	protected Fragment mFragment;
	
	private FrameLayout container;
	private String cfg;
	/**
	 * Pixel height of the status bar plus a 48dp header; events at or above this line are treated
	 * as leaving the fragment's area.
	 */
	private int headerHeight = 0;
	
	/**
	 * Fetched lazily from the service manager, because onResult may run before or without
	 * reportEnvironment having set it.
	 */
	private ZbehaviorRecordService recordService;
	
	/**
	 * Resolves mTarget with the activity's class loader and places the fragment in the container,
	 * so any failure shows the system-error dialog instead of leaving an empty screen.
	 */
	private void bindActivityFragment() {
		final ClassLoader loader = getClassLoader();
		Class<?> cls = null;
		try {
			cls = Class.forName(mTarget, true, loader);
		} catch (ClassNotFoundException e) {
			alertSystemError();
			return;
		}
		try {
			String tag = makeTag(container.getId(), (cls).getName());
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			BaseBehaviorFragment f = null;
			// The tag depends only on container id and class name, so a fragment restored by the
			// fragment manager after re-creation is found and reused instead of duplicated.
			f = (BaseBehaviorFragment) fm.findFragmentByTag(tag);
			if (f != null) {
				if(f.getArguments() == null){
					// setArguments throws IllegalStateException once the fragment's state is
					// saved; the new arguments are then skipped and the existing ones kept.
					try {
						f.setArguments(mArgs);
					}catch (IllegalStateException e){
					}
				}else {
					f.getArguments().putAll(mArgs);
				}
				ft.attach(f);
			}
			else {
				// Needs a public no-argument constructor; a class that is not a
				// BaseBehaviorFragment fails the cast and reaches the outer catch.
				f = (BaseBehaviorFragment)cls.newInstance();
				f.setArguments(mArgs);
				ft.replace(container.getId(), f,tag);
			}

			// The commit is scheduled, not run immediately, yet mFragment is set now so event
			// forwarding and back handling can reach it right away.
			ft.commit();
			mFragment = f;
		} catch (Exception e) {
			alertSystemError();
		}
	}

	private void initContainerView() {
		container = new FrameLayout(this);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		container.setLayoutParams(lp);
		container.setId(android.R.id.primary);
		setContentView(container);
	}

	/**
	 * Builds the tag from the activity's simple name, the container id and the class name, joined
	 * by the same separator.
	 */
	private String makeTag(int containerId, String clsName) {
		StringBuilder tag = new StringBuilder(getClass().getSimpleName());
		tag.append(NativeBridge.getString(6458)).append(containerId);
		tag.append(NativeBridge.getString(6458)).append(clsName);
		return tag.toString();
	}
	
	/**
	 * The dialog is shown only when it is not already showing; an event is recorded first, and
	 * dismissing it reports code 205.
	 */
	protected void alertSystemError() {
		DialogHelper helper = new DialogHelper(this);
		if(!helper.isShowing()){
			new ZbehaviorRecordManager().recordEvent(NativeBridge.getString(6480));
			helper.alert(R2.string.system_error_title(), R2.string.system_error_msg(), R2.string.system_error_got_it(), new DialogInterface.OnClickListener() {
				
				@Override
				@SensorsDataInstrumented
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Sends code 205 through the task manager, for which this activity registered
					// as the callback in onCreate.
					responseWithCode(205,null);
					SensorsDataAutoTrackHelper.trackDialog(dialog, which);
				}
			}, null, null);
		}
	}
	
	/**
	 * Prefers the platform's status-bar dimension resource; if that lookup yields no id, falls
	 * back to 24dp on Android M and later, otherwise 25dp.
	 */
	private int getStatusBarHeight() {
		Resources resources = this.getResources();
		int resourceId = resources.getIdentifier(NativeBridge.getString(6459), NativeBridge.getString(6460), NativeBridge.getString(6461));
		if ((resourceId > 0)) {
			return resources.getDimensionPixelSize(resourceId);
		}
		int device_ver = Build.VERSION.SDK_INT;
		int density = device_ver >= Build.VERSION_CODES.M ? 24 : 25;
		// For example, at density 2.75 the fallback gives ceil(24 × 2.75) = 66 px on M+ and
		// ceil(68.75) = 69 px below it.
		return (int) Math.ceil((density * resources.getDisplayMetrics().density));
	}
	
	protected void changeFragment() {
		try {
			ZbehaviorRemoteConfig zbConfig= JSON.parseObject(mBioAppDescription.getCfg(), ZbehaviorRemoteConfig.class);
			// Input mode 1 selects one of four fragment classes by the captcha type of the first
			// module; any other mode uses a single fixed class.
			if(zbConfig.getInputMode()==1){
				String captchaType = zbConfig.getModules().get(0).getColl().getCaptchaType();
				if (captchaType.equals(NativeBridge.getString(6481))) {
					mTarget= NativeBridge.getString(6487);
				} else if (captchaType.equals(NativeBridge.getString(6482))) {
					mTarget=NativeBridge.getString(6489);
				} else if (captchaType.equals(NativeBridge.getString(6483))) {
					mTarget=NativeBridge.getString(6488);
				} else if (captchaType.equals(NativeBridge.getString(6484))) {
					mTarget=NativeBridge.getString(6486);
				} else {
					// An unrecognized captcha type finishes the activity without binding a
					// fragment or sending a response.
					String message = NativeBridge.getString(6485)+mTarget;
					finish();
					return;
				}
			}else {
				mTarget=NativeBridge.getString(6490);
			}
			mArgs.putSerializable(NativeBridge.getString(6491),mBioAppDescription);
			mArgs.putSerializable(NativeBridge.getString(6492), zbConfig);
			// Negative input modes are stored as 0, e.g. -1 becomes 0, while 2 stays 2.
			mArgs.putInt(NativeBridge.getString(6493), zbConfig.getInputMode()>0?zbConfig.getInputMode():0);
			mArgs.putString(NativeBridge.getString(6494), zbConfig.getInputType());
			// headerHeight is passed on here, so onCreate must compute it before calling this
			// method.
			mArgs.putInt(NativeBridge.getString(6495), headerHeight);
		} catch (Exception e) {
			finish();
			return;
		}
		bindActivityFragment();
	}
	
	private void registerRecordService() {
		// register the record service of zbehavior
		BioServiceManager.getCurrentInstance().putBioService(ZbehaviorRecordService.class.getName(), ZbehaviorRecordService.class);
	}
	
	/**
	 * Writes two records: one with the bis token, a device-id token, the raw config and the device
	 * brand, and one with the input mode and whether an accelerometer exists.
	 */
	private void reportEnvironment(){
		if(recordService == null) {
			recordService = BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class);
		}
		cfg=mBioAppDescription.getCfg();
		HashMap<String, String> exProperty = new HashMap<String, String>();
		exProperty.put(NativeBridge.getString(6462), NativeBridge.getString(6463));
		exProperty.put(NativeBridge.getString(6464), NativeBridge.getString(6465));
		String token=mBioAppDescription.getBistoken();
		exProperty.put(NativeBridge.getString(6466), token);
		String ad_did = ApSecurityService.getStaticApDidToken();
		// The static device-id token is tried first; the service instance is asked only when it is
		// empty, and the value may still be null when stored.
		if(TextUtils.isEmpty(ad_did)){
			ApSecurityService ent = BioServiceManager.getCurrentInstance().getBioService(ApSecurityService.class);
			if (ent != null) {
				ad_did = ent.getApDidToken();
			}
		}
		exProperty.put(NativeBridge.getString(6467), ad_did);
		recordService.addExtProperties(exProperty);
		HashMap<String, String> extenMetaInfo = new HashMap<String, String>();
		extenMetaInfo.put(NativeBridge.getString(6468), cfg);
		String model = Build.BRAND;
		extenMetaInfo.put(NativeBridge.getString(6469), model);
		recordService.write(NativeBridge.getString(6470), extenMetaInfo);
		Map<String, String> sensorMap = new HashMap<String, String>();
		Sensor accelerometerSensor;
		try {
			ZbehaviorRemoteConfig zbRemoteConfig = JSON.parseObject(mBioAppDescription.getCfg(), ZbehaviorRemoteConfig.class);
			sensorMap.put(NativeBridge.getString(6471), zbRemoteConfig.getInputMode() == 0 ? NativeBridge.getString(6472) : NativeBridge.getString(6473));
			SensorManager sensorManager = (SensorManager) this.getSystemService(NativeBridge.getString(6474));
			// look up the default accelerometer
			accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			if (accelerometerSensor == null) {
				sensorMap.put(NativeBridge.getString(6475), NativeBridge.getString(6476));
			} else {
				sensorMap.put(NativeBridge.getString(6475), NativeBridge.getString(6477));
			}
		} catch (Exception e) {

		} finally {
			// Runs in finally so the sensor record is always written, possibly with fewer entries
			// if parsing the config or looking up the sensor failed.
			recordService.write(NativeBridge.getString(6478), sensorMap);
		}

	}
	
	/**
	 * Wraps a code and optional upload result and hands them to the task manager, which forwards
	 * them to the registered callback.
	 */
	private void responseWithCode(int code,BioUploadResult uploadResult) {
		ZbehaviorResponse response = new ZbehaviorResponse();
		response.code = code;
		response.uploadResult=uploadResult;
		FalconTaskManager.getInstance().deliverResult(response);
	}

	 @Override
	 public boolean dispatchGenericMotionEvent(MotionEvent ev) {
		 // Y is measured from the top, so with headerHeight 144 a hover at y = 100 reaches the
		 // fragment as a HOVER_EXIT copy, while the original event is still dispatched normally.
		 if (ev.getY(0) <= headerHeight) {
			 MotionEvent obtain = MotionEvent.obtain(ev);
			 obtain.setAction(MotionEvent.ACTION_HOVER_EXIT);
			 ((BaseBehaviorFragment)mFragment).onHoverEvent(obtain);
			 return super.dispatchGenericMotionEvent(ev);
		 }

		 if (mFragment != null && mFragment instanceof BaseBehaviorFragment) {
			 ((BaseBehaviorFragment)mFragment).onHoverEvent(ev);
		 }

		 return super.dispatchGenericMotionEvent(ev);
	 }

	 @Override
	 public boolean dispatchTouchEvent(MotionEvent ev) {
		 // A touch in the header reaches the fragment as an ACTION_UP copy, closing any gesture
		 // the fragment is tracking; views still receive the original event.
		 if (ev.getY(0) <= headerHeight) {
			 MotionEvent obtain = MotionEvent.obtain(ev);
			 obtain.setAction(MotionEvent.ACTION_UP);
			 ((BaseBehaviorFragment)mFragment).onTouchEvent(obtain);
			 return super.dispatchTouchEvent(ev);
		 }

		 if (mFragment != null && mFragment instanceof BaseBehaviorFragment) {
			 ((BaseBehaviorFragment)mFragment).onTouchEvent(ev);
		 }

		 return super.dispatchTouchEvent(ev);
	 }

    /**
     * Default back handling runs only when the fragment's onBackPressed returns false or no
     * behavior fragment is attached; a true result consumes the press.
     */
    @Override
    public void onBackPressed() {
        boolean disableBack;
        if (mFragment instanceof BaseBehaviorFragment) {
            disableBack = !((BaseBehaviorFragment)mFragment).onBackPressed();
        } else {
            disableBack = true;
        }

        if (disableBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// Window feature and orientation are requested before super.onCreate, because window
		// features must be set before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
        if (BioServiceManager.getCurrentInstance() == null) {
            new IllegalStateException(NativeBridge.getString(6496));
            finish();
            return;
        }
        if (mBioAppDescription == null) {
            new IllegalStateException(NativeBridge.getString(6497));
            finish();
            return;
        }
		// For example, density 2.0 with a 48 px status bar gives 96 + 48 = 144 px.
		headerHeight = (int) (48 * getResources().getDisplayMetrics().density) + getStatusBarHeight();
        // Registration must come before reportEnvironment, which fetches this service from the
        // manager.
        registerRecordService();
        updateLocale((String) mBioAppDescription.getExtProperty().get(NativeBridge.getString(6498)));
        updateViewLoadServiceContext();
        reportEnvironment();
        // Set before the fragment is bound so results delivered by the fragment or the error
        // dialog reach onResult.
        FalconTaskManager.getInstance().setCallback(this);
		initContainerView();
		changeFragment();
	}
	
	@SuppressWarnings("deprecation")
	private void updateLocale(String locale) {
		try {
			if (locale != null) {
				Configuration configuration = getResources().getConfiguration();
				int currentapiVersion = Build.VERSION.SDK_INT;
				Locale metaLocale = null;
				// split takes the separator as a regular expression and drops trailing empty
				// parts, so a value ending with the separator yields one part and is used as a
				// language alone.
				if (locale.contains(NativeBridge.getString(6479))) {
					String[] localeStrings = locale.split(NativeBridge.getString(6479));
					if (localeStrings.length == 2) {
						metaLocale = new Locale(localeStrings[0], localeStrings[1]);
					} else if (localeStrings.length == 1) {
						metaLocale = new Locale(localeStrings[0]);
					} else if (currentapiVersion >= Build.VERSION_CODES.N) {
						metaLocale = getResources().getConfiguration().getLocales().get(0);
					} else {
						metaLocale = getResources().getConfiguration().locale;
					}
				} else {
					metaLocale = new Locale(locale);
				}
				if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					configuration.setLocale(metaLocale);
				} else {
					configuration.locale = new Locale(locale);
				}
				// The update is applied to the base context's resources so resources loaded
				// afterwards use the chosen locale.
				getBaseContext().getResources().updateConfiguration(configuration,
						getResources().getDisplayMetrics());
			}
		} catch (Exception e) {
		}
	}
	
	private void updateViewLoadServiceContext() {
		BioServiceManager.getCurrentInstance().getBioService(ViewLoadService.class).setContext(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Logs the input mode and the result code, then builds the framework response, sends it and
	 * finishes the activity.
	 */
	@Override
	public void onResult(ZbehaviorResponse response) {
		HashMap<String, String> map = new HashMap<String, String>();
		String errCode = Integer.toString(response.code);
		map.put(NativeBridge.getString(6499), errCode);
		if (recordService == null) {
			recordService = BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class);
		}
		Map<String, String> extenMetaInfo = new HashMap<String, String>();
		try {
			ZbehaviorRemoteConfig zbRemoteConfig = JSON.parseObject(mBioAppDescription.getCfg(),
					ZbehaviorRemoteConfig.class);
			extenMetaInfo.put(NativeBridge.getString(6500),
					zbRemoteConfig.getInputMode() == 0 ? NativeBridge.getString(6501) : NativeBridge.getString(6502));
		} catch (Exception e) {
		}
		recordService.write(NativeBridge.getString(6503), extenMetaInfo);
		recordService.write(NativeBridge.getString(6504), map);
		if (response != null) {
			BioFragmentResponse messageResponse = new BioFragmentResponse();

			BioUploadResult uploadResult = response.uploadResult;
			if (uploadResult != null) {
				// Success means a product return code of 1001; the code is also exposed as the
				// suggestion and the raw result as JSON in the extras.
				messageResponse.isSucess = uploadResult.productRetCode == 1001;
				messageResponse.suggest = uploadResult.productRetCode;
				messageResponse.resultMessage = uploadResult.subMsg;
				messageResponse.ext.put(NativeBridge.getString(6505), JSON.toJSONString(uploadResult));
			}
			messageResponse.errorCode = response.code;
			messageResponse.ext.putAll(response.params);
			messageResponse.token = getAppDescription().getBistoken();
			// Each known framework code maps to a fixed sub-code and message; codes not listed
			// leave subCode and subMsg unset.
			if (response.code == 205) {
				messageResponse.subCode = BehaviorCodeConstants.codeKeyOne;
				messageResponse.subMsg = BehaviorCodeConstants.getMessage(messageResponse.subCode);
			} else if (response.code == 209) {
				messageResponse.subCode = BehaviorCodeConstants.codeKeySix;
				messageResponse.subMsg = BehaviorCodeConstants.getMessage(messageResponse.subCode);
			} else if (response.code == 202) {
				messageResponse.subCode = BehaviorCodeConstants.codeKeyFive;
				messageResponse.subMsg = BehaviorCodeConstants.getMessage(messageResponse.subCode);
			} else if (response.code == 203) {
				messageResponse.subCode = BehaviorCodeConstants.codeKeyFour;
				messageResponse.subMsg = BehaviorCodeConstants.getMessage(messageResponse.subCode);
			} else if (response.code == 207) {
				messageResponse.subCode = BehaviorCodeConstants.codeKeyThree;
				messageResponse.subMsg = BehaviorCodeConstants.getMessage(messageResponse.subCode);
			} else if (response.code == 208) {
				// For code 208 the server's own sub-code and message are preferred when an upload
				// result exists.
				if (uploadResult != null) {
					messageResponse.subCode = uploadResult.subCode;
					messageResponse.subMsg = uploadResult.subMsg;
				} else {
					messageResponse.subCode = BehaviorCodeConstants.codeKeySeven;
					messageResponse.subMsg = BehaviorCodeConstants.getMessage(messageResponse.subCode);
				}
			} else if (response.code == 301) {
				messageResponse.subCode = BehaviorCodeConstants.codeKeyTwo;
				messageResponse.subMsg = BehaviorCodeConstants.getMessage(messageResponse.subCode);

			}
			sendResponse(messageResponse);
			finishActivity(false);
		}

	}

}
