/*
 * Redraws the preview whenever the seek bar moves, rescaling the letter size first.
 */
package app.ui2;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;


public final class StyleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final EditText input;
  public final LinearLayout view;
  public final Spinner spinner;
  public final NameArtStyler styler;

  public StyleSeekBarListener(
      NameArtStyler styleUpdater, EditText editText, Spinner spinner, LinearLayout linearLayout) {
    this.styler = styleUpdater;
    this.input = editText;
    this.spinner = spinner;
    this.view = linearLayout;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Letter size is three times the progress; for example, progress 10 gives 30. It is set before
    // render so the redraw uses the new size.
    this.styler.letterSize = progress * 3;
    String text = this.input.getText().toString();
    // Runs for both user and code changes, because fromUser is ignored.
    NameArtStyler.render(this.styler, text, this.spinner.getSelectedItemPosition(), this.view);
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
