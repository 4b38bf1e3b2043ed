/*
 * Context-taking facade over DefaultStorer4H5 for native callers. Each method forwards to the
 * lazily built DefaultStorer4H5 singleton and turns exceptions into a status flag, a null, a
 * boolean or nothing, so callers never see a checked storage exception. Reads return
 * APPDataOptionModel or a single string, and writes wrap key-value pairs into an
 * APPDataOptionModel before saving.
 */
package cn.com.drabevia.goose.store.impl;

import android.content.Context;

import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel.APPData;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultStorer<V> {

	static DefaultStorer instance;
	static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<String, String>();

	/**
	 * The context argument is not kept; DefaultStorer4H5 obtains its own context from the launcher
	 * when it is first built.
	 */
	private DefaultStorer(Context context) {
	}

	public static ConcurrentHashMap<String, String> getCache() {
		return cache;
	}

	public static DefaultStorer getInstance(Context context) {
		synchronized (DefaultStorer.class) {
			if (instance == null)
				instance = new DefaultStorer(context);
		}
		return instance;
	}

	public APPDataOptionModel query(String... key) {
		APPDataOptionModel queryModel = new APPDataOptionModel();
		try {
			queryModel = DefaultStorer4H5.getInstance().query(key);
			// This replaces the status from DefaultStorer4H5, which is false when nothing matched,
			// so here true means only that the query ran without throwing, even if the data list
			// is empty.
			queryModel.setStatus(true);
		} catch (Exception e1) {
			queryModel.setStatus(false);
		}
		return queryModel;
	}

	public String queryValue(String key) {
		try {
			APPDataOptionModel queryModel = DefaultStorer4H5.getInstance().query(key);
			if (queryModel.isStatus() && queryModel.getData() != null && !queryModel.getData().isEmpty()) {
				// With several matching rows, only the first row's value, in whatever order the
				// database returned the rows, is used.
				return queryModel.getData().get(0).getValue();
			}
		} catch (Exception e) {
		}
		return null;
	}

	public void remove(String... keys) {
		try {
			DefaultStorer4H5.getInstance().delete(keys);
		} catch (SQLException e) {
		} catch (UnsupportedEncodingException e) {
		} catch (NoSuchAlgorithmException e) {
		}
	}

	/**
	 * Only the three checked exceptions yield false; a runtime exception thrown by the delete
	 * propagates to the caller.
	 */
	public boolean removeOne(String key) {
		try {
			DefaultStorer4H5.getInstance().delete(key);
			return true;
		} catch (SQLException e) {
			return false;
		} catch (UnsupportedEncodingException e) {
			return false;
		} catch (NoSuchAlgorithmException e) {
			return false;
		}
	}

	/***
	 * 批量保存
	 */
	public void save(APPDataOptionModel model) {
		try {
			DefaultStorer4H5.getInstance().save(model);
		} catch (Exception e) {
		}
	}

	/**
	 * For example, put("a", "1") saves a one-element data list holding APPData("a", "1"); a null
	 * value makes the pair empty, so DefaultStorer4H5.save skips it.
	 */
	public void put(String key, String v) {
		APPDataOptionModel model = new APPDataOptionModel();
		List<APPData> dataList = new ArrayList<APPDataOptionModel.APPData>();
		APPData data = new APPData(key, v);
		dataList.add(data);
		model.setData(dataList);
		try {
			DefaultStorer4H5.getInstance().save(model);
		} catch (Exception e) {
		}
	}
}
