/*
 * Shows the about-my-data text in a single TextView built in code rather than from a layout,
 * padded on all four sides. The wallet's about-my-data text opens this screen.
 */
package ie.welvitec.welvitec_android.gdpr;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ie.welvitec.welvitec_android.R;

/**
 * Says what personal data the app keeps and how to ask about it.
 */
public class AboutMyDataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.screen_padding);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.about_my_data_text);
        setContentView(text);
    }
}
