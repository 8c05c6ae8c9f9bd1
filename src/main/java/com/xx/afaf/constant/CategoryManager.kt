package com.xx.afaf.constant

import java.io.Serializable
import java.util.ArrayList

class CategoryManager {
    companion object {
        /** The home tab's category tree, built once by the home tab. */
        @JvmField
        var cachedRoot: Meta? = null

        /** The home tab's categories after 推荐, in tab order: id to name. */
        @JvmField
        val categories: Map<Int, String> = linkedMapOf(
            1 to "动画", 60 to "娱乐", 201 to "生活", 58 to "音乐", 123 to "舞蹈",
            59 to "游戏", 70 to "科技", 68 to "影视", 69 to "体育", 125 to "鱼塘",
        )

        /** Category id to its tab on the home tab; tab 0 is 推荐. */
        @JvmField
        val tabIndexes: Map<Int, Int> = categories.keys.withIndex().associate { it.value to it.index + 1 }
    }

    // 分类实体
    class Meta : Cloneable, Serializable {
        var id: Int = 0
        var parentId: Int = 0
        var name: String? = null
        var children = arrayListOf<Meta>()

        constructor(id: Int = 0, parentId: Int = 0, name: String? = null, children: ArrayList<Meta> = ArrayList<Meta>()) {
            this.id = id
            this.parentId = parentId
            this.name = name
            this.children = children
        }

        /**
         * Leaves children as the empty list from the property initializer, so hasChild() is false.
         */
        constructor(id: Int, name: String, parentId: Int) {
            this.id = id
            this.name = name
            this.parentId = parentId
        }

        /*
         * 拷贝构造（复制子 Meta 列表）
         */
        constructor(source: Meta) {
            this.id = source.id
            this.parentId = source.parentId
            this.name = source.name
            if (source.hasChild()) {
                // ArrayList.clone is shallow, so the copy gets its own list but shares the child
                // Meta objects with the original; changing a child's fields shows in both.
                this.children = source.children.clone() as ArrayList<Meta>
            }
        }

        /*
         * 获取指定 id 的子 Meta
         */
        fun getChild(id: Int): Meta? {
            // Checks its own id first, then direct children only; grandchildren are never found.
            return if (this.id == id) this else if (hasChild()) children.find { it.id == id } else null
        }

        /*
         * 是否包含子 Meta
         */
        fun hasChild(): Boolean {
            return children.isNotEmpty()
        }

        /*
         * 删除指定 id 的子 Meta
         */
        fun remove(vararg ids: Int) {
            if (ids.isNotEmpty() && hasChild()) {
                // Ids that match no child remove nothing; equals compares only id, so the first
                // child with that id is removed.
                ids.forEach { children.remove(getChild(it)) }
            }
        }

        /*
         * 重写 clone 方法（复制子 Meta 列表）
         */
        public override fun clone(): Meta {
            return Meta(this)
        }

        /*
         * 重写 equals 方法
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val entity = other as Meta
            return id == entity.id
        }

        /*
         * 重写 hashCode 方法
         */
        override fun hashCode(): Int {
            // Only the id, which is all equals compares.
            return id
        }

        override fun toString(): String {
            return "Meta {$id:$name}"
        }

        fun size(): Int {
            return this.children.size
        }
    }

}
