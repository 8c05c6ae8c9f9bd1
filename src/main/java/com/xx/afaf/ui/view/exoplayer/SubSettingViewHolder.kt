/*
 * ViewHolder for a settings sub-list row.
 */
package com.xx.afaf.ui.view.exoplayer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.R as ExoR

/** Row of a settings sub-list (layout my_settings_item_sub): the text and the check mark. */
class SubSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both views use ids from the ExoPlayer UI resources, and !! throws at construction if the
     * layout lacks either one.
     */
    val textView: TextView = itemView.findViewById(ExoR.id.exo_text)!!
    val checkView: View = itemView.findViewById(ExoR.id.exo_check)!!
}
