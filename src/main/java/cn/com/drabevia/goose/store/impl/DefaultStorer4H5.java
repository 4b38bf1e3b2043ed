/*
 * Lazily created singleton that maps between APPData lists and StoreModel rows for the web layer
 * and delegates persistence to GooseDbstorer. query turns stored rows into an APPDataOptionModel,
 * save turns incoming pairs into rows, and delete removes rows by key. On every save, a pair whose
 * key matches one particular name also sets up user identification, logging and the sync channel,
 * using the value as the user id. The first getInstance call opens the database through the
 * launcher's base context.
 */
package cn.com.drabevia.goose.store.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel.APPData;
import cn.com.drabevia.goose.store.StoreModel;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.rome.longlinkservice.ISyncCallback;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.mpaas.mas.adapter.api.MPDiagnose;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mss.adapter.api.MPSync;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

public class DefaultStorer4H5 {

	static DefaultStorer4H5 instance;
	GooseDbstorer dbStorer = null;
	static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<String, String>();

	private DefaultStorer4H5(Context context) throws SQLException {

		this.dbStorer = new GooseDbstorer(context);

	}

	public static ConcurrentHashMap<String, String> getCache() {
		if (cache == null) {
			cache = new ConcurrentHashMap<String, String>();
		}
		return cache;
	}

	/**
	 * The lock is taken on DefaultStorer.class, the same monitor used by
	 * DefaultStorer.getInstance, so creating either singleton blocks the other; a SQLException
	 * from opening the database leaves instance null, and the next call tries again.
	 */
	public static DefaultStorer4H5 getInstance() throws SQLException {
		synchronized (DefaultStorer.class) {
			if (instance == null) {
				instance = new DefaultStorer4H5(LauncherApplicationAgent.getInstance().getBaseContext());
			}
		}
		return instance;
	}

	void normalize(StoreModel e) {
		if (e == null || e.isEmpty()) {
			return;
		}
		String key = e.getKeyName();
		String value = e.getV();

		e.setKeyName(key);
		e.setV(value);
	}

	void syncUserInfo(StoreModel e) {
		if (e == null || e.isEmpty()) {
			return;
		}
		String key = e.getKeyName();
		String value = e.getV();

		// This runs on every save of the matching key with a non-empty value, so initialization,
		// user-id updates and callback registration are repeated each time that key is written.
		if(NativeBridge.getString(49700).equalsIgnoreCase(key) &&
				!TextUtils.isEmpty(value)){
			MPSync.initialize(LauncherApplicationAgent.getInstance().getApplicationContext());
			MPLogger.setUserId(value);
			MPDiagnose.initSyncChannel(LauncherApplicationAgent.getInstance().getApplicationContext());
			MPLogger.reportUserLogin(value);
			MPSync.updateUserInfo(value);

			// Messages received on the registered sync business are only passed to the verbose
			// logger under their business name.
			ISyncCallback iSyncCallback = new ISyncCallback() {
				@Override
				public void onReceiveMessage(SyncMessage syncMessage) {
					String msgData = syncMessage.msgData;
					MPLogger.verbose(syncMessage.biz,syncMessage.msgData);
				}
			};
			MPSync.registerBiz(NativeBridge.getString(49701), iSyncCallback);
			MPSync.appToForeground();
		}

		e.setKeyName(key);
		e.setV(value);
	}

	public APPDataOptionModel query(String... keys) throws Exception {
		APPDataOptionModel model = new APPDataOptionModel();
		List<APPData> appDatas = new ArrayList<APPData>();
		String[] _keys = null;
		// A null or empty key array stays null, which queryByKeys treats as a request for all
		// rows.
		if (keys != null && keys.length > 0) {
			int len = keys.length;
			_keys = new String[len];
			for (int i = 0; i < len; i++) {
				_keys[i] = keys[i];
			}
		}
		List<StoreModel> localModels = dbStorer.queryByKeys(_keys);
		for (StoreModel e : localModels) {
			if (e.isEmpty()) {
				continue;
			}
			normalize(e);
			appDatas.add(new APPData(e.getKeyName(), e.getV()));

		}
		model.setData(appDatas);
		// Status is false both when no key matched and when every matched row was empty.
		model.setStatus(!appDatas.isEmpty());
		return model;
	}

	public boolean delete(String... keys) throws SQLException, UnsupportedEncodingException, NoSuchAlgorithmException {
		// Empty input reports success without touching the database.
		if (keys == null || keys.length == 0) {
			return true;
		}
		String[] _keys = null;
		if (keys != null && keys.length > 0) {
			int len = keys.length;
			_keys = new String[len];
			for (int i = 0; i < len; i++) {
				_keys[i] = keys[i];
			}
		}
		dbStorer.delete(_keys);
		return true;
	}

	public void save(APPDataOptionModel m) throws Exception {
		if (m.getData() == null) {
			return;
		}
		int len = m.getData().size();
		StoreModel[] models = new StoreModel[len];
		// Empty pairs leave a null slot in models at their index; GooseDbstorer.save skips null
		// entries, so these slots are harmless.
		for (int i = 0; i < len; i++) {
			APPData data = m.getData().get(i);
			StoreModel localModel = new StoreModel(data.getKey(), data.getValue());
			if (localModel.isEmpty()) {
				continue;
			}
			syncUserInfo(localModel);
			models[i] = localModel;
		}
		// Pairs are written one by one inside dbStorer.save, so an exception there can leave
		// earlier pairs saved and later ones unsaved.
		dbStorer.save(models);
	}
}
