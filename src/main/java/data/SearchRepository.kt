package data

import com.xx.afaf.util.DiskObjectCache

/** The search screen's store: its recent keywords are kept in storage under "recentSearch". */
class SearchRepository(val storage: DiskObjectCache)
