/*
 * Redraws the preview when a new style is picked.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;


public final class StyleSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
  public final EditText input;
  public final LinearLayout view;
  public final NameArtStyler styler;

  public StyleSpinnerSelectListener(
      NameArtStyler styleUpdater, EditText editText, LinearLayout linearLayout) {
    this.styler = styleUpdater;
    this.input = editText;
    this.view = linearLayout;
  }

  @Override
  public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
    String text = this.input.getText().toString();
    // Uses the position from the event, not the spinner's stored selection.
    NameArtStyler.render(this.styler, text, position, this.view);
  }

  @Override
  public final void onNothingSelected(AdapterView adapterView) {}
}
