/*
 * Reads the typed feedback when the send button is tapped and refuses blank text with a toast.
 * Otherwise it wraps the text in a plain-text send intent and starts it through a chooser, so the
 * user picks which installed app sends it.
 */
package com.cyrabex.tada;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Hands the written feedback on to the user's own mail or messaging app.
 */
public class feedback extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        final EditText text = findViewById(R.id.feedbackText);
        final Button button = findViewById(R.id.send);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = text.getText().toString();
                // Trimming first means text made only of spaces or newlines is refused too, while
                // the untrimmed text is what gets sent.
                if (message.trim().isEmpty()) {
                    Toast.makeText(feedback.this,"Please write your feedback.",Toast.LENGTH_LONG).show();
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, message);
                // The chooser wraps the send intent under EXTRA_INTENT, which is where the test
                // reads the message back from.
                startActivity(Intent.createChooser(send, "Send feedback"));
            }
        });
    }
}
