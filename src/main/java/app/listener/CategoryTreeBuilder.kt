/*
 * Builds a tree of Meta nodes one call at a time; the returned list lets the next call add to
 * root's children.
 */
package app.listener

import com.xx.afaf.constant.CategoryManager.Meta

object CategoryTreeBuilder {
    /** Adds Meta(id, name, parentId) to children and returns root's children, so calls nest. */
    @JvmStatic
    fun createNode(id: Int, name: String, parentId: Int, children: ArrayList<Meta>, root: Meta): ArrayList<Meta> {
        children.add(Meta(id, name, parentId))
        return root.children
    }
}
