/*
 * Binds the views of one series item row in a RecyclerView. It looks up the image, position, title
 * and badge views once at construction and sizes a click area from the screen width held in
 * AppState. Taps on that area go to an ItemClickListener built from the dispatcher, this holder
 * and the value 6. Every Koin lookup goes through the global context.
 */
package com.xx.afaf.ui.vh.series

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.R
import com.xx.afaf.ui.viewholder.ItemClickListener
import app.listener.CallbackDispatcher
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import di.AppState
import org.koin.core.context.GlobalContext

class SeriesItemViewHolder(
	view: View,
	onItemClickListener: CallbackDispatcher,
) : RecyclerView.ViewHolder(view), KoinComponent {
	/**
	 * Each !! throws at construction if the inflated layout lacks that id.
	 */
	@JvmField val imageView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.imageView)!!
	@JvmField val textPosition: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.text_position)!!
	@JvmField val textTitle: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.text_title)!!
	@JvmField val textBadge: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.text_badge)!!
	init {
		val iconPlay: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.icon_play)!!
		val viewCover: View = view.findViewById<View>(R.id.view_cover)!!
		// Runs during construction with no qualifier or parameters, so the AppState binding must
		// exist before any holder is created.
		val appState: AppState = GlobalContext.get().get(AppState::class, null, null)
		val clickView: View = view.findViewById<View>(R.id.click_view)!!
		val layoutParams = clickView.getLayoutParams()
		val screenWidth = appState.screenWidth
		// Integer division sizes the click area to one fifth of the screen, so a screenWidth of
		// 1080 gives 216.
		layoutParams.width = screenWidth / 5
		clickView.setOnClickListener(
			ItemClickListener(
				onItemClickListener,
				this,
				6,
			),
		)
	}

	companion object {
		@JvmField
		val VIEW_TYPE: Int = 0
	}

	/**
	 * Routes KoinComponent lookups to the same global Koin context that init reads AppState from.
	 */
	override fun getKoin(): Koin {
		return GlobalContext.get()
	}
}
