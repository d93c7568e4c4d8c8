/*
 * Shows the wheel swap choices as rows of icon and label, backed by the caller's list, which the
 * adapter changes in place. Selection lives in each bean's selected flag. Binding copies it onto
 * the row root, and a tap rewrites every flag, redraws the list and then tells the listener.
 */
package com.example.tirepressurecar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The wheel swap choices, one selected at a time. The selected row's root is marked selected
 * (its background shows that); a tap selects the row and reports its position.
 */
class BarExchangeAdapter(private val list: ArrayList<BarExchangeBean>) :
    RecyclerView.Adapter<BarExchangeAdapter.ViewHolder>() {

    private var itemListener: BarExchangeItemListener? = null

    fun setItemListener(itemListener: BarExchangeItemListener) {
        this.itemListener = itemListener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layoutBarExchange: View = view.findViewById(R.id.layoutBarExchange)
        val ivBarExchange: ImageView = view.findViewById(R.id.ivBarExchange)
        val tvBarExchange: TextView = view.findViewById(R.id.tvBarExchange)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.itm_bar_exchange_layout, parent, false)
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.ivBarExchange.setImageResource(bean.imgRes)
        holder.tvBarExchange.text = bean.text
        holder.layoutBarExchange.isSelected = bean.selected
        holder.layoutBarExchange.setOnClickListener {
            // The position is read when the tap happens, so it is the row's current place even
            // after the list changed since binding.
            val p = holder.adapterPosition
            // Example: with three rows and p = 1, the flags become false, true, false, so exactly
            // one row stays selected.
            for (i in list.indices) list[i].selected = i == p
            // A full refresh redraws both the previously selected row and the new one.
            notifyDataSetChanged()
            itemListener?.barExchangeItemCallback(p)
        }
    }
}
