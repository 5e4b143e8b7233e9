/*
 * Sends an infrared key pattern from a TvRemoteActivity when a view is clicked. Each listener
 * stores the pattern array it was built with and passes it to transmitPattern. Every branch of the
 * switch makes the same call, so the action number does not change what is sent; only the keys
 * array does.
 */
package app.ui2;

import android.view.View;

import naveen.GoodFriday.TvRemoteActivity;

/**
 * Click handlers for the TV remote activity; every action transmits the key pattern.
 */
public final class RemoteKeyListener implements View.OnClickListener {

    public final int action;
    public final TvRemoteActivity activity;
    /**
     * The array reference from the constructor is stored as it is, so later changes to the
     * caller's array change what is sent.
     */
    public final int[] keys;

    public RemoteKeyListener(TvRemoteActivity activity, int[] keys, int action) {
        this.action = action;
        this.activity = activity;
        this.keys = keys;
    }

    @Override
    public void onClick(View v) {
        TvRemoteActivity a = activity;
        int[] k = keys;
        // All six branches, including default, call transmitPattern(k) in the same way.
        switch (action) {
            case 0: {
                a.transmitPattern(k);
            }
                break;
            case 1: {
                a.transmitPattern(k);
            }
                break;
            case 2: {
                a.transmitPattern(k);
            }
                break;
            case 3: {
                a.transmitPattern(k);
            }
                break;
            case 4: {
                a.transmitPattern(k);
            }
                break;
            default: {
                a.transmitPattern(k);
            }
                break;
        }
    }
}
