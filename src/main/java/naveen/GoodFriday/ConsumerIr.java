/*
 * Sets up an IR test screen. It gets the ConsumerIrManager, then wires two IrTransmitClickListener
 * instances, both given this activity: mode 0 on the send button and mode 1 on the frequencies
 * button.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.widget.TextView;

import app.ui2.IrTransmitClickListener;

/**
 * IR test screen: one button sends a fixed pattern at 38.4 kHz, the other lists the carrier
 * frequency ranges of the emitter into freqsText.
 */
public class ConsumerIr extends Activity {
    public ConsumerIrManager irManager;
    public TextView freqsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consumer_ir);
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        freqsText = (TextView) findViewById(R.id.freqs_text);
        // Without the IR service (no emitter at all) the buttons would have nothing to ask.
        if (irManager == null) {
            freqsText.setText("No IR Emitter found!");
            // Returning here leaves both buttons without listeners, so tapping them does nothing.
            return;
        }
        findViewById(R.id.send_button).setOnClickListener(new IrTransmitClickListener(this, 0));
        findViewById(R.id.get_freqs_button).setOnClickListener(new IrTransmitClickListener(this, 1));
    }
}
