/*
 * Redraws the styled name preview on every keystroke.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.Spinner;


public final class SpinnerTextWatcher implements TextWatcher {
  public final LinearLayout view;
  public final NameArtStyler styler;
  public final Spinner spinner;

  public SpinnerTextWatcher(NameArtStyler styleUpdater, Spinner spinner, LinearLayout linearLayout) {
    this.styler = styleUpdater;
    this.spinner = spinner;
    this.view = linearLayout;
  }

  @Override
  public final void afterTextChanged(Editable editable) {}

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Uses the spinner's current selection, so the style is read fresh on each change.
    NameArtStyler.render(this.styler, s.toString(), this.spinner.getSelectedItemPosition(), this.view);
  }
}
