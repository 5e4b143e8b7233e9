package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.Spinner;


/**
 * Reapplies styling on every edit, pairing the new text with the spinner's current position.
 */
public final class SpinnerTextWatcher implements TextWatcher {
  public final LinearLayout view;
  public final NameArtStyler styler;
  public final Spinner spinner;

  public SpinnerTextWatcher(NameArtStyler styleUpdater, Spinner spinner, LinearLayout linearLayout) {
    this.styler = styleUpdater;
    this.spinner = spinner;
    this.view = linearLayout;
  }

  @Override // android.text.TextWatcher
  public final void afterTextChanged(Editable editable) {}

  @Override // android.text.TextWatcher
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

  /**
   * Runs once per change, deletions included; clearing the field passes an empty string.
   */
  @Override // android.text.TextWatcher
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    String charSequence2 = charSequence.toString();
    int selectedItemPosition = this.spinner.getSelectedItemPosition();
    LinearLayout linearLayout = this.view;
    NameArtStyler.render(this.styler, charSequence2, selectedItemPosition, linearLayout);
  }
}
