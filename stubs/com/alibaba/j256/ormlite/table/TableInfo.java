/*
 * Part of the stand-in for mPaaS's repackaged ORMLite (part C): a class's table, read from its
 * @DatabaseField fields. The table is named after the class; a column after its field unless
 * columnName says otherwise.
 */
package com.alibaba.j256.ormlite.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.alibaba.j256.ormlite.field.DatabaseField;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TableInfo<T> {
    public final Class<T> type;
    public final String tableName;
    public final List<Field> fields = new ArrayList<>();
    public Field idField;

    public TableInfo(Class<T> type) {
        this.type = type;
        this.tableName = type.getSimpleName();
        for (Field field : type.getDeclaredFields()) {
            DatabaseField annotation = field.getAnnotation(DatabaseField.class);
            if (annotation != null) {
                field.setAccessible(true);
                fields.add(field);
                if (annotation.generatedId() || annotation.id()) {
                    idField = field;
                }
            }
        }
    }

    public static String columnName(Field field) {
        String name = field.getAnnotation(DatabaseField.class).columnName();
        return name.isEmpty() ? field.getName() : name;
    }

    String createSql(boolean ifNotExists) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        if (ifNotExists) {
            sql.append("IF NOT EXISTS ");
        }
        sql.append('`').append(tableName).append("` (");
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            DatabaseField annotation = field.getAnnotation(DatabaseField.class);
            Class<?> t = field.getType();
            boolean integer = t == int.class || t == Integer.class || t == long.class || t == Long.class
                    || t == short.class || t == boolean.class || t == Boolean.class;
            sql.append(i == 0 ? "" : ", ").append('`').append(columnName(field)).append("` ")
                    .append(integer ? "INTEGER" : (t == double.class || t == float.class ? "REAL" : "TEXT"));
            if (annotation.generatedId()) {
                sql.append(" PRIMARY KEY AUTOINCREMENT");
            } else if (annotation.id()) {
                sql.append(" PRIMARY KEY");
            }
            if (annotation.unique()) {
                sql.append(" UNIQUE");
            }
            if (!annotation.canBeNull()) {
                sql.append(" NOT NULL");
            }
        }
        return sql.append(')').toString();
    }

    public ContentValues toValues(T item, boolean withGeneratedId) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields) {
            if (field == idField && !withGeneratedId && field.getAnnotation(DatabaseField.class).generatedId()) {
                continue;
            }
            Object value = field.get(item);
            String column = columnName(field);
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(column, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else {
                values.put(column, value.toString());
            }
        }
        return values;
    }

    public T fromCursor(Cursor cursor) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        T item = constructor.newInstance();
        for (Field field : fields) {
            int index = cursor.getColumnIndex(columnName(field));
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            Class<?> t = field.getType();
            if (t == int.class || t == Integer.class) {
                field.set(item, cursor.getInt(index));
            } else if (t == long.class || t == Long.class) {
                field.set(item, cursor.getLong(index));
            } else if (t == boolean.class || t == Boolean.class) {
                field.set(item, cursor.getInt(index) != 0);
            } else if (t == double.class || t == Double.class) {
                field.set(item, cursor.getDouble(index));
            } else {
                field.set(item, cursor.getString(index));
            }
        }
        return item;
    }
}
