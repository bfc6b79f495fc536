/*
 * Starts the activity under Robolectric and checks the ticket's layout rules from the text shown
 * in each cell. It then taps one numbered cell twice to check that its marking toggles on and off.
 */
package com.bravozo.tambola.player

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTicketActivityTest {

    @Test
    fun ticketHasFiveNumbersARowAndATapMarksAndUnmarks() {
        val activity = Robolectric.setupActivity(PlayerTicketActivity::class.java)
        // The content view's only child is the grid, whose 27 children are the cells; blank cells
        // parse to null.
        val grid = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val cells = List(27) { (grid.getChildAt(it) as TextView).text.toString().toIntOrNull() }
        for (row in 0..2) assertEquals(5, cells.subList(row * 9, row * 9 + 9).count { it != null })
        for (column in 0..8) {
            val numbers = listOf(0, 9, 18).mapNotNull { cells[it + column] }
            // Equality with the sorted, distinct copy means the column's numbers strictly increase
            // from top to bottom.
            assertEquals(numbers.sorted().distinct(), numbers)
            // Every number must fall in its column's decade, with 90 counted in column 8.
            assertEquals(numbers.map { column }, numbers.map { minOf(it / 10, 8) })
        }
        // Taps the first numbered cell, since blank cells hold no number to mark.
        val cell = grid.getChildAt(cells.indexOfFirst { it != null }) as TextView
        cell.performClick()
        assertEquals(Color.BLACK, cell.currentTextColor)
        cell.performClick()
        assertEquals(Color.WHITE, cell.currentTextColor)
    }
}
