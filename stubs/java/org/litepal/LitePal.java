// Stand-in for LitePal (org.litepal), which no registry serves: the static entry points.
// Only the members the project calls. initialize reads assets/litepal.xml (dbname, version and
// the mapped entity classes); the work is done by org.litepal.crud.Store.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.util.Xml;

import org.litepal.crud.Store;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String name = null;
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = app.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String value = p.getAttributeValue(null, "value");
                if ("dbname".equals(p.getName())) name = value;
                else if ("version".equals(p.getName())) version = Integer.parseInt(value.trim());
                else if ("mapping".equals(p.getName())) classes.add(p.getAttributeValue(null, "class").trim());
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalStateException("LitePal: cannot read assets/litepal.xml", e);
        }
        if (name == null || name.trim().isEmpty()) throw new IllegalStateException("LitePal: litepal.xml has no dbname");
        Store.configure(app, name.trim(), version, classes);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery select(String... columns) {
        FluentQuery query = new FluentQuery();
        query.columns = columns;
        return query;
    }

    public static int count(Class<?> modelClass) {
        return Store.count(modelClass);
    }

    /** The row with the smallest id, or null. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = Store.find(modelClass, null, null, "id asc", 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The row with the largest id, or null. */
    public static <T> T findLast(Class<T> modelClass) {
        List<T> list = Store.find(modelClass, null, null, "id desc", 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /** All rows, or only those with the given ids, by id. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return Store.find(modelClass, null, null, "id asc", 0);
        String[] conditions = new String[ids.length + 1];
        StringBuilder in = new StringBuilder("id in (");
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ", ?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = in.append(')').toString();
        return Store.find(modelClass, null, conditions, "id asc", 0);
    }

    /** Deletes the rows matching conditions (all rows if none); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Store.deleteAll(modelClass, conditions);
    }

    /** Sets values (column name -> value) on the rows matching conditions; returns how many. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Store.updateAll(modelClass, values, conditions);
    }

    /** Deletes the row with this id; returns how many (0 or 1). */
    public static int delete(Class<?> modelClass, long id) {
        return Store.delete(modelClass, id);
    }
}
