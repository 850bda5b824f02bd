/*
 * Shows purchase plans as list rows. The adapter keeps its own copy of the plans, and initData
 * replaces that copy and redraws every row. onBindViewHolder then fills each row's title, price
 * and highlight line from the plan at its position.
 */
package com.example.extremespeed.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.extremespeed.R
import com.example.extremespeed.data.dao.PurchasePackage
import com.example.extremespeed.databinding.ItemviewPurchaseBinding

class PlanAdapter: RecyclerView.Adapter<PlanAdapter.ViewHolder>() {
    /**
     * Owned by the adapter and filled only through initData, so later changes to the caller's list
     * do not appear here.
     */
    private var planDataList: MutableList<PurchasePackage> = mutableListOf()

    inner class ViewHolder(var binding: ItemviewPurchaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return  planDataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder built for one position
     * is never recycled for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemviewPurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.apply {
            val planData = planDataList[position]
            // Only these four names set the title and price; any other name leaves both text views
            // untouched, though the highlight line is still set. For "3 Months" at price 30,
            // price3 shows "30 " followed by the yuan string.
            when(planData.name) {
                "1 Month" -> {
                    premiumtext.text = premiumtext.context.getString(R.string.month1)
                    price3.text = "${planData.price} ${price3.context.getString(R.string.yuan)}"
                }

                "3 Months" -> {
                    premiumtext.text = premiumtext.context.getString(R.string.month3)
                    price3.text = "${planData.price} ${price3.context.getString(R.string.yuan)}"
                }

                "6 Months" -> {
                    premiumtext.text = premiumtext.context.getString(R.string.month6)
                    price3.text = "${planData.price} ${price3.context.getString(R.string.yuan)}"
                }

                "1 Year" -> {
                    premiumtext.text = premiumtext.context.getString(R.string.month12)
                    price3.text = "${planData.price} ${price3.context.getString(R.string.yuan)}"
                }
            }
            sixper.text = planData.highlightedText
        }
    }

    fun initData(passedData: List<PurchasePackage>) {
        // Clearing first makes this a replacement rather than an append; an empty list leaves no
        // rows.
        planDataList.clear()
        this.planDataList.addAll(passedData)
        notifyDataSetChanged()
    }
}
