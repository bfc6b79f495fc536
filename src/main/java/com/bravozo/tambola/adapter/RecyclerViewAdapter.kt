/*
 * Shows nullable NumberModel entries as grid cells: a null entry gives a blank, unclickable cell,
 * and the others show their number, highlighted when selected. Taps work only inside
 * PlayerTicketActivity, where the cell is recolored at once and the item is passed to the
 * CellClickListener, which owns isSelected; the next bind redraws from it.
 */
package com.bravozo.tambola.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravozo.tambola.R
import com.bravozo.tambola.organizer.NumberModel
import com.bravozo.tambola.player.PlayerTicketActivity

class RecyclerViewAdapter(
    private val context: Context?,
    private var dataset: List<NumberModel?>,
    private val cellClickListener: CellClickListener
) : RecyclerView.Adapter<RecyclerViewAdapter.NumberViewHolder>() {

    /**
     * Caches the number TextView so that binding skips a view lookup each time.
     */
    class NumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberTv: TextView = view.findViewById(R.id.numberTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewAdapter.NumberViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val adapterLayout = LayoutInflater.from(parent.context).inflate(R.layout.adapter_layout, parent, false)
        return NumberViewHolder(adapterLayout)
    }

    /**
     * Null entries count too, so blank cells still take grid positions.
     */
    override fun getItemCount() = dataset.size

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        val item = dataset[position]
        // Holders are recycled, so the text, colors and click handler are reset first; otherwise a
        // reused holder bound to a null entry would keep the previous number and handler.
        holder.numberTv.setBackgroundResource(R.drawable.textview_bg)
        holder.numberTv.setTextColor(Color.parseColor("#FFFFFF"))
        holder.numberTv.text = ""
        holder.itemView.setOnClickListener(null)
        if (item != null) {
            holder.numberTv.text = item.number.toString()

            if (item.isSelected) {
                holder.numberTv.setBackgroundColor(Color.parseColor("#FFD180"))
                holder.numberTv.setTextColor(Color.parseColor("#000000"))
                holder.numberTv.text = item.number.toString()
            } else {
                holder.numberTv.text = item.number.toString()
            }

            // Cells can only be marked or unmarked on a player's ticket
            holder.itemView.setOnClickListener {
                if (context is PlayerTicketActivity) {
                    // Chooses by the state at tap time: an unselected item is highlighted before
                    // the listener runs, and a selected one is reverted.
                    if (!item.isSelected) {
                        holder.numberTv.setBackgroundColor(Color.parseColor("#FFD180"))
                        holder.numberTv.setTextColor(Color.parseColor("#000000"))

                        cellClickListener.onCellClickListener(item)
                    } else {
                        holder.numberTv.setBackgroundColor(Color.parseColor("#323232"))
                        holder.numberTv.setTextColor(Color.parseColor("#FFFFFF"))

                        cellClickListener.onCellClickListener(item)
                        holder.numberTv.setBackgroundResource(R.drawable.textview_bg)
                    }
                }
            }
        }
    }
}
