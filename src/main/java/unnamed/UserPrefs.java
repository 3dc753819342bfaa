/*
 * Process-wide store for the signed-in user's details, backed by one preferences file that is
 * opened once. getInstance creates the single instance on first use and keeps the Context passed
 * then. Each setter writes one key with commit, and each getter returns a fixed default when its
 * key is absent. checkLogin opens GuideActivity when the login flag is not set, and logout clears
 * the whole file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import net.dralarel.main.act.GuideActivity;

public class UserPrefs {
    /**
     * These strings are the stored key names; changing one makes previously saved values
     * unreadable under the new name.
     */
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_VERIFY = "verify";
    private static final String KEY_USERNAME ="username";
    private static final String KEY_AVATAR ="useravatar";
    private static final String KEY_PHONE ="phoneNumber";
    private static final String KEY_VIP_STATUS ="vipStatus";
    private static final String KEY_IS_FIRST ="isFrist";
    private static final String KEY_VIP_PRICE ="vipPrice";
    private static final String KEY_VIP_DATES ="vipDates2";
    private static final String KEY_IS_TEACHER ="istheacher";

    private SharedPreferences preferences;
    private Context context;
    private static UserPrefs instance;

    private UserPrefs(Context context) {
        this.preferences = context.getSharedPreferences("peixunuser",
                Context.MODE_PRIVATE);
        this.context = context;
    }

    public static UserPrefs getInstance(Context context) {
        // Only the first call's context is kept; later calls return the same instance and ignore
        // their argument.
        if (instance == null) {
            instance = new UserPrefs(context);
        }
        return instance;
    }

    public void setTeacher(boolean teacher){
        // commit writes synchronously on the calling thread.
        preferences.edit().putBoolean(KEY_IS_TEACHER, teacher).commit();
    }

    public boolean isTeacher(){
        return  preferences.getBoolean(KEY_IS_TEACHER, false);
    }

    public void setUid(String uid) {
        preferences.edit().putString(KEY_UID, uid).commit();
    }

    public void setToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).commit();
    }

    public void setLoggedIn(boolean isLoggedIn) {
        preferences.edit().putBoolean(KEY_IS_LOGIN, isLoggedIn).commit();
    }

    public void setVerify(int verify) { preferences.edit().putInt(KEY_VERIFY, verify).commit();
    }

    public int getVerify() {
        return preferences.getInt(KEY_VERIFY, 0);
    }

    public void setVipPrice(String price) {
        preferences.edit().putString(KEY_VIP_PRICE, price).commit();
    }

    public String getVipPrice() {
        // Defaults to "0" rather than the empty string when no price was saved.
        return preferences.getString(KEY_VIP_PRICE, "0");
    }

    public void setPhoneNumber(String phone) { preferences.edit().putString(KEY_PHONE, phone).commit();
    }

    public String getPhoneNumber() {
        return preferences.getString(KEY_PHONE, "");
    }

    public void setUsername(String username){
        preferences.edit().putString(KEY_USERNAME, username).commit();
    }

    public void setAvatar(String avatar){
        preferences.edit().putString(KEY_AVATAR, avatar).commit();
    }

    public int getVipStatus(){ return preferences.getInt(KEY_VIP_STATUS,0);}

    public void setVipStatus(int status) { preferences.edit().putInt(KEY_VIP_STATUS,status).commit();}

    public void setFirstLaunch(boolean firstLaunch) { preferences.edit().putBoolean(KEY_IS_FIRST,firstLaunch).commit();}

    public boolean isFirstLaunch(){
        // Defaults to true, so a fresh install, or a file wiped by logout, reads as first launch.
        return  preferences.getBoolean(KEY_IS_FIRST,true);
    }

    public String getUsername(){
        return preferences.getString(KEY_USERNAME,"");
    }

    public String getAvatar(){
        return preferences.getString(KEY_AVATAR,"");
    }

    public String getUid() {
        return preferences.getString(KEY_UID, "");
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, "");
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_IS_LOGIN, false);
    }

    public boolean checkLogin() {
        if (!isLoggedIn()) {
            // Starts GuideActivity with the stored context and returns false, so the caller knows
            // to stop its action.
            context.startActivity(new Intent(context, GuideActivity.class));
            return false;
        }
        return true;
    }

    public void logout() {
        // Removes every key, including the teacher, VIP and first-launch values, not only the
        // login data.
        preferences.edit().clear().commit();
    }

    public void setVipDates(String dates) {
        preferences.edit().putString(KEY_VIP_DATES, dates).commit();
    }

    public String getVipDates() {
        return preferences.getString(KEY_VIP_DATES,"");
    }
}
