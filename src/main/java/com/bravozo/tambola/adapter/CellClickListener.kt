/*
 * Callback through which the grid adapter reports a tapped number cell.
 */
package com.bravozo.tambola.adapter

import com.bravozo.tambola.organizer.NumberModel

interface CellClickListener {
    fun onCellClickListener(number: NumberModel)
}
