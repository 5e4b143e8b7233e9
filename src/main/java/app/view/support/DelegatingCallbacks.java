/*
 * Holds a kind code and a target object, and answers the color picker, action and crop callbacks
 * by casting that target to whatever type each callback needs. One constructor reads the default
 * display's DisplayMetrics so dpToPx can convert units. The MainActivityT constructors do all
 * their work at construction time: they feed the typed text through the activity's transliteration
 * fields and write the result to its output view. Those fields are shared between calls, so each
 * run continues from the state the previous run left behind. Callers must pair each kind with the
 * matching target type.
 */
package app.view.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;


import java.util.ArrayList;
import java.util.HashMap;

import naveen.GoodFriday.Activity_Main_Dialpad_Selection;
import naveen.GoodFriday.MainActivityT;
import naveen.GoodFriday.Poster.CropActivity;
import naveen.GoodFriday.Poster.CropBackgroundActivity;
import naveen.GoodFriday.Poster.LoadBackgroundActivity;
import naveen.GoodFriday.Poster.LoadImageActivity;
import naveen.GoodFriday.StartActivity2;

public class DelegatingCallbacks
implements app.ui2.ColorPickerListener,
app.ui2.ActionCallback,
crop.CropCallbacks {
    /**
     * Chooses the branch in openCropper and records which constructor built the object: 12 for
     * display metrics, 10 for the transliteration replay.
     */
    public final int kind;
    /**
     * Each callback casts this to its own expected type, so a target of the wrong type fails with
     * a ClassCastException only when that callback runs.
     */
    public final Object target;


    /**
     * Generic constructor; kind and target are stored as given, and the caller must pair them so
     * the callbacks' casts and the openCropper switch match.
     */
    public DelegatingCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fills a fresh DisplayMetrics from the default display, so only objects built here can serve
     * dpToPx.
     */
    public DelegatingCallbacks(Context context) {
        this.kind = 12;
        this.target = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics((DisplayMetrics) this.target);
    }

    // Replays the typed text one prefix at a time through the transliteration state of the activity.
    public DelegatingCallbacks(MainActivityT mainActivityT, String string) {
        this(mainActivityT, string, false);
    }

    // With `step` set only the whole text runs, as one step for the latest change of the typed
    // text, and the state is kept for the next change (the text watcher of MainActivityT).
    public DelegatingCallbacks(MainActivityT mainActivityT, String string, boolean step) {
        this.kind = 10;
        this.target = mainActivityT;
        // Starting at 0 replays every prefix from the empty string up to the full text; with step
        // set, n starts at the full length and the loop runs exactly once.
        int n = step ? string.length() : 0;
        while (n <= string.length()) {
            String string2 = string.substring(0, n);
            MainActivityT object = (MainActivityT) this.target;
            object.selectedIndex = 0;
            // composeStart is the current prefix length and composeEnd the previous one, so
            // comparing them tells a deletion (start < end) from an insertion (start > end).
            object.composeStart = string2.length();
            String string3 = String.valueOf(object.selectedLanguage).concat("c");
            String string4 = String.valueOf(object.selectedLanguage).concat("v");
            String string6 = String.valueOf(object.selectedLanguage).concat("d");
            HashMap hashMap = object.transliterationTables;
            // The keys of the "c" table go into undoHistory, and the keys of the "v" table go into
            // both wordHistory and candidateList. A candidateList hit still reads its replacement
            // from the "d" table.
            object.undoHistory = new ArrayList<>(((HashMap) hashMap.get(string3)).keySet());
            object.wordHistory = new ArrayList<>(((HashMap) hashMap.get(string4)).keySet());
            object.candidateList = new ArrayList<>(((HashMap) hashMap.get(string4)).keySet());
            // On a deletion, the output is rolled back to the snapshot before the last one in
            // placeholderList (or "" when only one is left) and the last snapshot is popped. An
            // empty list throws, and the exception is only printed.
            if (object.composeStart < object.composeEnd) {
                try {
                    if (object.placeholderList.size() == 1) {
                        object.committedText = "";
                    } else {
                        ArrayList arrayList = object.placeholderList;
                        object.committedText = arrayList.get(arrayList.size() - 2).toString();
                    }
                    object.pendingSuffix = "";
                    object.placeholderList.remove(object.placeholderList.size() - 1);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Flips whether a single character is held pending, so the next insertion either
                // tries to pair with it or starts fresh.
                object.historyIndex = object.historyIndex == 1 ? 0 : 1;
            }
            try {
                if (object.composeStart > object.composeEnd) {
                    if (object.composeStart > 0 && object.composeStart != object.composeEnd) {
                        String string5 = String.valueOf(string2.charAt(string2.length() - 1));
                        object.sourceText = string5;
                    }
                    // A letter waits for table lookup below. Any other character flushes
                    // pendingSuffix and is committed as typed, and selectedIndex 1 then blocks
                    // both lookup branches.
                    if (object.sourceText.matches("[a-zA-Z]") || object.composeStart == object.composeEnd) {
                        object.selectedIndex = 0;
                    } else {
                        if (object.pendingSuffix != "") {
                            object.committedText = String.valueOf(object.committedText) + object.pendingSuffix;
                            object.pendingSuffix = "";
                        }
                        object.committedText = String.valueOf(object.committedText) + object.sourceText;
                        object.selectedIndex = 1;
                    }
                    // tempSuffix keeps the whole prefix; lookups slice its tail.
                    object.tempSuffix = string2;
                    object.composedText = "";
                    // composedText is the last two typed characters, e.g. prefix "xyz" gives "yz";
                    // shorter prefixes leave it empty.
                    if (object.composeStart > 1) {
                        object.composedText = string2.substring(string2.length() - 2, object.tempSuffix.length());
                    }
                    if ((object.wordHistory.contains(object.composedText) || object.undoHistory.contains(object.composedText) || object.candidateList.contains(object.composedText)) && object.historyIndex == 1 && object.selectedIndex != 1) {
                        object.historyIndex = 1;
                    }
                    // If the last two characters are in no table, any pending single-character
                    // result is committed and pairing is turned off.
                    if (!(object.wordHistory.contains(object.composedText) || object.undoHistory.contains(object.composedText) || object.candidateList.contains(object.composedText) || object.selectedIndex == 1)) {
                        object.historyIndex = 0;
                        object.committedText = String.valueOf(object.committedText) + object.pendingSuffix;
                        object.pendingSuffix = "";
                    }
                    // Pair branch: a character is already pending, so the last two characters are
                    // looked up as one unit. For prefix "wxyz", composedText is "yz", previousText
                    // is "x" and pendingText is "wx"; shorter prefixes leave the context strings
                    // empty.
                    if (object.composeStart > 1 && object.historyIndex == 1 && object.composeStart > object.composeEnd && object.selectedIndex != 1) {
                        object.composedText = object.tempSuffix.substring(object.tempSuffix.length() - 2, object.tempSuffix.length());
                        object.previousText = object.composeStart > 2 ? object.tempSuffix.substring(object.tempSuffix.length() - 3, object.tempSuffix.length() - 2) : "";
                        object.pendingText = object.composeStart > 3 ? object.tempSuffix.substring(object.tempSuffix.length() - 4, object.tempSuffix.length() - 2) : "";
                        // When the pair is a candidate, the "d" table supplies its text. If only
                        // the two characters before the pair are a "c" key, the last committed
                        // character is dropped first, unless the pair starts with "a".
                        if (object.candidateList.contains(object.composedText) && object.undoHistory.contains(object.previousText)) {
                            object.committedText = String.valueOf(object.committedText) + (String) ((HashMap) hashMap.get(string6)).get(object.composedText);
                        } else if (object.candidateList.contains(object.composedText) && object.undoHistory.contains(object.pendingText)) {
                            String trimmed = object.composedText.substring(0, object.composedText.length() - 1);
                            if (!trimmed.equals("a")) {
                                object.committedText = object.committedText.substring(0, object.committedText.length() - 1);
                            }
                            object.committedText = String.valueOf(object.committedText) + (String) ((HashMap) hashMap.get(string6)).get(object.composedText);
                        } else if (object.undoHistory.contains(object.composedText)) {
                            object.baseText = object.composedText.substring(0, object.composedText.length() - 1);
                            if (object.pendingSuffix.equals("") && object.undoHistory.contains(object.baseText)) {
                                object.committedText = object.committedText.substring(0, object.committedText.length() - 2);
                            }
                            object.committedText = String.valueOf(object.committedText) + (String) ((HashMap) hashMap.get(string3)).get(object.composedText);
                        } else if (object.wordHistory.contains(object.composedText)) {
                            object.lastWord = object.composedText.substring(0, object.composedText.length() - 1);
                            if (object.pendingSuffix.equals("") && object.wordHistory.contains(object.lastWord)) {
                                object.committedText = object.committedText.substring(0, object.committedText.length() - 1);
                            }
                            object.committedText = String.valueOf(object.committedText) + (String) ((HashMap) hashMap.get(string4)).get(object.composedText);
                        }
                        // After a pair is resolved, nothing stays pending, so the next letter
                        // starts a new single-character lookup.
                        object.pendingSuffix = "";
                        object.historyIndex = 0;
                    } else if (object.historyIndex == 0 && object.selectedIndex != 1) {
                        object.composedText = String.valueOf(string2.charAt(string2.length() - 1));
                        object.previousText = object.composeStart > 1 ? object.tempSuffix.substring(object.tempSuffix.length() - 2, object.tempSuffix.length() - 1) : "";
                        object.pendingText = object.composeStart > 2 ? object.tempSuffix.substring(object.tempSuffix.length() - 3, object.tempSuffix.length() - 1) : "";
                        // A candidate after a "c"-key character first trims one character, from
                        // pendingSuffix if anything is pending or else from committedText, and
                        // then sets pendingSuffix from the "d" table.
                        if (object.candidateList.contains(object.composedText) && object.undoHistory.contains(object.previousText)) {
                            if (object.pendingSuffix.length() == 0) {
                                object.committedText = object.committedText.substring(0, object.committedText.length() - 1);
                            } else {
                                object.pendingSuffix = object.pendingSuffix.substring(0, object.pendingSuffix.length() - 1);
                            }
                            object.pendingSuffix = (String) ((HashMap) hashMap.get(string6)).get(object.composedText);
                        } else if (object.candidateList.contains(object.composedText) && object.undoHistory.contains(object.pendingText)) {
                            if (object.pendingSuffix.length() == 0) {
                                object.committedText = object.committedText.substring(0, object.committedText.length() - 1);
                            } else {
                                object.pendingSuffix = object.pendingSuffix.substring(0, object.pendingSuffix.length() - 1);
                            }
                            object.pendingSuffix = (String) ((HashMap) hashMap.get(string6)).get(object.composedText);
                        } else if (object.undoHistory.contains(object.composedText)) {
                            object.pendingSuffix = (String) ((HashMap) hashMap.get(string3)).get(object.composedText);
                        } else if (object.wordHistory.contains(object.composedText)) {
                            object.pendingSuffix = (String) ((HashMap) hashMap.get(string4)).get(object.composedText);
                        }
                        // Marks a character as pending, so the next insertion takes the pair
                        // branch.
                        object.historyIndex = 1;
                    }
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            // The view always shows the committed text plus the pending text, padded with one
            // space on each side.
            if (object.committedText != "" || object.pendingSuffix != "") {
                if (object.composeStart != object.composeEnd) {
                    object.outputView.setText(" " + object.committedText + object.pendingSuffix + " ");
                }
                object.outputView.setText(" " + object.committedText + object.pendingSuffix + " ");
            } else {
                object.outputView.setText(" " + object.committedText + object.pendingSuffix + " ");
            }
            // Each insertion pushes a snapshot of the output, which the deletion branch pops to
            // restore the earlier text.
            if (object.composeStart > object.composeEnd) {
                ArrayList arrayList = object.placeholderList;
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(object.committedText));
                arrayList.add(stringBuilder.append(object.pendingSuffix).toString());
            }
            // Remembers this prefix length as the baseline for the next comparison.
            if (object.composeStart != object.composeEnd) {
                object.composeEnd = object.composeStart;
            }
            // Without `step`, only the full string resets the state, after its output is shown.
            if (string2.equals(string) && !step) {
                object.resetState();
            }
            ++n;
        }
    }

    /**
     * Scales by densityDpi/160 and truncates toward zero; for example, 10 dp at 480 dpi gives 30
     * px. The target must be the DisplayMetrics set by the Context constructor.
     */
    public int dpToPx(int dp) {
        return (int)((float)dp * (float)((DisplayMetrics)this.target).densityDpi / 160.0f);
    }


    @Override
    public void onColorPicked(int color) {
        // The target must be the dialog. The chosen color goes to the dialog's own listener before
        // the dialog closes.
        app.ui2.ColorPickerDialog colorPickerDialog = (app.ui2.ColorPickerDialog)this.target;
        colorPickerDialog.listener.onColorPicked(color);
        colorPickerDialog.dismiss();
    }


    @Override
    public void openCropper(int position) {
        // Each branch checks a flag on its activity before starting a crop and sets that flag
        // after launching, so repeated taps start only one crop activity until something clears
        // the flag.
        switch (this.kind) {
            case 16: {
                gallery.CropImageHost cropImageHost = (gallery.CropImageHost)this.target;
                if (cropImageHost.activity.isDirty) break;
                LoadImageActivity activity = cropImageHost.activity;
                Intent intent = new Intent(activity, CropActivity.class);
                // Sends the file path of the Uri at position, so position must be a valid index
                // into selectedUris; the result returns under request code 5.
                intent.putExtra("uri", ((Uri) activity.selectedUris.get(position)).getPath());
                activity.startActivityForResult(intent, 5);
                activity.isDirty = true;
                break;
            }
            case 15: {
                gallery.CropBackgroundHost cropBackgroundHost = (gallery.CropBackgroundHost)this.target;
                if (cropBackgroundHost.activity.flagThree) break;
                LoadBackgroundActivity activity = cropBackgroundHost.activity;
                Intent intent = new Intent(activity, CropBackgroundActivity.class);
                // Same flow for backgrounds, taking the path from pendingPaths and using request
                // code 6.
                intent.putExtra("uri", ((Uri) activity.pendingPaths.get(position)).getPath());
                activity.startActivityForResult(intent, 6);
                activity.flagThree = true;
                break;
            }
            default: {
                // Any other kind expects the target to be the LoadImageActivity itself, guarded by
                // its isLoading flag.
                LoadImageActivity activity = (LoadImageActivity)this.target;
                if (activity.isLoading) break;
                Intent intent = new Intent(activity, CropActivity.class);
                intent.putExtra("uri", ((Uri) activity.images.get(position)).getPath());
                activity.startActivityForResult(intent, 5);
                activity.isLoading = true;
            }
        }
    }







    @Override
    public void invoke() {
        // The target must be a StartActivity2; it opens the dialpad selection screen.
        StartActivity2 activity = (StartActivity2)this.target;
        activity.startActivity(new Intent(activity, Activity_Main_Dialpad_Selection.class));
    }



}
