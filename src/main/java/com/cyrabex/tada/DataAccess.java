package com.cyrabex.tada;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper for the prebuilt "Hotel.db" shipped in assets; it copies that file into the app's
 * databases folder and reads hotel tables from it by name.
 */
public class DataAccess extends SQLiteOpenHelper{
    String DB_PATH = null;

    private static String DB_NAME = "Hotel.db";

    private SQLiteDatabase myDataBase;

    private final Context myContext;


    public DataAccess (Context context)
    {
        // Version 10 is stored in the file once opened through this helper; a file reporting a
        // lower version triggers onUpgrade.
        super(context,DB_NAME,null,10);
        this.myContext = context;

        this.DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        Log.e("Path 1", DB_PATH);

    }

    public void createDataBase() throws IOException {

        //If database not exists copy it from the assets

        boolean mDataBaseExist = checkDataBase();
        if(!mDataBaseExist)
        {
            // Opening through the helper first creates the databases folder and a file at DB_PATH,
            // so the copy below has a place to write; closing it lets listHotels open the copy.
            this.getReadableDatabase();
            this.close();
            try
            {
                //Copy the database from assests
                copyDataBase();
            }
            catch (IOException mIOException)
            {
                // A copy failure surfaces as an Error, not as the declared IOException.
                throw new Error("Error copying database");
            }
        }
    }


    //Check that the database exists here: the app's databases folder/DB_NAME


    private boolean checkDataBase(){
        SQLiteDatabase checkDB = null;

        // A missing or unreadable file raises SQLiteException, which is treated the same as "not
        // present".
        try {
            String myPath = DB_PATH + DB_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

        } catch(SQLiteException e){
        }
        if(checkDB != null){
            checkDB.close();
        }

        return checkDB != null;
    }


    private void copyDataBase() throws IOException {

        //Open your local db as the input stream

        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the input to the output
        byte[] buffer = new byte[10];
        int length;
        // read returns -1 at end of stream, so the loop ends there; each pass writes only the
        // bytes actually read.
        while ((length = myInput.read(buffer)) > 0)
        {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }
    public void openDataBase() throws SQLException {

        //Open the database
        String myPath = DB_PATH + DB_NAME;
        // This handle is read-only; listHotels queries through the helper's own connection
        // instead.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

    }

    @Override
    public synchronized void close() {
        if(myDataBase != null)
        {
            myDataBase.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version increase replaces the whole file with the asset copy; there is no
        // per-version migration.
        if(newVersion>oldVersion) {
            try {
                copyDataBase();
            } catch (IOException e) {
                // Failing here rolls the upgrade back, so the version is not stamped and the next
                // open copies again.
                throw new Error("Error copying database");
            }
        }
    }

    public List<Hotel> listHotels(String tab) {
        // table names cannot be bound as parameters, so quote the identifier
        String select = "select * from \"" + tab.replace("\"", "\"\"") + "\"";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        List<Hotel> storeHotels = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.rawQuery(select, null);
        // Columns are read by position 0, 1, 2 in the Hotel constructor order; an empty table
        // gives an empty list.
        if (cursor.moveToFirst()){
            do{
                String website = cursor.getString(0);
                String name = cursor.getString(1);
                String phone = cursor.getString(2);
                Hotel hotel = new Hotel(website,name, phone);
                storeHotels.add(hotel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return storeHotels;
    }



}
