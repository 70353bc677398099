package sdk.addon.input.touch;

import com.cylara.acsdk.core.AcsInput;

/**
 * Stand-in for TouchSampleListener of the vendor's touch add-on: sees each touch sample sent.
 */
public interface TouchSampleListener {
    void onTouchSample(AcsInput.TouchSample sample);
}
