/*
 * Lists the hotels of the city chosen in Stay. It first makes sure the bundled database file
 * exists, then reads the city's table through DataAccess and hands the rows to a HotelAdapter in a
 * vertical RecyclerView.
 */
package com.cyrabex.tada;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.List;

public class showHotels extends AppCompatActivity {

    DataAccess mDatabase;
    String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_hotels);

        mDatabase = new DataAccess(this);
        try {
            // The copy must finish before openDataBase, which opens the file read-only and so
            // fails if the file is missing.
            mDatabase.createDataBase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        mDatabase.openDataBase();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The intent must carry a "city" extra, as Stay sets it. A missing extra leaves city null,
        // and listHotels then calls replace on it.
        String city = (String)bundle.get("city");

        FrameLayout frameLayout = findViewById(R.id.activity_to_do);

        RecyclerView hotelList = findViewById(R.id.hotelList);
        hotelList.setLayoutManager(new LinearLayoutManager(this));
        hotelList.setHasFixedSize(true);
        List<Hotel> data = mDatabase.listHotels(city);
        hotelList.setVisibility(View.VISIBLE);
        HotelAdapter hotelAdapter = new HotelAdapter(this, data);
        hotelList.setAdapter(hotelAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mDatabase!=null) {
            // DataAccess.close closes the handle from openDataBase as well as the helper's own
            // connection.
            mDatabase.close();
        }
    }
}
