/*
 * Draws a divider drawable under each visible RecyclerView child, inset on both sides by a
 * dimension resource. It draws in onDraw, beneath the children, and does not override
 * getItemOffsets, so no extra space is reserved for the line.
 */
package com.xx.afaf.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.R

class ItemDividerDecoration(context: Context?) : RecyclerView.ItemDecoration() {
	val divider: Drawable?
	init {
		// The !! on context throws at construction when context is null. If the drawable cannot be
		// loaded, divider stays null and onDraw draws nothing.
		divider = ContextCompat.getDrawable(context!!, R.drawable.divider)
	}

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		if (divider == null) {
			return
		}
		val left = parent.context.resources.getDimension(R.dimen.divider_inset).toInt()
		val right: Int = parent.width - left
		val childCount: Int = parent.childCount
		for (i in 0 until childCount) {
			val child: View = parent.getChildAt(i)
			val params: RecyclerView.LayoutParams = child.getLayoutParams() as RecyclerView.LayoutParams
			// For example, a child bottom of 300, a bottomMargin of 4 and an intrinsicHeight of 2
			// place the divider from y 304 to y 306.
			val top: Int = child.bottom + params.bottomMargin
			val bottom: Int = top + divider.intrinsicHeight
			divider.setBounds(left, top, right, bottom)
			divider.draw(c)
		}
	}
}
