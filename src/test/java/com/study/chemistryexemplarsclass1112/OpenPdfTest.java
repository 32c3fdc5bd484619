/*
 * Opens a document from each class through the list and checks the viewer's title, which carries
 * the page counter only if the document loaded with the right password.
 */
package com.study.chemistryexemplarsclass1112;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenPdfTest {

    /**
     * Expands the group, taps its child, and builds the viewer from the intent the list started.
     */
    private static String titleOfDocument(int group, int child) throws Exception {
        Intent opened = StartApp.tapDocument(StartApp.launch(), group, child);
        return Robolectric.buildActivity(OpenPdf.class, opened).setup().get().getTitle().toString();
    }

    /** The page counter shows only once the document opened with its class's password. */
    @Test
    public void documentsOfBothClassesOpenWithTheirPasswords() throws Exception {
        // Group 0 is Class 11 Chapter 1 and group 29 is Class 12 Chapter 16, so each class's
        // password is checked once.
        assertEquals("Ch 1 - Exemplar Answers, Page 1/1", titleOfDocument(0, 1));
        assertEquals("Ch 16 - Exemplar, Page 1/1", titleOfDocument(29, 0));
    }
}
