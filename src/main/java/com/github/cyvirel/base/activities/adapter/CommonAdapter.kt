/*
 * Keeps a mutable item list and drives a RecyclerView from it through two lambdas: inflate builds
 * each row's binding and bind fills it with an item and its position. Each single-item mutator
 * edits itemList first and then sends the matching notify call, so the RecyclerView sees the
 * changed list when it rebinds. updateItems instead diffs the old list against a replacement and
 * dispatches the resulting changes. A click listener is read when a click happens, not when a row
 * is bound, so it can be set at any time.
 */
package com.github.cyvirel.base.activities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.setDebouncedClickListener
import java.util.Locale

open class CommonAdapter<T : Any, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    private val bind: (VB, T, Int) -> Unit
) : RecyclerView.Adapter<CommonAdapter.BaseViewHolder<VB>>() {
    private var itemList: MutableList<T> = mutableListOf()
    private lateinit var binding: VB
    private var onItemClickListener: ((item: T, position: Int, view: View) -> Unit)? = null

    fun addItem(position: Int, item: T) {
        itemList.add(position, item)
        notifyItemInserted(position)
    }

    fun changeItem(position: Int, item: T) {
        itemList[position] = item
        notifyItemChanged(position)
    }

    fun getItem(position: Int): T {
        return itemList[position]
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // toPosition is applied after the removal: moving 0 to 2 in [a, b, c] gives [b, c, a].
        val item = itemList.removeAt(fromPosition)
        itemList.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
    }

    fun removeItem(position: Int) {
        itemList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemList.size)
    }

    fun setOnItemClickListener(listener: (item: T, position: Int, view: View) -> Unit) {
        onItemClickListener = listener
    }

    fun updateItems(newItems: List<T>) {
        // Both callbacks compare items with equals, so an item whose value changed shows up as a
        // removal plus an insertion. For example, old [a, b] and new [b, c] give "remove a, insert
        // c".
        val difResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemList[oldItemPosition] == newItems[newItemPosition]
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemList[oldItemPosition] == newItems[newItemPosition]
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun getOldListSize(): Int {
                return itemList.size
            }
        })

        // The diff callbacks read itemList, so the diff must be calculated before this swap. The
        // updates are dispatched after it, so rebinds read the new list.
        itemList = newItems.toMutableList()
        difResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        // The item and position read here are fixed for this bind. The debounce key below joins
        // the root view's class name in lowercase with this position, e.g.
        // "linearlayout_item_3_click".
        val item = itemList[position]
        bind(holder.binding, item, position)
        // Click listener
        holder.itemView.setDebouncedClickListener(
            "${
                holder.binding.root.javaClass.simpleName.lowercase(
                    Locale.ROOT
                )
            }_item_${position}_click"
        ) {
            // Uses the item captured at bind time and the holder's position at the click, which
            // follows inserts and moves made since.
            onItemClickListener?.invoke(item, holder.bindingAdapterPosition, holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        binding = inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    class BaseViewHolder<DB : ViewBinding>(val binding: DB) : RecyclerView.ViewHolder(binding.root)
}
