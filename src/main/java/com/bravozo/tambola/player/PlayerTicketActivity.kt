/*
 * Generates a random tambola ticket and shows it as a nine-column grid that the player can mark.
 * onCreate builds the 27 cells with newTicket and hands them to the adapter, passing this activity
 * as the CellClickListener. Each reported cell click flips that number's isSelected flag.
 */
package com.bravozo.tambola.player

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravozo.tambola.adapter.CellClickListener
import com.bravozo.tambola.adapter.RecyclerViewAdapter
import com.bravozo.tambola.organizer.NumberModel

class PlayerTicketActivity : Activity(), CellClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = GridLayoutManager(this, 9)
        recyclerView.adapter = RecyclerViewAdapter(this, newTicket(), this)
        setContentView(recyclerView)
    }

    private fun newTicket(): List<NumberModel?> {
        // Each of the three rows keeps five distinct columns out of the nine.
        val rowColumns = List(3) { (0..8).shuffled().take(5) }
        // Column c draws three numbers from its own decade. minOf folds 90 into column 8, so
        // column 0 spans 1–9 and column 8 spans 80–90.
        val columnNumbers = List(9) { column ->
            (1..90).filter { minOf(it / 10, 8) == column }.shuffled().take(3).sorted()
        }
        // Cell i sits at row i/9 and column i%9, so filled cells in a column ascend downward. For
        // example, cell 13 is row 1, column 4, and gets that column's second-smallest number.
        return List(27) { if (it % 9 in rowColumns[it / 9]) NumberModel(columnNumbers[it % 9][it / 9]) else null }
    }

    override fun onCellClickListener(number: NumberModel) {
        number.isSelected = !number.isSelected
    }
}
