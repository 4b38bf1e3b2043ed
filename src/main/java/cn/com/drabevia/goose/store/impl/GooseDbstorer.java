/*
 * Data-access layer over the ORM DAO for StoreModel rows, with the DAO built once from a new open
 * helper in the constructor. queryByKeys builds an OR query on a single column, or returns all
 * rows when no keys are given; delete reuses it to find rows, and save looks up each key to decide
 * between update and insert.
 */
package cn.com.drabevia.goose.store.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.com.drabevia.goose.store.GooseOrmLiteSqliteOpenHelper;
import cn.com.drabevia.goose.store.StoreModel;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

public class GooseDbstorer {

	Dao<StoreModel, Integer> dao = null;

	public GooseDbstorer(Context context) throws SQLException {
		GooseOrmLiteSqliteOpenHelper helper = new GooseOrmLiteSqliteOpenHelper(context);
		this.dao = helper.getDao(StoreModel.class);
	}

	public void delete(String... keys) throws SQLException {
		if (keys == null || keys.length == 0) {
			return;
		}
		// Deletion first loads the matching rows and then deletes those objects, so the delete
		// depends on the row ids that the query returned.
		List<StoreModel> removeModels = queryByKeys(keys);
		dao.delete(removeModels);
	}

	public void save(StoreModel... models) throws SQLException {
		if (models == null || models.length == 0) {
			return;
		}
		for (StoreModel e : models) {
			if (e == null) {
				continue;
			}
			// reuse the id of an existing row with the same key so it gets updated
			Where<StoreModel, Integer> queryWhere = dao.queryBuilder().where();
			String key = e.getKeyName();
			StoreModel localModel = queryWhere.eq(NativeBridge.getString(20806), key).queryForFirst();
			if (localModel != null) {
				// Without the copied gid, the model keeps id 0 and createOrUpdate inserts a new
				// row, which the unique key column rejects when the key already exists.
				e.setGid(localModel.getGid());
			}
			dao.createOrUpdate(e);
		}
	}

	public List<StoreModel> queryByKeys(String... keys) throws SQLException {
		List<StoreModel> storeModels = new ArrayList<StoreModel>();
		if (keys == null || keys.length == 0) {
			storeModels = dao.queryForAll();
		} else {
			Where<StoreModel, Integer> queryWhere = dao.queryBuilder().where();
			for (String key : keys) {
				String keyName = key;
				// Null and "" keys are skipped, yet keys[0] is still used in the closing term
				// below.
				if (!TextUtils.isEmpty(keyName))
					queryWhere = queryWhere.eq(NativeBridge.getString(20807), keyName).or();
			}
			// The chain ends with or(), so one more eq term is needed to complete the expression;
			// for keys ["a","b"] the condition becomes a OR b OR a, which matches the same rows as
			// a OR b.
			storeModels = queryWhere.eq(NativeBridge.getString(20807), keys[0]).query();
		}
		return storeModels;
	}
}
