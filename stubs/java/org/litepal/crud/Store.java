// Stand-in for LitePal (org.litepal), which no registry serves: the storage engine behind
// LitePal, FluentQuery and LitePalSupport (internal to this stand-in, not called by the project).
// A small reflection ORM over android.database.sqlite: the table is the entity's simple class
// name, each stored field is a column of the same name, and "id" is the row id. Tables and
// missing columns are created on first use. Conditions are SQL with "?" values, as callers write
// them; names of the entity's columns in them are quoted, so fields named like SQL keywords
// ("order", "asc") work.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Store {
    private static final String TAG = "LitePal";

    private static final int K_INT = 0, K_LONG = 1, K_SHORT = 2, K_FLOAT = 3, K_DOUBLE = 4,
            K_BOOL = 5, K_STRING = 6, K_LIST = 7;

    private static Context context;
    private static String dbName;
    private static int dbVersion;
    private static List<String> mappings = new ArrayList<>();
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, Table> TABLES = new HashMap<>();

    private Store() {
    }

    private static final class Col {
        final Field field;
        final String name;
        final int kind;
        final Class<?> elem;
        final boolean unique;

        Col(Field field, int kind, Class<?> elem, boolean unique) {
            this.field = field;
            this.name = field.getName();
            this.kind = kind;
            this.elem = elem;
            this.unique = unique;
        }
    }

    private static final class Table {
        final String name;
        final List<Col> cols = new ArrayList<>();
        final Map<String, Col> byName = new HashMap<>(); // lower-case column name -> column
        Field idField;
        Constructor<?> ctor;

        Table(String name) {
            this.name = name;
        }
    }

    /** Called by LitePal.initialize with what assets/litepal.xml holds. */
    public static synchronized void configure(Context ctx, String name, int version, List<String> classNames) {
        if (helper != null) helper.close();
        helper = null;
        TABLES.clear();
        context = ctx;
        dbName = name.endsWith(".db") ? name : name + ".db";
        dbVersion = version;
        mappings = new ArrayList<>(classNames);
    }

    private static synchronized SQLiteDatabase db() {
        if (context == null) throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        if (helper != null) return helper.getWritableDatabase();
        helper = new SQLiteOpenHelper(context, dbName, null, dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are made below and on first use
            }

            // A column of a removed field stays and a column keeps the type it was created with,
            // unlike LitePal, whose upgrade also drops the columns of removed fields and the
            // tables of classes no longer mapped.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // new tables and columns are added on first use; existing rows are kept
            }
        };
        SQLiteDatabase db = helper.getWritableDatabase();
        for (String name : mappings) {
            try {
                table(db, Class.forName(name, true, Store.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "litepal.xml maps a class that does not exist: " + name);
            }
        }
        return db;
    }

    private static synchronized Table table(Class<?> cls) {
        return table(db(), cls);
    }

    private static synchronized Table table(SQLiteDatabase db, Class<?> cls) {
        Table t = TABLES.get(cls);
        if (t == null) {
            t = build(cls);
            ensure(db, t);
            TABLES.put(cls, t);
        }
        return t;
    }

    private static Table build(Class<?> cls) {
        Table t = new Table(cls.getSimpleName());
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                String key = f.getName().toLowerCase(Locale.ROOT);
                if (key.equals("id")) {
                    if (t.idField == null) {
                        f.setAccessible(true);
                        t.idField = f;
                    }
                    continue;
                }
                if (t.byName.containsKey(key)) continue;
                Class<?> elem = null;
                int kind = kindOf(f.getType());
                // A List or ArrayList of a basic type is stored as JSON text in one column of the
                // entity's own table (see values and list). LitePal keeps such generic collections
                // in a separate table instead.
                if (f.getType() == List.class || f.getType() == ArrayList.class) {
                    Type g = f.getGenericType();
                    if (g instanceof ParameterizedType) {
                        Type a = ((ParameterizedType) g).getActualTypeArguments()[0];
                        if (a instanceof Class && kindOf((Class<?>) a) >= 0) {
                            elem = (Class<?>) a;
                            kind = K_LIST;
                        }
                    }
                }
                // Fields whose type is another entity, or a list of entities, are skipped here, so
                // no foreign keys or join tables are made. LitePal maps such fields as
                // associations between tables.
                if (kind < 0) continue;
                f.setAccessible(true);
                Column a = f.getAnnotation(Column.class);
                Col col = new Col(f, kind, elem, a != null && a.unique());
                t.cols.add(col);
                t.byName.put(key, col);
            }
        }
        Constructor<?> best = null;
        for (Constructor<?> k : cls.getDeclaredConstructors()) {
            if (best == null || k.getParameterTypes().length < best.getParameterTypes().length) best = k;
        }
        if (best != null) best.setAccessible(true);
        t.ctor = best;
        return t;
    }

    /**
     * Only these seven field types are stored here. LitePal also maps char, byte, byte[] and Date
     * fields, which here get -1 and are skipped by build.
     */
    private static int kindOf(Class<?> c) {
        if (c == int.class || c == Integer.class) return K_INT;
        if (c == long.class || c == Long.class) return K_LONG;
        if (c == short.class || c == Short.class) return K_SHORT;
        if (c == float.class || c == Float.class) return K_FLOAT;
        if (c == double.class || c == Double.class) return K_DOUBLE;
        if (c == boolean.class || c == Boolean.class) return K_BOOL;
        if (c == String.class) return K_STRING;
        return -1;
    }

    private static String sqlType(int kind) {
        switch (kind) {
            case K_FLOAT:
            case K_DOUBLE:
                return "REAL";
            case K_STRING:
            case K_LIST:
                return "TEXT";
            default:
                return "INTEGER";
        }
    }

    private static void ensure(SQLiteDatabase db, Table t) {
        Set<String> have = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + q(t.name) + ")", null);
        try {
            int i = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) have.add(c.getString(i).toLowerCase(Locale.ROOT));
        } finally {
            c.close();
        }
        if (have.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE ").append(q(t.name)).append(" (")
                    .append(q("id")).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Col col : t.cols) sql.append(", ").append(q(col.name)).append(' ').append(sqlType(col.kind));
            db.execSQL(sql.append(')').toString());
        } else {
            for (Col col : t.cols) {
                if (!have.contains(col.name.toLowerCase(Locale.ROOT))) {
                    db.execSQL("ALTER TABLE " + q(t.name) + " ADD COLUMN " + q(col.name) + " " + sqlType(col.kind));
                }
            }
        }
        for (Col col : t.cols) {
            if (!col.unique) continue;
            try {
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + q(t.name + "_" + col.name + "_unique")
                        + " ON " + q(t.name) + " (" + q(col.name) + ")");
            } catch (SQLException e) {
                Log.w(TAG, "no unique index on " + t.name + "." + col.name, e);
            }
        }
    }

    // ---- writing ----

    static boolean save(LitePalSupport obj) {
        Table t = table(obj.getClass());
        try {
            if (obj.baseObjId > 0) return write(t, obj, false, obj.baseObjId) > 0;
            LinkedHashMap<String, Object> vals = values(obj, t, false);
            StringBuilder sql = new StringBuilder("INSERT INTO ").append(q(t.name));
            if (vals.isEmpty()) {
                sql.append(" DEFAULT VALUES");
            } else {
                StringBuilder marks = new StringBuilder();
                sql.append(" (");
                for (String col : vals.keySet()) {
                    if (marks.length() > 0) {
                        sql.append(", ");
                        marks.append(", ");
                    }
                    sql.append(q(col));
                    marks.append('?');
                }
                sql.append(") VALUES (").append(marks).append(')');
            }
            SQLiteStatement st = db().compileStatement(sql.toString());
            try {
                bindAll(st, new ArrayList<>(vals.values()));
                long id = st.executeInsert();
                if (id <= 0) return false;
                setId(obj, t, id);
                return true;
            } finally {
                st.close();
            }
        } catch (SQLException e) {
            Log.w(TAG, "save " + t.name + " failed", e);
            return false;
        }
    }

    static int update(LitePalSupport obj, long id) {
        Table t = table(obj.getClass());
        try {
            return write(t, obj, true, id);
        } catch (SQLException e) {
            Log.w(TAG, "update " + t.name + " failed", e);
            return 0;
        }
    }

    private static int write(Table t, LitePalSupport obj, boolean skipDefaults, long id) {
        LinkedHashMap<String, Object> vals = values(obj, t, skipDefaults);
        if (vals.isEmpty()) return 0;
        StringBuilder sql = new StringBuilder("UPDATE ").append(q(t.name)).append(" SET ");
        boolean first = true;
        for (String col : vals.keySet()) {
            if (!first) sql.append(", ");
            first = false;
            sql.append(q(col)).append(" = ?");
        }
        sql.append(" WHERE ").append(q("id")).append(" = ?");
        List<Object> args = new ArrayList<>(vals.values());
        args.add(id);
        return execute(sql.toString(), args);
    }

    public static int updateAll(Class<?> cls, ContentValues values, String... conditions) {
        Table t = table(cls);
        if (values == null || values.size() == 0) return 0;
        StringBuilder sql = new StringBuilder("UPDATE ").append(q(t.name)).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (String key : values.keySet()) {
            if (!args.isEmpty()) sql.append(", ");
            sql.append(q(key)).append(" = ?");
            args.add(values.get(key));
        }
        String[] whereArgs = appendWhere(sql, t, conditions);
        if (whereArgs != null) args.addAll(Arrays.asList(whereArgs));
        return execute(sql.toString(), args);
    }

    public static int deleteAll(Class<?> cls, String... conditions) {
        Table t = table(cls);
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(q(t.name));
        String[] whereArgs = appendWhere(sql, t, conditions);
        return execute(sql.toString(), whereArgs == null ? new ArrayList<>() : new ArrayList<Object>(Arrays.asList(whereArgs)));
    }

    public static int delete(Class<?> cls, long id) {
        Table t = table(cls);
        List<Object> args = new ArrayList<>();
        args.add(id);
        return execute("DELETE FROM " + q(t.name) + " WHERE " + q("id") + " = ?", args);
    }

    private static int execute(String sql, List<Object> args) {
        SQLiteStatement st = db().compileStatement(sql);
        try {
            bindAll(st, args);
            return st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    private static void bindAll(SQLiteStatement st, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object v = args.get(i);
            int n = i + 1;
            if (v == null) st.bindNull(n);
            else if (v instanceof Float || v instanceof Double) st.bindDouble(n, ((Number) v).doubleValue());
            else if (v instanceof Number) st.bindLong(n, ((Number) v).longValue());
            else if (v instanceof Boolean) st.bindLong(n, (Boolean) v ? 1 : 0);
            else if (v instanceof byte[]) st.bindBlob(n, (byte[]) v);
            else st.bindString(n, v.toString());
        }
    }

    /** Column values of obj, ready to bind. With skipDefaults, fields holding 0, false or null are left out. */
    private static LinkedHashMap<String, Object> values(Object obj, Table t, boolean skipDefaults) {
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Col col : t.cols) {
            Object v = get(col.field, obj);
            if (v != null && col.kind == K_BOOL) v = ((Boolean) v) ? 1L : 0L;
            else if (v != null && col.kind == K_LIST) v = new JSONArray((Collection<?>) v).toString();
            if (skipDefaults && (v == null || (v instanceof Number && ((Number) v).doubleValue() == 0))) continue;
            out.put(col.name, v);
        }
        return out;
    }

    // ---- reading ----

    public static int count(Class<?> cls) {
        Table t = table(cls);
        return (int) DatabaseUtils.longForQuery(db(), "SELECT COUNT(*) FROM " + q(t.name), null);
    }

    /** SELECT with optional columns (null = all), conditions (SQL with "?", then its values), order and limit (0 = none). */
    public static <T> List<T> find(Class<T> cls, String[] columns, String[] conditions, String order, int limit) {
        Table t = table(cls);
        StringBuilder sql = new StringBuilder("SELECT ");
        if (columns == null || columns.length == 0) {
            sql.append('*');
        } else {
            sql.append(q("id"));
            for (String c : columns) sql.append(", ").append(quoteNames(c, t));
        }
        sql.append(" FROM ").append(q(t.name));
        String[] args = appendWhere(sql, t, conditions);
        if (order != null && !order.trim().isEmpty()) sql.append(" ORDER BY ").append(quoteOrder(order, t));
        if (limit > 0) sql.append(" LIMIT ").append(limit);
        ArrayList<T> out = new ArrayList<>();
        Cursor c = db().rawQuery(sql.toString(), args);
        try {
            while (c.moveToNext()) out.add(load(cls, t, c));
        } finally {
            c.close();
        }
        return out;
    }

    private static <T> T load(Class<T> cls, Table t, Cursor c) {
        T obj = newInstance(cls, t);
        for (int i = 0; i < c.getColumnCount(); i++) {
            String name = c.getColumnName(i).toLowerCase(Locale.ROOT);
            if (name.equals("id")) {
                setId((LitePalSupport) obj, t, c.getLong(i));
                continue;
            }
            Col col = t.byName.get(name);
            if (col == null || c.isNull(i)) continue;
            set(col.field, obj, read(c, i, col));
        }
        return obj;
    }

    private static Object read(Cursor c, int i, Col col) {
        switch (col.kind) {
            case K_INT:
                return c.getInt(i);
            case K_LONG:
                return c.getLong(i);
            case K_SHORT:
                return c.getShort(i);
            case K_FLOAT:
                return c.getFloat(i);
            case K_DOUBLE:
                return c.getDouble(i);
            case K_BOOL:
                return c.getInt(i) != 0;
            case K_LIST:
                return list(c.getString(i), col.elem);
            default:
                return c.getString(i);
        }
    }

    private static List<Object> list(String json, Class<?> elem) {
        List<Object> out = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(json);
            for (int i = 0; i < a.length(); i++) {
                if (a.isNull(i)) out.add(null);
                else if (elem == Integer.class) out.add(a.getInt(i));
                else if (elem == Long.class) out.add(a.getLong(i));
                else if (elem == Short.class) out.add((short) a.getInt(i));
                else if (elem == Float.class) out.add((float) a.getDouble(i));
                else if (elem == Double.class) out.add(a.getDouble(i));
                else if (elem == Boolean.class) out.add(a.getBoolean(i));
                else out.add(a.getString(i));
            }
        } catch (JSONException e) {
            Log.w(TAG, "unreadable list column: " + json, e);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> cls, Table t) {
        if (t.ctor == null) throw new IllegalStateException(cls.getName() + " has no constructor");
        Class<?>[] types = t.ctor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) args[i] = defaultOf(types[i]);
        try {
            return (T) t.ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
    }

    private static Object defaultOf(Class<?> c) {
        if (!c.isPrimitive()) return null;
        if (c == boolean.class) return false;
        if (c == char.class) return '\0';
        if (c == long.class) return 0L;
        if (c == float.class) return 0f;
        if (c == double.class) return 0d;
        if (c == short.class) return (short) 0;
        if (c == byte.class) return (byte) 0;
        return 0;
    }

    private static void setId(LitePalSupport obj, Table t, long id) {
        obj.baseObjId = id;
        if (t.idField == null) return;
        Class<?> type = t.idField.getType();
        if (type == int.class || type == Integer.class) set(t.idField, obj, (int) id);
        else if (type == long.class || type == Long.class) set(t.idField, obj, id);
    }

    private static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object obj, Object v) {
        try {
            f.set(obj, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- SQL text ----

    private static String q(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /** Appends " WHERE <conditions[0]>" and returns the values that follow it (null if no conditions). */
    private static String[] appendWhere(StringBuilder sql, Table t, String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return null;
        }
        sql.append(" WHERE ").append(quoteNames(conditions[0], t));
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Quotes every bare word of sql that names a column of t (or "id"), outside literals and calls. */
    private static String quoteNames(String sql, Table t) {
        StringBuilder out = new StringBuilder(sql.length() + 16);
        int n = sql.length();
        int i = 0;
        while (i < n) {
            char ch = sql.charAt(i);
            if (ch == '\'' || ch == '"' || ch == '`' || ch == '[') {
                char close = ch == '[' ? ']' : ch;
                int j = i + 1;
                while (j < n) {
                    if (sql.charAt(j) == close) {
                        if (close != ']' && j + 1 < n && sql.charAt(j + 1) == close) {
                            j += 2;
                            continue;
                        }
                        break;
                    }
                    j++;
                }
                j = Math.min(j + 1, n);
                out.append(sql, i, j);
                i = j;
            } else if (Character.isLetter(ch) || ch == '_') {
                int j = i + 1;
                while (j < n && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_')) j++;
                String word = sql.substring(i, j);
                int k = j;
                while (k < n && Character.isWhitespace(sql.charAt(k))) k++;
                boolean call = k < n && sql.charAt(k) == '(';
                String key = word.toLowerCase(Locale.ROOT);
                if (!call && (key.equals("id") || t.byName.containsKey(key))) out.append(q(word));
                else out.append(word);
                i = j;
            } else if (Character.isDigit(ch)) {
                int j = i + 1;
                while (j < n && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_' || sql.charAt(j) == '.')) j++;
                out.append(sql, i, j);
                i = j;
            } else {
                out.append(ch);
                i++;
            }
        }
        return out.toString();
    }

    /** Like quoteNames for each comma-separated term, keeping a trailing asc/desc as the direction. */
    private static String quoteOrder(String order, Table t) {
        StringBuilder out = new StringBuilder();
        for (String part : order.split(",")) {
            String p = part.trim();
            if (out.length() > 0) out.append(", ");
            String[] words = p.split("\\s+");
            String dir = words[words.length - 1];
            if (words.length > 1 && (dir.equalsIgnoreCase("asc") || dir.equalsIgnoreCase("desc"))) {
                out.append(quoteNames(p.substring(0, p.length() - dir.length()).trim(), t)).append(' ').append(dir);
            } else {
                out.append(quoteNames(p, t));
            }
        }
        return out.toString();
    }
}
