/*
 * Builds the gallery list's adapter on an AsyncTask while a "Loading ...." progress dialog is
 * shown. AsyncTask runs onPreExecute, then doInBackground, then onPostExecute. In that order, the
 * first creates the dialog, the second creates an ImageListAdapter from the static
 * GaleryList.imagePaths and the list's fileNames, and the third attaches the adapter to listView
 * and dismisses the dialog.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;

import naveen.GoodFriday.GaleryList;

/**
 * Background loader for the gallery image list.
 */
public final class GalleryLoadTask extends AsyncTask<Void, Void, Void> {

    /**
     * This is set in onPreExecute and is non-null when onPostExecute dismisses it.
     */
    public ProgressDialog progressDialog = null;
    public final GaleryList list;

    public GalleryLoadTask(GaleryList list) {
        this.list = list;
    }

    @Override
    public Void doInBackground(Void... params) {
        String[] paths = GaleryList.imagePaths;
        String[] sources = list.fileNames;
        ImageListAdapter adapter = new ImageListAdapter(0);
        adapter.paths = paths;
        adapter.source = sources;
        // The inflater is stored in a static field of ImageListAdapter, so every adapter instance
        // shares it.
        ImageListAdapter.inflater = (LayoutInflater) list.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        list.listAdapter = adapter;
        return null;
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    @Override
    public void onPostExecute(Void result) {
        // This runs on the UI thread, which is why the adapter is attached here and not in
        // doInBackground.
        list.listView.setAdapter(list.listAdapter);
        progressDialog.dismiss();
        super.onPostExecute(result);
    }

    @Override
    public void onPreExecute() {
        progressDialog = ProgressDialog.show(list, null, "Loading ....");
        super.onPreExecute();
    }

    @Override
    public void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }
}
