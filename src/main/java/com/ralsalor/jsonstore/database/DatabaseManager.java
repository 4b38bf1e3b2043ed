/*
 * Keeps a single DatabaseManager, built eagerly when the class initializes and handed out by
 * getInstance; the private constructor blocks any other instance.
 */
package com.ralsalor.jsonstore.database;

import com.ralsalor.jsonstore.util.JSONStoreUtil;

import java.util.HashMap;

public class DatabaseManager {

	private static final DatabaseManager instance = new DatabaseManager();
	
	private String name;
	
	static {
		JSONStoreUtil.getLogger();
	}
	
	private DatabaseManager(){
		new HashMap<String, DatabaseManager>();
	}
	
	public static DatabaseManager getInstance(){
		return instance;
	}
	
	public String getName(){
		return this.name;
	}
}
