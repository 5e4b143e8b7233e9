/*
 * Fills a ListView from one of two string-array resources, chosen by an int inside a nested Bundle
 * extra. A tap starts an SMS compose intent carrying the tapped text. messages keeps the loaded
 * array so the click handler can index it by list position.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

/**
 * A list of text messages; a tap opens the messaging app with that text. The "key" int in the
 * "bundle" extra picks the list: 123 the prayers, anything else (or none) the greetings.
 */
public class SMSAndroidListViewActivity extends Activity implements AdapterView.OnItemClickListener {
    public String[] messages;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_list);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle gives 0, and getInt also gives 0 for a missing key, so both cases fall
        // through to the greetings.
        int key = bundle != null ? bundle.getInt("key") : 0;
        messages = getResources().getStringArray(key == 123 ? R.array.sms_archana : R.array.sms_messages);
        ListView list = (ListView) findViewById(R.id.sms_list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, messages));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // smsto: with no number lets the messaging app ask for the recipient, and sms_body
        // pre-fills the text.
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        sms.putExtra("sms_body", messages[position]);
        try {
            startActivity(sms);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No messaging app found", Toast.LENGTH_LONG).show();
        }
    }
}
