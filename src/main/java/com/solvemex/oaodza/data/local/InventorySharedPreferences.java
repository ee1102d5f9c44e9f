/*
 * Keeps small app and per-user settings in one private SharedPreferences file. Each setter opens a
 * fresh editor and calls commit(), so the value is written before the call returns. Each getter
 * supplies its own default when the key is absent. Per-user entries build their key by putting a
 * user id in front of a suffix constant, so values for different users sit side by side in the
 * same file. Every method uses the preferences handle set in the constructor.
 */
package com.solvemex.oaodza.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvemex.oaodza.data.model.entity.IgnoreVoideEntity;
import com.solvemex.oaodza.util.GsonUtil;

import java.util.Calendar;

public class InventorySharedPreferences {

    /**
     * Changing this name points the class at a different file, so values saved under the old name
     * would no longer be read.
     */
    private final String SHARE_NAME    = "INVENTORY_USER";      //本地文件的名称
    private final int    SHARE_MODE    = Context.MODE_PRIVATE;  //本地文件的存储方式
    private SharedPreferences sharedPreferences;

    private Context context = null;

    public  static final String  KEY_UPDATA_SKIP_VERSION_TIME  = "KEY_UPDATA_SKIP_VERSION_TIME"; //忽略的版本时间

    public static final String KEY_USER_UNIQUE = "KEY_USER_UNIQUE";
    /**
     * Used only as a suffix after a user id, so a user id of "42" gives the key
     * "42_KEY_IS_NOTIFY".
     */
    public static final String KEY_IS_NOTIFY = "_KEY_IS_NOTIFY";
    public static final String KEY_STAFF_KNOW = "KEY_STAFF_KNOW";

    /**
     * 程序版本更新
     */
    public static final String KEY_UPDATA_SKIP_VERSION = "KEY_UPDATA_SKIP_VERSION";
    public static final String KEY_SPLASH = "KEY_SPLASH";
    /**
     * Also a suffix after a user id, so a user id of "42" gives the key "42_IGNORE_VOIDE".
     */
    public static final String KEY_IGNORE_VOIDE = "_IGNORE_VOIDE";


    public InventorySharedPreferences(Context context){
        this.context = context.getApplicationContext();
        this.sharedPreferences = context.getSharedPreferences(SHARE_NAME, SHARE_MODE);
    }


    /**
     * Removes only the user-unique key and leaves all other keys in place; afterwards
     * getUserUnique returns "".
     */
    public void delUserLogin(){
        sharedPreferences.edit()
                .remove(KEY_USER_UNIQUE)
                .commit();
    }

    public void saveUserUnique(String username){
        sharedPreferences.edit()
                .putString(KEY_USER_UNIQUE,username)
                .commit();
    }

    public String getUserUnique(){
        return  sharedPreferences.getString(KEY_USER_UNIQUE,"");
    }

    public void saveNotifyVoide(String userId, boolean isNotify){
        sharedPreferences.edit()
                .putBoolean(userId + KEY_IS_NOTIFY,isNotify)
                .commit();
    }

    /**
     * Defaults to true, so a user who never saved a choice is treated as notified.
     */
    public boolean getNotifiVoide(String userId){
        return sharedPreferences.getBoolean(userId + KEY_IS_NOTIFY,true);
    }

    /**
     * The version and the current time in milliseconds go into one commit, so they are written
     * together. Before the first call, getSkipVersionTime returns 0.
     */
    public void saveSkipVersion(String version){
        sharedPreferences
                .edit()
                .putString(KEY_UPDATA_SKIP_VERSION, version)
                .putLong(KEY_UPDATA_SKIP_VERSION_TIME,Calendar.getInstance().getTimeInMillis())
                .commit();
    }

    public String getSkipVersion(){
        return  sharedPreferences.getString(KEY_UPDATA_SKIP_VERSION,"");
    }

    public long getSkipVersionTime(){
        return  sharedPreferences.getLong(KEY_UPDATA_SKIP_VERSION_TIME,0l);
    };


    public void saveSplash(boolean isSplash){
        sharedPreferences
                .edit()
                .putBoolean(KEY_SPLASH, isSplash)
                .commit();
    }

    /**
     * 是否显示引导界面
     * @return
     */
    public boolean getSplash(){
        // Returns false until saveSplash(true) has been committed.
        return  sharedPreferences.getBoolean(KEY_SPLASH,false);
    }

    public boolean getImOnLine(String imID){
        // Uses the given id itself as the key, with no prefix or suffix. An id that was never
        // saved reads as true.
        return sharedPreferences.getBoolean(imID,true);
    }

    public void setImOnLine(String imID,boolean isOnLine){
        sharedPreferences.edit().putBoolean(imID,isOnLine).commit();
    }

    public boolean getStaffKnow(){
        // Defaults to true when nothing has been saved.
        return sharedPreferences.getBoolean(KEY_STAFF_KNOW,true);
    }

    public void setStaffKnow(boolean know){
        sharedPreferences.edit().putBoolean(KEY_STAFF_KNOW,know).commit();
    }


    /**
     * 获取作废详情保存记录
     * @param userId
     * @return
     */
    public String getIgnoreVoide(String userId){
        // Returns the JSON text written by saveIgnoreVoide, or "" when nothing is saved for this
        // user, so callers must check for "" before parsing.
        return sharedPreferences.getString(userId + KEY_IGNORE_VOIDE,"");
    }


    /**
     * 保存作 废 详 情
     * @param userId
     */
    public void saveIgnoreVoide(String userId, IgnoreVoideEntity ignoreVoide){
        // The entity is turned into JSON text with GsonUtil.toJson and stored under userId plus
        // the suffix.
        sharedPreferences
                .edit()
                .putString(userId + KEY_IGNORE_VOIDE, GsonUtil.toJson(ignoreVoide))
                .commit();
    }


}
