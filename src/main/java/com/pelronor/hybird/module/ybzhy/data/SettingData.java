/*
 * Holds one process-wide set of app settings: two server address strings, many integer switches
 * and counts, a title string and a boolean flag, reached through the lazily created shared
 * instance from getInstance. The values live in plain fields. updateData fills them from the
 * private SharedPreferences file "DB" and uses a built-in default for each missing key, and
 * saveData writes them back in one commit. Call updateData once before reading settings, because a
 * fresh instance holds Java defaults (null strings, zero ints) rather than the stored defaults.
 * personId and language are neither saved nor loaded, so they last only as long as the instance.
 */
package com.pelronor.hybird.module.ybzhy.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingData {
    /**
     * GROUP_ID and the API_* codes are fixed values that this class never reads itself; it only
     * exposes them through the static getters further down.
     */
    public static final String GROUP_ID = "666";
    public static final int API_QUERY = 0;
    public static final int API_ADD = 1;
    public static final int API_RECOG = 2;
    public static final int API_DELETE = 3;
    public static final int API_MODEL = 4;
    public static final int API_GETMODEL = 5;
    public static final int API_COMPN = 6;

    /**
     * Language codes. The language field starts at LANGUAGE_CHINA, and because neither saveData
     * nor updateData touches it, every new instance begins with that value until setLanguage is
     * called.
     */
    public static final int LANGUAGE_CHINA = 0;
    public static final int LANGUAGE_ENGLISH = 1;

    /**
     * Backing field for the shared instance. getInstance creates it on first use, and setmInstance
     * can replace it or set it to null, in which case the next getInstance call builds a fresh
     * instance that has not been loaded.
     */
    private static SettingData mInstance = null;

    /**
     * Persisted fields: each one has a same-named key in the "DB" preferences file, written by
     * saveData and read by updateData. Field and key names must be kept in step in both methods,
     * because a key spelled differently on load silently falls back to its default.
     */
    private String serverAddr;
    private String serverAddr2;
    private int aliveSwitch;
    private int fetchImageNum;
    private int aliveMotionNum;
    private int aliveFirstMotion;
    private int aliveLevel;
    private int continueFailDetectNum;
    private int continueSuccessDetectNum;
    private int aliveFixMotionSwitch;
    private int singleAliveMotionTime;
    private int modelOverTime;
    private int showBackButton;
    /**
     * Holds a packed color int; its stored default is the constant passed in updateData.
     */
    private int colorTopBarBg;
    private int voiceSwitch;
    private int qualitySwitch;
    private int cameraId;
    private int displayRotate;
    private int decodeRotate;
    private int alwaysReturnPic;
    private String titleTopBar;
    private int localchaoshan;

    /**
     * introduce is persisted as a boolean, while personId and language below exist only in memory.
     */
    private boolean introduce;
    private long personId;
    private int language = LANGUAGE_CHINA;

    /**
     * Each getter and setter pair only reads or writes its field. A change stays in memory until
     * saveData runs, and a later updateData overwrites any unsaved change with the stored value.
     */
    public int getLocalchaoshan() {
        return localchaoshan;
    }

    public void setLocalchaoshan(int localchaoshan) {
        this.localchaoshan = localchaoshan;
    }

    public boolean isIntroduce() {
        return introduce;
    }

    public void setIntroduce(boolean introduce) {
        this.introduce = introduce;
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getServerAddr2() {
        return serverAddr2;
    }

    public void setServerAddr2(String serverAddr2) {
        this.serverAddr2 = serverAddr2;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public int getAliveSwitch() {
        return aliveSwitch;
    }

    public void setAliveSwitch(int aliveSwitch) {
        this.aliveSwitch = aliveSwitch;
    }

    public int getFetchImageNum() {
        return fetchImageNum;
    }

    public void setFetchImageNum(int fetchImageNum) {
        this.fetchImageNum = fetchImageNum;
    }

    public int getAliveMotionNum() {
        return aliveMotionNum;
    }

    public void setAliveMotionNum(int aliveMotionNum) {
        this.aliveMotionNum = aliveMotionNum;
    }

    public int getAliveFirstMotion() {
        return aliveFirstMotion;
    }

    public void setAliveFirstMotion(int aliveFirstMotion) {
        this.aliveFirstMotion = aliveFirstMotion;
    }

    public int getAliveLevel() {
        return aliveLevel;
    }

    public void setAliveLevel(int aliveLevel) {
        this.aliveLevel = aliveLevel;
    }

    public int getContinueFailDetectNum() {
        return continueFailDetectNum;
    }

    public void setContinueFailDetectNum(int continueFailDetectNum) {
        this.continueFailDetectNum = continueFailDetectNum;
    }

    public int getContinueSuccessDetectNum() {
        return continueSuccessDetectNum;
    }

    public void setContinueSuccessDetectNum(int continueSuccessDetectNum) {
        this.continueSuccessDetectNum = continueSuccessDetectNum;
    }

    public int getAliveFixMotionSwitch() {
        return aliveFixMotionSwitch;
    }

    public void setAliveFixMotionSwitch(int aliveFixMotionSwitch) {
        this.aliveFixMotionSwitch = aliveFixMotionSwitch;
    }

    public int getSingleAliveMotionTime() {
        return singleAliveMotionTime;
    }

    public void setSingleAliveMotionTime(int singleAliveMotionTime) {
        this.singleAliveMotionTime = singleAliveMotionTime;
    }

    public int getModelOverTime() {
        return modelOverTime;
    }

    public void setModelOverTime(int modelOverTime) {
        this.modelOverTime = modelOverTime;
    }

    public int getShowBackButton() {
        return showBackButton;
    }

    public void setShowBackButton(int showBackButton) {
        this.showBackButton = showBackButton;
    }

    public int getColorTopBarBg() {
        return colorTopBarBg;
    }

    public void setColorTopBarBg(int colorTopBarBg) {
        this.colorTopBarBg = colorTopBarBg;
    }

    public int getVoiceSwitch() {
        return voiceSwitch;
    }

    public void setVoiceSwitch(int voiceSwitch) {
        this.voiceSwitch = voiceSwitch;
    }

    public int getQualitySwitch() {
        return qualitySwitch;
    }

    public void setQualitySwitch(int qualitySwitch) {
        this.qualitySwitch = qualitySwitch;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public int getDisplayRotate() {
        return displayRotate;
    }

    public void setDisplayRotate(int displayRotate) {
        this.displayRotate = displayRotate;
    }

    public int getDecodeRotate() {
        return decodeRotate;
    }

    public void setDecodeRotate(int decodeRotate) {
        this.decodeRotate = decodeRotate;
    }

    public int getAlwaysReturnPic() {
        return alwaysReturnPic;
    }

    public void setAlwaysReturnPic(int alwaysReturnPic) {
        this.alwaysReturnPic = alwaysReturnPic;
    }

    public String getTitleTopBar() {
        return titleTopBar;
    }

    public void setTitleTopBar(String titleTopBar) {
        this.titleTopBar = titleTopBar;
    }

    /**
     * Static getters that only return the constants declared above.
     */
    public static int getLanguageChina() {
        return LANGUAGE_CHINA;
    }

    public static int getLanguageEnglish() {
        return LANGUAGE_ENGLISH;
    }

    public static String getGroupId() {
        return GROUP_ID;
    }

    public static int getApiQuery() {
        return API_QUERY;
    }

    public static int getApiAdd() {
        return API_ADD;
    }

    public static int getApiRecog() {
        return API_RECOG;
    }

    public static int getApiDelete() {
        return API_DELETE;
    }

    public static int getApiModel() {
        return API_MODEL;
    }

    public static int getApiGetmodel() {
        return API_GETMODEL;
    }

    public static int getApiCompn() {
        return API_COMPN;
    }

    /**
     * Returns the current shared instance without creating it, so it returns null if getInstance
     * has not run yet and setmInstance has not been called.
     */
    public static SettingData getmInstance() {
        return mInstance;
    }

    public static void setmInstance(SettingData mInstance) {
        SettingData.mInstance = mInstance;
    }

    /**
     * Writes every persisted field through one editor and commits them together. If a string field
     * is null, putString with null removes that key, so the next updateData falls back to the
     * built-in default for it.
     */
    public boolean saveData(Context context){
        SharedPreferences share = context.getSharedPreferences("DB", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = share.edit();
        edit.putString("serverAddr",serverAddr);
        edit.putString("serverAddr2",serverAddr2);
        edit.putInt("aliveSwitch",aliveSwitch);
        edit.putInt("fetchImageNum",fetchImageNum);
        edit.putInt("aliveMotionNum",aliveMotionNum);
        edit.putInt("aliveFirstMotion",aliveFirstMotion);
        edit.putInt("aliveLevel",aliveLevel);
        edit.putInt("continueFailDetectNum",continueFailDetectNum);
        edit.putInt("continueSuccessDetectNum",continueSuccessDetectNum);
        edit.putInt("aliveFixMotionSwitch",aliveFixMotionSwitch);
        edit.putInt("singleAliveMotionTime",singleAliveMotionTime);
        edit.putInt("modelOverTime",modelOverTime);
        edit.putInt("showBackButton",showBackButton);
        edit.putInt("colorTopBarBg",colorTopBarBg);
        edit.putInt("voiceSwitch",voiceSwitch);
        edit.putInt("qualitySwitch",qualitySwitch);
        edit.putInt("cameraId",cameraId);
        edit.putInt("displayRotate",displayRotate);
        edit.putInt("decodeRotate",decodeRotate);
        edit.putInt("alwaysReturnPic",alwaysReturnPic);
        edit.putString("titleTopBar",titleTopBar);
        edit.putBoolean("introduce",introduce);
        edit.putInt("localchaoshan",localchaoshan);
        // commit blocks the calling thread until the write finishes, and its boolean result tells
        // the caller whether the values reached storage.
        return edit.commit();
    }
    /**
     * Loads every persisted field from "DB", and the second argument of each get call is the value
     * used when the key was never saved. For example, on a fresh install aliveMotionNum becomes 2
     * and modelOverTime 20, while after setAliveMotionNum(3) and saveData a later load gives 3.
     */
    public void updateData(Context context){
        SharedPreferences share = context.getSharedPreferences("DB", Context.MODE_PRIVATE);

        // Default server addresses, used until a value has been saved under these keys.
        serverAddr = share.getString("serverAddr","http://203.0.113.10:8326/bioframe-api");
        serverAddr2 = share.getString("serverAddr2","http://203.0.113.10:9323/banking/http/any/request");
        // If a key holds a stored value of a different type, the typed getter throws
        // ClassCastException instead of returning the default.
        aliveSwitch = share.getInt("aliveSwitch",1);
        fetchImageNum = share.getInt("fetchImageNum",1);
        aliveMotionNum = share.getInt("aliveMotionNum",2);
        aliveFirstMotion = share.getInt("aliveFirstMotion",5);
        aliveLevel = share.getInt("aliveLevel",1);
        continueFailDetectNum = share.getInt("continueFailDetectNum",3);
        continueSuccessDetectNum = share.getInt("continueSuccessDetectNum",5);
        aliveFixMotionSwitch = share.getInt("aliveFixMotionSwitch",0);
        singleAliveMotionTime = share.getInt("singleAliveMotionTime",6);
        modelOverTime = share.getInt("modelOverTime",20);
        showBackButton = share.getInt("showBackButton",0);
        colorTopBarBg = share.getInt("colorTopBarBg",0xFF00F000);
        voiceSwitch = share.getInt("voiceSwitch",1);
        qualitySwitch = share.getInt("qualitySwitch",1);
        cameraId = share.getInt("cameraId",1);
        displayRotate = share.getInt("displayRotate",0);
        decodeRotate = share.getInt("decodeRotate",0);
        alwaysReturnPic = share.getInt("alwaysReturnPic",0);

        // Default title used when no titleTopBar has been saved.
        titleTopBar = share.getString("titleTopBar","人脸采集");
        introduce = share.getBoolean("introduce",false);
        localchaoshan = share.getInt("localchaoshan",0);

    }


    /**
     * Creates the shared instance on the first call and returns the same object afterwards. It
     * does not call updateData, so the caller must load stored values before relying on the
     * fields.
     */
    public static SettingData getInstance(){
        if(mInstance == null){
            mInstance = new SettingData();
        }
        return mInstance;
    }
}
