/*
 * Click handler for two IR actions on ConsumerIr, chosen by the action number. Action 0 sends one
 * fixed pattern. Any other value lists the emitter's carrier frequency ranges in freqsText. Both
 * actions first check for an emitter and stop early without one.
 */
package app.ui2;

import android.hardware.ConsumerIrManager;
import android.util.Log;
import android.view.View;

import naveen.GoodFriday.ConsumerIr;

public final class IrTransmitClickListener implements View.OnClickListener {
  public final int action;
  public final ConsumerIr ir;

  public IrTransmitClickListener(ConsumerIr consumerIr, int action) {
    this.action = action;
    this.ir = consumerIr;
  }

  @Override
  public final void onClick(View view) {
    ConsumerIr consumerIr = this.ir;
    switch (action) {
      // Both branches return, so this case never falls into the default case.
      case 0:
        if (!consumerIr.irManager.hasIrEmitter()) {
          Log.e("ConsumerIrTest", "No IR Emitter found\n");
          return;
        } else {
          // The Android API takes the carrier frequency in hertz and a pattern of alternating on
          // and off durations in microseconds.
          consumerIr.irManager.transmit(38400, new int[] {1901, 4453, 625, 1614, 625, 1588, 625, 1614, 625, 442, 625, 442, 625, 468, 625, 442, 625, 494, 572, 1614, 625, 1588, 625, 1614, 625, 494, 572, 442, 651, 442, 625, 442, 625, 442, 625, 1614, 625, 1588, 651, 1588, 625, 442, 625, 494, 598, 442, 625, 442, 625, 520, 572, 442, 625, 442, 625, 442, 651, 1588, 625, 1614, 625, 1588, 625, 1614, 625, 1588, 625, 48958});
          return;
        }
      default:
        StringBuilder sb = new StringBuilder();
        if (!consumerIr.irManager.hasIrEmitter()) {
          consumerIr.freqsText.setText("No IR Emitter found!");
          Log.e("ConsumerIrTest", "No IR Emitter found!\n");
          return;
        } else {
          ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencies =
              consumerIr.irManager.getCarrierFrequencies();
          sb.append("IR Carrier Frequencies:\n");
          for (ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange :
              carrierFrequencies) {
            // Writes one indented line per range. For example, a range from 30000 to 60000 becomes
            // "    30000 - 60000".
            sb.append(
                String.format(
                    "    %d - %d\n",
                    Integer.valueOf(carrierFrequencyRange.getMinFrequency()),
                    Integer.valueOf(carrierFrequencyRange.getMaxFrequency())));
          }
          consumerIr.freqsText.setText(sb.toString());
          return;
        }
    }
  }
}
