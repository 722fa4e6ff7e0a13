/*
 * Checks that MaskedEditText with the mask "# # # #" shows typed digits between the mask's spaces,
 * drops input beyond its four places, and returns only the digits from getTextWithoutMask.
 */
package com.bririno.ui.components.masked;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Editable;

import com.bririno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaskedEditTextTest {

    @Test
    public void showsTheMaskAndHandsBackOnlyWhatWasTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaskedEditText pin = new MaskedEditText(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.mask, "# # # #").build());

        pin.setText("12");
        assertEquals("1 2", pin.getText().toString());

        Editable text = pin.getText();
        text.append("345");
        assertEquals("typing past the mask is dropped", "1 2 3 4", pin.getText().toString());
        assertEquals("1234", pin.getTextWithoutMask());

        // Deleting just the final 4 also takes away the space before it.
        text.delete(text.length() - 1, text.length());
        assertEquals("1 2 3", pin.getText().toString());
        assertEquals("123", pin.getTextWithoutMask());
    }
}
