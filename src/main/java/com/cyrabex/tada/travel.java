/*
 * Opens the screen laid out in activity_travel; it contains no other logic of its own.
 */
package com.cyrabex.tada;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class travel extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel);
    }
}
