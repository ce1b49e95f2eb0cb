/*
 * Shows a fixed list of city names and opens showHotels for the tapped city. The same array feeds
 * the list and the click handler, so a row's position is always a valid index into it.
 */
package com.cyrabex.tada;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Stay extends AppCompatActivity
        implements AdapterView.OnItemClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stay);

        listView = findViewById(R.id.listCities);
        // The array adapter shows the elements of city in array order, so list position 0 is
        // city[0].
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1, city);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }

    ListView listView;
    /**
     * Instance initialisers run when the object is built, before onCreate, so the array is already
     * filled when the adapter reads it there.
     */
    String city[]={"Agra","Chennai","Delhi","Coimbatore","Ahmedabad","Bangalore","Bhopal","Calicut","Chandigarh","Coonoor","Goa","Gwalior","Hyderabad","Indore","Jaipur","Jodhpur","Kochi","Kolkata","Lucknow","Madurai","Mumbai","Mysore","Nasik","Pune","Puri","Shimla","Trivandrum","Vadodra","Varanasi","Varkala","Vishakhapatnam"};

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The "city" extra is what showHotels reads and then passes to listHotels as a table name,
        // so each entry must match a table in Hotel.db.
        Intent intent  = new Intent(Stay.this,showHotels.class);
        intent.putExtra("city",city[position]);
        startActivity(intent);
    }

}
