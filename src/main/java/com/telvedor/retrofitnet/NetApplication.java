/*
 * Application subclass that publishes its instance through a static field in onCreate and opens an
 * encrypted greenDAO database there, keeping one DaoSession for the app's lifetime; both
 * getNetApplication and getDaoSession return null until onCreate has run.
 */
package com.telvedor.retrofitnet;

import android.app.Application;

import com.telvedor.retrofitnet.lib.download.DaoMaster;
import com.telvedor.retrofitnet.lib.download.DaoSession;

import org.greenrobot.greendao.database.Database;

public class NetApplication extends Application {
    protected  static NetApplication netApplication;
    public boolean isOpenChangeLanguage=false;
    @Override
    public void onCreate() {
        super.onCreate();
        netApplication=this;
        createDataBase();
    }

    public static  NetApplication getNetApplication(){
        return netApplication;
    }

    private DaoSession daoSession;
    private void createDataBase() {
        // The open helper creates or opens "tests_db", and the encrypted writable database it
        // returns backs the single session kept in daoSession.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "tests_db", null);
        Database db =  devOpenHelper.getEncryptedWritableDb("YOUR_DB_PASSWORD");
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }
    public DaoSession getDaoSession() {
        return daoSession;
    }

    public boolean isOpenChangeLanguage() {
        return isOpenChangeLanguage;
    }
}
