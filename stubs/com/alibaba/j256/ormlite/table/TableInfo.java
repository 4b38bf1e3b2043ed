/*
 * Part of the stand-in for mPaaS's repackaged ORMLite: a class's table for the
 * served ORMLite, read from its repackaged @DatabaseField fields (named as ORMLite names a table
 * without @DatabaseTable; a column after its field unless columnName says otherwise).
 */
package com.alibaba.j256.ormlite.table;

import com.alibaba.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.db.SqliteAndroidDatabaseType;
import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TableInfo {
    private static final Map<Class<?>, DatabaseTableConfig<?>> CONFIGS = new ConcurrentHashMap<>();

    private TableInfo() {
    }

    @SuppressWarnings("unchecked")
    public static <T> DatabaseTableConfig<T> config(Class<T> type) {
        return (DatabaseTableConfig<T>) CONFIGS.computeIfAbsent(type, TableInfo::build);
    }

    private static <T> DatabaseTableConfig<T> build(Class<T> type) {
        List<DatabaseFieldConfig> fields = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                DatabaseField annotation = field.getAnnotation(DatabaseField.class);
                if (annotation == null) {
                    continue;
                }
                DatabaseFieldConfig config = new DatabaseFieldConfig(field.getName());
                if (!annotation.columnName().isEmpty()) {
                    config.setColumnName(annotation.columnName());
                }
                config.setId(annotation.id());
                config.setGeneratedId(annotation.generatedId());
                config.setUnique(annotation.unique());
                config.setCanBeNull(annotation.canBeNull());
                fields.add(config);
            }
        }
        return new DatabaseTableConfig<>(type, DatabaseTableConfig.extractTableName(new SqliteAndroidDatabaseType(), type), fields);
    }
}
