/*
 * Tests ToolsText's string helpers, using a real EditText under Robolectric.
 */
package com.bririno.commons.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTextTest {

    @Test
    public void typedTextLosesSurroundingBlanks() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText("  someone@mail.example ");
        // Leading and trailing blanks are removed and the text between them is kept as typed.
        assertEquals("someone@mail.example", ToolsText.getStringText(editText));
    }

    @Test
    public void onlyTheFirstLetterIsUpperCased() {
        // Only the first character changes; the rest keeps its case.
        assertEquals("Free to share", ToolsText.capitalizeFirst("free to share"));
        assertEquals("X", ToolsText.capitalizeFirst("x"));
        // Empty input comes back empty and null comes back null, without an exception.
        assertEquals("", ToolsText.capitalizeFirst(""));
        assertNull(ToolsText.capitalizeFirst(null));
    }
}
