package com.xx.afaf.model

import com.xx.afaf.model.dynamic.FeedModel

/** A video in a user's space list: the feed card model the list parser builds. */
typealias UserVideo = FeedModel
