package com.xx.afaf.model

import com.xx.afaf.model.video.AcContent
import java.io.Serializable

/**
 * One row of a home or category list: viewType 2 is a full-width area title (titleStr, titleId),
 * any other type a video card (item).
 */
class HomeRecommendItem(
    var viewType: Int = 0,
    var titleId: Int = 0,
    var titleStr: String = "",
    var item: AcContent? = null,
) : Serializable
