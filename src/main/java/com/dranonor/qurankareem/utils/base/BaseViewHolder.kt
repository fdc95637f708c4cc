/*
 * RecyclerView holder that keeps the binding and uses its root view as itemView.
 */
package com.dranonor.qurankareem.utils.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<dataBinding: ViewBinding>(val viewBinding: dataBinding): RecyclerView.ViewHolder(viewBinding.root)
