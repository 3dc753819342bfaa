/*
 * Static helpers that store and read single values by key in Android SharedPreferences. Most
 * methods take an optional fileName and fall back to the CACHE_PREF_NAME file when it is null;
 * contains, getAll and the typed getX/putX methods always use that file. put picks the editor call
 * from the runtime type of the value, and get picks the getter from the type of the default, so a
 * key must be read with a default of the type it was written with. The generic writers go through
 * EditorCompat.applyOrCommit, while the typed writers call commit and return whether it succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class CacheUtil {
    /**
     * Name of the default preferences file; renaming it leaves values saved under the old name
     * unreachable.
     */
    public final static String CACHE_PREF_NAME = "com_dralarel_main_cache";

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void put(Context context, String key, Object object, String fileName) {

        SharedPreferences sp;
        SharedPreferences.Editor editor;
        // A null fileName selects the default file; any other name opens or creates that file.
        if (fileName == null) {
            sp = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        } else {
            sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        editor = sp.edit();

        // Dispatch is on the runtime class. A Double 1.5 has no branch, so it falls through and is
        // saved as the String "1.5". A null object reaches object.toString() below and throws
        // NullPointerException.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        // Uses apply when it is available, so the disk write happens in the background; see
        // EditorCompat.
        EditorCompat.applyOrCommit(editor);
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void put(Context context, String key, Object object) {
        put(context, key, object, null);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        return get(context, key, defaultObject, null);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object get(Context context, String key, Object defaultObject, String fileName) {
        SharedPreferences sp;
        if (fileName == null) {
            sp = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        } else {
            sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }

        // The default decides which getter runs. A null default or an unsupported type such as
        // Double returns null without reading the store. If the key was stored with another type,
        // for example an int read with a String default, SharedPreferences throws
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        remove(context, key, null);
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key, String fileName) {
        SharedPreferences sp;
        if (fileName == null) {
            sp = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        } else {
            sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();

        // Removing a key that is not there leaves the file as it was.
        editor.remove(key);

        EditorCompat.applyOrCommit(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        clear(context, null);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context, String fileName) {
        SharedPreferences sp;
        if (fileName == null) {
            sp = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        } else {
            sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();

        // Clears every key in the chosen file only; other preference files are untouched.
        editor.clear();

        EditorCompat.applyOrCommit(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        // contains and getAll always read the default file.
        SharedPreferences sp = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    public static boolean putStringNow(Context context, String key, String value) {
        // The file is opened by the same name as in the other methods, so the value lands in the
        // default file despite the different mode flag. commit writes synchronously and returns
        // whether the write succeeded.
        SharedPreferences preferences = context.getSharedPreferences(CACHE_PREF_NAME,
                Context.MODE_APPEND);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static String getString(Context context, String key) {
        // Missing keys come back as the empty string.
        return getStringNow(context, key, "");
    }

    public static String getStringNow(Context context, String key, String def) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_PREF_NAME,
                Context.MODE_APPEND);
        return preferences.getString(key, def);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, def);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        // Unlike put, the typed writers block on commit and report its result, so callers can
        // check for success.
        SharedPreferences preferences = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static int getInt(Context context, String key, int def) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        return preferences.getInt(key, def);
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static long getLong(Context context, String key, long def) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        return preferences.getLong(key, def);
    }

    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    static class EditorCompat {
        /**
         * Looked up once when the class loads. It stays null if Editor has no apply method, and
         * then every call uses commit.
         */
        private static final Method applyMethod = findApplyMethod();

        private EditorCompat() {
        }

        private static Method findApplyMethod() {
            Method method = null;
            try {
                method = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return method;
        }

        /*
         * 通过反射调用apply()，取不到时退回commit()
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            // Any reflective failure drops through to commit, so the edit is still written. A
            // successful apply returns early so the edit is not written twice.
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
