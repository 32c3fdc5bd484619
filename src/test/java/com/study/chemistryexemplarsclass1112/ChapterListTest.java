/*
 * Launches the app as a launcher would and checks its chapter list: thirty collapsed groups, a
 * group expanding and collapsing on tap, and a tapped document starting OpenPdf with its path and
 * name as extras. Positions are counted in the list's flat adapter, where a group's visible
 * children follow it directly.
 */
package com.study.chemistryexemplarsclass1112;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    /**
     * Builds a new row with no view to reuse, so the row layout's root must be a TextView for this
     * cast.
     */
    private static String shown(ListAdapter rows, int position, ExpandableListView list) {
        return ((TextView) rows.getView(position, null, list)).getText().toString();
    }

    @Test
    public void listsThirtyChaptersAndExpandsOne() throws Exception {
        ExpandableListView list = StartApp.launch().findViewById(R.id.expListView);
        ListAdapter rows = list.getAdapter();
        assertEquals(30, rows.getCount());
        assertTrue("no row is on the screen", list.getChildCount() > 0);
        assertEquals("Class 11 - Chapter 1 - Some Basic Concepts of Chemistry", shown(rows, 0, list));
        // Class 12 Chapter 1 at position 14 means positions 0 to 13 hold fourteen Class 11
        // chapters and 14 to 29 hold sixteen Class 12 chapters.
        assertEquals("Class 12 - Chapter 1 - Solid State", shown(rows, 14, list));
        assertEquals("Class 12 - Chapter 16 - Chemistry in Everyday Life", shown(rows, 29, list));

        // Position 15 is Class 12 Chapter 2; its two documents move in at 16 and 17, raising the
        // count from 30 to 32.
        StartApp.tap(list, 15);
        assertTrue(list.isGroupExpanded(15));
        assertEquals(32, rows.getCount());
        assertEquals("Ch 2 - Exemplar", shown(rows, 16, list));
        assertEquals("Ch 2 - Exemplar Answers", shown(rows, 17, list));

        StartApp.tap(list, 15);
        assertFalse(list.isGroupExpanded(15));
        assertEquals(30, rows.getCount());
    }

    @Test
    public void tappingADocumentOpensItInTheViewer() throws Exception {
        // Taps group 2 (Class 11 Chapter 3), then flat position 2 + 1 + 1 = 4, which is its second
        // document.
        Intent opened = StartApp.tapDocument(StartApp.launch(), 2, 1);
        assertEquals(OpenPdf.class.getName(), opened.getComponent().getClassName());
        assertEquals("class11ch3/3.exemans_ver_1.pdf", opened.getStringExtra("filePath"));
        assertEquals("Ch 3 - Exemplar Answers", opened.getStringExtra("fileDisplayName"));
    }
}
