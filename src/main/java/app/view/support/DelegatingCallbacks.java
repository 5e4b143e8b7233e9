package app.view.support;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.animated.webp.WebPImage;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.internal.ads.bh0;
import com.google.android.gms.internal.ads.cx0;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import naveen.GoodFriday.Activity_Main_Dialpad_Selection;
import naveen.GoodFriday.MainActivityT;
import naveen.GoodFriday.Poster.CropActivity;
import naveen.GoodFriday.Poster.CropBackgroundActivity;
import naveen.GoodFriday.Poster.LoadBackgroundActivity;
import naveen.GoodFriday.Poster.LoadImageActivity;
import naveen.GoodFriday.StartActivity2;

/**
 * Each instance forwards calls to `target`, and `kind` says which interface the instance serves.
 * The runtime type of `target` depends on `kind`, so a call on the wrong kind fails with a
 * ClassCastException.
 */
public class DelegatingCallbacks
implements loader.ImageSourceCallbacks,
encoding.ImageWriter,
loader.LoaderListener,
animated.AnimatedImageDecoder,
wv0,
app.ui2.ColorPickedListener,
app.ui2.ActionCallback,
widget.ViewHolderCallbacks,
crop.CropCallbacks {
    public final int kind;
    public final Object target;

    public DelegatingCallbacks(int n) {
        this.kind = n;
        // Kind 3 builds its own loader factory. Every other kind here gets a helper picked by API
        // level, with 26 as the cut-off.
        switch (n) {
            case 3: {
                this.target = new loader.ResourceLoaderFactory(7);
                return;
            }
            default: {
                this.target = Build.VERSION.SDK_INT >= 26 ? new accessibility.ApiLevelTwentySixHelper(this) : new accessibility.LegacyHelper(this);
                return;
            }
        }
    }

    public DelegatingCallbacks(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Fills the metrics once, at construction. `dpToPx` reads them later, and only an instance
     * built this way holds DisplayMetrics.
     */
    public DelegatingCallbacks(Context context) {
        this.kind = 12;
        this.target = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics((DisplayMetrics) this.target);
    }

    // Replays the typed text one prefix at a time through the transliteration state of the activity.
    public DelegatingCallbacks(MainActivityT mainActivityT, String string) {
        this.kind = 10;
        this.target = mainActivityT;
        int n = 0;
        // The bound is inclusive, so the empty prefix runs first and the full string runs last.
        // For "ab" the prefixes are "", "a" and "ab".
        while (n <= string.length()) {
            String string2 = string.substring(0, n);
            MainActivityT object = (MainActivityT) this.target;
            object.selectedIndex = 0;
            object.composeStart = string2.length();
            String string3 = String.valueOf(object.selectedLanguage).concat("c");
            String string4 = String.valueOf(object.selectedLanguage).concat("v");
            String string6 = String.valueOf(object.selectedLanguage).concat("d");
            HashMap hashMap = object.transliterationTables;
            // The lists are rebuilt each pass from the tables keyed by language plus "c" or "v".
            // Both `wordHistory` and `candidateList` come from the "v" keys. A missing table
            // throws outside the try blocks and escapes the constructor.
            object.undoHistory = new ArrayList<>(((HashMap) hashMap.get(string3)).keySet());
            object.wordHistory = new ArrayList<>(((HashMap) hashMap.get(string4)).keySet());
            object.candidateList = new ArrayList<>(((HashMap) hashMap.get(string4)).keySet());
            object.placeholderList.size();
            // A shorter prefix than last time counts as a deletion. The text rolls back to the
            // snapshot before the last one, or to empty when only one is left, and that last
            // snapshot is dropped. An empty list throws inside the try, and the error is only
            // printed.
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
                object.historyIndex = object.historyIndex == 1 ? 0 : 1;
            }
            try {
                // The prefix grew. Its last character becomes `sourceText`.
                if (object.composeStart > object.composeEnd) {
                    if (object.composeStart > 0 && object.composeStart != object.composeEnd) {
                        String string5 = String.valueOf(string2.charAt(string2.length() - 1));
                        object.sourceText = string5;
                    }
                    // A Latin letter stays unresolved and goes through the lookup below. Any other
                    // character is appended as typed, and `selectedIndex` 1 skips the lookups.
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
                    object.tempSuffix = string2;
                    object.composedText = "";
                    // This is the last two characters, taken once at least two exist. For prefix
                    // "abc" it is "bc".
                    if (object.composeStart > 1) {
                        object.composedText = string2.substring(string2.length() - 2, object.tempSuffix.length());
                    }
                    if ((object.wordHistory.contains(object.composedText) || object.undoHistory.contains(object.composedText) || object.candidateList.contains(object.composedText)) && object.historyIndex == 1 && object.selectedIndex != 1) {
                        object.historyIndex = 1;
                    }
                    if (!(object.wordHistory.contains(object.composedText) || object.undoHistory.contains(object.composedText) || object.candidateList.contains(object.composedText) || object.selectedIndex == 1)) {
                        object.historyIndex = 0;
                        object.committedText = String.valueOf(object.committedText) + object.pendingSuffix;
                        object.pendingSuffix = "";
                    }
                    // Two-character path. `previousText` is the one character before the pair and
                    // `pendingText` the two before it. For "abcd": pair "cd", previousText "b",
                    // pendingText "ab".
                    if (object.composeStart > 1 && object.historyIndex == 1 && object.composeStart > object.composeEnd && object.selectedIndex != 1) {
                        object.composedText = object.tempSuffix.substring(object.tempSuffix.length() - 2, object.tempSuffix.length());
                        object.previousText = object.composeStart > 2 ? object.tempSuffix.substring(object.tempSuffix.length() - 3, object.tempSuffix.length() - 2) : "";
                        object.pendingText = object.composeStart > 3 ? object.tempSuffix.substring(object.tempSuffix.length() - 4, object.tempSuffix.length() - 2) : "";
                        if (object.candidateList.contains(object.composedText) && object.undoHistory.contains(object.previousText)) {
                            object.composedText.substring(0, object.composedText.length() - 1);
                            object.committedText = String.valueOf(object.committedText) + (String) ((HashMap) hashMap.get(string6)).get(object.composedText);
                        } else if (object.candidateList.contains(object.composedText) && object.undoHistory.contains(object.pendingText)) {
                            String trimmed = object.composedText.substring(0, object.composedText.length() - 1);
                            if (!trimmed.equals("a")) {
                                // The earlier output of the first character is removed so the
                                // mapped pair replaces it. A too-short committedText throws here,
                                // and the outer catch leaves the state partly updated.
                                object.committedText = object.committedText.substring(0, object.committedText.length() - 1);
                            }
                            object.committedText = String.valueOf(object.committedText) + (String) ((HashMap) hashMap.get(string6)).get(object.composedText);
                        } else if (object.undoHistory.contains(object.composedText)) {
                            object.baseText = object.composedText.substring(0, object.composedText.length() - 1);
                            if (object.pendingSuffix.equals("") && object.undoHistory.contains(object.baseText)) {
                                // Removes two characters of earlier output before the pair's
                                // mapping is appended.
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
                        object.pendingSuffix = "";
                        object.historyIndex = 0;
                    } else if (object.historyIndex == 0 && object.selectedIndex != 1) {
                        object.composedText = String.valueOf(string2.charAt(string2.length() - 1));
                        object.previousText = object.composeStart > 1 ? object.tempSuffix.substring(object.tempSuffix.length() - 2, object.tempSuffix.length() - 1) : "";
                        object.pendingText = object.composeStart > 2 ? object.tempSuffix.substring(object.tempSuffix.length() - 3, object.tempSuffix.length() - 1) : "";
                        if (object.candidateList.contains(object.composedText) && object.undoHistory.contains(object.previousText)) {
                            if (object.pendingSuffix.length() == 0) {
                                object.committedText = object.committedText.substring(0, object.committedText.length() - 1);
                            } else {
                                object.pendingSuffix = object.pendingSuffix.substring(0, object.pendingSuffix.length() - 1);
                            }
                            object.pendingSuffix = (String) ((HashMap) hashMap.get(string6)).get(object.composedText);
                        } else if (object.candidateList.contains(object.composedText) && object.undoHistory.contains(object.pendingText)) {
                            object.pendingSuffix = (String) ((HashMap) hashMap.get(string6)).get(object.composedText);
                            if (object.pendingSuffix.length() == 0) {
                                object.committedText = object.committedText.substring(0, object.committedText.length() - 1);
                            } else {
                                object.pendingSuffix = object.pendingSuffix.substring(0, object.pendingSuffix.length() - 1);
                            }
                        } else if (object.undoHistory.contains(object.composedText)) {
                            object.pendingSuffix = (String) ((HashMap) hashMap.get(string3)).get(object.composedText);
                        } else if (object.wordHistory.contains(object.composedText)) {
                            object.pendingSuffix = (String) ((HashMap) hashMap.get(string4)).get(object.composedText);
                        }
                        // Arms the two-character path for the next prefix.
                        object.historyIndex = 1;
                    }
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            // The shown text is always padded with one space on each side.
            if (object.committedText != "" || object.pendingSuffix != "") {
                if (object.composeStart != object.composeEnd) {
                    object.outputView.setText(" " + object.committedText + object.pendingSuffix + " ");
                }
                object.outputView.setText(" " + object.committedText + object.pendingSuffix + " ");
            } else {
                object.outputView.setText(" " + object.committedText + object.pendingSuffix + " ");
            }
            // A snapshot is kept after each growth, so a later deletion can restore it.
            if (object.composeStart > object.composeEnd) {
                ArrayList arrayList = object.placeholderList;
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(object.committedText));
                arrayList.add(stringBuilder.append(object.pendingSuffix).toString());
            }
            // Records this length, so the next prefix is compared against it.
            if (object.composeStart != object.composeEnd) {
                object.composeEnd = object.composeStart;
            }
            // Only the full string resets the activity state, after its output is shown.
            if (string2.equals(string)) {
                object.resetState();
            }
            ++n;
        }
    }

    /**
     * Uses 160 dpi as the baseline, and the result is truncated. For example, 16 dp at 480 dpi
     * gives 48 px.
     */
    public int dpToPx(int n) {
        return (int)((float)n * (float)((DisplayMetrics)this.target).densityDpi / 160.0f);
    }

    public accessibility.ResultHolder createDrawable(int n) {
        return null;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    public accessibility.ResultHolder createPlaceholder(int n) {
        return null;
    }

    @Override
    public void onColorPicked(int n) {
        // The listener gets the colour before the dialog is dismissed.
        app.ui2.ColorPickerDialog colorPickerDialog = (app.ui2.ColorPickerDialog)this.target;
        colorPickerDialog.listener.onColorPicked(n);
        colorPickerDialog.dismiss();
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton)this.target).getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)this.target;
        // Measured width minus both collapsed paddings, plus K and L. For example, 200 - 2*16 + 8
        // + 8 = 184.
        return extendedFloatingActionButton.getMeasuredWidth() - extendedFloatingActionButton.getCollapsedPadding() * 2 + extendedFloatingActionButton.K + extendedFloatingActionButton.L;
    }

    @Override
    public void openCropper(int n) {
        // Each branch checks its flag before launching and sets it after. A second tap while the
        // crop screen is pending does nothing. An index outside the list throws.
        switch (this.kind) {
            case 16: {
                crop.CropImageHost cropImageHost = (crop.CropImageHost)this.target;
                if (cropImageHost.activity.isDirty) break;
                LoadImageActivity activity = cropImageHost.activity;
                Intent intent = new Intent(activity, CropActivity.class);
                intent.putExtra("uri", ((Uri) activity.selectedUris.get(n)).getPath());
                // Request code 5 goes to CropActivity. The background branch uses 6.
                activity.startActivityForResult(intent, 5);
                activity.isDirty = true;
                break;
            }
            case 15: {
                crop.CropBackgroundHost cropBackgroundHost = (crop.CropBackgroundHost)this.target;
                if (cropBackgroundHost.activity.flagThree) break;
                LoadBackgroundActivity activity = cropBackgroundHost.activity;
                Intent intent = new Intent(activity, CropBackgroundActivity.class);
                intent.putExtra("uri", ((Uri) activity.pendingPaths.get(n)).getPath());
                activity.startActivityForResult(intent, 6);
                activity.flagThree = true;
                break;
            }
            default: {
                LoadImageActivity activity = (LoadImageActivity)this.target;
                if (activity.isLoading) break;
                Intent intent = new Intent(activity, CropActivity.class);
                intent.putExtra("uri", ((Uri) activity.images.get(n)).getPath());
                activity.startActivityForResult(intent, 5);
                activity.isLoading = true;
            }
        }
    }

    /**
     * A null target makes this a no-op.
     */
    public void hideKeyboard() {
        View view = (View)this.target;
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public loader.DataLoader createLoader(loader.LoadRequest loadRequest) {
        // Kind 4 needs Resources as target, and kind 3 needs the factory made by the one-int
        // constructor.
        switch (this.kind) {
            case 4: {
                loader.ResourceKeyHolder resourceKeyHolder = loader.ResourceKeyHolder.INSTANCE;
                Resources resources = (Resources)this.target;
                return new loader.ResourceStreamLoader(resources, resourceKeyHolder);
            }
            case 3: {
                loader.ResourceLoaderFactory resourceLoaderFactory = (loader.ResourceLoaderFactory)this.target;
                return new loader.ResourceLoaderImpl(1, resourceLoaderFactory);
            }
            default: {
                return new loader.ByteBufferLoader(this);
            }
        }
    }

    @Override
    public boolean writeToFile(Object object, File file, encoding.WriteOptions writeOptions) {
        InputStream inputStream = (InputStream)object;
        bh0 bh0Var = (bh0)this.target;
        // A 65536-byte array comes from the target and is handed back in the finally block,
        // whether the copy succeeds or fails.
        byte[] arrby = (byte[])bh0Var.d(65536, byte[].class);
        boolean written = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int n;
            while ((n = inputStream.read(arrby)) != -1) {
                outputStream.write(arrby, 0, n);
            }
            // This close runs before `written` is set, so a flush error still reports false. The
            // second close in the finally block has its errors ignored.
            outputStream.close();
            written = true;
        }
        catch (IOException iOException) {
            // An IOException only makes the method return false. It is logged only when debug
            // logging is enabled for the tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", iOException);
            }
        }
        finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException iOException) {}
            }
            bh0Var.h(arrby);
        }
        return written;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createDataFetcher(Uri uri) {
        // The target must be a ContentResolver.
        return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver)this.target);
    }

    @Override
    public int getStartPadding() {
        return ((ExtendedFloatingActionButton)this.target).L;
    }

    @Override
    public int getEndPadding() {
        return ((ExtendedFloatingActionButton)this.target).K;
    }

    public void requestFocusAndShowKeyboard() {
        View target = (View)this.target;
        if (target == null) {
            return;
        }
        View object;
        // A view that is not a text editor passes focus to whatever is already focused in its
        // window. If nothing is focused, the root's content view is used.
        if (!(target.isInEditMode() || target.onCheckIsTextEditor())) {
            object = target.getRootView().findFocus();
        } else {
            target.requestFocus();
            object = target;
        }
        View view = object;
        if (object == null) {
            view = target.getRootView().findViewById(android.R.id.content);
        }
        // The action is posted only when the chosen view's window has focus. Otherwise nothing
        // happens.
        if (view != null && view.hasWindowFocus()) {
            view.post(new com.google.android.material.bottomappbar.a_2(view, 2));
        }
    }

    @Override
    public void invoke() {
        StartActivity2 activity = (StartActivity2)this.target;
        activity.startActivity(new Intent(activity, Activity_Main_Dialpad_Selection.class));
    }

    @Override
    public void b(long startMillis, int n) {
        ((zzk)this.target).s.w(System.currentTimeMillis() - startMillis, n);
    }

    @Override
    public void d(int n, String string2, long startMillis) {
        ((zzk)this.target).s.x(n, System.currentTimeMillis() - startMillis, null, null, string2);
    }

    public boolean onExtraResult(int n, int n2, Bundle bundle) {
        return false;
    }

    public void handleOverlayEvent(cx0 event) {
        zzz overlay = (zzz)this.target;
        String string2 = event.b;
        // A non-empty `b` is stored before the switch unless the `dh.Cb` flag is on. Code 8157
        // then clears it in the same call.
        if (!TextUtils.isEmpty(string2) && !((Boolean)zzbd.zzc().a(dh.Cb)).booleanValue()) {
            overlay.a = string2;
        }
        int code = event.a;
        switch (code) {
            // Codes not listed are ignored.
            default: {
                break;
            }
            case 8157: {
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                break;
            }
            case 8155: {
                HashMap<String, String> params = new HashMap<>();
                overlay.a("onLMDOverlayClose", params);
                break;
            }
            case 8153: {
                HashMap<String, String> params = new HashMap<>();
                overlay.a("onLMDOverlayClicked", params);
                break;
            }
            case 8152: {
                HashMap<String, String> params = new HashMap<>();
                overlay.a("onLMDOverlayOpened", params);
                break;
            }
            // These three codes share one event, and the numeric code is passed as "error".
            case 8160: 
            case 8161: 
            case 8162: {
                HashMap<String, String> params = new HashMap<>();
                params.put("error", String.valueOf(code));
                overlay.a("onLMDOverlayFailedToOpen", params);
                break;
            }
        }
    }

    @Override
    public image.AnimatedImageResult decodeAnimatedImage(image.AnimatedImageRequest request, int n, image.AnimatedImageOptions animatedImageOptions, decode.ImageDecodeOptions imageDecodeOptions) {
        AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl)this.target;
        // Created on first use and then reused.
        if (animatedFactoryV2Impl.e == null) {
            animatedFactoryV2Impl.e = new gif.AnimatedGifEncoder();
        }
        Bitmap.Config bitmapConfig = imageDecodeOptions.bitmapConfig;
        if (gif.AnimatedGifEncoder.decoder == null) {
            throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
        }
        references.CloseableReference reference = references.CloseableReference.of(request.buffer);
        try {
            memory.CloseableImage closeableImage = (memory.CloseableImage)reference.get();
            // A byte buffer is used when present. Otherwise the native pointer and size are used.
            return gif.AnimatedGifEncoder.createResult(imageDecodeOptions, closeableImage.getByteBuffer() != null ? WebPImage.b(closeableImage.getByteBuffer(), imageDecodeOptions) : WebPImage.c(closeableImage.getNativePtr(), closeableImage.size(), imageDecodeOptions));
        }
        finally {
            // The reference is closed even when decoding throws.
            references.CloseableReference.closeSafely(reference);
        }
    }
}
