/*
 * Dashboard that wires five cards to a single click handler. Each card opens its own screen,
 * chosen by the id of the clicked view. The fields are set in onCreate and are then used only to
 * register this activity as the listener.
 */
package com.cyrabex.tada;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

public class dashboard extends AppCompatActivity
        implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // findViewById must run after setContentView, or the cards are not there to find.
        posting = findViewById(R.id.posting);
        ltc = findViewById(R.id.ltc);
        travel = findViewById(R.id.travel);
        // The field is named stay but is bound to the view with id hotel, and that id is the case
        // which opens Stay.
        stay = findViewById(R.id.hotel);
        feedback = findViewById(R.id.feedback);


        posting.setOnClickListener(this);
        ltc.setOnClickListener(this);
        travel.setOnClickListener(this);
        stay.setOnClickListener(this);
        feedback.setOnClickListener(this);
    }

    private CardView posting, ltc, travel, stay,feedback;

    @Override
    public void onClick(View v) {
        // A click from a view whose id has no case falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.posting: {
                // posting.class is a class literal, so it names the posting activity, not the
                // CardView field of the same name.
                startActivity(new Intent(this, posting.class));
                break;
            }
            case R.id.ltc: {
                startActivity(new Intent(this, ltc.class));
                break;
            }
            case R.id.travel: {
                startActivity(new Intent(this, travel.class));
                break;
            }
            case R.id.hotel:{
                startActivity(new Intent(this,Stay.class));
                break;
            }
            case R.id.feedback:{
                startActivity(new Intent(this,feedback.class));
                break;
            }
        }
    }

}
