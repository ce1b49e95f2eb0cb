/*
 * Computes a transfer grant from basic pay, distance and an optional car weight, and shows the
 * breakdown in a dialog. The checkbox listener keeps the check field in step with the box and
 * enables the car field only while the box is ticked. The button listener reads check to decide
 * whether to parse the car weight and whether to show the car line.
 */
package com.cyrabex.tada;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

public class posting extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posting);

        final EditText basic = findViewById(R.id.basicPay);
        final EditText kilometer = findViewById(R.id.kilometer);
        final EditText car = findViewById(R.id.carWeight);

        // The car field starts disabled to match check being false at start.
        car.setEnabled(false);

        final CheckBox checkCar = findViewById(R.id.checkBox);
        final Button button = findViewById(R.id.calculate);




        checkCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state is copied into the field because the button listener reads check
                // later, not the checkbox itself.
                check = checkCar.isChecked();
                if(check){
                    car.setEnabled(true);
                } else {
                    car.setEnabled(false);
                }
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A blank or non-numeric field makes parseInt throw NumberFormatException. The
                    // catch below turns that into the toast, so no dialog is shown.
                    int basicpay = Integer.parseInt(basic.getText().toString());
                    int km = Integer.parseInt(kilometer.getText().toString());
                    // With the box unticked, carWeight stays 0, which makes carConveyance 0, so
                    // total is ctg plus transfer.
                    int carWeight = 0;
                    if (check) {
                        carWeight = Integer.parseInt(car.getText().toString());
                    }
                    // Integer arithmetic truncates at each step. For example, basic 12345 gives
                    // 987600/100 = 9876; km 300 gives transfer 15000; weight 1200 gives
                    // 50*1200*300 = 18000000, and 18000000/6000 = 3000.
                    int ctg = (basicpay * 80) / 100;
                    int transfer = 50 * km;
                    int carConveyance = 50 * carWeight * km / 6000;
                    int total = ctg + transfer + carConveyance;

                    AlertDialog a = new AlertDialog.Builder(posting.this).create();
                    a.setTitle("DETAILS OF GRANT");
                    if (check) {
                        a.setMessage("CTG: " + ctg +"\n\nTRANSFER GRANT: "+ transfer + "\n\nCONVEYANCE OF CAR: " + carConveyance+"\n\nTOTAL: "+total);
                    } else {
                        a.setMessage("CTG: " + ctg +"\n\nTRANSFER GRANT: "+ transfer + "\n\nTOTAL: "+ total);
                    }
                    // The button has no action of its own; pressing it only closes the dialog.
                    a.setButton("Continue", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            return;
                        }
                    });
                    a.show();
                } catch (Exception e) {
                    Toast.makeText(posting.this,"Please Do not Leave any field blank.",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    Boolean check = false;
}
