package com.ralsalor.jsonstore.database;

/*
 * Selects which documents to include by their deleted state.
 */
public enum DeletedInclusion {
	/**
	 * Applies no deleted-state filter, so both states are included.
	 */
	DELETED_AND_NOT_DELETED,
	NON_DELETED_ONLY,
	DELETED_ONLY
}
