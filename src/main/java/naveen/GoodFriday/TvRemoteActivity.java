/*
 * Presents a TV remote screen that sends fixed infrared timing patterns through the device's
 * ConsumerIrManager. onCreate first checks for an IR emitter. It then gives each of six buttons a
 * RemoteKeyListener holding this activity, one timing array and an index from 0 to 5.
 * transmitPattern sends any such array on a 38 kHz carrier through the manager stored in the
 * field.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import app.ui2.RemoteKeyListener;

public class TvRemoteActivity extends Activity {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Set in onCreate. It stays null, or points to a manager without an emitter, only on the
     * early-return path, where no button listeners are attached.
     */
    public ConsumerIrManager irManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_remote);

        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(this, "This device does not support IR transmission",
                    Toast.LENGTH_SHORT).show();
            // Returns with the layout shown but no listeners set, so the buttons do nothing on
            // such devices.
            return;
        }

        ImageButton powerButton = findViewById(R.id.powerButton);
        ImageButton muteButton = findViewById(R.id.muteButton);
        ImageButton volUpButton = findViewById(R.id.volUpButton);
        ImageButton volDownButton = findViewById(R.id.volDownButton);
        ImageButton channelUpButton = findViewById(R.id.channelUpButton);
        ImageButton channelDownButton = findViewById(R.id.channelDownButton);
        // Each pattern lists alternating on and off durations in microseconds, starting with on.
        // Every value must be positive. Channel up, channel down and mute send the 32-bit codes
        // E0E048B7, E0E008F7 and E0E0F00F, high bit first: a 560 on with a 560 off is 0, with a
        // 1680 off is 1.
        int[] channelDownPattern = {4500, 4500, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560,
                560, 560, 560, 560, 560, 560, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560,
                560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 1680,
                560, 560, 560, 560, 560, 560, 560, 1680, 560, 1680, 560, 1680, 560, 1680, 560, 560,
                560, 1680, 560, 1680, 560, 1680, 560};

        int[] channelUpPattern = {4500, 4500, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560,
                560, 560, 560, 560, 560, 560, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560,
                560, 560, 560, 560, 560, 560, 560, 560, 560, 1680, 560, 560, 560, 560, 560, 1680,
                560, 560, 560, 560, 560, 560, 560, 1680, 560, 560, 560, 1680, 560, 1680, 560, 560,
                560, 1680, 560, 1680, 560, 1680, 560};

        int[] muteButtonPattern = {4500, 4500, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560,
                560, 560, 560, 560, 560, 560, 560, 1680, 560, 1680, 560, 1680, 560, 560, 560, 560,
                560, 560, 560, 560, 560, 560, 560, 1680, 560, 1680, 560, 1680, 560, 1680, 560, 560,
                560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 560, 1680,
                560, 1680, 560, 1680, 560, 1680, 560};

        // The volume arrays pulse for 600 and pause for 550 or 1650, so under the same rule 550
        // reads as 0 and 1650 as 1. Like the others, they end on an on pulse, giving an odd
        // length.
        int[] volumeUpButtonPattern = {4500, 4500, 600, 1650, 600, 1650, 600, 550, 600, 550, 600,
                550, 600, 550, 600, 1650, 600, 550, 600, 550, 600, 1650, 600, 1650, 600, 550, 600,
                1650, 600, 550, 600, 1650, 600, 1650, 600, 1650, 600, 1650, 600, 1650, 600, 550, 600,
                550, 600, 550, 600};

        int[] volumeDownButtonPattern = {4500, 4500, 600, 1650, 600, 1650, 600, 550, 600, 550, 600,
                550, 600, 550, 600, 1650, 600, 550, 600, 550, 600, 1650, 600, 1650, 600, 550, 600,
                550, 600, 1650, 600, 1650, 600, 1650, 600, 1650, 600, 550, 600, 550, 600, 550, 600,
                550, 600, 1650, 600, 1650, 600};

        // Shorter than the rest, with a 1700 on and 840 off header in place of the 4500/4500 one.
        int[] powerButtonPattern = {1700, 840, 600, 1500, 600, 1500, 600,
                1500, 600, 1500, 600, 1500};

        // The third argument gives each button its own index, 0 through 5, in the same order as
        // the buttons are wired here.
        powerButton.setOnClickListener(new RemoteKeyListener(this, powerButtonPattern, 0));

        muteButton.setOnClickListener(new RemoteKeyListener(this, muteButtonPattern, 1));

        volUpButton.setOnClickListener(new RemoteKeyListener(this, volumeUpButtonPattern, 2));

        volDownButton.setOnClickListener(new RemoteKeyListener(this, volumeDownButtonPattern, 3));

        channelUpButton.setOnClickListener(new RemoteKeyListener(this, channelUpPattern, 4));

        channelDownButton.setOnClickListener(new RemoteKeyListener(this, channelDownPattern, 5));
    }

    /**
     * 38000 is the carrier frequency in hertz that ConsumerIrManager.transmit expects, and the
     * array holds durations in microseconds. The method calls irManager without a check, so it
     * depends on onCreate having passed the emitter test.
     */
    public final void transmitPattern(int[] pattern) {
        // Transmit the pattern using the IR emitter
        irManager.transmit(38000, pattern);
    }
}
