/*
 * A Preference that inflates its own row layout and fills an image and a label into it each time
 * the row is bound, so changes to the two public fields appear on the next bind.
 */
package naveen.GoodFriday;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A settings row that shows an image and a label. BubbleSettingsActivity sets both fields after
 * the preferences are inflated, so they are applied each time the row view is bound; a click goes
 * to the preference's click listener as for any preference.
 */
public class BubbleImagePreference extends Preference {

	public String label;
	public int imageRes;

	public BubbleImagePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutResource(R.layout.bubble_image_preference);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		ImageView image = (ImageView) view.findViewById(R.id.bubble_image);
		// Zero means no image was given, so the layout's own image stays.
		if (imageRes != 0) {
			image.setImageResource(imageRes);
		}
		TextView text = (TextView) view.findViewById(R.id.bubble_label);
		// Without a label, the preference's title is shown instead.
		text.setText(label != null ? label : getTitle());
	}
}
