/*
 * Draws typed text as rows of per-character sticker images inside name_art_layout. buildStickerArt
 * clears the layout, finds a drawable for each character by name, sizes each image to stickerSize
 * and wraps to a new row after ten images. onCreate finds the views, fills the style spinner and
 * background picker through adapters, and attaches listeners for text, style, size and saving.
 * buildStickerArt reads the spinner position and stickerSize from the activity it is given.
 */
package naveen.GoodFriday;

import app.ui.ClickHandler;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import app.ui2.TextChangeListener;
import app.ui2.ItemSelectListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ImageAdapter;
import app.ui2.SeekBarListener;
import app.ui2.StyleAdapter;

public class NameArtActivity extends AppCompatActivity {
    /**
     * Passed to the seek bar listener in onCreate.
     */
    public static final int DEFAULT_INDEX = 0;

    public LinearLayout nameArtLayout;
    public Spinner styleSpinner;
    public EditText textInput;
    public SeekBar sizeSeekBar;
    /**
     * Width and height, in pixels, of each sticker image; 150 until changed.
     */
    public int stickerSize = 150;

    public static void buildStickerArt(NameArtActivity context, String text) {
        // Each call rebuilds everything from the given text.
        context.nameArtLayout.removeAllViews();
        // With no selection the position is -1, no case matches, and only spaces produce images.
        int selectedIndex = context.styleSpinner.getSelectedItemPosition();
        LinearLayout rowLayout = new LinearLayout(context);
        rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setGravity(Gravity.CENTER);
        int currentMargin = 0;
        for (char ch : text.toCharArray()) {
            int resourceId = 0;

            // A space fills a slot with the "transp" drawable, so it separates words and counts
            // toward the row limit.
            if (String.valueOf(ch).equals(" ")) {
                resourceId = context.getResources().getIdentifier("transp", "drawable", context.getPackageName());
            } else {
                // Cases 0 to 3 all build the same name, so the chosen style does not change which
                // drawable is used.
                switch (selectedIndex) {
                    case 0:
                        // Example: 'K' becomes "sticker_k"; getIdentifier returns 0 when no such
                        // drawable exists.
                        resourceId = context.getResources().getIdentifier("sticker_" + String.valueOf(ch).toLowerCase(), "drawable", context.getPackageName());
                        break;
                    case 1:
                        resourceId = context.getResources().getIdentifier("sticker_" + String.valueOf(ch).toLowerCase(), "drawable", context.getPackageName());
                        break;
                    case 2:
                        resourceId = context.getResources().getIdentifier("sticker_" + String.valueOf(ch).toLowerCase(), "drawable", context.getPackageName());
                        break;
                    case 3:
                        resourceId = context.getResources().getIdentifier("sticker_" + String.valueOf(ch).toLowerCase(), "drawable", context.getPackageName());
                        break;
                }
            }

            // Characters without a drawable are dropped and do not count toward the row.
            if (resourceId != 0) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(resourceId);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(context.stickerSize, context.stickerSize);
                // Adds 4 pixels on each side, so each sticker takes stickerSize plus 8 in both
                // directions.
                params.setMargins(4, 4, 4, 4);
                imageView.setLayoutParams(params);


                rowLayout.addView(imageView);
                currentMargin++;

                // Example: 23 drawn characters give rows of 10, 10 and 3.
                if (currentMargin >= 10) {
                    context.nameArtLayout.addView(rowLayout);
                    currentMargin = 0;


                    rowLayout = new LinearLayout(context);
                    rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    rowLayout.setGravity(Gravity.CENTER);
                }
            }
        }

        // Adds the last partial row; with exactly 20 drawn characters the fresh third row is empty
        // and is skipped.
        if (rowLayout.getChildCount() > 0) {
            context.nameArtLayout.setGravity(Gravity.CENTER);
            context.nameArtLayout.addView(rowLayout);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_art);

        textInput = findViewById(R.id.edit_text);
        nameArtLayout = findViewById(R.id.name_art_layout);
        ScrollView scrollview = findViewById(R.id.scroll_view);
        sizeSeekBar = findViewById(R.id.seek_bar);
        styleSpinner = findViewById(R.id.spinner_style);

        // The label and preview arrays are parallel, and their positions 0 to 3 are the indices
        // buildStickerArt switches on.
        String[] styles = {"Style 1", "Style 2", "Style 3", "Style 4"};
        int[] stylePreviews = {R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4};

        StyleAdapter adapter = new StyleAdapter(this, this, styles, stylePreviews);

        styleSpinner.setAdapter(adapter);

        styleSpinner.setOnItemSelectedListener(new ItemSelectListener(3, this));

        textInput.addTextChangedListener(new TextChangeListener(this, 3));

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, DEFAULT_INDEX));

        Button saveButton = findViewById(R.id.save_button);
        saveButton.setOnClickListener(new ClickHandler(9, this));

        RecyclerView backgroundSelector = findViewById(R.id.background_selector);
        // Horizontal and not reversed, so backgrounds appear in array order.
        backgroundSelector.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        // The four drawables offered as backgrounds through ImageAdapter.
        int[] backgroundImages = {
                R.drawable.sb1,
                R.drawable.sb2,
                R.drawable.sb3,
                R.drawable.sb4
        };

        ImageAdapter adapter2 = new ImageAdapter(this, backgroundImages);
        backgroundSelector.setAdapter(adapter2);
    }
}
